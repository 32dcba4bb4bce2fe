/*
 * Recharges diamonds from the wallet screen against a freshly logged-in DevServer and its payment
 * gateway. The test keeps the default tier and taps pay, then checks the cashier intent and the
 * unpaid order on the server. After that it marks the order paid at the gateway and reopens the
 * wallet to see the diamonds credited.
 */
package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brivivan.paytypesdk.activity.UrlWebActivity;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.wallet.WalletNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineRechargeTest {
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = MineSession.loginNew("13800000019");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    @Test
    public void rechargeOpensTheCashierAndTheOrderStaysUnpaid() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // A package is installed under this name in the shadow package manager, so the device
        // appears to have it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        Navigator.navToWalletNewActivity(RuntimeEnvironment.getApplication());
        WalletNewActivity wallet = MineSession.startNext(WalletNewActivity.class);
        TextView price = wallet.findViewById(R.id.tv_pay_money);
        // The first tier's price and a zero balance show once the wallet has loaded.
        MineSession.eventually(() -> "¥ 6".equals(price.getText().toString())
                && "0".equals(((TextView) wallet.findViewById(R.id.tv_money_num)).getText().toString()));

        // cb_login is ticked before the pay button is tapped.
        tap(wallet.findViewById(R.id.cb_login));
        tap(wallet.findViewById(R.id.ll_goto_pay));
        MineSession.eventually(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        // The cashier is a UrlWebActivity whose url extra points at the gateway's cashier page for
        // this order.
        Intent cashier = shadowOf(wallet).getNextStartedActivity();
        assertEquals(UrlWebActivity.class.getName(), cashier.getComponent().getClassName());
        // D100001 is the id the server gives this order.
        assertEquals(server.gateway.baseUrl() + "/gateway/cashier/D100001", cashier.getStringExtra("url"));

        JSONObject order = server.orders.get("D100001");
        assertEquals("1", order.getString("diamondId"));
        assertEquals("11", order.getString("type"));
        assertEquals(0, order.getIntValue("status"));
        assertFalse(server.gateway.isPaid("D100001"));
        // Creating the order credits nothing.
        assertEquals(0, server.wallets.get(order.getString("uid")).getIntValue("diamond"));
        // The gateway's trade answers UNPAID to the cashier; only a payment there (the test's own) credits the tier.
        MineSession.eventually(() -> server.gateway.getRequests().stream().anyMatch(r -> r.contains("/gateway/trade/record/info D100001")));
        // Even after the cashier has queried the trade, the balance is still 0.
        assertEquals(0, server.wallets.get(order.getString("uid")).getIntValue("diamond"));
        // Marking the order paid at the gateway is what credits the 60 diamonds seen on a fresh
        // wallet screen.
        server.gateway.setPaid("D100001");
        Navigator.navToWalletNewActivity(RuntimeEnvironment.getApplication());
        WalletNewActivity again = MineSession.startNext(WalletNewActivity.class);
        MineSession.eventually(() -> "60".equals(((TextView) again.findViewById(R.id.tv_money_num)).getText().toString()));
    }
}
