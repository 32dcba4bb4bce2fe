// Stand-in for the Flutter engine (io.flutter), written from this app's callers. Not Flutter's code.
package io.flutter.plugin.platform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the registry and the platform views that are alive. Created views are added to the
 * container (the FlutterActivity's content view) when one is set, so they are attached to a window.
 */
public class PlatformViewsController {
    private final PlatformViewRegistry registry = new PlatformViewRegistry();
    private final Map<Integer, PlatformView> views = new HashMap<>();
    private Context context;
    private ViewGroup container;

    public PlatformViewRegistry getRegistry() {
        return registry;
    }

    /** The context handed to factories (the activity). */
    public void attach(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    /**
     * Creates, keeps and shows a view of the registered type, as Dart's AndroidView(viewType,
     * creationParams) would.
     *
     * @throws IllegalStateException when no context is attached, the type is unknown, or viewId
     *     is in use
     */
    public PlatformView createView(String viewTypeId, int viewId, Object args) {
        if (context == null) {
            throw new IllegalStateException("PlatformViewsController has no context");
        }
        synchronized (views) {
            if (views.containsKey(viewId)) {
                throw new IllegalStateException("Platform view id already in use: " + viewId);
            }
        }
        PlatformView view = registry.createView(context, viewTypeId, viewId, args);
        synchronized (views) {
            views.put(viewId, view);
        }
        View androidView = view.getView();
        if (container != null && androidView != null && androidView.getParent() == null) {
            container.addView(androidView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    /** The live view with that id, or null. */
    public PlatformView getPlatformViewById(int viewId) {
        synchronized (views) {
            return views.get(viewId);
        }
    }

    public List<Integer> getViewIds() {
        synchronized (views) {
            return new ArrayList<>(views.keySet());
        }
    }

    /** Removes the view from the screen and calls its dispose(). Unknown ids are ignored. */
    public void disposeView(int viewId) {
        PlatformView view;
        synchronized (views) {
            view = views.remove(viewId);
        }
        if (view == null) {
            return;
        }
        View androidView = view.getView();
        if (androidView != null) {
            ViewParent parent = androidView.getParent();
            if (parent == container && container != null) {
                container.removeView(androidView);
            }
        }
        view.dispose();
    }

    /** Disposes every live view. */
    public void disposeAll() {
        for (Integer id : getViewIds()) {
            disposeView(id);
        }
    }

    public void detach() {
        disposeAll();
        container = null;
        context = null;
    }
}
