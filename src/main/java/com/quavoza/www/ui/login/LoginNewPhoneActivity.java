/*
 * Runs a login screen that offers four ways to sign in: an SMS code for a typed phone number,
 * carrier one-tap login through OneKeyLoginManager, WeChat, and QQ. Each button checks the
 * agreement box first. If the box is unchecked, showHintDialog asks for consent and then replays
 * the chosen action by its type code. YIDunCheckUtil captcha checks come before each network step.
 * One-tap, WeChat and QQ all end in a backend login that stores the session in CommonAppConfig,
 * logs into IM and then leaves this screen. The WeChat result arrives as an EventBus event, and
 * the QQ result arrives through the IUiListener callbacks that onActivityResult feeds.
 */
package com.quavoza.www.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.google.gson.Gson;
import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.quavoza.www.R;
import com.quavoza.www.bean.QQLoginSuccessBean;
import com.quavoza.www.bean.WxLoginResultBean;
import com.quavoza.www.dialog.HintAgreementDialog;
import com.quavoza.www.eventbus.OtherLoginMethedEvent;
import com.quavoza.www.eventbus.WxLoginCallBackEvent;
import com.quavoza.www.hebing.JiChengActivity;
import com.quavoza.www.http.Urls;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.LoginHttpUtil;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.net.util.YIDunCallback;
import com.quavoza.www.pay.wx.WxApiWrapper;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.SetProfileActivity;
import com.quavoza.www.ui.activity.WebViewActivity;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.room.dialog.UserBanHintDialog;
import com.quavoza.www.ui.widget.view.TouchDownButton;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.MMKVProvider;
import com.quavoza.www.util.SpUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.YIDunCheckUtil;
import com.quavoza.www.util.task.ActivityTaskManager;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Listens for clicks on all its own buttons and receives the QQ SDK login result as the
 * IUiListener passed to Tencent.login.
 */
public class LoginNewPhoneActivity extends BaseActivity implements View.OnClickListener, IUiListener {

