/*
 * Calls the method channels that MainActivity registers on its Flutter engine through
 * DartExecutor.invokeFromDart, the way Dart code calls them, with the activity running under
 * Robolectric. Each test then reads the reply recorder's value or error code and checks what the
 * host did on the Android side: which activity it started, the intent's action, data, type and
 * flags, or which calls it pushed back to Dart. The static helpers startHost, acceptAgreement and
 * args are also imported by the other bridge tests in this package. Each test starts its own
 * MainActivity and works through that activity's engine.
 */
package com.quavoza.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.dart.DartExecutor.ReplyRecorder;

/** The system bridges registered on a FlutterEngine, called as Dart calls them. */
@RunWith(RobolectricTestRunner.class)
public class HostBridgesTest {

    /**
     * Builds MainActivity with the given launch intent (null for a plain launch) and runs setup(),
     * which takes it through create, start and resume, so its engine and channels exist before a
     * test invokes them.
     */
    static MainActivity startHost(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Writes the flag the way Flutter's shared_preferences plugin stores it: in the file
     * "FlutterSharedPreferences", under a key with the "flutter." prefix. The host therefore reads
     * what Dart would have saved. commit() writes synchronously, so the very next bridge call
     * already sees true.
     */
    static void acceptAgreement() {
        RuntimeEnvironment.getApplication().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("flutter.has_seen_agreement", true).commit();
    }

    /**
     * Builds an argument map from alternating key/value pairs. For example, args("filePath", "x")
     * gives {filePath=x} and args() gives an empty map. A repeated key keeps its later value. An
     * odd count throws on the missing last value, and a key that is not a String fails the cast.
     */
    static Map<String, Object> args(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /**
     * Reads the system notification switch, then checks that openNotificationSettings opens the
     * per-app notification screen with this package as its extra. An unknown method name is
     * answered as not implemented rather than as an error.
     */
    @Test
    public void notificationSettingsOpenTheAppScreenAndReportTheSystemSwitch() throws Exception {
        MainActivity activity = startHost(null);
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();

        assertEquals(true, dart.invokeFromDart("yoio/notification_settings", "isSystemNotificationEnabled", null).getValue());
        assertEquals(true, dart.invokeFromDart("yoio/notification_settings", "openNotificationSettings", null).getValue());
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", opened.getAction());
        assertEquals(activity.getPackageName(), opened.getStringExtra("android.provider.extra.APP_PACKAGE"));
        assertTrue(dart.invokeFromDart("yoio/notification_settings", "nope", null).isNotImplemented());

        // Without a notification settings screen the app details screen is opened; without both, UNAVAILABLE.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // From here on Robolectric refuses to start any intent that no registered activity
        // resolves, and nothing resolves the notification settings action or its fallback yet.
        assertEquals("UNAVAILABLE", dart.invokeFromDart("yoio/notification_settings", "openNotificationSettings", null).getErrorCode());
        // Registers a settings activity whose filter matches the app-details action with the
        // DEFAULT category and the package scheme, which is the shape of the fallback intent. Only
        // the fallback resolves, so the next call must take it.
        ComponentName details = new ComponentName("com.android.settings", "com.android.settings.Details");
        IntentFilter filter = new IntentFilter("android.settings.APPLICATION_DETAILS_SETTINGS");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        Shadows.shadowOf(activity.getPackageManager()).addActivityIfNotPresent(details);
        Shadows.shadowOf(activity.getPackageManager()).addIntentFilterForActivity(details, filter);
        assertEquals(true, dart.invokeFromDart("yoio/notification_settings", "openNotificationSettings", null).getValue());
        // The fallback names this app through a package: URI rather than an extra.
        assertEquals("package:com.quavoza.www", Shadows.shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    /**
     * Walks installApk through three cases, a blank path, a missing file and an existing file, and
     * then checks openAppStore.
     */
    @Test
    public void installApkGoesThroughTheFileProviderAndChecksItsPath() throws Exception {
        MainActivity activity = startHost(null);
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();

        // A path made only of whitespace is refused as INVALID_ARGUMENT before any file lookup
        // happens.
        assertEquals("INVALID_ARGUMENT", dart.invokeFromDart("yoio/app_update", "installApk", args("filePath", " ")).getErrorCode());
        File apk = new File(activity.getFilesDir(), "update.apk");
        // The path is well formed, but the file under the app's files dir has not been written
        // yet.
        assertEquals("FILE_NOT_FOUND",
                dart.invokeFromDart("yoio/app_update", "installApk", args("filePath", apk.getPath())).getErrorCode());

        // Three bytes are enough here, because this call's reply does not depend on the file
        // holding a real package.
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{1, 2, 3});
        }
        ReplyRecorder reply = dart.invokeFromDart("yoio/app_update", "installApk", args("filePath", apk.getPath()));
        assertEquals(Collections.singletonMap("status", "opened_installer"), reply.getValue());
        Intent install = Shadows.shadowOf(activity).getNextStartedActivity();
        // The bridge hands out a content URI rather than a file path. Its authority is the package
        // name plus ".fileprovider", and the files dir maps to the "files" segment, so update.apk
        // becomes .../files/update.apk.
        assertEquals("content://com.quavoza.www.fileprovider/files/update.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer can read the content URI only through this grant flag on the intent.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        assertEquals(true, dart.invokeFromDart("yoio/app_update", "openAppStore", null).getValue());
        assertEquals("market://details?id=com.quavoza.www",
                Shadows.shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    /**
     * Until the agreement flag is set, device info hides the Android ID and crash reporting
     * refuses to start. After acceptAgreement, the same activity's calls go through.
     */
    @Test
    public void consentGatesTheAndroidIdAndBugly() {
        MainActivity activity = startHost(null);
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();

        assertEquals(false, dart.invokeFromDart("yoio/privacy_consent", "hasAcceptedAgreement", null).getValue());
        Map<?, ?> info = (Map<?, ?>) dart.invokeFromDart("yoio/device_info", "getDeviceInfo", null).getValue();
        // Before consent the key is present, with an empty string as its value.
        assertEquals("", info.get("androidId"));
        assertEquals("android", info.get("platform"));
        assertEquals("BUGLY_CONSENT_REQUIRED",
                dart.invokeFromDart("yoio/bugly_crash", "initialize", args("appId", "app-1")).getErrorCode());
        // A call before a successful initialize fails on its own code, so the host keeps
        // initialization state across calls.
        assertEquals("BUGLY_NOT_INITIALIZED",
                dart.invokeFromDart("yoio/bugly_crash", "setUserId", args("userId", "u1")).getErrorCode());

        acceptAgreement();
        // The served Bugly SDK reports to its own host: point it at localhost for the test.
        com.tencent.bugly.crashreport.CrashReport.setServerUrl("http://127.0.0.1:9/bugly");
        // Consent is not fixed when the activity starts: the same activity now reports true.
        assertEquals(true, dart.invokeFromDart("yoio/privacy_consent", "hasAcceptedAgreement", null).getValue());
        // With consent given, an empty appId is refused by its own check.
        assertEquals("BUGLY_APP_ID_MISSING",
                dart.invokeFromDart("yoio/bugly_crash", "initialize", args("appId", "")).getErrorCode());
        ReplyRecorder init = dart.invokeFromDart("yoio/bugly_crash", "initialize", args("appId", "app-1", "channel", "test"));
        // The recorder's toString is the failure message, so a failed init shows its error.
        assertTrue(init.toString(), init.isSuccess());
        assertTrue(dart.invokeFromDart("yoio/bugly_crash", "setUserId", args("userId", "u1")).isSuccess());
        // args() sends an empty map, so the userId is missing even though initialization
        // succeeded.
        assertEquals("BUGLY_USER_ID_MISSING",
                dart.invokeFromDart("yoio/bugly_crash", "setUserId", args()).getErrorCode());
        // A bare string where a map is expected is refused as invalid arguments.
        assertEquals("BUGLY_INVALID_ARGUMENTS",
                dart.invokeFromDart("yoio/bugly_crash", "reportDartError", "x").getErrorCode());
        // fatal is passed as the string "true" and extra as a nested map, and the call is accepted
        // in that form.
        assertTrue(dart.invokeFromDart("yoio/bugly_crash", "reportDartError",
                args("type", "StateError", "message", "bad", "fatal", "true", "extra", args("page", "home"))).isSuccess());
    }

    @Test
    public void attributionAnswersTrackingChannelAndIdentifiers() {
        MainActivity activity = startHost(null);
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();

        // Checks the fixed value the Android host answers for the tracking request.
        assertEquals(3, dart.invokeFromDart("yoio/attribution", "requestTrackingAuthorization", null).getValue());
        assertEquals("appbaby", dart.invokeFromDart("yoio/attribution", "getChannel", null).getValue());
        Map<?, ?> ids = (Map<?, ?>) dart.invokeFromDart("yoio/attribution", "getDeviceIdentifiers", null).getValue();
        // idfa is empty on Android. The other identifiers depend on the device, so only their
        // presence is checked.
        assertEquals("", ids.get("idfa"));
        assertTrue(ids.containsKey("oaid") && ids.containsKey("imei") && ids.containsKey("ua"));
        // A register event without params is still reported. The expected log line below,
        // "register phone true", shows the host fills in the rest of the record itself.
        assertTrue(dart.invokeFromDart("yoio/attribution", "reportConversionEvent", args("type", "register")).isSuccess());
        assertTrue(dart.invokeFromDart("yoio/attribution", "reportConversionEvent",
                args("type", "active_pay", "params", args("amount", 6))).isSuccess());
        // The helper keeps every report as a string, and the list may already hold earlier
        // reports, so only its last two entries are compared. The params map arrives serialized as
        // JSON, {"amount":6}.
        List<String> events = com.bytedance.applog.convert.ConvertReportHelper.getEvents();
        assertEquals(List.of("register phone true", "active_pay {\"amount\":6}"), events.subList(events.size() - 2, events.size()));
    }

    @Test
    public void deeplinkIsPulledOnceThenPushedFromNewIntents() {
        // %20 and %60 decode to a space and a backtick, and the value comes back as plain 123, so
        // those characters are stripped from the value.
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("yoio://open?openType=room&value=%20123%60"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        DartExecutor dart = controller.get().getFlutterEngine().getDartExecutor();

        // The initial deeplink is handed out once: the second pull returns null.
        Map<?, ?> initial = (Map<?, ?>) dart.invokeFromDart("yoio/deeplink", "getInitialDeeplink", null).getValue();
        assertEquals(args("openType", "room", "value", "123", "origin", "scheme"), initial);
        assertNull(dart.invokeFromDart("yoio/deeplink", "getInitialDeeplink", null).getValue());

        // A yoio:// link from a browser resolves, as Android resolves it, to the running MainActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yoio://?openType=room&value=123"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolution uses the manifest's intent filters, so this checks that MainActivity accepts
        // browsable yoio links.
        ResolveInfo target = controller.get().getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        // Redirects the link to the resolved component and delivers it to the running activity, as
        // onNewIntent would receive it.
        controller.newIntent(link.setClassName(target.activityInfo.packageName, target.activityInfo.name));
        // An extinfo extra carries the query as one string. Its value is cut at the next '&', so
        // "...?b=c&x" arrives as "...?b=c", and it is reported with a different origin than scheme
        // links.
        controller.newIntent(new Intent().putExtra("extinfo", "openType=webview&value=https://h.quavoza.com/a?b=c&x"));
        controller.newIntent(new Intent().putExtra("extinfo", "openType=game&value=1"));
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("other://x?openType=room&value=1")));
        // Runs any pushes still queued on the main looper before the recorded calls are read.
        ImUploadBridgesTest.idleMain();
        List<DartExecutor.CallToDart> pushed = dart.getCallsToDart("yoio/deeplink");
        assertEquals(2, pushed.size());
        assertEquals("onSchemeDeeplink", pushed.get(0).method);
        assertEquals(args("openType", "room", "value", "123", "origin", "scheme"), pushed.get(0).arguments);
        assertEquals(args("openType", "webview", "value", "https://h.quavoza.com/a?b=c", "origin", "wechat"),
                pushed.get(1).arguments);
    }
}
