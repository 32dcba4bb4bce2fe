package com.quavoza.www;

import static com.quavoza.www.HostBridgesTest.args;
import static com.quavoza.www.ImUploadBridgesTest.idleMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.chuanglan.shanyan_sdk.C00;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.dart.DartExecutor.ReplyRecorder;

/** MainActivity as the app starts it: every channel answers, activity callbacks reach the bridges. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void startRegistersEveryChannelAndForwardsNewIntents() {
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("yoio://open?openType=webview&value=https://h.quavoza.com/e"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        DartExecutor dart = controller.get().getFlutterEngine().getDartExecutor();

        assertTrue(dart.getHandledChannels().containsAll(Arrays.asList(
                "yoio/auth_login", "yoio/wallet_payment", "yoio/real_name_verification", "yoio/notification_settings",
                "yoio/room_foreground_service", "yoio/tencent_im_legacy", "yoio/im_push", "yoio/app_update",
                "yoio/device_info", "yoio/attribution", "yoio/privacy_consent", "yoio/bugly_crash", "yoio/room_share",
                "yoio/deeplink", "yoio/dynamic_media_upload")));
        // The Tencent SDK's privacy permission is granted at start.
        assertTrue(C00.c);
        assertEquals("webview", ((Map<?, ?>) dart.invokeFromDart("yoio/deeplink", "getInitialDeeplink", null).getValue()).get("openType"));

        controller.newIntent(new Intent().putExtra("extinfo", "openType=room&value=88"));
        idleMain();
        List<DartExecutor.CallToDart> pushed = dart.getCallsToDart("yoio/deeplink");
        assertEquals(args("openType", "room", "value", "88", "origin", "wechat"), pushed.get(pushed.size() - 1).arguments);
    }

    @Test
    public void roomServiceKeepsANotificationWhoseLeaveActionReachesDart() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();

        assertEquals(true, dart.invokeFromDart("yoio/room_foreground_service", "start", null).getValue());
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RoomForegroundService.class.getName(), started.getComponent().getClassName());

        RoomForegroundService service = Robolectric.buildService(RoomForegroundService.class, started).create().get();
        Notification notification = Shadows.shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(0x400, Shadows.shadowOf(service).getLastForegroundNotificationId());
        assertEquals("voice_room_foreground", notification.getChannelId());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        NotificationChannel channel = ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel("voice_room_foreground");
        assertEquals("语音房后台运行中", channel.getName().toString());
        assertEquals("离开房间", notification.actions[0].title.toString());

        Intent leave = Shadows.shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        new RoomLeaveActionReceiver().onReceive(service, leave);
        new RoomLeaveActionReceiver().onReceive(service, new Intent("other"));
        idleMain();
        List<DartExecutor.CallToDart> calls = dart.getCallsToDart("yoio/room_foreground_service");
        assertEquals(1, calls.size());
        assertEquals("leaveFromNotification", calls.get(0).method);

        assertEquals(true, dart.invokeFromDart("yoio/room_foreground_service", "stop", null).getValue());
        assertEquals(RoomForegroundService.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void qqShareResultComesBackThroughOnActivityResult() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        RoomShareBridgeTest.installQq(activity);
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        Object share = args("target", "qq", "title", "Room 8", "url", "https://h.quavoza.com/r/8");

        ReplyRecorder reply = dart.invokeFromDart("yoio/room_share", "shareRoom", share);
        ShadowActivity.IntentForResult request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("key_error_code", -7).putExtra("key_error_msg", "share refused"));
        idleMain();
        assertEquals("QQ_SEND_FAILED", reply.getErrorCode());
        assertEquals("share refused", reply.getErrorMessage());
        assertEquals(-7, reply.getErrorDetails());
    }
}
