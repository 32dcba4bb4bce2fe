/*
 * Checks the room screen's action bar, for audience and for owner, and the title bar of a room
 * settings screen, with RoomCoreSupport logging users in, creating rooms on the server, entering
 * them and waiting. Taps go through UserInput, and each change that shows up asynchronously, such
 * as a dialog fragment, a badge or a looked-up nickname, is awaited with eventually, whose lambdas
 * return true or null because only a non-null value ends the wait. The order of logins sets up
 * each test: the user logged in last is the one the test then works as.
 */
package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.room.model.impl.room.impl.IMProtocol;
import com.quavoza.www.room.widget.InputTextMsgDialog;
import com.quavoza.www.ui.activity.TransferAccountActivity;
import com.quavoza.www.ui.activity.RoomLiveSaySettingActivity;
import com.quavoza.www.ui.widget.dialog.RoomMoreActionDialog;
import com.quavoza.www.ui.widget.view.TitleView;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The room's action bar (the audience's and the owner's) and the title bar of a room screen. */
@RunWith(RobolectricTestRunner.class)
public class RoomActionBarTest extends RoomCoreSupport {
    @Test
    public void audienceBarOpensTheInputAndTheMoreActions() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000071");
        // Logged in after the owner, this user enters the room as audience.
        RoomCoreSupport.login(server, "13800000072");
        RoomCoreSupport.room(server, "8007", owner.user_info.getId());
        RoomActivity room = RoomCoreSupport.enter(8007);
        View bar = room.findViewById(R.id.actionbar);
        // The audience's bar has no queue badge view at all, not merely a hidden one.
        assertNull("no seat queue badge for the audience", bar.findViewById(R.id.red_point_queue));
        // The mute icon stays gone while this user holds no seat.
        assertEquals("off the seat, no microphone to mute", View.GONE, bar.findViewById(R.id.ic_mute).getVisibility());