    private static final String TAG = LoginNewPhoneActivity.class.getSimpleName();
    private EditText etPhone;
    private TouchDownButton btnLogin;
    private AppCompatCheckBox cbLogin;
    private TextView tvContent;
    private IWXAPI api;
    /**
     * Passed with the phone number to send_code and on to the code-entry screen.
     */
    String acode = "86";//区号
    /**
     * The login button is enabled only when the field holds exactly this many characters, checked
     * both on prefill and on every edit.
     */
    int length = 11;//手机号校验位数
    /**
     * These three fields are filled from the one-tap login user info in the IM success callback.
     * toMergeInspectionCheckJump reads them later, in a separate network callback. A profileStatus
     * of 2 sends the user to profile setup.
     */
    private int profileStatus;
    private int sex;
    private String birthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar(R.color.transparent);
        setContentView(R.layout.activity_login_phone_new_v2);
    }

    @Override
    protected void initView() {
        etPhone = findViewById(R.id.et_phone);
        btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(this);
        cbLogin = findViewById(R.id.cb_login);
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.tv_account_login).setOnClickListener(this);
        findViewById(R.id.rl_one_click_login).setOnClickListener(this);
        findViewById(R.id.ll_wx_login).setOnClickListener(this);
        findViewById(R.id.ll_qq_login).setOnClickListener(this);
        // A pending ban reason left in SpUtil is shown once in a dialog together with its time.
        // Both keys are then removed so the dialog does not come back on the next launch.
        String stringValue = SpUtil.getInstance().getStringValue("BanReason");
        if(!TextUtils.isEmpty(stringValue)){
            String time = SpUtil.getInstance().getStringValue("BanTime");
            new UserBanHintDialog(this,stringValue,time).showPopupWindow();
            SpUtil.getInstance().removeValue("BanReason","BanTime");
        }
        //先判断是否为真机
        if(!EmulatorDetectUtil.isEmulator(this)){
            showLoading();
            onePass();
        }
    }

    @Override
    protected void initData() {
        showAgreementText();
        // Prefills the last saved phone number and moves the cursor to its end so typing appends.
        String loginPhone = MMKVProvider.INSTANCE.getString(MMKVProvider.INSTANCE.getLOGIN_PHONE());
        etPhone.setText(loginPhone);
        etPhone.setSelection(loginPhone.length());

        // Uses the same rule as the watcher below. For example, 10 characters gives a disabled
        // button with the grey shape, 11 enables it with the image background, and 12 disables it
        // again. Only the length is checked, not the content.
        if (etPhone.getText().toString().length() == length){
            btnLogin.setEnabled(true);
        }else{
            btnLogin.setEnabled(false);
        }
        if (btnLogin.isEnabled()){
            btnLogin.setBackgroundResource(R.mipmap.img_phone_num_login);
        }else{
            btnLogin.setBackgroundResource(R.drawable.shape_cbcbdc_r25);
        }
        etPhone.setFocusable(true);
        etPhone.requestFocus();
        // Only afterTextChanged acts: it recomputes the enabled state from the new length and then
        // picks the background from that state.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == length){
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }
                if (btnLogin.isEnabled()){
                    btnLogin.setBackgroundResource(R.mipmap.img_phone_num_login);
                } else {
                    btnLogin.setBackgroundResource(R.drawable.shape_cbcbdc_r25);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each branch runs its action when the agreement box is checked. Otherwise it passes a
        // type code to showHintDialog: 1 sends a code, 3 starts one-tap, 4 starts WeChat, 5 starts
        // QQ.
        if (v.getId() == R.id.btn_login) {//发送验证码
            if (!cbLogin.isChecked()){
                showHintDialog(1);
            }else {
                getCode();
            }
        } else if (v.getId() == R.id.tv_account_login) {//账号登录
            Navigator.navToAccountLogin(mContext);
        } else if (v.getId() == R.id.rl_one_click_login) {//一键登录
            if (cbLogin.isChecked()){
                showLoading();
                onePass();
            }else {
                showHintDialog(3);
            }
        } else if (v.getId() == R.id.ll_wx_login) {//微信
            if (cbLogin.isChecked()){
                wxLogin();
            }else {
                showHintDialog(4);
            }
        }else if (v.getId() == R.id.ll_qq_login) {//qq
            if (cbLogin.isChecked()){
                qqLogin();
            }else {
                showHintDialog(5);
            }
        }
    }
    //微信
    private void wxLogin() {
        // The captcha must pass before WeChat is contacted. After a pass, the app is registered
        // and the auth request is sent only if WeChat is installed. The reply comes back as a
        // WxLoginCallBackEvent handled by onWxLoginResultEvent.
        YIDunCheckUtil.checkYiDun("YOUR_YIDUN_CAPTCHA_ID", new YIDunCallback() {
            @Override
            public void success() {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                WxApiWrapper.getInstance().setAppID("YOUR_WX_APP_ID");
                api = WxApiWrapper.getInstance().getWxApi();
                boolean wxAppInstalled = api.isWXAppInstalled();
                if (wxAppInstalled) {
                    api.registerApp("YOUR_WX_APP_ID");
                    api.sendReq(req);
                } else {
                    ToastManager.showShort("请安装微信");
                }
            }
        });
    }
    private void onePass(){
        // Passes the same UI config object twice before the auth page opens. The listener must be
        // set before openLoginAuth so it sees the SDK page's actions.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(QuickLoginUiConfig.getUIConfig(getApplicationContext(),false), QuickLoginUiConfig.getUIConfig(getApplicationContext(),false));
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int actionType, int resultCode, String message) {
                // For this action and result pair, it finds the SDK page's own privacy check box,
                // walks up to that page's Activity and shows the agreement dialog there. When the
                // user confirms, it ticks the SDK box and clicks the SDK login button found by its
                // text. post runs the click after the tick has been processed.
                if(actionType ==3 && resultCode == 0){
                    CheckBox cb = OneKeyLoginManager.getInstance().getPrivacyCheckBox();
                    if(cb != null){
                        Activity activity = findActivityByView(cb);
                        if(activity != null){
                            HintAgreementDialog hintAgreementDialog = new HintAgreementDialog(activity);
                            hintAgreementDialog.setOnClickListener(new HintAgreementDialog.OnClickListener() {
                                @Override
                                public void onSure() {
                                    cb.setChecked(true);
                                    Button button = findLoginButtonByActivity(activity);
                                    if(button != null){
                                        cb.post(() -> button.performClick());
                                    }
                                }
                            });
                            hintAgreementDialog.showPopupWindow();
                        }
                    }
                }
            }
        });
        // The first callback reports whether the auth page opened. On 1000 it only hides the
        // loading view. Any other code also closes the page and drops all listeners.
        OneKeyLoginManager.getInstance().openLoginAuth(true, (jCode, content) -> {
            if(jCode == 1000){
                hideLoading();
            }else{
                hideLoading();
                OneKeyLoginManager.getInstance().finishAuthActivity();
                OneKeyLoginManager.getInstance().removeAllListener();
            }
        }, (code, loginResult) -> {
            if (code == 1000) {//成功
                YIDunCheckUtil.checkYiDun("YOUR_YIDUN_CAPTCHA_ID", new YIDunCallback() {
                    @Override
                    public void success() {
                        sendOneClickCall(loginResult);
                    }
                });
            }else if (code != 1011){//失败
                ToastManager.showShort("一键登录失败,请使用其他方式登录");
                OneKeyLoginManager.getInstance().finishAuthActivity();
                OneKeyLoginManager.getInstance().removeAllListener();
            }
        });
    }
    private void sendOneClickCall(String loginResult){
        // The SDK result is a JSON string. Only its "token" entry is sent to the backend.
        Map<String,Object> loginBean = new Gson().fromJson(loginResult,Map.class);
        String token = (String) loginBean.get("token");
        LoginHttpUtil.oneClickLoginCall(token,new HttpCallback(){

            @Override
            public void onSuccess(int code, Object obj) {
                // A null body or one that does not parse ends the flow with no message.
                if (obj == null) {
                    return;
                }
                RespLogin.LoginBean loginBean = JSONObject.parseObject(obj.toString(), RespLogin.LoginBean.class);
                if (loginBean == null) {
                    return;
                }
                CommonAppConfig instance = CommonAppConfig.getInstance();
                UserBean userInfo = loginBean.user_info;
                // Copies the teenager flag onto the user before the user is stored. setLoginInfo
                // gets the user id in both of its id slots. The IM login is attempted only after
                // the session is saved.
                userInfo.setTeenager(loginBean.teenager);
                instance.setLoginInfo(userInfo.getId(), loginBean.access_token, userInfo.getId(), loginBean.im_sign, loginBean.token_type,true);
                instance.setUserBean(userInfo);
                // Stores the login moment as epoch milliseconds under "login_time".
                MMKVProvider.INSTANCE.put("login_time",System.currentTimeMillis());
                CommonInfoProvider.loginIM(userInfo.getId(), loginBean.im_sign, new V2TIMCallback(){
                    @Override
                    public void onSuccess() {
                        CrashReport.setUserId(userInfo.getMember_no());
                        // Caches the profile fields because the merge check below reports back in
                        // a separate callback.
                        profileStatus = userInfo.getStatus();
                        sex = userInfo.getSex();
                        birthday = userInfo.getBirthday();
                        toMergeInspectionCheckJump();
                    }
                    @Override
                    public void onError(int code, String desc) {
                        ToastManager.showShort("登录失败~请重试");
                    }
                });
            }
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                ToastManager.showShort(msg);
            }
        });
    }

    private void toMergeInspectionCheckJump(){
        MainHttpUtil.toMergeInspectionCheckJump(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object res) {
                // The response is cast straight to boolean. On false, status 2 opens profile setup
                // and leaves the login screens open. Any other status opens the main screen and
                // finishes the account login screen, this class and this instance. On true, a
                // status-2 user first has sex and birthday sent with the other profile fields
                // blank, and the result of that call is ignored. JiChengActivity then opens while
                // this screen stays open.
                if(!(boolean)res){
                    if (profileStatus == 2){
                        SetProfileActivity.forward(mContext);
                    }else {
                        Navigator.navToMainActivity(mContext);
                        ActivityTaskManager.INSTANCE.finishActivity(LoginAccountNewActivity.class);
                        ActivityTaskManager.INSTANCE.finishActivity(LoginNewPhoneActivity.class);
                        finishActivity();
                    }
                }else{
                    if (profileStatus == 2){
                        LoginHttpUtil.update_profile(sex,"","",
                                "","",birthday,new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, Object msg) {
                                    }
                                });
                    }
                    Intent intent = new Intent(LoginNewPhoneActivity.this, JiChengActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                ToastManager.showShort(msg);
            }
        });
    }

    /**
     * Climbs the parent chain from the given view until it finds a view whose context is an
     * Activity. It returns null once a parent is not a View, for example at the root.
     */
    private Activity findActivityByView(View v) {
        View findV = v;
        Activity activity = null;
        while (findV != null) {
            if (findV.getContext() instanceof Activity) {//先判断自己是不是Activity
                activity = (Activity) findV.getContext();
                break;
            } else {
                if (findV.getParent() instanceof View) {//在判断自己的ViewParent是不是View,如果是再获取
                    findV = (View) findV.getParent();
                } else {//都不是直接跳出循环
                    findV = null;
                }
            }
        }
        return activity;
    }

    /**
     * Searches the whole window from the decor view, so it can find the button on the SDK's own
     * Activity.
     */
    private Button findLoginButtonByActivity(Activity activity){
        View decorView = activity.getWindow().getDecorView();
        return findLoginButtonByView(decorView);
    }
    /**
     * Searches depth-first and returns the first Button whose text contains the
     * one_tab_login_with_local_phone string. A Button that does not match ends its branch, because
     * buttons are not searched as groups. Views that are neither a Button nor a ViewGroup give
     * null.
     */
    private Button findLoginButtonByView(View decorView){
        if (decorView instanceof Button) {
            Button button = (Button) decorView;
            String btnText = button.getText().toString();
            String login_btn_text = getString(R.string.one_tab_login_with_local_phone);
            if (btnText.contains(login_btn_text)) {
                return button;
            }
            return null;
        } else if (decorView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) decorView;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                Button btn = findLoginButtonByView(viewGroup.getChildAt(i));
                if (btn != null) {
                    return btn;
                }
            }
            return null;
        }
        return null;
    }
    //qq
    private void qqLogin(){
        // After the captcha passes, it creates the Tencent instance and starts login only if QQ is
        // installed. The result returns through onActivityResult to onComplete, onError or
        // onCancel.
        YIDunCheckUtil.checkYiDun("YOUR_YIDUN_CAPTCHA_ID", new YIDunCallback() {
            @Override
            public void success() {
                Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", LoginNewPhoneActivity.this);
                boolean wxAppInstalled = tencent.isQQInstalled(LoginNewPhoneActivity.this);
                if (wxAppInstalled) {
                    tencent.login(LoginNewPhoneActivity.this, "SCOPE", LoginNewPhoneActivity.this);
                } else {
                    ToastManager.showShort("请安装QQ");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests by the tags used for sending codes, one-tap login and the WeChat openid
        // exchange. It also closes the one-tap page and removes its listeners, which hold
        // references to this activity.
        MainHttpUtil.cancel("send_code");
        LoginHttpUtil.cancel("one_click_login_call");
        LoginHttpUtil.cancel("get_wx_login_openid");
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
    }


    /**
     * Type 1 also ticks cbLogin before sending the code. Types 3, 4 and 5 run their action without
     * ticking it, so the next tap asks again. Any other type does nothing on confirm.
     */
    private void showHintDialog(int type) {
        HintAgreementDialog hintAgreementDialog = new HintAgreementDialog(this);
        hintAgreementDialog.setOnClickListener(new HintAgreementDialog.OnClickListener() {
            @Override
            public void onSure() {
                if (type == 1){
                    cbLogin.setChecked(true);
                    getCode();
                }else if (type == 3){
                    showLoading();
                    onePass();
                }else if (type == 4){
                    wxLogin();
                }else if (type == 5){
                    qqLogin();
                }
            }
        });
        hintAgreementDialog.showPopupWindow();
    }


    private void getCode() {
        // Only emptiness is checked here, because the button is already disabled unless the length
        // matches. The captcha check is tied to the phone number. After it passes, a code is
        // requested with the "register" purpose, and on success the code-entry screen opens with
        // the phone and area code.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastManager.showShort("请输入手机号码");
            return;
        }
        Log.e(TAG, "htCode11: 1");
        YIDunCheckUtil.checkCode(phone, new YIDunCallback() {
            @Override
            public void success() {
                MainHttpUtil.send_code(phone, acode, "register", new HttpCallback() {
                    @Override
                    public void onSuccess(int code, Object msg) {
                        ToastManager.showShort("验证码发送成功，5分钟内有效!");
                        Navigator.navToLoginCode(LoginNewPhoneActivity.this, phone, acode);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        ToastManager.showShort(msg);
                    }
                });
            }
        });
    }
    /**
     * Receives the WeChat auth result posted through EventBus. On success, a second captcha check
     * runs before the login sign is exchanged for an openid.
     */
    @Subscribe
    public void onWxLoginResultEvent(WxLoginCallBackEvent event){
        if(event.code == 0){//授权成功
            YIDunCheckUtil.checkYiDun("YOUR_YIDUN_CAPTCHA_ID", new YIDunCallback() {
                @Override
                public void success() {
                    //获取openid
                    sendGetOpenIdCall(event.loginSign);
                }
            });
        }else if(event.code == -2){//取消
            ToastManager.showShort("微信登录取消");
        }else{//失败
            ToastManager.showShort("微信登录失败");
        }
    }

    /**
     * Closes the one-tap page before switching methods. Type 1 starts WeChat and any other value
     * starts QQ, each with the same consent check as the buttons.
     */
    @Subscribe
    public void onLoginMethedEvent(OtherLoginMethedEvent event){
        //关闭一键登录
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
        if (event.type == 1){
            if (cbLogin.isChecked()){
                wxLogin();
            }else {
                showHintDialog(4);
            }
        }else{
            if (cbLogin.isChecked()){
                qqLogin();
            }else {
                showHintDialog(5);
            }
        }
    }

    /**
     * Only onSuccess is overridden here. A null or unparseable body stops the flow without a
     * message. The openid goes to the shared login call with type 2.
     */
    private void sendGetOpenIdCall(String loginSign){
        LoginHttpUtil.getWxOpenIdCall(loginSign,new HttpCallback(){
            @Override
            public void onSuccess(int code, Object obj) {
                if (obj == null) {
                    return;
                }
                WxLoginResultBean loginBean = JSONObject.parseObject(obj.toString(), WxLoginResultBean.class);
                if (loginBean == null) {
                    return;
                }
                sendWxLoginCall(loginBean.getOpenid(),2);
            }
        });
    }

    /**
     * Shared by QQ with type 1 and WeChat with type 2. The session is saved the same way as for
     * one-tap login, but there is no merge check. A status of 2 goes to profile setup. Any other
     * status goes to the main screen and finishes the login screens.
     */
    private void sendWxLoginCall(String open_id,int type){//type :1 qq 2 wx
        LoginHttpUtil.wxLoginCall(open_id,type,new HttpCallback(){
            @Override
            public void onSuccess(int code, Object obj) {
                if (obj == null) {
                    return;
                }
                RespLogin.LoginBean loginBean = JSONObject.parseObject(obj.toString(), RespLogin.LoginBean.class);
                if (loginBean == null) {
                    return;
                }
                CommonAppConfig instance = CommonAppConfig.getInstance();
                UserBean userInfo = loginBean.user_info;
                userInfo.setTeenager(loginBean.teenager);
                instance.setLoginInfo(userInfo.getId(), loginBean.access_token, userInfo.getId(), loginBean.im_sign, loginBean.token_type,true);
                instance.setUserBean(userInfo);
                MMKVProvider.INSTANCE.put("login_time",System.currentTimeMillis());
                CommonInfoProvider.loginIM(userInfo.getId(), loginBean.im_sign, new V2TIMCallback(){
                    @Override
                    public void onSuccess() {
                        CrashReport.setUserId(userInfo.getMember_no());
                        if (2 == userInfo.getStatus()){
                            SetProfileActivity.forward(mContext);
                        } else {
                            Navigator.navToMainActivity(mContext);
                            ActivityTaskManager.INSTANCE.finishActivity(LoginAccountNewActivity.class);
                            ActivityTaskManager.INSTANCE.finishActivity(LoginNewPhoneActivity.class);
                            finishActivity();
                        }
                    }
                    @Override
                    public void onError(int code, String desc) {
                        ToastManager.showShort("登录失败~请重试");
                    }
                });
            }
        });
    }

    private void showAgreementText() {
        // The spans below rely on fixed character offsets in this text. Indices 7 to 12 hold the
        // first bracketed title and 14 to 19 the second, and each span end is exclusive, so 13 and
        // 20 are used. Changing the wording means recomputing all six ranges.
        String agreement = "我已阅读并同意《用户协议》与《隐私政策》";
        SpannableString spannableString = new SpannableString(agreement);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#34a7ff"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#34a7ff"));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 7, 13, 0);
        spannableString.setSpan(styleSpan2, 14, 20, 0);
        spannableString.setSpan(colorSpan, 7, 13, 0);
        spannableString.setSpan(colorSpan2, 14, 20, 0);
        // Each clickable title opens its agreement URL in a WebView. Underlines are turned off so
        // only the colour and bold style mark the links.
        ClickableSpan click1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.forward(LoginNewPhoneActivity.this, Urls.USER_AGREEMENT_URL, false, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan click2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.forward(LoginNewPhoneActivity.this, Urls.PRIVATE_AGREEMENT_URL, false, false);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(click1, 7, 13, 0);
        spannableString.setSpan(click2, 14, 20, 0);
        // The text view needs LinkMovementMethod, or taps on the ClickableSpans are not delivered.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);
    }

    @Override
    public void onComplete(Object o) {
        // The QQ SDK result is parsed for its openid, which goes to the shared login call with
        // type 1. A null or unparseable result is ignored.
        if(o == null){
            return;
        }
        QQLoginSuccessBean loginBean = JSONObject.parseObject(o.toString(), QQLoginSuccessBean.class);
        if(loginBean == null){
            return;
        }
        String openid = loginBean.getOpenid();
        sendWxLoginCall(openid,1);
    }

    @Override
    public void onError(UiError uiError) {
        ToastManager.showShort("登录失败");
    }

    @Override
    public void onCancel() {
        ToastManager.showShort("取消登录");
    }

    @Override
    public void onWarning(int i) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is forwarded to the Tencent SDK. The SDK then calls this
        // activity's IUiListener methods with the QQ login outcome.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
    }
}
