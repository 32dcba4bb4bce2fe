/*
 * Drives the wallet's withdraw flow end to end under Robolectric against a DevServer. Each test
 * logs in a fresh user and seeds that user's server-side wallet with 500 coin and cash withdrawal
 * enabled. The test then reaches the points tab and its withdraw page through the app's own
 * navigation. One test binds an account by SMS code, withdraws 100, and checks both the recorded
 * request and the balance dropping to 400. Another checks that bad amounts only raise toasts, and
 * the third exchanges 120 coin for diamonds. Waits poll through MineSession.eventually while the
 * main looper runs.
 */
package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.wallet.BindBankCardActivity;
import com.quavoza.www.ui.wallet.WalletNewActivity;
import com.quavoza.www.ui.wallet.WithDrawNewActivity;
import com.quavoza.www.util.CommonAppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineWithdrawTest {
    /**
     * Tests read its wallets, smsCodes, withdrawals, cashAccounts and calls to check what the app
     * sent.
     */
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        // Logs a new user in against a new server; the wallet below is that user's record, found
        // by the uid the login saved.
        server = MineSession.loginNew("13800000016");
        JSONObject wallet = server.wallets.get(CommonAppConfig.getInstance().getUid());
        // Seeded before any screen opens, so the first wallet load already reads 500 coin.
        wallet.put("coin", 500);
        wallet.put("enable_cash", 1);
    }

    @After
    public void tearDown() {
        // Closes the app's windows before the server stops, so the next test starts with none
        // open.
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    /** The wallet's points tab (tapped), once it shows its withdraw button. */
    private WalletNewActivity openPoints() {
        Navigator.navToWalletNewActivity(RuntimeEnvironment.getApplication());
        WalletNewActivity wallet = MineSession.startNext(WalletNewActivity.class);
        java.util.ArrayList<View> tab = new java.util.ArrayList<>();
        // Finds the tab by its label text among the indicator's views; get(0) takes the first
        // match.
        wallet.findViewById(R.id.indicator).findViewsWithText(tab, "我的积分", View.FIND_VIEWS_WITH_TEXT);
        tap(tab.get(0));
        // The pager slides to the tab's page; the frames Robolectric doesn't draw are drawn here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((androidx.viewpager.widget.ViewPager) wallet.findViewById(R.id.viewpager)).computeScroll();
        View withdraw = wallet.findViewById(R.id.tv_tixian);
        // Polls until the points page's withdraw button is visible.
        MineSession.eventually(() -> withdraw.getVisibility() == View.VISIBLE);
        return wallet;
    }

    /** The points tab's withdraw button, and the withdraw page once it shows the balance. */
    private ActivityController<WithDrawNewActivity> openWithdraw() {
        WalletNewActivity wallet = openPoints();
        tap(wallet.findViewById(R.id.tv_tixian));
        // Robolectric does not launch started activities, so the intent the wallet started is
        // built and set up here.
        ActivityController<WithDrawNewActivity> page =
                Robolectric.buildActivity(WithDrawNewActivity.class, shadowOf(wallet).getNextStartedActivity()).setup();
        TextView balance = page.get().findViewById(R.id.tv_money_num);
        // 500 is the coin seeded in setUp; waiting for it ensures the page has loaded the wallet
        // before any amount is typed.
        MineSession.eventually(() -> "500".equals(balance.getText().toString()));
        return page;
    }

    /**
     * Types the amount into the field and taps confirm; an empty string exercises the empty-input
     * check.
     */
    private static void tapWithdraw(WithDrawNewActivity page, String amount) {
        type((EditText) page.findViewById(R.id.et_withdraw_num), amount);
        tap(page.findViewById(R.id.tv_sure_withdraw));
    }

    @Test
    public void bindAnAlipayAccountAndWithdrawToIt() {
        ActivityController<WithDrawNewActivity> controller = openWithdraw();
        WithDrawNewActivity page = controller.get();
        // A fresh user has no cash account yet, so the unbound prompt shows.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_unbind).getVisibility());
        tap(page.findViewById(R.id.tv_goto_bind));
        BindBankCardActivity bind = MineSession.startNext(BindBankCardActivity.class);
        type((EditText) bind.findViewById(R.id.et_name), "张三");
        type((EditText) bind.findViewById(R.id.et_bankcard_num), "zhangsan@example.com");
        type((EditText) bind.findViewById(R.id.et_phone), "13800000016");
        server.smsCodes.remove("13800000016"); // the login's code
        tap(bind.findViewById(R.id.tv_get_code));
        // The login's code was removed above, so any non-null code seen here comes from this tap's
        // request.
        MineSession.eventually(() -> server.smsCodes.get("13800000016") != null);
        type((EditText) bind.findViewById(R.id.et_sms_code), server.smsCodes.get("13800000016"));
        tap(bind.findViewById(R.id.tv_bind));
        // The bind screen finishes itself once the bind succeeds.
        MineSession.eventually(bind::isFinishing);

        // Back on the withdraw page: it reloads and shows the account.
        controller.pause().resume();
        TextView account = page.findViewById(R.id.tv_bind_info_content);
        MineSession.eventually(() -> "zhangsan@example.com".equals(account.getText().toString()));
        assertEquals(View.GONE, page.findViewById(R.id.ll_unbind).getVisibility());

        tapWithdraw(page, "100");
        ShadowLooper.idleMainLooper(); // the confirmation pops up
        // The confirmation is a popup window, so its confirm button is found through the
        // application's latest popup.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure));
        // Exactly one withdrawal request must reach the server.
        MineSession.eventually(() -> server.withdrawals.size() == 1);
        JSONObject request = server.withdrawals.get(0);
        assertEquals(100, request.getLongValue("money"));
        // The request carries the net estimate, 90.0 for a withdrawal of 100, parsed from a string
        // and compared within 0.001.
        assertEquals(90.0, Double.parseDouble(request.getString("estimate_money")), 0.001);
        // The request must name the account just bound, which is the first of the user's cash
        // accounts on the server.
        assertEquals(server.cashAccounts.get(CommonAppConfig.getInstance().getUid()).getJSONObject(0).getIntValue("id"),
                request.getIntValue("cash_id"));
        TextView balance = page.findViewById(R.id.tv_money_num);
        // 500 minus 100 shows as 400 once the page reloads the balance.
        MineSession.eventually(() -> "400".equals(balance.getText().toString()));
    }

    @Test
    public void emptyTooLargeOrTooSmallAmountsAndAMissingAccountSendNothing() {
        WithDrawNewActivity page = openWithdraw().get();
        // Each case is checked by its toast: empty input, then 600 over the 500 balance, then 5
        // under the 10 minimum, then a valid 100 with no bound account.
        tapWithdraw(page, "");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        tapWithdraw(page, "600");
        assertEquals("提现金额超出可提现余额", ShadowToast.getTextOfLatestToast());
        tapWithdraw(page, "5");
        assertEquals("单笔提现金额为10-5000", ShadowToast.getTextOfLatestToast());
        tapWithdraw(page, "100");
        assertEquals("请先绑定提现账户", ShadowToast.getTextOfLatestToast());
        // With a condition already true, this only idles the main looper once, so any request a
        // tap queued goes out before the calls are checked.
        MineSession.eventually(() -> true);
        // No call may reach the withdraw route or the tax-calculation route.
        for (DevServer.Call c : server.calls) assertTrue(!c.route.equals("/cash/withdraw") && !c.route.equals("/wallets/cash/calc-tax"));
    }

    @Test
    public void exchangeYBeansForDiamondsOnThePointsTab() {
        WalletNewActivity wallet = openPoints();
        // The tab's content is a MyIntegralFragment, so its view is taken from the wallet's
        // fragment manager.
        View points = null;
        for (androidx.fragment.app.Fragment f : wallet.getSupportFragmentManager().getFragments())
            if (f instanceof com.quavoza.www.ui.wallet.MyIntegralFragment) points = f.requireView();
        TextView balance = points.findViewById(R.id.tv_money_num);
        MineSession.eventually(() -> "500".equals(balance.getText().toString()));
        // 120 exchanged from 500 leaves 380 coin and 120 diamonds, checked both on screen and in
        // the server's wallet.
        type((EditText) points.findViewById(R.id.et_number), "120");
        tap(points.findViewById(R.id.tv_goto_exchange));
        MineSession.eventually(() -> "兑换成功!".equals(ShadowToast.getTextOfLatestToast()));
        MineSession.eventually(() -> "380".equals(balance.getText().toString()));
        JSONObject kept = server.wallets.get(CommonAppConfig.getInstance().getUid());
        assertEquals(380, kept.getLongValue("coin"));
        assertEquals(120, kept.getLongValue("diamond"));
    }
}
