package com.quavoza.www.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.room.RoomDefaultSeatView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Seats: a tap on a free seat takes it (the server's seat list comes through the IM); leaving frees it. */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatTest {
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
    public void tapAFreeSeatToTakeItThenLeave() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000061");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000062");
        RoomCoreSupport.room(server, "8006", owner.user_info.getId());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppCompatActivity host = RoomCoreSupport.host();
        Navigator.navToJoinLiveChatRoom(host, 8006, "10", "");
        RoomActivity room = RoomCoreSupport.started(host, RoomActivity.class);

        RoomDefaultSeatView seat = room.findViewById(R.id.seatView3);
        seat.findViewById(R.id.img_head).performClick();
        assertNotNull("the seat shows me", RoomCoreSupport.eventually(() ->
                me.user_info.getNickname().equals(((TextView) seat.findViewById(R.id.tv_name)).getText().toString()) ? true : null));
        assertTrue(RoomDataCenter.getInstance().isMeOnSeat());
        assertEquals("3", server.calls.stream().filter(c -> c.route.equals("/seat/up_seat")).findFirst().get().params.get("seat_num"));
        // The seat list comes back once: the mic stays closed (the user opens it), the room is not entered again.
        Thread.sleep(600);
        ShadowLooper.idleMainLooper();
        assertTrue(RoomDataCenter.getInstance().getMuteLocalAudio());
        assertEquals(1, server.calls.stream().filter(c -> c.route.equals("/live/send_in_room_effect")).count());

        // The action bar's mic button leaves the seat.
        RoomDataCenter.getInstance().getController().showUpDownClick();
        assertNotNull("the seat is free again", RoomCoreSupport.eventually(() ->
                !RoomDataCenter.getInstance().isMeOnSeat() ? true : null));
        assertEquals("", ((TextView) seat.findViewById(R.id.tv_name)).getText().toString());
        assertFalse(RoomDataCenter.getInstance().isMeOnSeat());
    }
}
