/*
 * Robolectric tests that enter voice rooms through Navigator against the fake server that
 * RoomCoreSupport provides as server, then check what the screen shows, which routes the server
 * recorded in server.calls, and the state held by the RoomDataCenter, RoomDataQueueCenter and
 * RoomHeartHelper singletons. Most tests log in an owner, register a room under a distinct number,
 * and enter it before acting. The singletons live beyond one test, so the heartbeat and
 * gift-download tests put back what they change in finally blocks.
 */
package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.AppSettingBean;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.data.RoomDataQueueCenter;
import com.quavoza.www.room.model.impl.room.impl.TXRoomService;
import com.quavoza.www.server.RoomHeartHelper;
import com.quavoza.www.ui.activity.UserErrorActivity;
import com.quavoza.www.util.CommonAppConfig;
import com.trtc.tuikit.common.foregroundservice.AudioForegroundService;

import com.quavoza.www.ui.widget.dialog.PWDDialogFragment;
import com.quavoza.www.UserInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The base class RoomCoreSupport supplies the server field and the login, room, enter, started and
 * eventually helpers used throughout.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomEntryTest extends RoomCoreSupport {
    @Test
    public void enterFromTheHomeListShowsTheRoom() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000011");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000012");
        RoomCoreSupport.room(server, "8001", owner.user_info.getId());
        AppCompatActivity host = RoomCoreSupport.host();
        // Navigation starts from a plain host activity; started then waits for that host to launch
        // RoomActivity.
        Navigator.navToJoinLiveChatRoom(host, 8001, "10", "");
        RoomActivity room = RoomCoreSupport.started(host, RoomActivity.class);
        TextView name = room.findViewById(R.id.tv_room_name);
        // The expected title follows the name the room helper registered for room 8001.
        assertEquals("room 8001", name.getText().toString());
        for (int i = 0; i < 9; i++) {
            // Seat ids are read by reflection from R.id fields seatView0 through seatView8, so a
            // missing id throws NoSuchFieldException and fails the test instead of yielding null.
            assertNotNull(room.findViewById(R.id.class.getField("seatView" + i).getInt(null)));
        }
    }

    @Test
    public void lockedRoomAsksForThePasswordUntilItOpensAndAClosedRoomIsRefused() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000021");
        RoomCoreSupport.login(server, "13800000022");
        // The JSONObject the room helper returns is the server's record of the room, so putting
        // passwd on it locks the room with 1234.
        RoomCoreSupport.room(server, "8002", owner.user_info.getId()).put("passwd", "1234");
        AppCompatActivity host = RoomCoreSupport.host();
        // The shadow application queues the intents of started activities, which the assertions
        // below read.
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());

        Navigator.navToJoinLiveChatRoom(host, 8002, "10", "");
        // The lambda returns null until a fragment tagged pwdDialogFragment is attached, so
        // eventually yields the dialog once it shows.
        PWDDialogFragment asked = RoomCoreSupport.eventually(() ->
                (PWDDialogFragment) host.getSupportFragmentManager().findFragmentByTag("pwdDialogFragment"));
        assertNotNull("a 202 from /live/verify asks for the password", asked);
        // 0000 differs from the room's password, so the server refuses it.
        UserInput.type(asked.getDialog().findViewById(R.id.et_sms_code), "0000");
        tap(asked.getDialog().findViewById(R.id.tvConfirm));
        // The lambda returns null while the first dialog is still the one found, so only a new
        // dialog instance passes as the second prompt.
        PWDDialogFragment again = RoomCoreSupport.eventually(() -> {
            PWDDialogFragment f = (PWDDialogFragment) host.getSupportFragmentManager().findFragmentByTag("pwdDialogFragment");
            return f != asked ? f : null;
        });
        assertNotNull("a wrong password asks again", again);
        // getNextStartedActivity removes and returns the next queued intent; null means the wrong
        // password opened no screen.
        assertNull(app.getNextStartedActivity());

        UserInput.type(again.getDialog().findViewById(R.id.et_sms_code), "1234");
        tap(again.getDialog().findViewById(R.id.tvConfirm));
        RoomActivity room = RoomCoreSupport.started(host, RoomActivity.class);
        assertEquals("room 8002", ((TextView) room.findViewById(R.id.tv_room_name)).getText().toString());
        // reduce((a, b) -> b) keeps the last /live/in_room call, and get() throws if none was
        // recorded, so the password must reach the server on the final entry.
        assertEquals("1234", server.calls.stream().filter(c -> c.route.equals("/live/in_room"))
                .reduce((a, b) -> b).get().params.get("password"));

        // A room the server no longer has (closed): the room error page tells why, no room opens.
        Navigator.navToJoinLiveChatRoom(RoomCoreSupport.host(), 8099, "10", "");
        // Room 8099 was never registered with the fake server, which is the closed-room case.
        RoomErrorActivity error = RoomCoreSupport.started(host, RoomErrorActivity.class);
        assertEquals("房间不存在", ((TextView) error.findViewById(R.id.content)).getText().toString());
        tap(error.findViewById(R.id.btn_confirm));
        // Tapping the confirm button must finish the error activity.
        assertTrue("its button closes it", error.isFinishing());
    }

    @Test
    public void aFrozenAccountIsRefusedAtTheDoorAndTheMembersLeaveARoomItsOwnerCloses() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000031");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000032");
        RoomCoreSupport.room(server, "8003", owner.user_info.getId());
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());

        // A banned (frozen) account: the user error page tells why, the room is not asked for.
        server.frozen.add(me.user_info.getId());
        // The account was frozen before navigation, so the refusal comes from the entry path
        // itself.
        Navigator.navToJoinLiveChatRoom(RoomCoreSupport.host(), 8003, "10", "");
        // Passing app::getNextStartedActivity polls the started-activity queue until an intent
        // appears.
        Intent refused = RoomCoreSupport.eventually(app::getNextStartedActivity);
        assertEquals(UserErrorActivity.class.getName(), refused.getComponent().getClassName());
        assertEquals("账号已被冻结", refused.getStringExtra("content"));
        // No /live/in_room call at all shows the refusal happened before the room was requested.
        assertEquals(0, server.calls.stream().filter(c -> c.route.equals("/live/in_room")).count());

        // Unfrozen, the user enters; the owner closes the room from his own app: the user's room closes.
        server.frozen.clear();
        RoomActivity room = RoomCoreSupport.enter(8003);
        // The owner's close request goes straight to the server as a form body, the way his own
        // app would send it.
        RoomCoreSupport.post(server, owner, "/live/close", "room_num=8003");
        assertNotNull("the room closes", RoomCoreSupport.eventually(() -> room.isFinishing() ? true : null));
        // Leaving the closed room clears the shared room id to an empty string.
        assertEquals("", RoomDataCenter.getInstance().getRoomId());
    }

    @Test
    public void aRoomHeartbeatAskedForBeforeTheRoomHasLoadedBeatsOnceItHas() throws Exception {
        // Heartbeats are switched on through the app settings, with the room interval set to "10".
        AppSettingBean setting = new AppSettingBean();
        setting.app_heartbeat_enable = "1";
        setting.setRoom_heartbeat_interval("10");
        CommonAppConfig.getInstance().setFootModule(setting);
        // With no room loaded, this first startHeart call has no room number to send.
        RoomDataCenter.getInstance().setLiveBean(null);
        RoomHeartHelper.getInstance().startHeart();
        RoomBean loaded = new RoomBean();
        loaded.setRoom_num(8006);
        // A room bean holding only its room number stands in as the loaded room before startHeart
        // is asked again.
        RoomDataCenter.getInstance().setLiveBean(loaded);
        try {
            RoomHeartHelper.getInstance().startHeart();
            assertNotNull("the heartbeat reaches the server", RoomCoreSupport.eventually(() ->
                    server.calls.stream().anyMatch(c -> c.route.equals("/live/heartbeat")) ? true : null));
        } finally {
            // Both singletons outlive this test, so the heartbeat is released and the room cleared
            // even when the assertion fails.
            RoomHeartHelper.getInstance().release();
            RoomDataCenter.getInstance().setLiveBean(null);
        }
    }

    @Test
    public void aPkListChangedJustAfterEntryIsNotPutBackByTheEntrysOwnRead() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000041");
        RoomCoreSupport.login(server, "13800000042");
        RoomCoreSupport.room(server, "8004", owner.user_info.getId());
        RoomCoreSupport.enter(8004);
        // The entry's read of the room's attributes (on the fake clock, now); within 700 ms a seat PK starts,
        // as the server's seat PK puts it.
        TXRoomService.getInstance().getGroupAttributes("8004", null);
        long now = System.currentTimeMillis();
        Map<String, String> attrs = new HashMap<>();
        // endTime is now plus 60000 ms, so the PK is still running when the list is checked.
        attrs.put("pk", "[{\"endTime\":" + (now + 60000) + ",\"index\":0,\"from\":{\"uid\":\"1\",\"num\":\"0\"},"
                + "\"to\":{\"uid\":\"2\",\"num\":\"0\"}}]");
        attrs.put("ext", "{\"cTime\":" + now + ",\"pTime\":" + now + ",\"stage\":1,\"stageEnd\":0}");
        // Writing the attributes through the IM group manager makes the change reach the room as a
        // server-side attribute update would.
        com.tencent.imsdk.v2.V2TIMManager.getGroupManager().putAttributes("8004", attrs);
        // Advancing the main looper by one second takes the clock past the 700 ms window after
        // entry.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Exactly one PK entry means the entry's earlier read did not put the list back to its
        // empty state.
        assertEquals(1, RoomDataQueueCenter.INSTANCE.getPkList().size());
    }

    @Test
    public void theMicAllowedAtTheEntrysPromptStartsTheAudioServiceAndRefusedTheRoomSaysSo() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000051");
        RoomCoreSupport.login(server, "13800000052");
        RoomCoreSupport.room(server, "8005", owner.user_info.getId());
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Started services are matched by component class name, so the test compares against this
        // name.
        String audio = AudioForegroundService.class.getName();
        // The microphone service's own permission comes with the install; the mic is asked on entry.
        app.grantPermissions("android.permission.FOREGROUND_SERVICE_MICROPHONE");
        // The mic refused at the prompt: the room says so, and starts no audio service.
        RoomCoreSupport.answerPrompt(RoomCoreSupport.enter(8005), false);
        // The refusal toast is matched by the app's own string resource, not by literal text.
        String refused = RuntimeEnvironment.getApplication().getString(R.string.trtcvoiceroom_tips_open_audio);
        assertTrue(ShadowToast.showedToast(refused));
        assertTrue(app.getAllStartedServices().stream().noneMatch(i -> audio.equals(i.getComponent().getClassName())));
        // The first room is left before the second entry so that entry raises its own prompt.
        RoomCoreSupport.leaveHeldRoom();

        // Allowed at the prompt of the next entry (notifications are on): that entry starts the audio service.
        RoomCoreSupport.answerPrompt(RoomCoreSupport.enter(8005), true);
        // At least one started service must target the audio foreground service.
        assertTrue(app.getAllStartedServices().stream().anyMatch(i -> audio.equals(i.getComponent().getClassName())));
    }

    @Test
    public void welcomeMountsWithACardPlayOneAfterAnother() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000061");
        RoomCoreSupport.room(server, "8006", owner.user_info.getId());
        RoomActivity room = RoomCoreSupport.enter(8006);
        // A VAP mount of 10 s (250 frames at 25 fps) in the welcome cache: an mp4 of an ftyp box and its vapc config.
        byte[] config = "{\"info\":{\"v\":2,\"f\":250,\"w\":300,\"h\":400,\"fps\":25}}".getBytes("UTF-8");
        java.io.ByteArrayOutputStream mp4 = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(mp4);
        // The ftyp box is 16 bytes: 4 for the size, 4 for ftyp, 4 for the isom brand and 4 for the
        // zero minor version.
        out.writeInt(16);
        out.writeBytes("ftypisom");
        out.writeInt(0);
        // The vapc box size is its 8-byte header plus the config bytes.
        out.writeInt(8 + config.length);
        out.writeBytes("vapc");
        out.write(config);
        new java.io.File(com.quavoza.www.util.CommonAppConfig.WELCOME_ANIM).mkdirs();
        // The file is named after the last path segment of the mountSvga URL set on the welcome
        // messages below.
        java.nio.file.Files.write(new java.io.File(com.quavoza.www.util.CommonAppConfig.WELCOME_ANIM, "car.mp4").toPath(), mp4.toByteArray());
        // Three guests with that mount and a mount card come in.
        for (int i = 0; i < 3; i++) {
            com.quavoza.www.room.widget.msg.MsgEntity welcome = new com.quavoza.www.room.widget.msg.MsgEntity();
            // Type 3 marks these messages as welcomes carrying a mount and a mount card.
            welcome.type = 3;
            welcome.userName = "guest " + i;
            welcome.mountSvga = server.url() + "/car.mp4";
            welcome.mountCardImage = server.url() + "/card.png";
            RoomDataQueueCenter.INSTANCE.putRoomMsg(welcome, false);
        }
        // Mount animations are added to the parent of the barrage view, which this test scans.
        android.view.ViewGroup anim = (android.view.ViewGroup) room.findViewById(R.id.barrage).getParent();
        assertNotNull(RoomCoreSupport.eventually(() -> {
            for (int i = 0; i < anim.getChildCount(); i++)
                if (anim.getChildAt(i) instanceof com.quavoza.www.room.caranim.CarBottomAnim) return true;
            return null;
        }));
        // The first mount ends and its card leaves: the second one plays, the third still waits.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        // Eleven seconds outlast the 10 s mount, so the first has ended and the second is playing,
        // leaving one welcome still queued.
        assertEquals(1, RoomDataQueueCenter.INSTANCE.getRoomWelcomeAnim().size());
    }

    @Test
    public void welcomeSvgaMountsWithoutACardPlayOneAfterAnother() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000071");
        RoomCoreSupport.room(server, "8007", owner.user_info.getId());
        RoomActivity room = RoomCoreSupport.enter(8007);
        // An SVGA 1.x mount of 2 s (40 frames at 20 fps) in the welcome cache: a zip holding its movie.spec.
        java.io.File mount = new java.io.File(com.quavoza.www.util.CommonAppConfig.WELCOME_ANIM, "car");
        mount.getParentFile().mkdirs();
        // Try-with-resources closes the zip, so the archive is complete on disk before any welcome
        // arrives.
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(mount))) {
            zip.putNextEntry(new java.util.zip.ZipEntry("movie.spec"));
            // 40 frames at 20 fps give the 2 s mount.
            zip.write("{\"movie\":{\"viewBox\":{\"width\":750,\"height\":1334},\"fps\":20,\"frames\":40}}".getBytes("UTF-8"));
        }
        // Two guests with that mount and no mount card come in.
        for (int i = 0; i < 2; i++) {
            com.quavoza.www.room.widget.msg.MsgEntity welcome = new com.quavoza.www.room.widget.msg.MsgEntity();
            welcome.type = 3;
            welcome.userName = "guest " + i;
            welcome.mountSvga = server.url() + "/car.svga";
            RoomDataQueueCenter.INSTANCE.putRoomMsg(welcome, false);
        }
        // The first mount plays to its end, then the second one plays in a view of its own.
        android.view.ViewGroup anim = (android.view.ViewGroup) room.findViewById(R.id.barrage).getParent();
        assertNotNull(RoomCoreSupport.eventually(() -> {
            // Each poll advances the main looper by 100 ms, so the mount timeline moves forward
            // while the test waits.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            int mounts = 0;
            for (int i = 0; i < anim.getChildCount(); i++)
                if (anim.getChildAt(i) instanceof com.opensource.svgaplayer.SVGAImageView && anim.getChildAt(i).getId() == android.view.View.NO_ID) mounts++;
            return mounts == 2 ? true : null;
        }));
    }

    @Test
    public void aGiftAnimationThatCannotBeFetchedMovesOnToTheNextGift() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000091");
        RoomCoreSupport.room(server, "8009", owner.user_info.getId());
        RoomCoreSupport.enter(8009);
        // Two gifts whose VAP animations cannot be downloaded: the network drops their requests.
        okhttp3.OkHttpClient client = com.lzy.okgo.OkGo.getInstance().getOkHttpClient();
        com.lzy.okgo.OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            // Only requests whose path ends in .mp4 fail, with a ConnectException; every other
            // request goes through unchanged.
            if (chain.request().url().encodedPath().endsWith(".mp4")) throw new java.net.ConnectException("network is down");
            return chain.proceed(chain.request());
        }).build());
        try {
            java.util.List<com.quavoza.www.room.data.MessageGiftBean> gifts = new java.util.ArrayList<>();
            for (int i = 0; i < 2; i++) {
                com.quavoza.www.room.data.MessageGiftBean gift = new com.quavoza.www.room.data.MessageGiftBean();
                // Gift type 2 with an .mp4 URL selects the VAP animation download that the
                // interceptor breaks.
                gift.giftType = 2;
                gift.svgaUrl = server.url() + "/gift" + i + ".mp4";
                gifts.add(gift);
            }
            // putGiftAnim is a suspend function, so Java calls it inside runBlocking and passes
            // the continuation as done.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, done) -> RoomDataQueueCenter.INSTANCE.putGiftAnim(gifts, done));
            // The first download fails: the second gift is still taken from the queue.
            assertNotNull(RoomCoreSupport.eventually(() -> RoomDataQueueCenter.INSTANCE.getMGiftQueue().isEmpty() ? true : null));
        } finally {
            // Restoring the client in finally keeps later tests off the failing interceptor.
            com.lzy.okgo.OkGo.getInstance().setOkHttpClient(client);
        }
    }
}
