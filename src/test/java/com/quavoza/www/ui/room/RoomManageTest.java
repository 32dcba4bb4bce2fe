package com.quavoza.www.ui.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.room.data.RoomDataCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The manage menu the room opens on another user: set a manager; what a visitor is offered. */
@RunWith(RobolectricTestRunner.class)
public class RoomManageTest {

    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = RoomHost.server();
    }

    @After
    public void tearDown() {
        com.quavoza.www.room.RoomCoreSupport.leaveHeldRoom(); // before the server goes, which its leave requests reach
        server.stop();
    }

    /** The titles of the latest manage menu's entries, and the entry views by title. */
    private static List<View> entries() {
        Dialog panel = ShadowDialog.getLatestDialog();
        RecyclerView list = panel.findViewById(R.id.recyclerView_options);
        UserInput.assertUsable(list);
        List<View> items = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) items.add(list.getChildAt(i));
        return items;
    }

    private static View entry(String title) {
        for (View v : entries())
            if (title.equals(((TextView) v.findViewById(R.id.tv_title)).getText().toString())) return v;
        return null;
    }

    @Test
    public void ownerMakesAManagerWhoCannotActOnTheOwnerAndAVisitorCannotMute() throws Exception {
        String guest = RoomHost.login(server, "13900000012");
        String owner = RoomHost.login(server, "13900000011");
        RoomBean room = RoomHost.openRoom("管理房");
        RoomHost.host();
        RoomDataCenter.getInstance().getController().showManageWindow(guest, "访客");
        ShadowLooper.idleMainLooper();
        tap(entry("设为管理"));
        RoomHost.eventually(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.rooms.get(String.valueOf(room.getRoom_num())).getJSONArray("manager").contains(guest));

        // The new manager enters and opens the menu on the owner: no manager toggle, and the
        // server refuses to kick the owner.
        RoomHost.login(server, "13900000012");
        RoomBean seen = RoomHost.enter(room.getRoom_num());
        assertEquals(4, seen.getUserRole(guest));
        RoomHost.host();
        RoomDataCenter.getInstance().getController().showManageWindow(owner, "房主");
        ShadowLooper.idleMainLooper();
        assertEquals(null, entry("设为管理"));
        assertEquals(null, RoomHost.call(cb -> com.quavoza.www.net.util.ChatRoomHttpUtil.tick_out_room(
                owner, room.getRoom_num(), 1, "10", "房主", 0, cb)));
        assertFalse(server.rooms.get(String.valueOf(room.getRoom_num())).containsKey("kicked"));

        // A plain visitor is refused a mute.
        RoomHost.login(server, "13900000013");
        RoomHost.enter(room.getRoom_num());
        assertEquals(null, RoomHost.call(cb -> com.quavoza.www.net.util.ChatRoomHttpUtil.forbid_send_msg(
                guest, room.getRoom_num(), "10", cb)));
        assertTrue(server.rooms.get(String.valueOf(room.getRoom_num())).getJSONArray("mute").isEmpty());
    }

    @Test
    public void ownerBansKicksAndMutesAVisitorOnNoSeatWhoIsThenRefusedAtTheDoor() throws Exception {
        String guest = RoomHost.login(server, "13900000022");
        RoomHost.login(server, "13900000021");
        RoomBean room = RoomHost.openRoom("踢人房");
        String num = String.valueOf(room.getRoom_num());
        RoomHost.host();
        // The guest holds no seat: the seat blacklist and the kick are sent with seat -1.
        RoomDataCenter.getInstance().getController().showManageWindow(guest, "访客");
        ShadowLooper.idleMainLooper();
        tap(entry("拉黑"));
        RoomHost.eventually(() -> server.rooms.get(num).getJSONArray("seat_black").size() == 1);
        // Mute and kick ask for a duration in the time panel first.
        for (String action : new String[]{"聊天室禁言", "踢出聊天室"}) {
            RoomDataCenter.getInstance().getController().showManageWindow(guest, "访客");
            ShadowLooper.idleMainLooper();
            tap(entry(action));
            ShadowLooper.idleMainLooper();
            tap(entries().get(0));
        }
        DevServer.Call kick = RoomHost.eventuallyGet(() -> server.calls.stream().filter(c -> c.route.equals("/live/tick_out_room")).findFirst().orElse(null));
        // The mute and the kick go out side by side: either may be answered first.
        RoomHost.eventually(() -> server.rooms.get(num).getJSONArray("mute").size() == 1);
        assertTrue(server.rooms.get(num).getJSONArray("kicked").contains(guest));
        assertEquals("-1", kick.params.get("seat_num"));

        // The kicked guest (whose app holds no room) is refused at the room's door.
        RoomHost.login(server, "13900000022");
        RoomDataCenter.getInstance().setLiveBean(null);
        com.quavoza.www.room.Navigator.navToJoinLiveChatRoom(RoomHost.host(), room.getRoom_num(), "10", "");
        RoomHost.eventually(() -> "你已被踢出该房间".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.calls.stream().filter(c -> c.route.equals("/live/in_room") && guest.equals(c.uid)).count());
    }
}
