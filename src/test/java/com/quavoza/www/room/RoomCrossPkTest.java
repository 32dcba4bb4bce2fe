/*
 * Drives the room screen against the local dev server to check cross-room PK from both sides: the
 * owner who sends an invite from the PK bar or the tools sheet, and the seat host who accepts or
 * refuses one. `setUp` starts a fresh server before each test, and `tearDown` leaves the room and
 * stops it. `enter` logs in both room owners, stores their logins in `ownerA` and `ownerB` for the
 * helpers, and opens one room. The other owner's actions go straight to the server through
 * `RoomCoreSupport.post`, and `shown`, `root` and `text` poll for a dialog and read its views. The
 * last test needs no server room at all.
 */
package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.bean.ReceiveInvitationBean;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.dialog.ReceivePKInvitationDialog;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.room.RoomHost;
import com.quavoza.www.ui.room.RoomToolsFragment;
import com.quavoza.www.ui.room.adapter.RoomToolsListAdapter;
import com.quavoza.www.ui.room.RoomSmallPKSeatView;
import com.quavoza.www.ui.room.pk.PKMatchRecyclerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Cross-room PK: the invite from a PK room, the other room's seat host asked, the PK's start, scores, result and end. */
@RunWith(RobolectricTestRunner.class)
public class RoomCrossPkTest {
    private DevServer server;
    /**
     * Set by `enter` in each test. `ownerA` always logs in with 13800000181 and `ownerB` with
     * 13800000182, whichever room the app enters.
     */
    private RespLogin.LoginBean ownerA, ownerB;

    @Before
    public void setUp() throws Exception {
        server = RoomCoreSupport.startServer();
    }

    @After
    public void tearDown() {
        // Leaving first matters: it may still send the app's exit of the room to the server, which
        // must still be running.
        RoomCoreSupport.leaveHeldRoom();
        server.stop();
    }

    /** Rooms a and b in PK mode, b open to cross PK; the app logs in last as the owner of the room it enters. */
    private RoomActivity enter(String a, String b, boolean asA) throws Exception {
        // `login` also stores the login in the app's config, so only the second login remains the
        // app's user. With `asA` true, 182 logs in first and 181 last, so the app acts as the
        // owner of room a.
        RespLogin.LoginBean first = RoomCoreSupport.login(server, asA ? "13800000182" : "13800000181");
        RespLogin.LoginBean last = RoomCoreSupport.login(server, asA ? "13800000181" : "13800000182");
        ownerA = asA ? last : first;
        ownerB = asA ? first : last;
        // Both rooms get `game_id` -2. Only room b gets `cross_pk_switch` 2, the value the
        // tools-tile test later sees on room 8187 once the switch is turned on.
        RoomCoreSupport.room(server, a, ownerA.user_info.getId()).put("game_id", -2);
        JSONObject roomB = RoomCoreSupport.room(server, b, ownerB.user_info.getId());
        roomB.put("game_id", -2);
        roomB.put("cross_pk_switch", 2);
        // `RoomCoreSupport.enter` takes the room number as an int, so the string number is parsed
        // here.
        RoomActivity room = RoomCoreSupport.enter(Integer.parseInt(asA ? a : b));
        // The PK launch button appears only once the room's PK layout is in place, so later taps
        // do not run ahead of it.
        RoomHost.eventually(() -> room.findViewById(R.id.tv_launch_pk) != null);
        return room;
    }

    /** A dialog shown under tag (the app's dialogs hold their views in the dialog, not the fragment). */
    private static DialogFragment shown(FragmentManager fm, String tag) throws InterruptedException {
        // This polls up to 200 rounds of 25 ms, running the main looper each time. It returns null
        // if the dialog never appears, and callers then fail on first use.
        return RoomCoreSupport.eventually(() -> {
            Fragment f = fm.findFragmentByTag(tag);
            // A fragment counts as shown only once it is added and its dialog exists, because the
            // views are read from that dialog's window. A fragment of another kind under the tag
            // would fail this cast.
            return f != null && f.isAdded() && ((DialogFragment) f).getDialog() != null ? (DialogFragment) f : null;
        });
    }

