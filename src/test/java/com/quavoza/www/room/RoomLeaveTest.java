/*
 * Enters room 8004, or a room the owner opens, through the app's own navigation and checks how
 * each way out ends on the screen, in the room data center and on the dev server. Unlike the
 * sibling tests it does not extend RoomCoreSupport but calls its static helpers. setUp starts a
 * server, logs in an owner and then the user the app acts as, and creates the owner's room;
 * tearDown lets go of any room the app still holds and then stops the server. The exit and back
 * tests enter through enter(), which also checks that the server counts one member online.
 */
package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.room.data.RoomDataCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Leaving the room: exit from the room menu, or back to the mini window keeping the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomLeaveTest {
    /**
     * Started fresh for each test by setUp and stopped by tearDown.
     */
    private DevServer server;
    /**
     * The second login, the user the app acts as in room 8004.
     */
    private RespLogin.LoginBean me;

    @Before
    public void setUp() throws Exception {
        server = RoomCoreSupport.startServer();
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000041");
        // Logged in after the owner so the app runs as this user.
        me = RoomCoreSupport.login(server, "13800000042");
        RoomCoreSupport.room(server, "8004", owner.user_info.getId());
    }

    @After
    public void tearDown() {
        // Runs first, while the server is still up, to let go of a room the back test leaves held
        // in the mini window.
        RoomCoreSupport.leaveHeldRoom();
        server.stop();
    }

    /**
     * Opens room 8004 the way the app does, waits for the room screen to start, and checks the
     * server has exactly one member online.
     */
    private RoomActivity enter() throws InterruptedException {
        AppCompatActivity host = RoomCoreSupport.host();
        Navigator.navToJoinLiveChatRoom(host, 8004, "10", "");
        RoomActivity room = RoomCoreSupport.started(host, RoomActivity.class);
        // One online member: the user just entered; the owner is only logged in.
        assertEquals(1, server.rooms.get("8004").getJSONArray("online").size());
        return room;
    }

    @Test
    public void exitFromTheRoomMenuLeavesTheRoomOnTheServer() throws Exception {
        RoomActivity room = enter();
        // The top bar's menu button opens the room menu (controller.showRoomCloseDialog).
        tap(room.findViewById(R.id.iv_room_menu));
        ShadowLooper.idleMainLooper();
        // The room menu is a popup window, so it is read as the application's latest one.
        View menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(menu.findViewById(R.id.ll_exit_room));
        // Exit finishes the screen and clears the held room id at once; the server's side is
        // waited for below.
        assertTrue(room.isFinishing());
        assertTrue(RoomDataCenter.getInstance().getRoomId().isEmpty());
        // The server's online list empties only after the screen is gone, so it is polled before
        // the assert.
        RoomCoreSupport.eventually(() -> server.rooms.get("8004").getJSONArray("online").isEmpty() ? true : null);
        assertTrue(server.rooms.get("8004").getJSONArray("online").isEmpty());
    }

    @Test
    public void theOwnerClosesHisRoomAndItsEndPageShowsItsFigures() throws Exception {
        // The owner logs in last so the app acts as him and createChatRoom below opens his room.
        RespLogin.LoginBean guest = RoomCoreSupport.login(server, "13800000043");
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000044");
        // The owner opens his own room the way the app does.
        RoomCoreSupport.Result opened = new RoomCoreSupport.Result();
        com.quavoza.www.net.util.ChatRoomHttpUtil.createChatRoom("我的房间", "", opened);
        // The new room's number is read from the creation result's JSON once it has arrived.
        String num = com.alibaba.fastjson.JSON.parseObject(RoomCoreSupport.eventually(opened.data::get).toString()).getString("room_num");
        // While it is open a guest follows him and gives him three roses.
        server.wallets.get(guest.user_info.getId()).put("diamond", 30);
        RoomCoreSupport.post(server, guest, "/user/attention", "to_uid=" + owner.user_info.getId());
        RoomCoreSupport.post(server, guest, "/user/send_room_gift", "to_uid=" + owner.user_info.getId() + "&gift_id=" + RoomCoreSupport.rose(server) + "&quantity=3&room_num=" + num);
        // Room screens of earlier tests (never destroyed here) would hear the room's end too.
        com.quavoza.www.room.observer.RoomDataObserver.INSTANCE.getRoomFinishListener().clear();
        RoomActivity room = RoomCoreSupport.enter(Integer.parseInt(num));

        // The room menu's close, confirmed: the room ends and its end page shows what the server counted.
        tap(room.findViewById(R.id.iv_room_menu));
        ShadowLooper.idleMainLooper();
        View menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View close = menu.findViewById(R.id.ll_close_room);
        // The close entry is polled until visible before it is tapped.
        RoomCoreSupport.eventually(() -> close.getVisibility() == View.VISIBLE ? true : null);
        tap(close);
        ShadowLooper.idleMainLooper();
        // Close asks for confirmation in a dialog; its confirm button ends the room.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        // The end page counts as ready only when a RoomFinishFragment with a view shows a turnover
        // of 30, so the other figures are read after they have come.
        View end = RoomCoreSupport.eventually(() -> {
            for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments())
                if (f instanceof com.quavoza.www.ui.widget.dialog.RoomFinishFragment && f.getView() != null
                        && "30".equals(((android.widget.TextView) f.requireView().findViewById(R.id.tv_turnover)).getText().toString())) return f.getView();
            return null;
        });
        assertEquals("3", ((android.widget.TextView) end.findViewById(R.id.tv_gift_num)).getText().toString());
        // +1 is the guest's one follow while the room was open.
        assertEquals("+1", ((android.widget.TextView) end.findViewById(R.id.tv_attention)).getText().toString());
        // The server no longer has the ended room.
        assertFalse(server.rooms.containsKey(num));
        // Its close leaves the room's screen.
        tap(end.findViewById(R.id.iv_close));
        assertTrue(room.isFinishing());
    }

    @Test
    public void backMinimisesAndTheSameRoomReopensWithoutAskingTheServer() throws Exception {
        RoomActivity room = enter();
        // Back finishes the screen but keeps the room: mini window on, room id 8004 still held,
        // and the user still counted online.
        room.onBackPressed();
        assertTrue(room.isFinishing());
        assertTrue(RoomDataCenter.getInstance().isRoomMiniWindow());
        assertEquals("8004", RoomDataCenter.getInstance().getRoomId());
        assertEquals(1, server.rooms.get("8004").getJSONArray("online").size());

        // Calls from here on are the reopen's; the subList below checks only those.
        int calls = server.calls.size();
        AppCompatActivity host = RoomCoreSupport.host();
        Navigator.navToJoinLiveChatRoom(host, 8004, "10", "");
        RoomActivity again = RoomCoreSupport.started(host, RoomActivity.class);
        // The reopened screen shows the room's name, yet no /live/verify call was made for it.
        assertEquals("room 8004", ((android.widget.TextView) again.findViewById(R.id.tv_room_name)).getText().toString());
        assertFalse(server.calls.subList(calls, server.calls.size()).stream().anyMatch(c -> c.route.equals("/live/verify")));
    }
}
