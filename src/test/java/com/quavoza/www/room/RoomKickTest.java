package com.quavoza.www.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;


import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.room.data.RoomDataCenter;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The room's own checks on its user: kicked out while inside, banned from the seats and muted. */
@RunWith(RobolectricTestRunner.class)
public class RoomKickTest {
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = RoomCoreSupport.startServer();
    }

    @After
    public void tearDown() {
        RoomCoreSupport.leaveHeldRoom();
        server.stop();
    }

    @Test
    public void kickedByTheOwnerTheUserLeavesTheRoomAndIsToldWhy() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000071");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000072");
        RoomCoreSupport.room(server, "8007", owner.user_info.getId());
        RoomActivity room = RoomCoreSupport.enter(8007);

        // The owner's kick, from his own app: the server tells the room's members.
        assertEquals(DevServer.SUCCESS, RoomCoreSupport.post(server, owner, "/live/tick_out_room",
                "uid=" + me.user_info.getId() + "&room_num=8007&type=1&date=30").getIntValue("code"));
        assertNotNull("the room closes", RoomCoreSupport.eventually(() -> room.isFinishing() ? true : null));
        assertEquals("你已被踢出聊天室", ShadowToast.getTextOfLatestToast());
        assertTrue(RoomDataCenter.getInstance().getRoomId().isEmpty());
    }

    @Test
    public void aUserBannedFromTheSeatsAndMutedCannotTakeASeatOrSpeak() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000081");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000082");
        JSONObject banned = new JSONObject();
        banned.put("uid", me.user_info.getId());
        banned.put("im_id", me.user_info.getId());
        JSONObject r = RoomCoreSupport.room(server, "8008", owner.user_info.getId());
        r.put("seat_black", new JSONArray(java.util.List.of(banned)));
        r.put("mute", new JSONArray(java.util.List.of(banned)));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RoomActivity room = RoomCoreSupport.enter(8008);

        room.findViewById(R.id.seatView3).findViewById(R.id.img_head).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("你已经被拉黑", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.stream().anyMatch(c -> c.route.equals("/seat/up_seat")));

        int sent = V2TIMManager.getInstance().getSentMessages().size();
        RoomDataCenter.getInstance().getController().onTextSend(null, "hello", false, false);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("系统禁言至"));
        assertEquals(sent, V2TIMManager.getInstance().getSentMessages().size());
    }
}
