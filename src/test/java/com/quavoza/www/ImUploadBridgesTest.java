/*
 * Drives the IM, push and media-upload channels of MainActivity and checks the effect on the IM
 * SDK singletons, the offline push manager and the stored upload. Replies that complete later are
 * waited for in one of two ways: idleMain runs work queued on the main looper, and awaitReply
 * polls until the recorder is answered. The IM test shares one V2TIMManager instance with the
 * host, so it logs users in, joins groups and undoes all of it in a finally block. idleMain is
 * also imported by the other test classes in the package.
 */
package com.quavoza.www;

import static com.quavoza.www.HostBridgesTest.args;
import static com.quavoza.www.HostBridgesTest.startHost;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMGroupManager;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.qcloud.tim.push.TIMPushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.dart.DartExecutor.ReplyRecorder;

/** The IM, push and media upload bridges, called as Dart calls them. */
@RunWith(RobolectricTestRunner.class)
public class ImUploadBridgesTest {

    /**
     * Runs every task currently queued on the main looper, including callbacks that answer replies
     * or push calls to Dart.
     */
    static void idleMain() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, about 5 s in all. Each round idles the main
     * looper, so callbacks posted there can answer the recorder. If no answer arrives, the test
     * fails with "no reply".
     */
    static void awaitReply(ReplyRecorder reply) throws InterruptedException {
        for (int i = 0; i < 500 && !reply.isAnswered(); i++) {
            Thread.sleep(10);
            idleMain();
        }
        assertTrue("no reply", reply.isAnswered());
    }

    /** A client of user in group: the user logs in and joins, then listens (as the user's app does). */
    private static V2TIMSimpleMsgListener memberListening(String user, String group, List<String> received) {
        // Login and join pass null callbacks, so their outcome is not checked here.
        V2TIMManager.getInstance().login(user, "sig", null);
        V2TIMManager.getInstance().joinGroup(group, "", null);
        V2TIMSimpleMsgListener listener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                // Records each message as "group/sender: text", for example "room1/u7: hi", the
                // form the assertions compare.
                received.add(groupID + "/" + sender.getUserID() + ": " + text);
            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(listener);
        return listener;
    }

    /**
     * Sends one group text four times: with blank text, while logged out, while logged in but
     * outside the group, and finally as a member.
     */
    @Test
    public void groupTextNeedsTextLoginAndMembershipThenReachesTheGroupOnly() {
        MainActivity activity = startHost(null);
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        List<String> inRoom1 = new ArrayList<>();
        List<String> inRoom2 = new ArrayList<>();
        V2TIMSimpleMsgListener member = memberListening("u8", "room1", inRoom1);
        V2TIMSimpleMsgListener other = memberListening("u9", "room2", inRoom2);
        // Logging out leaves the host's IM offline for the first sends, while both listeners stay
        // registered.
        V2TIMManager.getInstance().logout(null);
        try {
            // Blank text is caught before the SDK and answered as a normal value: a map with code
            // -1 and a null messageId, not a channel error.
            ReplyRecorder empty = dart.invokeFromDart("yoio/tencent_im_legacy", "sendGroupTextMessage", args("groupId", "room1", "text", " "));
            assertEquals(args("code", -1, "desc", "groupId or text is empty", "messageId", null), empty.getValue());

            ReplyRecorder offline = dart.invokeFromDart("yoio/tencent_im_legacy", "sendGroupTextMessage", args("groupId", "room1", "text", "hi"));
            // The SDK's callback runs through the main looper, so the reply is read only after
            // idling.
            idleMain();
            // While logged out, the SDK's own not-logged-in code is passed through in the map.
            assertEquals(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, ((Map<?, ?>) offline.getValue()).get("code"));

            // Not yet in the group: the IM refuses the send.
            V2TIMManager.getInstance().login("u7", "sig", null);
            ReplyRecorder outside = dart.invokeFromDart("yoio/tencent_im_legacy", "sendGroupTextMessage", args("groupId", "room1", "text", "hi"));
            idleMain();
            // Logged in but not a member, the send is refused with the SDK's membership code, and
            // nothing reaches room1.
            assertEquals(V2TIMGroupManager.ERR_NOT_GROUP_MEMBER, ((Map<?, ?>) outside.getValue()).get("code"));
            assertTrue(inRoom1.isEmpty());

            // Dart's IM joins the room first: the room's members hear it, a member of another group does not.
            V2TIMManager.getInstance().joinGroup("room1", "", null);
            ReplyRecorder sent = dart.invokeFromDart("yoio/tencent_im_legacy", "sendGroupTextMessage", args("groupId", "room1", "text", "hi"));
            idleMain();
            Map<?, ?> value = (Map<?, ?>) sent.getValue();
            // Code 0 with a message id means success, and only the room1 listener heard sender u7.
            assertEquals(0, value.get("code"));
            assertNotNull(value.get("messageId"));
            assertEquals(List.of("room1/u7: hi"), inRoom1);
            assertTrue(inRoom2.isEmpty());
        } finally {
            V2TIMManager.getInstance().removeSimpleMsgListener(member);
            V2TIMManager.getInstance().removeSimpleMsgListener(other);
            V2TIMManager.getInstance().quitGroup("room1", null);
            V2TIMManager.getInstance().logout(null);
        }
    }

