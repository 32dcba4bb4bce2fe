package com.quavoza.www;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Test side: an engine whose registry holds the three view factories as MainActivity registers
 * them, shown in a started activity, so a test creates views by type id as Dart's AndroidView does.
 */
final class PlatformViewHost {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final FlutterEngine engine = new FlutterEngine(activity);

    PlatformViewHost() {
        PlatformViewRegistry registry = engine.getPlatformViewsController().getRegistry();
        registry.registerViewFactory("yoio/native_webview",
                new YoioNativeWebViewFactory(engine.getDartExecutor().getBinaryMessenger()));
        registry.registerViewFactory("yoio/vap_animation",
                new YoioVapAnimationViewFactory(engine.getDartExecutor().getBinaryMessenger()));
        registry.registerViewFactory("yoio/small_game", new YoioSmallGameViewFactory());
        engine.getPlatformViewsController().attach(activity,
                (ViewGroup) activity.findViewById(android.R.id.content));
    }

    PlatformView create(String type, int id, Object args) {
        return engine.getPlatformViewsController().createView(type, id, args);
    }

    /** Runs the main looper until the condition holds (background threads keep working). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
