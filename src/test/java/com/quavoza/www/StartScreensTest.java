/*
 * Starts two activities under Robolectric and saves what each screen shows into target/screens.
 * Each test builds its activity through its lifecycle and passes it to writeScreen. writeScreen
 * gathers the activity's decor view plus any shown windows stacked above it, writes their indented
 * view trees to name.txt and paints them into name.png. It returns the tree text so the test can
 * check that a class name appears in it.
 */
package com.quavoza.www;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavoza.www.devserver.DevServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts each program as Android would and writes what its screen shows under target/screens:
 * the view tree as text and, drawn with Robolectric's native graphics, a PNG (the windows shown over
 * the activity, such as a dialog, are drawn and listed after it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreensTest {

    /**
     * Relative to the working directory of the test run; writeScreen creates it on first use.
     */
    static final File SCREENS = new File("target/screens");

    @Test
    public void flutterHost() throws IOException {
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // decor view is attached before the dump.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(writeScreen("MainActivity", activity).contains("FrameLayout"));
    }

    @Test
    public void nativeStart() throws Exception {
        // The native program talks to the backend stand-in on localhost.
        DevServer server = DevServer.start(0);
        server.useForApp();
        // A MAIN/LAUNCHER intent gives the activity the same launch intent a home screen sends.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // Runs the tasks that startup posted to the main looper, so views they add are in the
        // dump.
        ShadowLooper.idleMainLooper();
        assertTrue(writeScreen("LauncherActivity", activity).contains("SplashVideoView"));
        server.stop();
    }

    /**
     * Both files are named after name and are overwritten on each run; the returned string is the
     * same text that goes into the .txt file.
     */
    static String writeScreen(String name, Activity activity) throws IOException {
        SCREENS.mkdirs();
        View root = activity.getWindow().getDecorView();
        List<View> windows = windows(root);
        StringBuilder tree = new StringBuilder();
        for (View window : windows) {
            dump(window, 0, tree);
        }
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".txt"))) {
            out.write(tree.toString().getBytes(StandardCharsets.UTF_8));
        }
        // A window not yet laid out has width and height 0, which createBitmap rejects, so 1080 by
        // 1920 is used instead; a laid-out 720 by 1280 decor view gives a 720 by 1280 PNG.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            // Each window is drawn at its own screen position, so a dialog lands where it shows;
            // save and restore keep one window's translation from shifting the next.
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return tree.toString();
    }

    /** The activity's window, then the windows shown over it (dialogs, popups), bottom to top. */
    @SuppressWarnings("unchecked")
    private static List<View> windows(View root) {
        // The activity's own window comes first even when the lookup below fails.
        List<View> windows = new ArrayList<>();
        windows.add(root);
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // mViews, the list of every root view added through a window manager, is not public,
            // so it is read by reflection.
            List<View> all = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
            // Only windows after the root in that list are kept; if the root is not in the list,
            // indexOf gives -1 and every shown window is taken.
            for (View view : all.subList(all.indexOf(root) + 1, all.size())) {
                if (view.isShown()) {
                    windows.add(view);
                }
            }
        } catch (ReflectiveOperationException | IndexOutOfBoundsException notFound) {
            // Only the activity's own window is drawn.
        }
        return windows;
    }

    private static void dump(View view, int depth, StringBuilder out) {
        // Each depth adds two spaces; a TextView with id title and text Hi, two levels down,
        // prints as four spaces then TextView #title "Hi".
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // An id made at run time has no resource name.
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        out.append('\n');
        // Children follow their parent in child-index order, one level deeper.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