    private static View root(DialogFragment dialog) {
        return dialog.getDialog().getWindow().getDecorView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The other room's invite from its owner's app. */
    private void inviteFromA(String a, String b) throws Exception {
        // The invite is sent as the owner of room a with `duration` 5 and `type` 1. A 200 `code`
        // means the server accepted it and will notify room b.
        JSONObject reply = RoomCoreSupport.post(server, ownerA, "/live/cross/pk/invite", "roomId=" + a + "&toRoomId=" + b + "&duration=5&type=1");
        assertEquals(200, reply.getIntValue("code"));
    }

    @Test
    public void inviteFromThePkBarSendsThePickedRoomAndTime() throws Exception {
        RoomActivity room = enter("8181", "8182", true);
        // The app here owns room 8181, so the launch button opens the invite dialog.
        tap(room.findViewById(R.id.tv_launch_pk));
        DialogFragment dialog = shown(room.getSupportFragmentManager(), "PKInviteDialog");
        View root = root(dialog);
        // The match list holds the rooms open to a cross PK.
        RecyclerView list = root.findViewById(R.id.invite_recycler);
        // Only room 8182 is open to cross PK, so exactly one match row is expected, named by
        // `room()` as "room 8182".
        RoomHost.eventually(() -> ((PKMatchRecyclerAdapter) list.getAdapter()).getData().size() == 1);
        assertEquals("room 8182", ((PKMatchRecyclerAdapter) list.getAdapter()).getData().get(0).getRoom_name());

        tap(root.findViewById(R.id.ll_select_time));
        DialogFragment times = shown(dialog.getChildFragmentManager(), "PkSelectTimeDialog");
        RecyclerView rows = root(times).findViewById(R.id.rv_time);
        // Scrolling alone does not create the row's holder. The poll repeats until layout has
        // bound position 1, checking the list on each try.
        rows.scrollToPosition(1);
        tap(RoomCoreSupport.eventually(() -> {
            UserInput.assertUsable(rows);
            return rows.findViewHolderForAdapterPosition(1);
        }).itemView);
        ShadowLooper.idleMainLooper();
        // Position 1 of the time list shows 10 minutes, and the server later records `duration` 10
        // for it.
        assertEquals("10分钟>", text(root, R.id.tv_pk_time));
        assertFalse(times.isAdded());

        // The search tab: no id, an id not searched yet, an unknown room: nothing is sent.
        tap(root.findViewById(R.id.tv_search_tab));
        // Searching with an empty id shows a toast and sends nothing.
        tap(root.findViewById(R.id.tv_search));
        assertEquals("请输入房间ID", ShadowToast.getTextOfLatestToast());
        EditText id = root.findViewById(R.id.et_roomId);
        type(id, "9999");
        // Matching on an id that has not been searched shows a toast instead of sending an invite.
        tap(root.findViewById(R.id.tv_match));
        assertEquals("未找到房间", ShadowToast.getTextOfLatestToast());
        // Searching the unknown id 9999 fills the no-room label and shows a toast.
        tap(root.findViewById(R.id.tv_search));
        RoomHost.eventually(() -> "暂无房间".equals(text(root, R.id.tv_search_noroom)));
        assertEquals("未找到该房间", ShadowToast.getTextOfLatestToast());

        type(id, "8182");
        tap(root.findViewById(R.id.tv_search));
        RoomHost.eventually(() -> "room 8182".equals(text(root, R.id.tv_search_name)));
        // Only after room 8182 was found does matching send the invite and close the dialog.
        tap(root.findViewById(R.id.tv_match));
        RoomHost.eventually(() -> !dialog.isAdded());
        assertEquals("操作成功，等待对方应答", ShadowToast.getTextOfLatestToast());
        // The server is new for this test, so the only stored cross PK is the one just sent.
        JSONObject pk = server.crossPks.values().iterator().next();
        assertEquals("8181", pk.getString("from"));
        assertEquals("8182", pk.getString("to"));
        assertEquals(10, pk.getIntValue("duration"));
    }

    @Test
    public void anInviteFromTheMatchListSendsThePickedTime() throws Exception {
        RoomActivity room = enter("8189", "8190", true);
        tap(room.findViewById(R.id.tv_launch_pk));
        DialogFragment dialog = shown(room.getSupportFragmentManager(), "PKInviteDialog");
        View root = root(dialog);
        RecyclerView list = root.findViewById(R.id.invite_recycler);
        RoomHost.eventually(() -> ((PKMatchRecyclerAdapter) list.getAdapter()).getData().size() == 1);
        tap(root.findViewById(R.id.ll_select_time));
        RecyclerView rows = root(shown(dialog.getChildFragmentManager(), "PkSelectTimeDialog")).findViewById(R.id.rv_time);
        rows.scrollToPosition(1);
        tap(RoomCoreSupport.eventually(() -> {
            UserInput.assertUsable(rows);
            return rows.findViewHolderForAdapterPosition(1);
        }).itemView);
        ShadowLooper.idleMainLooper();
        assertEquals("10分钟>", text(root, R.id.tv_pk_time));

        // The row's button is polled because row 0 has a holder only after the list has been laid
        // out.
        tap(RoomCoreSupport.eventually(() -> {
            UserInput.assertUsable(list);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            return row == null ? null : row.itemView.findViewById(R.id.iv_invite);
        }));
        RoomHost.eventually(() -> !dialog.isAdded());
        assertEquals(10, server.crossPks.values().iterator().next().getIntValue("duration"));
    }

    @Test
    public void theToolsTileOpensTheRoomToCrossPk() throws Exception {
        RoomActivity room = enter("8187", "8188", true);
        // The controller opens the room's bottom sheet directly, and its second tab holds the
        // tools.
        RoomDataCenter.getInstance().getController().showGameDialog();
        DialogFragment more = shown(room.getSupportFragmentManager(), "RoomMoreBottomDialog");
        // The tools tab.
        com.quavoza.www.ui.widget.view.MagicIndicator tabs = root(more).findViewById(R.id.indicator);
        tap((View) ((net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator) tabs.getNavigator()).getPagerTitleView(1));
        // The pager scrolls to it as the screen is drawn.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View sheet = root(more);
        // `createBitmap` rejects a zero width or height, so this also needs the sheet to have been
        // laid out by now.
        sheet.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));
        // The tools fragment is looked up among the sheet's child fragments and returned only once
        // its view exists.
        RoomToolsFragment tools = RoomCoreSupport.eventually(() -> {
            for (Fragment f : more.getChildFragmentManager().getFragments()) if (f instanceof RoomToolsFragment && f.getView() != null) return (RoomToolsFragment) f;
            return null;
        });
        RecyclerView grid = tools.requireView().findViewById(R.id.recycler);
        // The owner's tiles of a PK room end with the cross PK switch, off.
        RoomHost.eventually(() -> grid.getAdapter().getItemCount() == 10);
        int last = grid.getAdapter().getItemCount() - 1;
        assertEquals(10, ((RoomToolsListAdapter) grid.getAdapter()).getData().get(last).getClickId());
        // The scroll is repeated on each try so the last tile is bound before it is tapped.
        tap(RoomCoreSupport.eventually(() -> {
            grid.scrollToPosition(last);
            UserInput.assertUsable(grid);
            return grid.findViewHolderForAdapterPosition(last);
        }).itemView);

