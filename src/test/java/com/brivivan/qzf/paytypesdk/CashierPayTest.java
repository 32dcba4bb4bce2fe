package com.brivivan.qzf.paytypesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.brivivan.paytypesdk.activity.H5KjWebActivity;
import com.brivivan.paytypesdk.activity.JsBridge;
import com.brivivan.paytypesdk.activity.SandWebActivity;
import com.brivivan.paytypesdk.activity.UrlWebActivity;
import com.brivivan.qzf.paytypesdk.base.CallBack;
import com.brivivan.qzf.paytypesdk.base.ErrorEnum;
import com.brivivan.qzf.paytypesdk.base.PayTypeSdk;
import com.brivivan.qzf.paytypesdk.base.Resp;
import com.brivivan.qzf.paytypesdk.gateway.PayGatewayServer;
import com.brivivan.qzf.paytypesdk.http.HttpRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pay SDK's cashier (PayTypeSdk.cashierPay) against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CashierPayTest {
    private final PayGatewayServer gateway = new PayGatewayServer();
    private final List<Resp> results = new ArrayList<>();
    private final CallBack callBack = results::add;
    private Activity activity;
    private String cashier;

    @Before
    public void setUp() throws Exception {
        gateway.start();
        System.setProperty(HttpRequest.GATEWAY_PROPERTY, gateway.baseUrl());
        cashier = gateway.baseUrl() + "/gateway/cashier/";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        gateway.stop();
        System.clearProperty(HttpRequest.GATEWAY_PROPERTY);
    }

    /** cashierPay ignores a call within 1 s of the last one. */
    private void pay(String tokenId) throws InterruptedException {
        Thread.sleep(1100);
        PayTypeSdk.getInstance().cashierPay(activity, cashier + tokenId, callBack);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void cashierOpensThePagesTheGatewayOffersAndReportsItsErrors() throws Exception {
        // One function code: the order is placed (/pay) and its URL page opens.
        gateway.addTrade("T1", "05030001");
        pay("T1");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(UrlWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(cashier + "T1", page.getStringExtra("url"));
        assertEquals(Arrays.asList("POST /gateway/trade/record/info T1 ", "POST /gateway/trade/pay T1 05030001"),
                gateway.getRequests());
        assertTrue(results.isEmpty());

        // Leaving the page ends the flow as FINISH; nothing is paid.
        UrlWebActivity urlPage = Robolectric.buildActivity(UrlWebActivity.class, page).setup().get();
        urlPage.findViewById(R.id.imgbtn_back).performClick();
        assertEquals("FINISH", results.get(0).status);
        assertEquals("05030001", results.get(0).funcCode);
        assertTrue(urlPage.isFinishing());
        assertFalse(gateway.isPaid("T1"));

        // Several codes: the cashier page opens without placing an order.
        gateway.addTrade("T2", "02020004", "06030001");
        pay("T2");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        page = shadowOf(activity).getNextStartedActivity();
        assertEquals(SandWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(3, gateway.getRequests().size());

        // The cashier page picks quick pay: its own page opens with the gateway's form.
        SandWebActivity sandPage = Robolectric.buildActivity(SandWebActivity.class, page).setup().get();
        new JsBridge(sandPage).sdJsPassJsonToNative("{\"status\":\"success\",\"funcCode\":\"06030001\",\"prepayData\":\"<p>form</p>\"}");
        assertTrue(sandPage.isFinishing());
        page = shadowOf(sandPage).getNextStartedActivity();
        H5KjWebActivity quickPage = Robolectric.buildActivity(H5KjWebActivity.class, page).setup().get();
        WebView webView = quickPage.findViewById(R.id.wv);
        View spinner = quickPage.findViewById(R.id.spinner_kit);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 80);
        assertEquals(View.GONE, spinner.getVisibility());
        quickPage.onBackPressed();
        assertEquals("FINISH", results.get(1).status);
        assertEquals("06030001", results.get(1).funcCode);

        // The cashier page's "close" from JS is a user-back error.
        pay("T2");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        sandPage = Robolectric.buildActivity(SandWebActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        new JsBridge(sandPage).closeBack();
        assertEquals("ERROR", results.get(2).status);
        assertEquals(ErrorEnum.ERR_USER_BACK.getCode(), results.get(2).errCode);

        // Gateway errors come back as the gateway's code; an unsupported code as the SDK's.
        pay("NOPE");
        await(() -> results.size() == 4);
        assertEquals("P40001", results.get(3).errCode);
        gateway.addTrade("T3", "09990001");
        pay("T3");
        await(() -> results.size() == 5);
        assertEquals(ErrorEnum.ERR_FUNC_CODE_NOT_SUPPORT.getCode(), results.get(4).errCode);

        // No gateway: a network error.
        gateway.stop();
        pay("T1");
        await(() -> results.size() == 6);
        assertEquals(ErrorEnum.ERR_NET_REQUEST.getCode(), results.get(5).errCode);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
