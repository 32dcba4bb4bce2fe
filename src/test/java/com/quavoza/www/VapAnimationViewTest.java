/*
 * Drives the yoio/vap_animation platform view as Dart does, against a local HTTP server that
 * serves a tiny VAP mp4. Each test creates a view through PlatformViewHost, invokes play on that
 * view's own channel yoio/vap_animation_<id>, then waits for the calls the view sends back to Dart
 * on that channel and inspects them. The server counts downloads so the cache test can show that a
 * second view of the same URL does not fetch again.
 */
package com.quavoza.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.dart.DartExecutor.CallToDart;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import fi.iki.elonen.NanoHTTPD;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VapAnimationViewTest {
    private final PlatformViewHost host = new PlatformViewHost();
    /**
     * Counts only requests for /gift.mp4; every other path gets a 404 and leaves it unchanged.
     */
    private final AtomicInteger downloads = new AtomicInteger();
    private NanoHTTPD server;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which getListeningPort reports when the URLs
        // are built.
        server = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                if (!session.getUri().equals("/gift.mp4")) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "gone");
                }
                downloads.incrementAndGet();
                // The config gives 3 frames at 25 fps and a size of 300 by 400; the first test
                // expects these back, with a duration of 3 * 1000 / 25 = 120 ms.
                byte[] mp4 = vapMp4("{\"info\":{\"v\":2,\"f\":3,\"w\":300,\"h\":400,\"fps\":25}}");
                return newFixedLengthResponse(Response.Status.OK, "video/mp4",
                        new java.io.ByteArrayInputStream(mp4), mp4.length);
            }
        };
        server.start();
    }

    @After
    public void stopServer() {
        AppProcess.closeWindows();
        server.stop();
    }

    /** An mp4 made of an ftyp box and the vapc box that holds the animation's JSON config. */
    static byte[] vapMp4(String config) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // Each box starts with its 4-byte big-endian size, which counts the size field and the
            // type too: 4 + 8 + 4 = 16 for the ftyp box, where isom follows the type and the
            // trailing 0 fills the last four bytes.
            out.writeInt(16);
            out.writeBytes("ftypisom");
            out.writeInt(0);
            byte[] json = config.getBytes(StandardCharsets.UTF_8);
            // The vapc box is 8 header bytes plus the JSON; the 47-byte config served above gives
            // 55, so the whole file is 71 bytes.
            out.writeInt(8 + json.length);
            out.writeBytes("vapc");
            out.write(json);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private List<String> methods(int viewId) {
        List<String> names = new ArrayList<>();
        for (CallToDart call : host.engine.getDartExecutor().getCallsToDart("yoio/vap_animation_" + viewId)) {
            names.add(call.method);
        }
        return names;
    }

    /**
     * Returns the first recorded call with that name, so a repeated event yields its earliest
     * arguments; fails the test if none was sent.
     */
    private CallToDart call(int viewId, String method) {
        for (CallToDart call : host.engine.getDartExecutor().getCallsToDart("yoio/vap_animation_" + viewId)) {
            if (call.method.equals(method)) {
                return call;
            }
        }
        throw new AssertionError("no " + method);
    }

    /**
     * The view is created first, because play is sent on the channel that view registers; loop is
     * passed as given (1 or null here). play must reply SUCCESS at once, and callers wait for the
     * events that follow.
     */
    private void play(int viewId, String url, Object loop) {
        Map<String, Object> args = new HashMap<>();
        args.put("url", url);
        args.put("loop", loop);
        args.put("fit", "cover");
        host.create("yoio/vap_animation", viewId, args);
        DartExecutor.ReplyRecorder reply = host.engine.getDartExecutor()
                .invokeFromDart("yoio/vap_animation_" + viewId, "play", null);
        assertEquals(DartExecutor.ReplyRecorder.SUCCESS, reply.getKind());
    }

    @Test
    public void playDownloadsCachesAndReportsTheAnimationToDart() throws Exception {
        String url = "http://127.0.0.1:" + server.getListeningPort() + "/gift.mp4";
        play(5, url, 1);
        PlatformViewHost.waitFor(() -> methods(5).contains("onVideoStart"));

        Map<?, ?> config = (Map<?, ?>) call(5, "onVideoConfigReady").arguments;
        assertEquals(120L, config.get("durationMs"));
        assertEquals(3, config.get("totalFrames"));
        assertEquals(25, config.get("fps"));
        assertEquals(300, config.get("width"));
        // Moving the main looper on by a simulated second lets the 120 ms animation end, after
        // which both complete and destroy must have been sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(methods(5).contains("onVideoComplete"));
        assertTrue(methods(5).contains("onVideoDestroy"));

        // The cache file is named by the lowercase hex SHA-256 of the full URL, 64 characters,
        // under yoio_vap in the app's cache directory.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "yoio_vap/" + hex + ".mp4");
        assertTrue(cached.length() > 0);

        // A second view of the same URL plays from the cache.
        play(6, url, 1);
        PlatformViewHost.waitFor(() -> methods(6).contains("onVideoStart"));
        // Both views played, yet the server saw one request, so the second view read the cached
        // file.
        assertEquals(1, downloads.get());
    }

    @Test
    public void badDownloadAndEmptyUrlAreReportedAsFailures() {
        play(7, "http://127.0.0.1:" + server.getListeningPort() + "/missing.mp4", null);
        PlatformViewHost.waitFor(() -> methods(7).contains("onFailed"));
        assertEquals(-1, ((Map<?, ?>) call(7, "onFailed").arguments).get("errorType"));

        play(8, "", null);
        PlatformViewHost.waitFor(() -> methods(8).contains("onFailed"));
        assertEquals("empty url", ((Map<?, ?>) call(8, "onFailed").arguments).get("errorMsg"));
    }

    @Test
    public void stopAndDisposeEndThePlay() {
        play(9, "http://127.0.0.1:" + server.getListeningPort() + "/gift.mp4", null);
        PlatformViewHost.waitFor(() -> methods(9).contains("onVideoStart"));
        host.engine.getDartExecutor().invokeFromDart("yoio/vap_animation_9", "stop", null);
        PlatformViewHost.waitFor(() -> methods(9).contains("onVideoDestroy"));

        // After disposal the channel has no handler, so play gets a not-implemented reply.
        host.engine.getPlatformViewsController().disposeView(9);
        assertEquals(DartExecutor.ReplyRecorder.NOT_IMPLEMENTED, host.engine.getDartExecutor()
                .invokeFromDart("yoio/vap_animation_9", "play", null).getKind());
    }
}