        View ask = root(shown(room.getSupportFragmentManager(), "RoomIsOpenPkDialog"));
        assertEquals("是否确认开启跨房 PK", text(ask, R.id.tv_content));
        tap(ask.findViewById(R.id.tv_sure));
        // Confirming must change the server's record for the app's room 8187, not just the
        // switch's display.
        RoomHost.eventually(() -> server.rooms.get("8187").getIntValue("cross_pk_switch") == 2);
        RoomHost.eventually(() -> "跨房 PK已开启".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void acceptedInvitationRunsThePkAndItsEndShowsTheResult() throws Exception {
        // With `asA` false, the app is the owner of room 8184, the room being invited.
        RoomActivity room = enter("8183", "8184", false);
        // Both owners sit on seat 0. The refusal test shows that only seats 0 and 1 receive the
        // invitation.
        RoomCoreSupport.post(server, ownerA, "/seat/up_seat", "room_num=8183&seat_num=0");
        RoomCoreSupport.post(server, ownerB, "/seat/up_seat", "room_num=8184&seat_num=0");
        inviteFromA("8183", "8184");
        View invitation = root(shown(room.getSupportFragmentManager(), "ReceivePKInvitationDialog"));
        assertEquals("room 8183", text(invitation, R.id.tv_name));
        tap(invitation.findViewById(R.id.tv_invitation_accept));

        // Started: the start animation, the countdown, the other room's host on the far seats.
        shown(room.getSupportFragmentManager(), "PKStartPlayDialog");
        // The invite's `duration` of 5 is expected to show as a running countdown beginning with
        // 04.
        RoomHost.eventually(() -> text(room.getWindow().getDecorView(), R.id.tv_pk_countdown).startsWith("PK进行中 04:"));
        RoomSmallPKSeatView far = room.findViewById(R.id.side_seatView0);
        // The far seats show the other room's host, `ownerA`.
        assertEquals(ownerA.user_info.getId(), far.getSeatEntity().getUserId());
        assertEquals(View.VISIBLE, room.findViewById(R.id.tv_quit_pk).getVisibility());

        // A gift in the other room counts for it.
        server.wallets.get(ownerA.user_info.getId()).put("diamond", 50);
        RoomCoreSupport.post(server, ownerA, "/user/send_room_gift", "room_num=8183&gift_id=" + RoomCoreSupport.rose(server) + "&quantity=3&to_uid=" + ownerA.user_info.getId());
        View bar = room.findViewById(R.id.pk_progress_view);
        RoomHost.eventually(() -> {
            // Each try moves the looper on by one second, so timed score refreshes can run.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return "30".equals(text(bar, R.id.tv_right_score));
        });
        assertEquals("0", text(bar, R.id.tv_left_score));

        // The end: the result (the other room won), then the punishment, which the host ends.
        server.endCrossPk(server.crossPks.keySet().iterator().next());
        View result = root(shown(room.getSupportFragmentManager(), "PKResultDialog"));
        // The app's own room is named on the left, and the winning room's 30 points are on the
        // right.
        assertEquals("room 8184", text(result, R.id.tv_left_name));
        assertEquals("30 PK值", text(result, R.id.tv_right_score));
        // Closing the result dialog moves the bar into the punishment phase, with a countdown
        // starting at 02. Tapping quit then returns it to waiting and removes the PK on the
        // server.
        tap(result.findViewById(R.id.tv_cancel));
        RoomHost.eventually(() -> text(room.getWindow().getDecorView(), R.id.tv_pk_countdown).startsWith("PK惩罚中 02:"));
        assertEquals("退出惩罚", text(room.getWindow().getDecorView(), R.id.tv_quit_pk));
        tap(room.findViewById(R.id.tv_quit_pk));
        RoomHost.eventually(() -> "等待发起PK".equals(text(room.getWindow().getDecorView(), R.id.tv_pk_countdown)));
        assertTrue(server.crossPks.isEmpty());
    }

    @Test
    public void aRefusalStartsNothingAndOffTheHostSeatsNoOneIsAsked() throws Exception {
        RoomActivity room = enter("8185", "8186", false);
        // The invited owner sits on seat 1, which still receives the invitation.
        RoomCoreSupport.post(server, ownerB, "/seat/up_seat", "room_num=8186&seat_num=1");
        inviteFromA("8185", "8186");
        DialogFragment invitation = shown(room.getSupportFragmentManager(), "ReceivePKInvitationDialog");
        tap(root(invitation).findViewById(R.id.tv_invitation_refuse));
        // Refusing must both drop the PK on the server and close the dialog.
        RoomHost.eventually(() -> server.crossPks.isEmpty() && !invitation.isAdded());
        assertEquals("等待发起PK", text(room.getWindow().getDecorView(), R.id.tv_pk_countdown));

        // Off seats 0 and 1 the invitation is not for this app.
        RoomCoreSupport.post(server, ownerB, "/seat/up_seat", "room_num=8186&seat_num=3");
        RoomSmallPKSeatView seat = room.findViewById(R.id.seatView3);
        // Waiting until seat 3 shows the owner makes sure the move has reached the app before the
        // second invite is sent.
        RoomHost.eventually(() -> seat.getSeatEntity() != null && ownerB.user_info.getId().equals(seat.getSeatEntity().getUserId()));
        inviteFromA("8185", "8186");
        // Only 20 tries, about half a second of sleeping, since the dialog is expected never to
        // appear and null is the passing result.
        assertTrue(RoomCoreSupport.eventually(() -> {
            Fragment f = room.getSupportFragmentManager().findFragmentByTag("ReceivePKInvitationDialog");
            return f != null && f.isAdded() ? f : null;
        }, 20) == null);
    }

    @Test
    public void anInvitationOnAScreenThatIsRecreatedGoesAwayWithoutACrash() throws Exception {
        // A bare screen with no room or server involvement is enough, since the dialog gets its
        // bean directly.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ReceiveInvitationBean invite = new ReceiveInvitationBean();
        invite.roomId = "8188";
        invite.roomName = "room 8188";
        new ReceivePKInvitationDialog(invite).show(screen.get().getSupportFragmentManager(), "ReceivePKInvitationDialog");
        assertEquals("room 8188", text(root(shown(screen.get().getSupportFragmentManager(), "ReceivePKInvitationDialog")), R.id.tv_name));

        // A rotation rebuilds the screen and its fragments; the invitation itself is not kept.
        screen.recreate();
        ShadowLooper.idleMainLooper();
        // After recreation the tag finds nothing, so no rebuilt copy of the dialog is left behind.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("ReceivePKInvitationDialog"));
        // This screen is built here rather than through `started`, so `leaveHeldRoom` would not
        // end it and the test ends it itself.
        screen.pause().stop().destroy();
    }
}
