// Stand-in for the game SDK's repackaged EventBus (com.misalia.eventbus): hands on to the served
// EventBus 3.2.0. The served bus only knows its own @Subscribe, so a subscriber index tells it the
// methods marked with this package's @Subscribe.
package com.misalia.eventbus;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class EventBus {
    private static volatile org.greenrobot.eventbus.EventBus defaultInstance;

    private EventBus() {
    }

    /** The bus shared by the game SDK. */
    public static org.greenrobot.eventbus.EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = org.greenrobot.eventbus.EventBus.builder()
                            .addIndex(new AnnotationIndex()).build();
                }
            }
        }
        return defaultInstance;
    }

    /** Lists a class's public one-argument methods marked with com.misalia.eventbus.Subscribe. */
    private static final class AnnotationIndex implements SubscriberInfoIndex {
        @Override
        public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
            List<SubscriberMethodInfo> methods = new ArrayList<>();
            for (Method method : subscriberClass.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || !Modifier.isPublic(method.getModifiers())
                        || method.getParameterTypes().length != 1) {
                    continue;
                }
                methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0],
                        subscribe.threadMode().served(), subscribe.priority(), subscribe.sticky()));
            }
            if (methods.isEmpty()) {
                return null;
            }
            return new SimpleSubscriberInfo(subscriberClass, true,
                    methods.toArray(new SubscriberMethodInfo[0]));
        }
    }
}
