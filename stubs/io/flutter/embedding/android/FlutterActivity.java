// Stand-in for the Flutter engine (io.flutter), written from this app's callers. Not Flutter's code.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * An Activity hosting a FlutterEngine. There is no Flutter UI: the content view is an empty
 * FrameLayout, which is where created platform views are shown.
 *
 * onCreate: creates the engine, then calls configureFlutterEngine(engine).
 * onDestroy: destroys the engine (disposing live platform views).
 */
public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;
    private FrameLayout flutterContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterContainer = new FrameLayout(this);
        setContentView(flutterContainer);
        flutterEngine = new FlutterEngine(this);
        flutterEngine.getPlatformViewsController().attach(this, flutterContainer);
        configureFlutterEngine(flutterEngine);
    }

    /** Hook for subclasses to register channels and view factories. Does nothing here. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    /** The engine, or null before onCreate. */
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /** The empty content view that holds the platform views. */
    public FrameLayout getFlutterContainer() {
        return flutterContainer;
    }

    @Override
    protected void onDestroy() {
        if (flutterEngine != null) {
            flutterEngine.destroy();
        }
        super.onDestroy();
    }
}
