/*
 * Drives PayTypeSdk.cashierPay end to end against a local PayGatewayServer. Each pay opens
 * base/gateway/cashier/<token>. The SDK then looks the trade up and either opens a web page
 * activity, hands the trade to an installed app, or reports an error through the CallBack. Each
 * Resp the CallBack receives is appended to results in order of arrival. The tests build the
 * started activities themselves and drive their back buttons, JS bridges or activity results. They
 * then check the Resp status, funcCode and errCode against the requests and paid flags the gateway
 * recorded.
 */
package com.brivivan.qzf.paytypesdk;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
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
import com.tencent.mm.opensdk.modelpay.PayReq;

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
import org.robolectric.shadows.ShadowActivity;

/** The pay SDK's cashier (PayTypeSdk.cashierPay) against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CashierPayTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server with its own
     * trades and request log.
     */
    private final PayGatewayServer gateway = new PayGatewayServer();
    private final List<Resp> results = new ArrayList<>();
    /**
     * The callback only records. Every results.get(n) assertion relies on answers arriving in the
     * same order as the pays.
     */
    private final CallBack callBack = results::add;
    private Activity activity;
    private String cashier;

    @Before
    public void setUp() throws Exception {
        gateway.start();
        // Routes HttpRequest to this server through the system property. tearDown clears it so it
        // does not reach other tests in the same JVM.
        System.setProperty(HttpRequest.GATEWAY_PROPERTY, gateway.baseUrl());
        // Cashier URL prefix; pay appends the trade token to it.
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
        // Waits 1.1 s, just past the 1 s window, so successive pays in one test are not dropped.
        // Each pay therefore costs at least that long.
        Thread.sleep(1100);
        PayTypeSdk.getInstance().cashierPay(activity, cashier + tokenId, callBack);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 s in all. Each round idles the main looper so
        // that callbacks and activity starts posted there can run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition that never held fails the test here
        // instead of hanging it.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void cashierOpensThePagesTheGatewayOffersAndReportsItsErrors() throws Exception {
        // One function code: the order is placed (/pay) and its URL page opens.
        gateway.addTrade("T1", "05030001");
        pay("T1");
        // The page starts only after the gateway round trips, so the test waits for it instead of
        // checking right after pay.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(UrlWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(cashier + "T1", page.getStringExtra("url"));
        // Each log entry reads method, path, token and code. The lookup carries an empty code
        // (hence the trailing space), and then /pay carries the trade's only code.
        assertEquals(Arrays.asList("POST /gateway/trade/record/info T1 ", "POST /gateway/trade/pay T1 05030001"),
                gateway.getRequests());
        // Opening the page reports nothing; only leaving it does.
        assertTrue(results.isEmpty());

        // Leaving the page ends the flow as FINISH; nothing is paid.
        UrlWebActivity urlPage = Robolectric.buildActivity(UrlWebActivity.class, page).setup().get();
        tap(urlPage.findViewById(R.id.imgbtn_back));
        assertEquals("FINISH", results.get(0).status);
        assertEquals("05030001", results.get(0).funcCode);
        assertTrue(urlPage.isFinishing());
        // Finishing the flow never marks the trade paid on the gateway.
        assertFalse(gateway.isPaid("T1"));

        // Several codes: the cashier page opens without placing an order.
        gateway.addTrade("T2", "02020004", "06030001");
        pay("T2");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        page = shadowOf(activity).getNextStartedActivity();
        assertEquals(SandWebActivity.class.getName(), page.getComponent().getClassName());
        // Two earlier requests plus this trade's lookup make 3: a trade with several codes gets no
        // /pay.
        assertEquals(3, gateway.getRequests().size());

        // The cashier page picks quick pay: its own page opens with the gateway's form.
        SandWebActivity sandPage = Robolectric.buildActivity(SandWebActivity.class, page).setup().get();
        // The cashier page's JSON picks code 06030001 and carries the HTML form as prepayData. In
        // response the cashier page finishes and starts H5KjWebActivity.
        new JsBridge(sandPage).sdJsPassJsonToNative("{\"status\":\"success\",\"funcCode\":\"06030001\",\"prepayData\":\"<p>form</p>\"}");
        assertTrue(sandPage.isFinishing());
        page = shadowOf(sandPage).getNextStartedActivity();
        H5KjWebActivity quickPage = Robolectric.buildActivity(H5KjWebActivity.class, page).setup().get();
        WebView webView = quickPage.findViewById(R.id.wv);
        View spinner = quickPage.findViewById(R.id.spinner_kit);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 80);
        // The spinner is visible while loading, and it is gone once progress reaches 80 here.
        assertEquals(View.GONE, spinner.getVisibility());
        // Backing out of the quick-pay page gives the second result, FINISH, tagged with the code
        // the cashier page chose.
        quickPage.onBackPressed();
        assertEquals("FINISH", results.get(1).status);
        assertEquals("06030001", results.get(1).funcCode);

        // The cashier page's "close" from JS is a user-back error.
        pay("T2");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        sandPage = Robolectric.buildActivity(SandWebActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // closeBack is the JS close action, and it reports ERR_USER_BACK as the third result.
        new JsBridge(sandPage).closeBack();
        assertEquals("ERROR", results.get(2).status);
        assertEquals(ErrorEnum.ERR_USER_BACK.getCode(), results.get(2).errCode);

        // Gateway errors come back as the gateway's code; an unsupported code as the SDK's.
        pay("NOPE");
        // An unknown token gets the gateway's own error code P40001, passed through unchanged as
        // errCode.
        await(() -> results.size() == 4);
        assertEquals("P40001", results.get(3).errCode);
        gateway.addTrade("T3", "09990001");
        pay("T3");
        await(() -> results.size() == 5);
        // The gateway knows 09990001, but the SDK has no page or app for it, so the SDK's
        // unsupported-code error is reported.
        assertEquals(ErrorEnum.ERR_FUNC_CODE_NOT_SUPPORT.getCode(), results.get(4).errCode);

        // No gateway: a network error.
        gateway.stop();
        pay("T1");
        await(() -> results.size() == 6);
        assertEquals(ErrorEnum.ERR_NET_REQUEST.getCode(), results.get(5).errCode);
        // Network failure starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** WeChat, SandBao and UnionPay trades go to their apps; only an app's answer reports, and nothing pays the trade. */
    @Test
    public void appTradesGoToTheirAppsAndOnlyTheirAnswersReport() throws Exception {
        // WeChat: without the app the trade fails; with it, the trade's order goes to WeChat as a pay request.
        gateway.addTrade("W1", "02010005");
        pay("W1");
        await(() -> results.size() == 1);
        // Without the WeChat package the trade fails at once, with ERR_FAIL and a message instead
        // of an intent.
        assertEquals(ErrorEnum.ERR_FAIL.getCode(), results.get(0).errCode);
        assertEquals("WeChat is not installed", results.get(0).exceptionMsg);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Reads the WeChat SDK's expected signature by reflection, so that the installed package
        // matches what the SDK checks.
        java.lang.reflect.Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        wechat.signatures = new Signature[]{new Signature((String) cert.get(null))};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new Bundle();
        // The SDK reads the pay entry class from this metadata; the intent checked at 336 targets
        // it.
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        pay("W1");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent toWechat = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName("com.tencent.mm", "com.tencent.mm.PayEntry"), toWechat.getComponent());
        PayReq order = new PayReq();
        // Rebuilds the PayReq from the intent's extras. Its prepayId is the one the gateway issued
        // for W1.
        order.fromBundle(toWechat.getExtras());
        assertEquals("wxW1", order.prepayId);
        assertTrue(order.checkArgs());
        // Handing off to WeChat adds no result; results still holds only the earlier failure.
        assertEquals(1, results.size());
        // Emptied so the next peek sees only starts made by the next pay.
        shadowOf(activity).clearNextStartedActivities();

        // SandBao: the trade number goes to the app, whose answer is the result; closing it is the user's back.
        ComponentName sandBao = new ComponentName("com.sandbao", "com.sandbao.Pay");
        IntentFilter sandBaoLinks = new IntentFilter(Intent.ACTION_VIEW);
        sandBaoLinks.addCategory(Intent.CATEGORY_DEFAULT);
        sandBaoLinks.addDataScheme("sandbao");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(sandBao);
        // An activity that answers VIEW intents with the sandbao scheme lets the SDK resolve the
        // SandBao app.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(sandBao, sandBaoLinks);
        gateway.addTrade("S1", "02040001");
        pay("S1");
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toSandBao = shadowOf(activity).getNextStartedActivityForResult();
        // The trade number travels as the tn query parameter.
        assertEquals("sandbao://pay?tn=S1", toSandBao.intent.getDataString());
        assertEquals(1, results.size());
        // RESULT_OK with errCode 0000 becomes SUCCESS with the trade's code.
        shadowOf(activity).receiveResult(toSandBao.intent, Activity.RESULT_OK, new Intent().putExtra("errCode", "0000"));
        assertEquals("SUCCESS", results.get(1).status);
        assertEquals("02040001", results.get(1).funcCode);
        pay("S1");
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // A cancelled result with no data intent is reported as ERR_USER_BACK.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(ErrorEnum.ERR_USER_BACK.getCode(), results.get(2).errCode);

        // UnionPay, picked on the cashier page: the page hears the app's answer (request 10).
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.unionpay", "com.unionpay.uppay.PayActivity"));
        // Two codes, so the cashier page opens first and UnionPay is chosen there.
        gateway.addTrade("U1", "02030001", "02040001");
        pay("U1");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        SandWebActivity sandPage = Robolectric.buildActivity(SandWebActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // Empties the host activity's queue; UnionPay is started from sandPage, so that is where
        // the test looks for it.
        shadowOf(activity).clearNextStartedActivities();
        new JsBridge(sandPage).sdJsPassJsonToNative("{\"status\":\"success\",\"funcCode\":\"02030001\",\"prepayData\":\"U1\"}");
        ShadowActivity.IntentForResult toUnionPay = shadowOf(sandPage).getNextStartedActivityForResult();
        // The cashier page starts UnionPay with request code 10, so the answer comes back to
        // sandPage rather than to the host activity.
        assertEquals(10, toUnionPay.requestCode);
        assertEquals("U1", toUnionPay.intent.getStringExtra("tn"));
        assertEquals(3, results.size());
        // pay_result success becomes the fourth result, SUCCESS, and closes the cashier page.
        shadowOf(sandPage).receiveResult(toUnionPay.intent, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        assertEquals("SUCCESS", results.get(3).status);
        assertEquals("02030001", results.get(3).funcCode);
        assertTrue(sandPage.isFinishing());

        // The gateway was told nothing: every trade is still unpaid.
        assertFalse(gateway.isPaid("W1") || gateway.isPaid("S1") || gateway.isPaid("U1"));
    }
}
