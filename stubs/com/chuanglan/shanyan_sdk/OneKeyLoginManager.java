// Stand-in for the ShanYan (chuanglan) one-click login SDK, which no registry serves; not its code.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-click login with no carrier service behind it. Callbacks run on the calling thread.
 * <ul>
 *   <li>init notes the app id and answers 1022. Payloads are {innerCode, innerDesc, message}.</li>
 *   <li>getPhoneInfo and openLoginAuth need init and a ready SIM with its number (TelephonyManager's
 *       SIM state and line 1 number); otherwise they answer 1023 with the reason. getPhoneInfo
 *       answers 1022; openLoginAuth "opens" the auth page (1000) and keeps the login listener
 *       until the page is closed.</li>
 *   <li>{@link #tapLogin()} is the user's tap on the page's login button: the waiting listener
 *       gets 1000 with a token that names the SIM's number (its digits in Base64), which the
 *       app's server reads. Nothing taps it by itself.</li>
 * </ul>
 */
public final class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private Context context;
    private String appId;
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private ActionListener actionListener;
    private OneKeyLoginListener pendingLogin;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        listener.getInitStatus(1022, message(null));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        String failure = unavailableReason();
        listener.getPhoneInfoStatus(failure == null ? 1022 : 1023, message(failure));
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        this.portraitConfig = portrait;
        this.landscapeConfig = landscape;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public void openLoginAuth(boolean finishOnSuccess, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        String failure = unavailableReason();
        if (failure != null) {
            openListener.getOpenLoginAuthStatus(1023, message(failure));
            return;
        }
        pendingLogin = loginListener;
        openListener.getOpenLoginAuthStatus(1000, message(null));
    }

    /** The auth page's login button (the privacy box counts as checked). */
    public void tapLogin() {
        OneKeyLoginListener listener = pendingLogin;
        if (listener == null) {
            return;
        }
        if (actionListener != null) {
            actionListener.ActionListner(3, 1, "");
        }
        try {
            String token = Base64.getEncoder().encodeToString(simNumber().getBytes(StandardCharsets.UTF_8));
            listener.getOneKeyLoginStatus(1000, new JSONObject().put("token", token).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The page's privacy box; there is no page view here. */
    public CheckBox getPrivacyCheckBox() {
        return null;
    }

    public void finishAuthActivity() {
        pendingLogin = null;
    }

    public void removeAllListener() {
        pendingLogin = null;
        actionListener = null;
    }

    private String unavailableReason() {
        if (appId == null) {
            return "not initialized";
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null || telephony.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return "无法识别sim卡或没有sim卡";
        }
        String number = simNumber();
        if (number == null || number.isEmpty()) {
            return "无法获取本机号码";
        }
        return null;
    }

    private String simNumber() {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
    }

    /** {innerCode, innerDesc, message}: innerCode 0 and "success" when failure is null. */
    private static String message(String failure) {
        try {
            return new JSONObject().put("innerCode", failure == null ? 0 : 1)
                    .put("innerDesc", failure == null ? "success" : "failure")
                    .put("message", failure == null ? "success" : failure).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
