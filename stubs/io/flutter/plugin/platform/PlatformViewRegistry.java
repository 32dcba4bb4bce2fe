// Stand-in for the Flutter engine (io.flutter), written from this app's callers. Not Flutter's code.
package io.flutter.plugin.platform;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The view factories by view type id. */
public class PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();

    /** Returns false (and keeps the first factory) when the type id is already taken. */
    public synchronized boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (factories.containsKey(viewTypeId)) {
            return false;
        }
        factories.put(viewTypeId, factory);
        return true;
    }

    public synchronized PlatformViewFactory getFactory(String viewTypeId) {
        return factories.get(viewTypeId);
    }

    public synchronized List<String> getViewTypes() {
        return new ArrayList<>(factories.keySet());
    }

    /**
     * Creates a view through the factory of viewTypeId, as Dart's AndroidView would. The view is
     * neither kept nor shown: see PlatformViewsController.createView for that.
     *
     * @throws IllegalStateException when no factory is registered under viewTypeId
     */
    public PlatformView createView(Context context, String viewTypeId, int viewId, Object args) {
        PlatformViewFactory factory = getFactory(viewTypeId);
        if (factory == null) {
            throw new IllegalStateException("No platform view factory registered for " + viewTypeId);
        }
        return factory.create(context, viewId, args);
    }
}
