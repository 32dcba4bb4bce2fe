package com.quavoza.www.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.resp.RespLogin;

import com.quavoza.www.ui.widget.dialog.PWDDialogFragment;
import com.quavoza.www.ui.widget.view.CodeEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class RoomEntryTest {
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
    public void enterFromTheHomeListShowsTheRoom() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000011");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000012");
        RoomCoreSupport.room(server, "8001", owner.user_info.getId());
        AppCompatActivity host = RoomCoreSupport.host();
        Navigator.navToJoinLiveChatRoom(host, 8001, "10", "");
        RoomActivity room = RoomCoreSupport.started(host, RoomActivity.class);
        TextView name = room.findViewById(R.id.tv_room_name);
        assertEquals("room 8001", name.getText().toString());
        for (int i = 0; i < 9; i++) {
            assertNotNull(room.findViewById(R.id.class.getField("seatView" + i).getInt(null)));
        }
    }

    @Test
    public void lockedRoomAsksForThePasswordUntilItOpensAndAClosedRoomIsRefused() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000021");
        RoomCoreSupport.login(server, "13800000022");
        RoomCoreSupport.room(server, "8002", owner.user_info.getId()).put("passwd", "1234");
        AppCompatActivity host = RoomCoreSupport.host();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());

        Navigator.navToJoinLiveChatRoom(host, 8002, "10", "");
        PWDDialogFragment asked = RoomCoreSupport.eventually(() ->
                (PWDDialogFragment) host.getSupportFragmentManager().findFragmentByTag("pwdDialogFragment"));
        assertNotNull("a 202 from /live/verify asks for the password", asked);
        ((CodeEditText) asked.getDialog().findViewById(R.id.et_sms_code)).setText("0000");
        asked.getDialog().findViewById(R.id.tvConfirm).performClick();
        PWDDialogFragment again = RoomCoreSupport.eventually(() -> {
            PWDDialogFragment f = (PWDDialogFragment) host.getSupportFragmentManager().findFragmentByTag("pwdDialogFragment");
            return f != asked ? f : null;
        });
        assertNotNull("a wrong password asks again", again);
        assertNull(app.getNextStartedActivity());

        ((CodeEditText) again.getDialog().findViewById(R.id.et_sms_code)).setText("1234");
        again.getDialog().findViewById(R.id.tvConfirm).performClick();
        RoomActivity room = RoomCoreSupport.started(host, RoomActivity.class);
        assertEquals("room 8002", ((TextView) room.findViewById(R.id.tv_room_name)).getText().toString());
        assertEquals("1234", server.calls.stream().filter(c -> c.route.equals("/live/in_room"))
                .reduce((a, b) -> b).get().params.get("password"));

        // A room the server no longer has (closed): the room error page tells why, no room opens.
        Navigator.navToJoinLiveChatRoom(RoomCoreSupport.host(), 8099, "10", "");
        RoomErrorActivity error = RoomCoreSupport.started(host, RoomErrorActivity.class);
        assertEquals("房间不存在", ((TextView) error.findViewById(R.id.content)).getText().toString());
    }
}
