package com.quavoza.www;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * What a device does when it starts the app's process and Robolectric leaves undone: it creates the
 * content providers the manifest declares (BasePopup starts this way, and its popups made with the
 * application's context then find the top activity).
 */
public final class AppProcess {

    private AppProcess() {
    }

    /** Creates the manifest's providers, as a new process of the app does. */
    public static void startProviders() throws Exception {
        // BasePopup keeps the application it started with in a static field, which would outlive this
        // test's application in the same sandbox: a new process starts without it.
        Field started = razerdp.basepopup.BasePopupSDK.class.getDeclaredField("mApplicationContext");
        started.setAccessible(true);
        started.set(null, null);
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    /**
     * A new process holds no room listeners: the screens of earlier tests in this sandbox are never
     * destroyed, so the process-wide room listeners that their views registered would still get every
     * seat and message update. Those of another application (an earlier test's) are dropped.
     */
    public static void forgetEarlierRoomScreens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (Field f : com.quavoza.www.room.observer.RoomDataObserver.class.getDeclaredFields()) {
            if (!java.util.Collection.class.isAssignableFrom(f.getType())) continue;
            f.setAccessible(true);
            ((java.util.Collection<?>) f.get(com.quavoza.www.room.observer.RoomDataObserver.INSTANCE)).removeIf(l -> {
                Context owner = l instanceof android.view.View ? ((android.view.View) l).getContext()
                        : l instanceof Context ? (Context) l
                        : l instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) l).getContext() : null;
                return owner != null && owner.getApplicationContext() != app;
            });
        }
    }

    /**
     * The process ends with the test: the windows its screens and popups left open go, so a timer of
     * theirs still ticking (a countdown on a seat) lays out nothing in the next test's setup, where
     * BasePopup's keyboard listener would meet no application.
     */
    public static void closeWindows() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            android.view.View root = windows.getRootView(name);
            if (root != null) windows.removeView(root, true);
        }
        // Requests still running, or started by the screens' going, would answer into the next test.
        com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
    }
}
