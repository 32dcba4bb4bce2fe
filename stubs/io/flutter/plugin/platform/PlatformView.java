// Stand-in for the Flutter engine (io.flutter), written from this app's callers. Not Flutter's code.
package io.flutter.plugin.platform;

import android.view.View;

/** A native view shown inside the Flutter UI. */
public interface PlatformView {
    View getView();

    /** Called once when the view is removed; the view must release what it holds. */
    void dispose();
}
