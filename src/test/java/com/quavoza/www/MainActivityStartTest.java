/*
 * Starts MainActivity as a launch would and checks that every channel Dart relies on is
 * registered. It then follows the room keep-alive flow: the start method launches
 * RoomForegroundService, and the service posts an ongoing notification with a leave action.
 * Delivering that action to RoomLeaveActionReceiver produces one leaveFromNotification call to
 * Dart, and stop ends the service. The last test reads the manifest through PackageManager to
 * check the service's foreground types and the requested permissions.
 */
package com.quavoza.www;

import static com.quavoza.www.ImUploadBridgesTest.idleMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.chuanglan.shanyan_sdk.C00;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;

/** MainActivity as the app starts it: every channel answers; the room keep-alive service and its leave action. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void startRegistersEveryChannel() {
        DartExecutor dart = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();

        // containsAll allows the host to register extra channels beyond this list.
        assertTrue(dart.getHandledChannels().containsAll(Arrays.asList(
                "yoio/auth_login", "yoio/wallet_payment", "yoio/real_name_verification", "yoio/notification_settings",
                "yoio/room_foreground_service", "yoio/tencent_im_legacy", "yoio/im_push", "yoio/app_update",
                "yoio/device_info", "yoio/attribution", "yoio/privacy_consent", "yoio/bugly_crash", "yoio/room_share",
                "yoio/deeplink", "yoio/dynamic_media_upload")));
        // The Tencent SDK's privacy permission is granted at start.
        assertTrue(C00.c);
    }

    @Test
    public void roomServiceKeepsANotificationWhoseLeaveActionReachesDart() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();

        // start replies true and asks the application to start the service; getNextStartedService
        // reads that request.
        assertEquals(true, dart.invokeFromDart("yoio/room_foreground_service", "start", null).getValue());
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RoomForegroundService.class.getName(), started.getComponent().getClassName());

        // The service is built from the captured intent and only created, so the foreground
        // notification checked below is posted during creation.
        RoomForegroundService service = Robolectric.buildService(RoomForegroundService.class, started).create().get();
        Notification notification = Shadows.shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(0x400, Shadows.shadowOf(service).getLastForegroundNotificationId());
        assertEquals("voice_room_foreground", notification.getChannelId());
        // The ongoing flag keeps the notification from being swiped away while the room runs.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The service creates the channel under the notification's channel id, with the visible
        // name checked below.
        NotificationChannel channel = ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel("voice_room_foreground");
        assertEquals("语音房后台运行中", channel.getName().toString());
        assertEquals("离开房间", notification.actions[0].title.toString());

        // Reads the intent wrapped in the action's PendingIntent and hands it straight to the
        // receiver, as a tap would.
        Intent leave = Shadows.shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        new RoomLeaveActionReceiver().onReceive(service, leave);
        // An intent with any other action is ignored, so exactly one call reaches Dart.
        new RoomLeaveActionReceiver().onReceive(service, new Intent("other"));
        idleMain();
        List<DartExecutor.CallToDart> calls = dart.getCallsToDart("yoio/room_foreground_service");
        assertEquals(1, calls.size());
        assertEquals("leaveFromNotification", calls.get(0).method);

        // stop replies true and asks the application to stop the same service class.
        assertEquals(true, dart.invokeFromDart("yoio/room_foreground_service", "stop", null).getValue());
        assertEquals(RoomForegroundService.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    /** Android refuses at once a runtime request of a permission that the manifest does not declare. */
    @Test
    public void theRuntimePermissionsAndTheMicrophoneServicesOnesAreDeclared() throws Exception {
        // With RECORD_AUDIO granted, the created service runs with the microphone type alone,
        // while its manifest entry declares both microphone and media playback.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        RoomForegroundService service = Robolectric.buildService(RoomForegroundService.class).create().get();
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, service.getForegroundServiceType());

        PackageManager pm = service.getPackageManager();
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE,
                pm.getServiceInfo(new ComponentName(service, RoomForegroundService.class), 0).getForegroundServiceType());
        // requestedPermissions lists the manifest's uses-permission entries. Its string form is
        // the failure message, so a missing entry shows the whole list.
        List<String> requested = Arrays.asList(pm.getPackageInfo(service.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions);
        assertTrue(requested.toString(), requested.containsAll(Arrays.asList("android.permission.RECORD_AUDIO",
                "android.permission.FOREGROUND_SERVICE_MICROPHONE", "android.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK",
                "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")));
    }
}
