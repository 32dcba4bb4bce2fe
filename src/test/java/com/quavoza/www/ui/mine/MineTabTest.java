/*
 * Walks a newly logged-in user through the mine tab, the settings screen and account safety,
 * checking that each tappable entry starts the expected activity. setUp makes a fresh DevServer
 * login, and tearDown closes windows and stops the server. open clears pending started activities,
 * taps one view and returns the intent that tap started. assertOpens repeats open over a table of
 * view ids and activity classes, waiting out the click throttle between taps. Each next screen is
 * built from the intent that was caught, so the next table can run on it.
 */
package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.EditProfileNewActivity;
import com.quavoza.www.ui.activity.HelpFeedbackActivity;
import com.quavoza.www.ui.activity.MainActivity;
import com.quavoza.www.ui.activity.MinePackActivity;
import com.quavoza.www.ui.activity.SuggestionBackActivity;
import com.quavoza.www.ui.activity.WebViewActivity;
import com.quavoza.www.ui.fragment.MineTabFragment;
import com.quavoza.www.ui.mine.accountdelete.AccountDeleteActivity;
import com.quavoza.www.ui.mine.teenmode.TeenActivity;
import com.quavoza.www.ui.mine.userinfo.UserInfoActivity;
import com.quavoza.www.ui.mine.visitor.MyVisitorActivity;
import com.quavoza.www.ui.setting.AccountSafetyActivity;
import com.quavoza.www.ui.setting.BindPhoneActivity;
import com.quavoza.www.ui.setting.BlackListActivity;
import com.quavoza.www.ui.setting.MessageNotificationActivity;
import com.quavoza.www.ui.setting.OtherBindActivity;
import com.quavoza.www.ui.setting.SetLoginPwdActivity;
import com.quavoza.www.ui.wallet.WalletNewActivity;
import com.quavoza.www.util.CommonAppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Set in setUp and stopped in tearDown. The test edits its users map so the nickname shown
     * later comes from it.
     */
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = MineSession.loginNew("13800000015");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    /** Taps the entry shown in shown (a screen's view) and returns the screen it opens. */
    private static Intent open(Activity screen, View shown, int entry) {
        // Drops intents left on the application by earlier taps, then drains the screen's own
        // queue, so the intent read after the tap can only come from this tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // what the screen started on its own
        }
        tap(shown.findViewById(entry));
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The resource entry name in the message shows which entry started nothing.
        assertTrue(screen.getResources().getResourceEntryName(entry) + " opened nothing", next != null);
        return next;
    }

    private static void assertOpens(Activity screen, View shown, Object[][] entries) throws InterruptedException {
        for (Object[] entry : entries) {
            Thread.sleep(600); // the app's click throttle (ClickUtil, 500 ms)
            Intent next = open(screen, shown, (Integer) entry[0]);
            // Class names are compared, and the message names the entry's resource id.
            assertEquals(screen.getResources().getResourceEntryName((Integer) entry[0]),
                    ((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void aUserReachesEachEntryOfTheMineTabAndTheSettingsByTappingWhatIsShown() throws Exception {
        String uid = CommonAppConfig.getInstance().getUid();
        // Renames this user on the server before the main screen loads, so seeing the new name
        // shows the mine tab displays server data.
        server.users.get(uid).put("nickname", "晚风");
        Navigator.navToMainActivity(RuntimeEnvironment.getApplication());
        MainActivity main = MineSession.startNext(MainActivity.class);
        // The fourth child of the tab bar selects the mine tab; its fragment is then found among
        // the attached fragments.
        tap(((ViewGroup) main.findViewById(R.id.tab_group)).getChildAt(3));
        View mine = null;
        // If no MineTabFragment is attached, mine stays null and the next lookup fails.
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MineTabFragment) mine = tab.requireView();
        }
        TextView name = mine.findViewById(R.id.tv_name);
        MineSession.eventually(() -> "晚风".equals(name.getText().toString()));
        // The member number reads "ID: " followed by the uid held in CommonAppConfig.
        assertEquals("ID: " + uid, ((TextView) mine.findViewById(R.id.tv_member_no)).getText().toString());

        // The room entries (RoomListsTest) and the real-name entry (MineRealNameAuthTest) are covered by their own tests;
        // the dress store is shown as the server's settings switch it on (its page: MineDressTest).
        assertOpens(main, mine, new Object[][]{
                {R.id.avatar, UserInfoActivity.class},
                {R.id.iv_edit_info, EditProfileNewActivity.class},
                {R.id.btn_follow, com.quavoza.www.ui.mine.AttentionAndFansActivity.class},
                {R.id.btn_fans, com.quavoza.www.ui.mine.AttentionAndFansActivity.class},
                {R.id.btn_visit, MyVisitorActivity.class},
                {R.id.btn_mine_see, UserInfoActivity.class},
                {R.id.iv_0, WebViewActivity.class},
                {R.id.iv_1, WebViewActivity.class},
                {R.id.ll_user_wallet, WalletNewActivity.class},
                {R.id.ll_recharge, WalletNewActivity.class},
                {R.id.ll_user_pack, MinePackActivity.class},
                {R.id.ll_store, com.quavoza.www.ui.mine.dress.MyDressActivity.class},
                {R.id.iv_add_guild, WebViewActivity.class},
                {R.id.online_kefu, WebViewActivity.class},
                {R.id.iv_suggest, SuggestionBackActivity.class},
                {R.id.version, HelpFeedbackActivity.class},
        });
        // Each direct tap below waits out the same 600 ms throttle as assertOpens.
        Thread.sleep(600);
        tap(mine.findViewById(R.id.tvCopy));
        // Copying shows a toast instead of starting an activity, so it is checked outside the
        // table.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        Thread.sleep(600);
        tap(mine.findViewById(R.id.ll_lock_wealth));
        // The wealth-lock entry opens a popup window rather than an activity, and its title is
        // read from the popup's content view.
        View lock = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("财富值锁定", ((TextView) lock.findViewById(R.id.tv_title)).getText().toString());

        Thread.sleep(600);
        // The settings screen is built from the intent the mine tab started. Its own entries are
        // then checked on its decor view.
        SetActivity settings = Robolectric.buildActivity(SetActivity.class, open(main, mine, R.id.ll_setting)).setup().get();
        assertOpens(settings, settings.getWindow().getDecorView(), new Object[][]{
                {R.id.ll_black_list, BlackListActivity.class},
                {R.id.ll_notice, MessageNotificationActivity.class},
                {R.id.ll_parents, TeenActivity.class},
                {R.id.ll_private, AgreementActivity.class},
                {R.id.ll_version, HelpFeedbackActivity.class},
                {R.id.ll_delete, AccountDeleteActivity.class},
        });
        tap(settings.findViewById(R.id.tv_logout));
        ShadowLooper.idleMainLooper(); // the dialog's window is drawn
        Dialog logout = ShadowDialog.getLatestDialog();
        // Only the confirm label of the latest dialog is checked. The test then taps cancel and
        // goes on with the same settings screen.
        assertEquals(settings.getString(R.string.log_out),
                ((TextView) logout.findViewById(R.id.btn_confirm)).getText().toString());
        tap(logout.findViewById(R.id.btn_cancel));
        tap(settings.findViewById(R.id.ll_clear_cache));
        // Advances the main looper's clock by 2 s so delayed work after the clear-cache tap runs
        // before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(settings.getString(R.string.setting_clear_cache), ShadowToast.getTextOfLatestToast());

        // Account safety, reached from the settings.
        AccountSafetyActivity safety = Robolectric.buildActivity(AccountSafetyActivity.class,
                open(settings, settings.getWindow().getDecorView(), R.id.ll_account)).setup().get();
        TextView phone = safety.findViewById(R.id.tv_bind_phone);
        // Waits until the bound-phone text is non-empty before tapping, so the entries act on a
        // loaded screen.
        MineSession.eventually(() -> phone.getText().length() > 0);
        assertOpens(safety, safety.getWindow().getDecorView(), new Object[][]{
                {R.id.ll_phone_bind, BindPhoneActivity.class},
                {R.id.ll_other_bind, OtherBindActivity.class},
                {R.id.ll_set_pwd, SetLoginPwdActivity.class},
        });
    }
}
