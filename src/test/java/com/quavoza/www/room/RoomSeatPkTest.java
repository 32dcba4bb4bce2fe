package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.data.RoomDataQueueCenter;
import com.quavoza.www.room.widget.msg.MsgEntity;
import com.quavoza.www.ui.activity.RoomSeatInvitePkActivity;
import com.quavoza.www.ui.adapter.RoomSelPkUserAdapter;
import com.quavoza.www.ui.room.RoomHost;
import com.quavoza.www.ui.widget.dialog.RoomSeatPkResultFragmentDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Seat PK in a room: the invite screen's time and members, the invitee's answer, the PK on the seats and its end. */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatPkTest {
    private DevServer server;
    private RespLogin.LoginBean owner, first, guest;
    private RoomActivity room;

    @Before
    public void setUp() throws Exception {
        server = RoomCoreSupport.startServer();
    }

    @After
    public void tearDown() {
        RoomCoreSupport.leaveHeldRoom();
        // The IM login of the owner's entry ends with the device handed over: the next room logs in anew.
        com.tencent.imsdk.v2.V2TIMManager.getInstance().logout(null);
        server.stop();
    }

    /** The owner in room num with two guests on seats 1 and 2; the owner's invite screen, opened from the room. */
    private RoomSeatInvitePkActivity inviteScreen(String num) throws Exception {
        first = RoomCoreSupport.login(server, "13800000093");
        guest = RoomCoreSupport.login(server, "13800000092");
        owner = RoomCoreSupport.login(server, "13800000091");
        RoomCoreSupport.room(server, num, owner.user_info.getId());
        androidx.appcompat.app.AppCompatActivity host = RoomCoreSupport.host();
        Navigator.navToJoinLiveChatRoom(host, Integer.parseInt(num), "10", "");
        room = RoomCoreSupport.started(host, RoomActivity.class);
        RoomCoreSupport.post(server, first, "/seat/up_seat", "room_num=" + num + "&seat_num=1");
        RoomCoreSupport.post(server, guest, "/seat/up_seat", "room_num=" + num + "&seat_num=2");
        RoomHost.eventually(() -> RoomDataQueueCenter.INSTANCE.getMOnSeatUsers().size() == 2);
        // The entry reads the room's PK list 700 ms after it joins.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        RoomDataCenter.getInstance().getController().showRoomSeatInvitePk();
        RoomSeatInvitePkActivity screen = RoomCoreSupport.started(host, RoomSeatInvitePkActivity.class);
        TextView time = screen.findViewById(R.id.tv_time);
        // The first length on offer is the default.
        RoomHost.eventually(() -> "1分钟".equals(time.getText().toString()));
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static <T extends DialogFragment> T dialog(FragmentActivity on, String tag) throws InterruptedException {
        Object[] found = {null};
        RoomHost.eventually(() -> (found[0] = on.getSupportFragmentManager().findFragmentByTag(tag)) != null);
        return (T) found[0];
    }

    /** A dialog's list with its rows bound. */
    private static RecyclerView rows(View root, int id) throws InterruptedException {
        return RoomCoreSupport.eventually(() -> {
            RecyclerView rv = root.findViewById(id);
            return rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0 ? null : rv;
        });
    }

    /** Taps a row, scrolled to as a user scrolls the list. */
    private static void tapRow(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        UserInput.assertUsable(rv);
        tap(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps these rows of the members dialog (row 0 is the owner's empty seat) and confirms. */
    private static void pick(RoomSeatInvitePkActivity screen, int... positions) throws InterruptedException {
        tap(screen.findViewById(R.id.avatar_left));
        DialogFragment members = dialog(screen, "RoomSelPkUserDialog");
        RecyclerView list = rows(members.requireView(), R.id.rv);
        for (int position : positions) tapRow(list, position);
        tap(members.requireView().findViewById(R.id.btnConfirm));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Starts the invite (the screen picks the pair with the owner's login) and hands the device to
     * the guest before the room's push is handled: one process plays both apps, so the guest's app
     * is the one asked.
     */
    private DialogFragment sendAndSwitchToGuest(RoomSeatInvitePkActivity screen) throws InterruptedException {
        tap(screen.findViewById(R.id.btn_start_seat_pk));
        RoomCoreSupport.switchTo(guest);
        RoomDataCenter.getInstance().setMuteLocalAudio(false); // the guest's app has its seat's mic open
        return dialog(screen, "RoomSeatPkNoticeDialog");
    }

    private static boolean onScreen(String line) {
        for (MsgEntity m : RoomDataQueueCenter.INSTANCE.getRoomMessageList()) if (line.equals(m.content)) return true;
        return false;
    }

    @Test
    public void inviteAcceptedRunsOnTheSeatsAndEndsWithTheResult() throws Exception {
        RoomSeatInvitePkActivity screen = inviteScreen("8091");
        // One member is not a pair: nothing is sent.
        pick(screen, 1);
        tap(screen.findViewById(R.id.btn_start_seat_pk));
        assertEquals("请至少选择两位PK成员", ShadowToast.getTextOfLatestToast());
        assertTrue(server.seatPks.isEmpty());

        tap(screen.findViewById(R.id.layout_time));
        DialogFragment times = dialog(screen, "RoomSelPkTimeDialog");
        tapRow(rows(times.requireView(), R.id.rv_time), 1);
        tap(times.requireView().findViewById(R.id.btn_confirm));
        assertEquals("3分钟", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
        Thread.sleep(600); // the app's click throttle on the member picker
        pick(screen, 2);

        DialogFragment notice = sendAndSwitchToGuest(screen);
        JSONObject pk = server.seatPks.values().iterator().next();
        assertEquals(180000L, pk.getLongValue("time"));
        assertEquals("房间将开启用户" + first.user_info.getId() + "与用户" + guest.user_info.getId(),
                ((TextView) notice.requireView().findViewById(R.id.tv_content)).getText().toString());
        tap(notice.requireView().findViewById(R.id.btn_confirm));

        // Running: the pair's seats show their PK counts, the invite screen lists it.
        View guestPk = room.findViewById(R.id.seatView2).findViewById(R.id.group_pk);
        RoomHost.eventually(() -> guestPk.getVisibility() == View.VISIBLE);
        RoomHost.eventually(() -> screen.findViewById(R.id.layout_empty).getVisibility() == View.GONE);
        // The seats count the PK's three minutes down (the clock the room's activity strip starts).
        TextView clock = room.findViewById(R.id.seatView2).findViewById(R.id.tv_pk_time);
        RoomHost.eventually(() -> clock.getVisibility() == View.VISIBLE && clock.getText().toString().matches("02:5\\d"));
        String shown = clock.getText().toString();
        RoomHost.eventually(() -> clock.getText().toString().compareTo(shown) < 0);

        // Those in a PK can't be picked again.
        Thread.sleep(600);
        tap(screen.findViewById(R.id.avatar_left));
        DialogFragment again = dialog(screen, "RoomSelPkUserDialog");
        RecyclerView busy = rows(again.requireView(), R.id.rv);
        tapRow(busy, 2);
        assertTrue(((RoomSelPkUserAdapter) busy.getAdapter()).sel.isEmpty());
        again.dismiss();

        server.endSeatPk(pk.getString("id"));
        RoomHost.eventually(() -> screen.getSupportFragmentManager()
                .findFragmentByTag("RoomSeatPkNoticeDialog") instanceof RoomSeatPkResultFragmentDialog);
        RoomHost.eventually(() -> onScreen("PK结束，平局"));
        RoomHost.eventually(() -> guestPk.getVisibility() == View.GONE);
    }

    @Test
    public void refusedInviteStartsNothingAndTheRoomIsTold() throws Exception {
        RoomSeatInvitePkActivity screen = inviteScreen("8092");
        // No length picked: the first on offer is sent.
        pick(screen, 1, 2);
        DialogFragment notice = sendAndSwitchToGuest(screen);
        assertEquals(60000L, server.seatPks.values().iterator().next().getLongValue("time"));
        tap(notice.requireView().findViewById(R.id.btn_cancel));

        String line = "用户" + guest.user_info.getId() + "拒绝了PK邀请";
        RoomHost.eventually(() -> onScreen(line));
        assertTrue(server.seatPks.isEmpty());
        assertFalse(notice.isAdded());
    }
}
