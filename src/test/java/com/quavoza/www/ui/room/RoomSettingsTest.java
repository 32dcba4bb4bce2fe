/*
 * Robolectric tests that drive the room's settings screen and password dialog through the room
 * controller against a dev server, then check the room record that server keeps. Each test starts
 * logged in as the first user with a room opened in setUp, and stored() reads that room back from
 * the server. openSettings takes the intent the controller starts and builds the settings screen
 * from it, so the screen gets exactly what the room passes. tearDown leaves the held room before
 * it stops the server.
 */
package com.quavoza.www.ui.room;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.activity.RoomSettingActivity;
import com.quavoza.www.ui.widget.dialog.RoomSetPwdDialog;
import com.quavoza.www.ui.widget.view.CodeEditText;
import com.quavoza.www.ui.widget.view.RoomSettingEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The room's settings screen and password, as the room's controller opens them. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsTest {

    /**
     * Holds the server's calls and its rooms map; stored() and the refusal check read them.
     */
    private DevServer server;
    /**
     * Opened in setUp; its room number is the key stored() uses and the room the later users
     * enter.
     */
    private RoomBean room;

    @Before
    public void setUp() throws Exception {
        server = RoomHost.server();
        // This first login opens the room below, so later edits by another login are by someone
        // who is not its owner.
        RoomHost.login(server, "13900000001");
        room = RoomHost.openRoom("老房间");
    }

    @After
    public void tearDown() {
        com.quavoza.www.room.RoomCoreSupport.leaveHeldRoom(); // before the server goes, which its leave requests reach
        server.stop();
    }

    /**
     * Robolectric records a started activity instead of launching it, so the intent is taken from
     * the host and built by hand; setup() runs it through create, start and resume. If the
     * controller started nothing, started is null and getComponent throws.
     */
    private RoomSettingActivity openSettings() {
        RoomHost.Host host = RoomHost.host();
        RoomDataCenter.getInstance().getController().showRoomSettingPanel();
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(RoomSettingActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(RoomSettingActivity.class, started).setup().get();
    }

    /**
     * RoomSettingEditText wraps an inner EditText with id et_input; text must go into that inner
     * field to be read on save.
     */
    private static void typeInto(RoomSettingActivity screen, int field, String text) {
        type(((RoomSettingEditText) screen.findViewById(field)).findViewById(R.id.et_input), text);
    }

    /** The title bar's save text (its third child), shown, which saves. */
    private static void save(RoomSettingActivity screen) {
        // The save text is found by position in the title bar, so the text and visibility checks
        // fail at once if that order changes.
        android.widget.TextView save = (android.widget.TextView) ((android.view.ViewGroup) screen.findViewById(R.id.title_view)).getChildAt(2);
        assertEquals("保存", save.getText().toString());
        assertEquals(android.view.View.VISIBLE, save.getVisibility());
        tap(save);
    }

    /**
     * The server keys rooms by the room number as a string, hence String.valueOf.
     */
    private JSONObject stored() {
        return server.rooms.get(String.valueOf(room.getRoom_num()));
    }

    @Test
    public void editedNameNoticeAndWelcomeAreSavedAndTheScreenCloses() throws Exception {
        RoomSettingActivity screen = openSettings();
        EditText name = screen.findViewById(R.id.et_name).findViewById(R.id.et_input);
        assertEquals("老房间", name.getText().toString());
        typeInto(screen, R.id.et_name, "新房间");
        typeInto(screen, R.id.et_notice, "今晚八点开唱");
        typeInto(screen, R.id.et_welcome, "欢迎光临");
        save(screen);
        // Saving waits on the server's answer, so the test polls until the screen finishes, which
        // follows a successful save.
        RoomHost.eventually(screen::isFinishing);
        assertEquals("新房间", stored().getString("name"));
        assertEquals("今晚八点开唱", stored().getString("notification"));
        assertEquals("欢迎光临", stored().getString("say_welcome"));
    }

    @Test
    public void anEmptiedNameIsNotSavedAndANonManagerIsRefused() throws Exception {
        RoomSettingActivity screen = openSettings();
        // Typing an empty string clears the name field.
        typeInto(screen, R.id.et_name, "");
        save(screen);
        // Runs the posted work so the toast for the empty name is shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入房间名称~", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("老房间", stored().getString("name"));

        // Another user in the room edits the notice: the server refuses, the screen stays with the edit.
        RoomHost.login(server, "13900000002");
        // Entering the room makes the next host() the second user's room screen.
        RoomHost.enter(room.getRoom_num());
        RoomSettingActivity visitor = openSettings();
        typeInto(visitor, R.id.et_notice, "我来改公告");
        // Counting calls before the save lets the next check prove the request reached the server,
        // so the refusal comes from the server and not from the screen.
        int before = server.calls.size();
        save(visitor);
        RoomHost.eventually(() -> "没有权限".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.calls.size() > before);
        assertFalse(visitor.isFinishing());
        // The room never had a notice, so null shows the refused edit changed nothing.
        assertEquals(null, stored().getString("notification"));
    }

    @Test
    public void ownerSetsTheRoomPasswordAndAVisitorMustGiveIt() throws Exception {
        RoomHost.Host host = RoomHost.host();
        // The dialog is opened with the argument 1 as the room controller takes it.
        RoomDataCenter.getInstance().getController().showRoomSetPwdDialog(1);
        ShadowLooper.idleMainLooper();
        RoomSetPwdDialog dialog = (RoomSetPwdDialog) host.getSupportFragmentManager().findFragmentByTag("RoomSetPwdDialog");
        type(dialog.getDialog().findViewById(R.id.et_sms_code), "2468");
        tap(dialog.getDialog().findViewById(R.id.btn_confirm));
        // The server record and the toast each arrive only after the request returns, so both are
        // polled.
        RoomHost.eventually(() -> "2468".equals(stored().getString("passwd")));
        RoomHost.eventually(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The room's local data takes the new password as well, not only the server.
        assertEquals("2468", RoomDataCenter.getInstance().getLiveBean().getPasswd());

        // A third user asks to enter directly through the HTTP call: the wrong password gives a
        // null result, the right one a non-null one.
        RoomHost.login(server, "13900000003");
        assertEquals(null, RoomHost.call(cb -> com.quavoza.www.net.util.ChatRoomHttpUtil.roomServer(
                room.getRoom_num(), "1111", "", "", cb)));
        assertTrue(RoomHost.call(cb -> com.quavoza.www.net.util.ChatRoomHttpUtil.roomServer(
                room.getRoom_num(), "2468", "", "", cb)) != null);
    }
}
