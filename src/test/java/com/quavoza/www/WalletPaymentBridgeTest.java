/*
 * Calls startPayment on yoio/wallet_payment as Dart would, on a FlutterActivity whose engine has
 * WalletPaymentBridge registered. Each test checks the reply and the activity that each route
 * starts. startPayment sends fixed order ids along with the method, order type and pay URL under
 * test. status reads the status field of a success reply, while refusals are checked through their
 * error code. The last test drives WalletAlipayWebActivity directly, the page that the
 * order-type-16 route opens.
 */
package com.quavoza.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.brivivan.qzf.paytypesdk.gateway.PayGatewayServer;
import com.brivivan.qzf.paytypesdk.http.HttpRequest;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartExecutor.ReplyRecorder;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** yoio/wallet_payment as Dart calls it, with the bridge registered as MainActivity does. */
@RunWith(RobolectricTestRunner.class)
public class WalletPaymentBridgeTest {
    private FlutterActivity activity;

    @Before
    public void setUp() {
        // Robolectric runs the main looper on the test thread, so anything posted through this
        // Handler runs only when the test idles that looper.
        activity = Robolectric.buildActivity(FlutterActivity.class).setup().get();
        new WalletPaymentBridge(activity, new Handler(Looper.getMainLooper())).register(activity.getFlutterEngine());
    }

    private ReplyRecorder startPayment(String method, String orderType, String payUrl) {
        Map<String, Object> args = new HashMap<>();
        args.put("paymentMethod", method);
        args.put("orderType", orderType);
        args.put("payUrl", payUrl);
        args.put("orderId", "o-1");
        // packageId goes in as the integer 7 and is expected back on the page intent as the string
        // "7".
        args.put("packageId", 7);
        return activity.getFlutterEngine().getDartExecutor().invokeFromDart("yoio/wallet_payment", "startPayment", args);
    }

    private static Object status(ReplyRecorder reply) {
        // Used only on success replies, whose value is a map holding status.
        return ((Map<?, ?>) reply.getValue()).get("status");
    }

    @Test
    public void alipayRoutesByOrderTypeAndLink() throws Exception {
        // Order type 16: the in-app web page, given the order's ids.
        ReplyRecorder reply = startPayment("ALIPAY", "16", "https://pay.local/page");
        // This route and the cashier route reply openedNative; handing a link off through
        // ACTION_VIEW replies openedWeb.
        assertEquals("openedNative", status(reply));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WalletAlipayWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://pay.local/page", page.getStringExtra("payUrl"));
        assertEquals("o-1", page.getStringExtra("orderId"));
        assertEquals("7", page.getStringExtra("packageId"));

        // An alipays:// link goes to the app that handles it.
        reply = startPayment("alipay", "", "alipays://platformapi/startapp?x=1");
        assertEquals("openedWeb", status(reply));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("alipays://platformapi/startapp?x=1", view.getDataString());

        // Order types 10/11: the pay SDK's cashier, which asks the gateway; nothing gets paid.
        PayGatewayServer gateway = new PayGatewayServer().start();
        // Set before the payment starts and cleared in finally, so this gateway address holds only
        // for this part of the test.
        System.setProperty(HttpRequest.GATEWAY_PROPERTY, gateway.baseUrl());
        try {
            gateway.addTrade("W1", "02020004", "06030001");
            Thread.sleep(1100);
            reply = startPayment("alipay", "11", gateway.baseUrl() + "/gateway/cashier/W1");
            assertEquals("openedNative", status(reply));
            // The cashier activity is started after the reply, so this waits up to 500 rounds of
            // 10 ms, about 5 s, idling the main looper each round until a started activity is
            // queued.
            for (int i = 0; i < 500 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("com.brivivan.paytypesdk.activity.SandWebActivity",
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // The cashier was only opened, so the trade stays unpaid.
            assertFalse(gateway.isPaid("W1"));
        } finally {
            gateway.stop();
            System.clearProperty(HttpRequest.GATEWAY_PROPERTY);
        }
    }

    @Test
    public void wechatRoutesAndRefusals() {
        ReplyRecorder reply = startPayment("wechat", "", "weixin://wxpay/bizpayurl?pr=abc");
        assertEquals("openedWeb", status(reply));
        assertEquals("weixin://wxpay/bizpayurl?pr=abc", shadowOf(activity).getNextStartedActivity().getDataString());

        // A JSON order needs WeChat installed; this device has none.
        reply = startPayment("wxpay", "", "{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\"}");
        assertEquals("UNAVAILABLE", reply.getErrorCode());
        // wechat, wxpay and weixin are all taken as the same method; a pay URL that is not JSON is
        // refused as INVALID_ARGUMENT.
        assertEquals("INVALID_ARGUMENT", startPayment("weixin", "", "not json").getErrorCode());
    }

    @Test
    public void badArgumentsAreRefused() {
        // A pay URL of only spaces counts as missing.
        assertEquals("INVALID_ARGUMENT", startPayment("alipay", "", "  ").getErrorCode());
        // An unknown method and missing arguments both give UNAVAILABLE, while a channel method
        // the bridge does not handle replies not-implemented.
        assertEquals("UNAVAILABLE", startPayment("unionpay", "", "x").getErrorCode());
        assertEquals("UNAVAILABLE", activity.getFlutterEngine().getDartExecutor()
                .invokeFromDart("yoio/wallet_payment", "startPayment", null).getErrorCode());
        assertTrue(activity.getFlutterEngine().getDartExecutor()
                .invokeFromDart("yoio/wallet_payment", "queryOrder", null).isNotImplemented());
    }

    @Test
    public void alipayWebPageHandsAlipayLinksOnAndCloses() {
        Intent intent = new Intent(activity, WalletAlipayWebActivity.class).putExtra("payUrl", "https://pay.local/page");
        WalletAlipayWebActivity page = Robolectric.buildActivity(WalletAlipayWebActivity.class, intent).setup().get();
        WebView webView = findWebView(page);
        assertEquals("https://pay.local/page", shadowOf(webView).getLastLoadedUrl());
        // An ordinary link stays in the WebView (false); an alipays link is taken over (true) and
        // started as an activity that carries the link.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://pay.local/next"));
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "alipays://platformapi/startapp?y=2"));
        assertEquals("alipays://platformapi/startapp?y=2", shadowOf(page).getNextStartedActivity().getDataString());
        assertFalse(page.isFinishing());
        // The page finishes after handing the link on, but not at once, only within the next
        // simulated second of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertTrue(page.isFinishing());

        // No pay URL: nothing to show.
        WalletAlipayWebActivity empty = Robolectric.buildActivity(WalletAlipayWebActivity.class,
                new Intent(activity, WalletAlipayWebActivity.class)).setup().get();
        assertTrue(empty.isFinishing());
    }

    private static WebView findWebView(WalletAlipayWebActivity page) {
        // Relies on the WebView being the first child of the content view; anything else there
        // fails the cast.
        android.view.ViewGroup content = page.findViewById(android.R.id.content);
        return (WebView) content.getChildAt(0);
    }
}
