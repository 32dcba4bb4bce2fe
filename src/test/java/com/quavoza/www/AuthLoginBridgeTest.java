/*
 * Calls the yoio/auth_login method channel the way Dart does, through DartExecutor.invokeFromDart,
 * and collects each answer in a ReplyRecorder. It covers carrier one-click login and risk tokens,
 * refusals before the agreement or without a SIM, QQ login answered through onActivityResult, and
 * WeChat login completed by WXEntryActivity through WechatAuthBridge. The agreement flag in
 * Flutter's shared preferences must be set before the SDKs are reached.
 */
package com.quavoza.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.chuanglan.shanyan_sdk.C00;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.quavoza.www.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.dart.DartExecutor.ReplyRecorder;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** yoio/auth_login as Dart calls it; activity results forwarded as MainActivity does. */
@RunWith(RobolectricTestRunner.class)
public class AuthLoginBridgeTest {
    private static final String CHANNEL = "yoio/auth_login";
    private FlutterActivity activity;
    private AuthLoginBridge bridge;
    private DartExecutor dart;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FlutterActivity.class).setup().get();
        // The bridge posts to a main-looper handler, so its replies land only when the looper
        // idles, as call does.
        bridge = new AuthLoginBridge(activity, new Handler(Looper.getMainLooper()));
        // Registered on the activity's own engine, so invokeFromDart on that engine's executor
        // reaches this bridge.
        bridge.register(activity.getFlutterEngine());
        dart = activity.getFlutterEngine().getDartExecutor();
    }

    private void acceptAgreement() {
        activity.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("flutter.has_seen_agreement", true).commit();
    }

    private ReplyRecorder call(String method) {
        ReplyRecorder reply = dart.invokeFromDart(CHANNEL, method, null);
        // Idling lets replies posted to the main looper arrive before the recorder is read.
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    /**
     * Successful replies are maps, so this cast only spares the casts at each assertion.
     */
    private static Map<?, ?> map(Object value) {
        return (Map<?, ?>) value;
    }

    @Test
    public void oneClickLoginGivesTheCarrierTokenWithARiskToken() {
        acceptAgreement();
        // Gives the test device a phone number before prepareOneClickLogin.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800000031");
        assertEquals(Boolean.TRUE, map(call("prepareOneClickLogin").getValue()).get("success"));
        ReplyRecorder reply = call("requestOneClickLogin");
        // The request stays unanswered until the user acts on the auth page.
        assertFalse(reply.isAnswered());
        // The user taps the login button on the auth page.
        OneKeyLoginManager.getInstance().tapLogin();
        shadowOf(Looper.getMainLooper()).idle();
        Map<?, ?> value = map(reply.getValue());
        assertFalse(((String) value.get("token")).isEmpty());
        assertFalse(((String) value.get("ydToken")).isEmpty());
        // The login reply carries the carrier token plus a risk token tagged with the login
        // business id.
        assertEquals(AuthLoginBridge.Companion.getLOGIN_BUSI_YIDUN(), value.get("ydBusinessId"));
        assertNotNull(value.get("traceId"));

        // Risk tokens for the phone code and the withdrawal carry their own business ids.
        assertEquals(AuthLoginBridge.Companion.getCODE_BUSI_YIDUN(), map(call("requestPhoneCodeRiskToken").getValue()).get("businessId"));
        assertEquals(AuthLoginBridge.Companion.getWITHDRAW_BUSI_YIDUN(), map(call("requestWithdrawRiskToken").getValue()).get("businessId"));
    }

    @Test
    public void oneClickLoginRefusals() {
        // Before the agreement the SDK is not touched.
        assertEquals("agreement_not_accepted", map(call("prepareOneClickLogin").getValue()).get("message"));
        assertEquals("UNAVAILABLE", call("requestOneClickLogin").getErrorCode());

        // Without a SIM the page cannot open; Dart gets the reason.
        acceptAgreement();
        // With no SIM the auth page cannot open, and the SDK's reason text is passed on as the
        // error message.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_ABSENT);
        ReplyRecorder reply = call("requestOneClickLogin");
        assertEquals("UNAVAILABLE", reply.getErrorCode());
        assertEquals("无法识别sim卡或没有sim卡", reply.getErrorMessage());
        // A method the bridge does not know answers notImplemented.
        assertTrue(call("logout").isNotImplemented());
    }

    @Test
    public void qqLoginAnswersFromTheActivityResult() {
        acceptAgreement();
        // QQ is not installed yet, so the request is refused.
        assertEquals("UNAVAILABLE", call("requestQQLogin").getErrorCode());

        PackageInfo qq = new PackageInfo();
        qq.packageName = C00.QQ_PACKAGE;
        qq.versionName = "9.0.0";
        shadowOf(activity.getPackageManager()).installPackage(qq);
        ReplyRecorder reply = call("requestQQLogin");
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(C00.QQ_PACKAGE, login.intent.getPackage());
        // Passes the request code back as MainActivity forwards results. The JSON in the response
        // extra supplies the openid.
        bridge.onActivityResult(login.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(C00.EXTRA_RESPONSE, "{\"openid\":\"OPEN1\"}"));
        assertEquals("OPEN1", map(reply.getValue()).get("openid"));
        assertEquals("qq", map(reply.getValue()).get("platform"));

        // Cancelled in QQ.
        reply = call("requestQQLogin");
        login = shadowOf(activity).getNextStartedActivityForResult();
        bridge.onActivityResult(login.requestCode, Activity.RESULT_CANCELED, new Intent());
        // A cancelled result answers the pending call with CANCELLED.
        assertEquals("CANCELLED", reply.getErrorCode());
    }

    @Test
    public void wechatLoginCompletesThroughTheEntryActivity() {
        acceptAgreement();
        // No WeChat on this device: refused before any request.
        assertEquals("UNAVAILABLE", call("requestWechatLogin").getErrorCode());

        // WeChat's answer arrives in WXEntryActivity and completes the waiting call.
        ReplyRecorder first = new ReplyRecorder();
        ReplyRecorder waiting = new ReplyRecorder();
        WechatAuthBridge.INSTANCE.setPendingResult(first, "t0", "yd0", "biz");
        // Only one WeChat call waits at a time: the second setPendingResult answers the first with
        // CANCELLED.
        WechatAuthBridge.INSTANCE.setPendingResult(waiting, "t1", "yd1", "biz");
        assertEquals("CANCELLED", first.getErrorCode());
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "CODE1";
        // The trace id after the bar matches the waiting call's t1. The reply then carries the
        // WeChat code along with that call's own trace id and risk token.
        resp.state = "yoio_flutter_login|t1";
        entry.onResp(resp);
        assertEquals("CODE1", map(waiting.getValue()).get("code"));
        assertEquals("t1", map(waiting.getValue()).get("traceId"));
        assertEquals("yd1", map(waiting.getValue()).get("ydToken"));
        // The entry activity finishes after it has handled the answer.
        assertTrue(entry.isFinishing());

        ReplyRecorder cancelled = new ReplyRecorder();
        WechatAuthBridge.INSTANCE.setPendingResult(cancelled, "t2", "yd2", "biz");
        // The same response is reused with user-cancel, so this new waiting call ends CANCELLED.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        assertEquals("CANCELLED", cancelled.getErrorCode());
    }
}
