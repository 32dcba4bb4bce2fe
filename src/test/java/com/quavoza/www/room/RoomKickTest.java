/*
 * Drives a room screen against the dev server to check the room's sanctions on the app's user. An
 * owner's kick posted to /live/tick_out_room must close the screen, show a toast and clear the
 * held room id. Seat-ban and mute entries on the room record must stop a seat tap before any
 * /seat/up_seat call and keep a text from reaching the IM. The owner's manage menu must send the
 * duration picked from its list. Each test logs in its users, builds a room with
 * RoomCoreSupport.room, enters it, acts through views, the controller or direct posts, then reads
 * back toasts, dialogs and the inherited server's calls.
 */
package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.util.CommonAppConfig;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** The room's own checks on its user: kicked out while inside, banned from the seats and muted. */
@RunWith(RobolectricTestRunner.class)
public class RoomKickTest extends RoomCoreSupport {
    @Test
    public void kickedByTheOwnerTheUserLeavesTheRoomAndIsToldWhy() throws Exception {
        // Two logins; the later one, me, is the user the app runs as, and the owner's bean is only
        // used to post as him.
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000071");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000072");
        RoomCoreSupport.room(server, "8007", owner.user_info.getId());
        RoomActivity room = RoomCoreSupport.enter(8007);

        // The owner's kick, from his own app: the server tells the room's members.
        assertEquals(DevServer.SUCCESS, RoomCoreSupport.post(server, owner, "/live/tick_out_room",
                "uid=" + me.user_info.getId() + "&room_num=8007&type=1&date=30").getIntValue("code"));
        // The lambda yields null until the screen is finishing, so the assert gets a non-null
        // value only once the kick has closed the room.
        assertNotNull("the room closes", RoomCoreSupport.eventually(() -> room.isFinishing() ? true : null));
        assertEquals("你已被踢出聊天室", ShadowToast.getTextOfLatestToast());
        // The data center holds no room id afterwards: the kick left the room rather than keeping
        // it in a mini window.
        assertTrue(RoomDataCenter.getInstance().getRoomId().isEmpty());
    }

    /**
     * Both lists name the user before the room is entered; the seat tap and a text send must each
     * be refused in the app.
     */
    @Test
    public void aUserBannedFromTheSeatsAndMutedCannotTakeASeatOrSpeak() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000081");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000082");
        // One entry, with the user's id as both uid and im_id, goes into both the seat ban list
        // and the mute list below.
        JSONObject banned = new JSONObject();
        banned.put("uid", me.user_info.getId());
        banned.put("im_id", me.user_info.getId());
        JSONObject r = RoomCoreSupport.room(server, "8008", owner.user_info.getId());
        r.put("seat_black", new JSONArray(java.util.List.of(banned)));
        r.put("mute", new JSONArray(java.util.List.of(banned)));
        // Microphone permission is granted so the seat tap is not held by a permission request,
        // leaving the ban as what refuses it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RoomActivity room = RoomCoreSupport.enter(8008);

        tap(room.findViewById(R.id.seatView3).findViewById(R.id.img_head));
        ShadowLooper.idleMainLooper();
        assertEquals("你已经被拉黑", ShadowToast.getTextOfLatestToast());
        // The refusal happens in the app: no seat request reaches the server.
        assertFalse(server.calls.stream().anyMatch(c -> c.route.equals("/seat/up_seat")));

        // IM messages sent so far; the same count after the send shows the mute stopped the text
        // before the IM.
        int sent = V2TIMManager.getInstance().getSentMessages().size();
        RoomDataCenter.getInstance().getController().onTextSend(null, "hello", false, false);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("系统禁言至"));
        assertEquals(sent, V2TIMManager.getInstance().getSentMessages().size());
    }

    /** The latest panel's rows by their titles, as the screen shows them. */
    private static Map<String, View> rows() {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_options);
        UserInput.assertUsable(list);
        // LinkedHashMap keeps the screen's order, so keySet().toString() below reads like [10, 60,
        // 1440]; a repeated title would keep only its last row.
        Map<String, View> rows = new LinkedHashMap<>();
        // Only the list's child views are read, the rows laid out on screen, not every adapter
        // item.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(((TextView) row.findViewById(R.id.tv_title)).getText().toString(), row);
        }
        return rows;
    }

    @Test
    public void theOwnerMutesAndKicksForADurationTheRoomSettingOffers() throws Exception {
        // The guest logs in first so the owner, logged in last, is the app's user and can manage
        // the guest.
        String guest = RoomCoreSupport.login(server, "13800000074").user_info.getId();
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000073");
        RoomCoreSupport.room(server, "8010", owner.user_info.getId());
        RoomCoreSupport.enter(8010);
        // Waits for the app config's tab title bean to have loaded before the manage menu is
        // opened.
        assertNotNull(RoomCoreSupport.eventually(() -> CommonAppConfig.getInstance().getTabTitleBean()));

        // The manage menu's mute and kick ask for a duration from the room setting's list; the one picked is sent.
        String[][] cases = {{"聊天室禁言", "[10, 60, 1440]", "60", "/live/forbid_send_msg", "time"},
                {"踢出聊天室", "[30, 120, 1440]", "120", "/live/tick_out_room", "date"}};
        // Each case: c[0] the menu row, c[1] the expected duration rows, c[2] the one tapped, c[3]
        // the route and c[4] the parameter that must carry it; for the kick, tapping 120 must post
        // /live/tick_out_room with date=120.
        for (String[] c : cases) {
            RoomDataCenter.getInstance().getController().showManageWindow(guest, "访客");
            ShadowLooper.idleMainLooper();
            tap(rows().get(c[0]));
            ShadowLooper.idleMainLooper();
            // rows() now reads the latest dialog, the duration list the menu row opened.
            Map<String, View> times = rows();
            assertEquals(c[1], times.keySet().toString());
            tap(times.get(c[2]));
            // findFirst is enough because each case posts to its own route once.
            DevServer.Call sent = RoomCoreSupport.eventually(() ->
                    server.calls.stream().filter(x -> x.route.equals(c[3])).findFirst().orElse(null));
            assertEquals(c[2], sent.params.get(c[4]));
        }
        // After the kick case the server lists the guest in the room's kicked array.
        assertTrue(server.rooms.get("8010").getJSONArray("kicked").contains(guest));
    }
}
