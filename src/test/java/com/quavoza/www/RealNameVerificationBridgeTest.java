/*
 * Drives the real name verification channel the way Dart would, through invokeFromDart on a bare
 * FlutterActivity's engine, and reads each reply from a recorder. Face verification needs the
 * stored agreement flag and the camera permission. While the permission request is open, the reply
 * stays unanswered, and the test plays the system's result into the bridge by hand. Failures are
 * checked by their error codes.
 */
package com.quavoza.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.dart.DartExecutor.ReplyRecorder;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** yoio/real_name_verification as Dart calls it; permission results forwarded as MainActivity does. */
@RunWith(RobolectricTestRunner.class)
public class RealNameVerificationBridgeTest {
    private static final String CHANNEL = "yoio/real_name_verification";
    private FlutterActivity activity;
    private RealNameVerificationBridge bridge;
    private DartExecutor dart;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FlutterActivity.class).setup().get();
        // The bridge gets a main-looper handler, so a test idles the main looper before reading a
        // reply that follows a permission result.
        bridge = new RealNameVerificationBridge(activity, new Handler(Looper.getMainLooper()));
        bridge.register(activity.getFlutterEngine());
        dart = activity.getFlutterEngine().getDartExecutor();
    }

    private void acceptAgreement() {
        // Writes the consent flag under the flutter. prefix in the FlutterSharedPreferences file,
        // where the bridge looks for it; commit makes the write visible before the next call.
        activity.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("flutter.has_seen_agreement", true).commit();
    }

    private ReplyRecorder verify(String certifyId) {
        return dart.invokeFromDart(CHANNEL, "startFaceVerify", Collections.singletonMap("certifyId", certifyId));
    }

    @Test
    public void faceVerifyWaitsForTheCameraPermission() throws Exception {
        acceptAgreement();
        ReplyRecorder reply = verify("cert-1");
        // The first request is held open until the permission result arrives, and the bridge asks
        // for CAMERA.
        assertFalse(reply.isAnswered());
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // A second request while the first is pending is refused at once instead of being queued.
        assertEquals("CAMERA_PERMISSION_PENDING", verify("cert-2").getErrorCode());

        // Granted: the face SDK runs and Dart gets true.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Returns true because the request code belongs to this bridge, which tells the forwarding
        // activity the result was handled.
        assertTrue(bridge.onRequestPermissionsResult(RealNameVerificationBridge.REQUEST_CODE_CAMERA_FOR_FACE_VERIFY,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, reply.getValue());

        // The meta info describes this device for the server.
        ReplyRecorder meta = dart.invokeFromDart(CHANNEL, "getMetaInfo", null);
        assertEquals("android", new JSONObject((String) meta.getValue()).getString("deviceType"));
    }

    @Test
    public void deniedPermissionBlankIdAndNoConsentAreErrors() {
        acceptAgreement();
        ReplyRecorder reply = verify("cert-1");
        // An unknown request code is not consumed, and the pending reply stays open for the real
        // result that follows.
        assertFalse(bridge.onRequestPermissionsResult(1, new String[0], new int[0]));
        bridge.onRequestPermissionsResult(RealNameVerificationBridge.REQUEST_CODE_CAMERA_FOR_FACE_VERIFY,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // No rationale to show after a denial: the user must go to the settings.
        assertEquals("CAMERA_PERMISSION_PERMANENTLY_DENIED", reply.getErrorCode());
        // A certifyId of only whitespace counts as missing.
        assertEquals("INVALID_ARGUMENT", verify(" ").getErrorCode());
    }

    @Test
    public void faceSdkIsNotUsedBeforeConsent() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Even with the camera granted, both calls answer UNAVAILABLE until the agreement flag is
        // set.
        assertEquals("UNAVAILABLE", dart.invokeFromDart(CHANNEL, "getMetaInfo", null).getErrorCode());
        assertEquals("UNAVAILABLE", verify("cert-1").getErrorCode());
    }
}
