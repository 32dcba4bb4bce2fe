package com.quavoza.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quavoza.core.log.L;
import com.quavoza.core.log.LogHelper;
import com.quavoza.core.log.XLogProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@RunWith(RobolectricTestRunner.class)
public class CoreLogTest {

    @Test
    public void loggedErrorReachesTheFeedbackZip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's start (AppContext.onCreate) initialises core once per process. Each
        // Robolectric test has its own Application, so the init runs again here, as the main process.
        Field isInit = CoreValue.class.getDeclaredField("isInit");
        isInit.setAccessible(true);
        isInit.setBoolean(null, false);
        // An earlier test in this JVM may have logged already, leaving the writer open on its own
        // (deleted) folder; core's close lets the next message open the file under the new root.
        XLogProxy.close();
        CoreValue.sProcessName = app.getPackageName();
        Core.Companion.getInstance().init(app, false);

        // The tag is the package's last segment; the logs sit beside the app's cache folder.
        assertEquals("www", L.TAG);
        assertEquals(new File(app.getCacheDir().getParentFile(), "www/logs").getAbsolutePath(),
                L.getAbsLogPath());

        // As the room code logs a caught exception, and the presenters a debug line (dropped
        // outside test mode).
        L.info("RoomActivity", new IllegalStateException("seat lost"));
        L.debug("PresenterTransAccount", "transfer success");

        // As FeedBackManager collects the logs.
        File zip = LogHelper.getInstance().getLog();
        assertNotNull(zip);
        assertEquals(L.getAbsLogPath(), zip.getParent());
        String entry = XLogProxy.getCurrentLogName() + ".0";
        String text = readEntry(zip, entry);
        assertTrue(text, text.contains("I/RoomActivity: java.lang.IllegalStateException: seat lost"));
        assertTrue(text, !text.contains("transfer success"));
    }

    private static String readEntry(File zip, String name) throws Exception {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                if (e.getName().equals(name)) {
                    return read(in);
                }
            }
        }
        throw new AssertionError("no entry " + name);
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}