        tap(bar.findViewById(R.id.btn_more));
        // The dialog is looked up by its fragment tag after the tap shows it.
        assertNotNull(RoomCoreSupport.eventually(() -> room.getSupportFragmentManager()
                .findFragmentByTag("RoomMoreActionDialog") instanceof RoomMoreActionDialog ? true : null));
        tap(bar.findViewById(R.id.btn_msg));
        assertNotNull(RoomCoreSupport.eventually(() -> room.getSupportFragmentManager()
                .findFragmentByTag("InputTextMsgDialog") instanceof InputTextMsgDialog ? true : null));
    }

    @Test
    public void moreActionsTransferDiamondsToAnotherUserById() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000075");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000076");
        // The server lets this user transfer (its red-packet switch 2) and holds 500 diamonds of his.
        server.users.get(me.user_info.getId()).put("red_bag_hide_status", 2);
        server.wallets.get(me.user_info.getId()).put("diamond", 500);
        RoomCoreSupport.room(server, "8009", owner.user_info.getId());
        RoomActivity room = RoomCoreSupport.enter(8009);
        tap(room.findViewById(R.id.actionbar).findViewById(R.id.btn_more));
        RoomMoreActionDialog more = RoomCoreSupport.eventually(() -> (RoomMoreActionDialog) room.getSupportFragmentManager()
                .findFragmentByTag("RoomMoreActionDialog"));
        // The grid entry is found by its visible title once the dialog's view exists.
        View entry = RoomCoreSupport.eventually(() -> UserInput.titled(more.requireView(), "钻石转账"));
        tap((View) entry.getParent()); // the entry's row (the grid's item)
        // Waits for TransferAccountActivity to be started and returns it.
        TransferAccountActivity page = RoomCoreSupport.started(RoomCoreSupport.host(), TransferAccountActivity.class);

        android.widget.EditText account = page.findViewById(R.id.et_account_info);
        android.widget.EditText diamonds = page.findViewById(R.id.et_diamond_info);
        // The target is the owner, entered by member number rather than uid.
        UserInput.type(account, owner.user_info.getMember_no());
        diamonds.requestFocus(); // leaving the ID field looks its user up
        TextView nickname = page.findViewById(R.id.tv_nickname);
        // Waits until the lookup shows the owner's nickname, so the account is found before the
        // amount is typed.
        RoomCoreSupport.eventually(() -> owner.user_info.getNickname().equals(nickname.getText().toString()) ? true : null);
        UserInput.type(diamonds, "120");
        Thread.sleep(600); // the app's click throttle
        tap(page.findViewById(R.id.btn_confirm));
        // The confirmation is the latest showing dialog that has a diamond field, which tells it
        // apart from other dialogs.
        android.app.Dialog confirm = RoomCoreSupport.eventually(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_diamond) != null ? d : null;
        });
        // The confirmation repeats the amount typed.
        assertEquals("120", ((TextView) confirm.findViewById(R.id.tv_diamond)).getText().toString());
        tap(confirm.findViewById(R.id.btnConfirm));
        // The page finishing marks the end of the transfer.
        RoomCoreSupport.eventually(() -> page.isFinishing() ? true : null);
        assertEquals("转账成功!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // 500 minus 120 leaves 380 for the sender, and the owner ends with exactly 120.
        assertEquals(380, server.wallets.get(me.user_info.getId()).getLongValue("diamond"));
        assertEquals(120, server.wallets.get(owner.user_info.getId()).getLongValue("diamond"));
    }

    @Test
    public void ownerBarShowsTheQueueBadgeWhenAMemberAppliesForASeat() throws Exception {
        RespLogin.LoginBean member = RoomCoreSupport.login(server, "13800000073");
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000074");
        RoomCoreSupport.room(server, "8008", owner.user_info.getId());
        RoomActivity room = RoomCoreSupport.enter(8008);
        // The owner's bar has the badge, gone until someone applies.
        View badge = room.findViewById(R.id.actionbar).findViewById(R.id.red_point_queue);
        assertEquals(View.GONE, badge.getVisibility());

        // The member, in the room (his app joined its group), applies for a seat there.
        V2TIMManager.getInstance().login(member.user_info.getId(), member.im_sign, null);
        V2TIMManager.getInstance().joinGroup("8008", "", null);
        // The custom apply_seat message goes to group 8008, the same id as the room.
        V2TIMManager.getInstance().sendGroupCustomMessage(IMProtocol.getCusMsgJsonStr("apply_seat", "{}").getBytes(), "8008", 2, null);
        // Switches the IM login back to the owner, whose room screen is the one under test.
        V2TIMManager.getInstance().login(owner.user_info.getId(), owner.im_sign, null);
        // The badge turning visible shows the owner's screen took in the seat application.
        assertNotNull(RoomCoreSupport.eventually(() -> badge.getVisibility() == View.VISIBLE ? true : null));
    }

    @Test
    public void titleBarOfTheWelcomeSettingShowsSaveOnTheRight() throws Exception {
        AppCompatActivity host = RoomCoreSupport.host();
        // Opens the welcome setting screen from the host activity, then waits for it to start.
        Navigator.navToRoomLiveSaySetting(host);
        RoomLiveSaySettingActivity say = RoomCoreSupport.started(host, RoomLiveSaySettingActivity.class);
        TitleView bar = say.findViewById(R.id.titleview);
        TextView save = null;
        // Finds the save action among the title bar's direct children by its text.
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof TextView && "保存".contentEquals(((TextView) child).getText())) save = (TextView) child;
        }
        assertNotNull(save);
        UserInput.assertUsable(save);
        // The bar fills the window's width, and the save text ends flush with the bar's right
        // edge.
        assertEquals("the bar spans the screen", bar.getRootView().getWidth(), bar.getWidth());
        assertEquals("the text sits at the right end", bar.getWidth(), save.getRight());
        // Its left edge lies past the first child's right edge, so the save text does not overlap
        // it.
        assertTrue(save.getLeft() > ((ViewGroup) bar).getChildAt(0).getRight());
    }
}
