package com.quavoza.www;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.platform.PlatformView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Test side: the running MainActivity, whose engine registry holds the view factories it
 * registered, so a test creates views by type id as Dart's AndroidView does.
 */
final class PlatformViewHost {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final FlutterEngine engine = activity.getFlutterEngine();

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