    @Test
    public void pushRegistersReportsStateAndForwardsTaps() {
        MainActivity activity = startHost(null);
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();

        // registerPush needs appKey as well as sdkAppId; without it the call fails with
        // INVALID_ARGS.
        assertEquals("INVALID_ARGS", dart.invokeFromDart("yoio/im_push", "registerPush", args("sdkAppId", 1400000001)).getErrorCode());
        assertEquals(true, dart.invokeFromDart("yoio/im_push", "registerPush",
                args("sdkAppId", 1400000001, "appKey", "key")).getValue());
        // The unread count and the background state pass through to the offline push manager,
        // which is checked directly.
        assertEquals(true, dart.invokeFromDart("yoio/im_push", "reportBackground", args("unReadCount", 5)).getValue());
        assertTrue(V2TIMManager.getOfflinePushManager().isBackground());
        assertEquals(5, V2TIMManager.getOfflinePushManager().getUnreadCount());
        assertEquals(true, dart.invokeFromDart("yoio/im_push", "reportForeground", null).getValue());

        // A tap with an empty payload is dropped. Only the second tap reaches Dart, with its JSON
        // passed as the raw string.
        TIMPushManager.getInstance().onNotificationTapped("");
        TIMPushManager.getInstance().onNotificationTapped("{\"room\":\"9\"}");
        idleMain();
        List<DartExecutor.CallToDart> calls = dart.getCallsToDart("yoio/im_push");
        assertEquals(1, calls.size());
        assertEquals("onPushNotificationClicked", calls.get(0).method);
        assertEquals("{\"room\":\"9\"}", calls.get(0).arguments);
    }

    @Test
    public void mediaUploadStoresTheFileInTheBucketWithValidKeys() throws Exception {
        MainActivity activity = startHost(null);
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        File photo = new File(activity.getFilesDir(), "pic.PNG");
        Files.write(photo.toPath(), new byte[]{7, 8, 9});
        // Times are seconds since the epoch: startTime is 10 s in the past and expiredTime 600 s
        // ahead, with expiredTime sent as a string.
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> keys = args("path", photo.getPath(), "tmpSecretId", "id", "tmpSecretKey", "key",
                "sessionToken", "tok", "startTime", now - 10, "expiredTime", String.valueOf(now + 600));

        // A directory path is refused as INVALID_ARGUMENT.
        assertEquals("INVALID_ARGUMENT", dart.invokeFromDart("yoio/dynamic_media_upload", "uploadDynamicMedia",
                args("path", activity.getFilesDir().getPath())).getErrorCode());
        // A file plus a lone tmpSecretId, without the other credentials, gives UNAVAILABLE rather
        // than an upload attempt.
        assertEquals("UNAVAILABLE", dart.invokeFromDart("yoio/dynamic_media_upload", "uploadDynamicMedia",
                args("path", photo.getPath(), "tmpSecretId", "id")).getErrorCode());

        // The upload reply comes later, so it is awaited by polling instead of read at once.
        ReplyRecorder reply = dart.invokeFromDart("yoio/dynamic_media_upload", "uploadDynamicMedia", keys);
        awaitReply(reply);
        Map<?, ?> value = (Map<?, ?>) reply.getValue();
        String key = (String) value.get("remoteFileName");
        // Without a cosKey, the remote name is generated under android/dynamic/image/ with the
        // prefix android_flutter_. The extension is lowercased, so .PNG becomes .png.
        assertTrue(key, key.startsWith("android/dynamic/image/android_flutter_") && key.endsWith(".png"));
        // Here accessUrl is a file: URI whose path ends in region/bucket/key, so the stored bytes
        // can be read back and compared.
        File stored = new File(URI.create((String) value.get("accessUrl")));
        assertTrue(stored.getPath(), stored.getPath().endsWith("ap-nanjing/examplebucket-1250000000/" + key));
        assertArrayEquals(new byte[]{7, 8, 9}, Files.readAllBytes(stored.toPath()));

        // An expiredTime 5 s in the past makes the credentials invalid, so the upload fails with
        // UPLOAD_FAILED even though an explicit cosKey is given.
        keys.put("expiredTime", now - 5);
        keys.put("cosKey", "x/y.png");
        ReplyRecorder expired = dart.invokeFromDart("yoio/dynamic_media_upload", "uploadDynamicMedia", keys);
        awaitReply(expired);
        assertEquals("UPLOAD_FAILED", expired.getErrorCode());
    }
}
