/*
 * Checks the yoio/room_share channel on a started MainActivity. A share with no target goes to the
 * system chooser, while the wechat and qq targets first check that their client package is
 * installed. The qq path starts the client for a result, refuses further shares until that result
 * arrives, and maps the returned intent to true, false or an error. Started intents are read back
 * from the activity shadow.
 */
package com.quavoza.www;

import static com.quavoza.www.HostBridgesTest.args;
import static com.quavoza.www.HostBridgesTest.startHost;
import static com.quavoza.www.ImUploadBridgesTest.idleMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.dart.DartExecutor.ReplyRecorder;

/** yoio/room_share: system sheet, WeChat and QQ targets and their checks. */
@RunWith(RobolectricTestRunner.class)
public class RoomShareBridgeTest {

    /**
     * Registers a package under the qq client's package name with the shadow package manager,
     * which is enough for the bridge's installed check to pass.
     */
    static void installQq(Activity activity) {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.versionName = "8.9.0";
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        Shadows.shadowOf(activity.getPackageManager()).installPackage(qq);
    }

    @Test
    public void systemAndWechatSharesCheckTheirInput() {
        MainActivity activity = startHost(null);
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();

        // Null arguments are rejected before anything is started.
        assertEquals("INVALID_ARGUMENT", dart.invokeFromDart("yoio/room_share", "shareRoom", null).getErrorCode());
        // With no target, the share answers true once the chooser is launched.
        assertEquals(true, dart.invokeFromDart("yoio/room_share", "shareRoom",
                args("title", "Room 8", "url", "https://h.quavoza.com/r/8")).getValue());
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the send intent: the URL travels as the text and the title as the
        // subject.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://h.quavoza.com/r/8", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Room 8", send.getStringExtra(Intent.EXTRA_SUBJECT));

        // A url of only whitespace counts as missing for the moments target as well.
        assertEquals("INVALID_ARGUMENT", dart.invokeFromDart("yoio/room_share", "shareRoom",
                args("target", "moments", "url", " ")).getErrorCode());
        // No client for the wechat target is installed in this test, so it fails its install
        // check.
        assertEquals("WECHAT_NOT_INSTALLED", dart.invokeFromDart("yoio/room_share", "shareRoom",
                args("target", "wechat", "url", "https://h.quavoza.com/r/8")).getErrorCode());
    }

    @Test
    public void qqShareGoesToTheClientAndAnswersFromItsResult() {
        MainActivity activity = startHost(null);
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        Object share = args("target", "qq", "title", "Room 8", "description", "come", "url", "https://h.quavoza.com/r/8");

        // The same arguments are used before and after installation, so only the install check
        // differs.
        assertEquals("QQ_NOT_INSTALLED", dart.invokeFromDart("yoio/room_share", "shareRoom", share).getErrorCode());
        installQq(activity);

        ReplyRecorder shared = dart.invokeFromDart("yoio/room_share", "shareRoom", share);
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // The share is sent straight to that package, with the URL under the targetUrl extra.
        assertEquals("com.tencent.mobileqq", started.intent.getPackage());
        assertEquals("https://h.quavoza.com/r/8", started.intent.getStringExtra("targetUrl"));
        // While the first share waits for its result, another one is refused instead of replacing
        // it.
        assertEquals("QQ_SHARE_IN_PROGRESS", dart.invokeFromDart("yoio/room_share", "shareRoom", share).getErrorCode());

        // A response whose ret is 0 answers the waiting call with true, and idleMain lets the
        // posted reply land.
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("key_response", "{\"ret\":0}"));
        idleMain();
        assertEquals(true, shared.getValue());

        // Each delivered result frees the bridge, so a new share starts a new activity for result.
        ReplyRecorder cancelled = dart.invokeFromDart("yoio/room_share", "shareRoom", share);
        started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled result answers false with no error code.
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, new Intent());
        idleMain();
        assertEquals(false, cancelled.getValue());
        assertNull(cancelled.getErrorCode());

        ReplyRecorder refused = dart.invokeFromDart("yoio/room_share", "shareRoom", share);
        started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("key_error_code", -7).putExtra("key_error_msg", "share refused"));
        idleMain();
        assertEquals("QQ_SEND_FAILED", refused.getErrorCode());
        assertEquals("share refused", refused.getErrorMessage());
        assertEquals(-7, refused.getErrorDetails());
    }
}
