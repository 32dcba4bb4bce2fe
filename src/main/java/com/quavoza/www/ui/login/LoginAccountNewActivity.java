/*
 * Runs the login screen: password sign-in plus carrier one-click, WeChat and QQ sign-in. Every
 * route is gated by the agreement checkbox. When the box is unticked, HintAgreementDialog appears,
 * and its confirm button resumes the same route through a type code. Each route passes a YIDun
 * check before its network call. A successful server login stores the token and user in
 * CommonAppConfig, records the login time and logs into IM before navigating. WeChat results
 * arrive as EventBus events. QQ results arrive through this activity's IUiListener callbacks,
 * which onActivityResult feeds.
 */
package com.quavoza.www.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.google.gson.Gson;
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
import com.quavoza.www.databinding.ActivityLoginAccountV2Binding;
import com.quavoza.www.dialog.HintAgreementDialog;
import com.quavoza.www.eventbus.LoginRevokeEvent;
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
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.DialogUtil;
import com.quavoza.www.util.MMKVProvider;
import com.quavoza.www.util.StringUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.YIDunCheckUtil;
import com.quavoza.www.util.task.ActivityTaskManager;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 登录
 */
public class LoginAccountNewActivity extends BaseActivity implements View.OnClickListener, IUiListener {
    /**
     * View binding inflated in onCreate; every field access below goes through it, so it must be
     * set before initView or any click handler touches it.
     */
    private ActivityLoginAccountV2Binding binding;
    /**
     * Tracks whether the password is shown in plain text; flipped on each tap of the eye icon.
     */
    private boolean showPwd = false;
    /**
     * Copied from the user bean after a successful password login and IM login, then read by
     * toMergeInspectionCheckJump to pick the next screen; 2 routes to profile setup.
     */
    private int profileStatus;
    /**
     * Set together with profileStatus and birthday; only sent to update_profile when the merge
     * check returns true and the status is 2.
     */
    private int sex;
    private String birthday;
    /**
     * Assigned in wxLogin after the WeChat app id is set on WxApiWrapper.
     */
    private IWXAPI api;
    /**
     * Agreement checkbox; every login route checks it first and otherwise shows
     * HintAgreementDialog with a type code.
     */
    private AppCompatCheckBox cbLogin;
    /**
     * Holds the agreement sentence with its two clickable links, built in showAgreementText.
     */
    private TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system bar is made transparent before the content view is set.
        setupSystemBar(R.color.transparent);
        binding = ActivityLoginAccountV2Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        cbLogin = findViewById(R.id.cb_login);
        tvContent = findViewById(R.id.tv_content);
        // Prefills the account saved by sendLoginCall after the last successful password login.
        String account = MMKVProvider.INSTANCE.getString(MMKVProvider.INSTANCE.getLOGIN_ACCOUNT());
        binding.etAccount.setText("" + account);
        // Puts the cursor after the prefilled text so the user can keep typing or delete.
        binding.etAccount.setSelection(account.length());
        // Sets the button state for the prefilled account before any text change fires the
        // watcher.
        setEnabled();
        // One watcher serves both fields. It re-evaluates the login button and shows bold text
        // while the edited field is empty, normal text once it has content.
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setEnabled();
                if (TextUtils.isEmpty(s.toString())) {
                    // The watcher cannot tell which field changed, so it uses focus: if the
                    // account field is not focused, the change is assumed to be in the password
                    // field.
                    if (binding.etAccount.isFocused()) {
                        binding.etAccount.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    } else {
                        binding.etPwd.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }
                } else {
                    if (binding.etAccount.isFocused()) {
                        binding.etAccount.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                    } else {
                        binding.etPwd.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.etAccount.addTextChangedListener(watcher);
        binding.etPwd.addTextChangedListener(watcher);
        binding.ivBack.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.ivPwdShow.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
        binding.forgotPassword.setOnClickListener(this);
        binding.rlOneClickLogin.setOnClickListener(this);
        binding.llWxLogin.setOnClickListener(this);
        binding.llQqLogin.setOnClickListener(this);
    }

    private void setEnabled() {
        // The button is enabled only when the account is non-empty and the password has at least 6
        // characters; for example, "abc12" keeps it disabled and "abc123" enables it. The text
        // colour is white in both states.
        if (TextUtils.isEmpty(binding.etAccount.getText()) || TextUtils.isEmpty(binding.etPwd.getText()) || binding.etPwd.getText().length() < 6) {
            binding.btnLogin.setEnabled(false);
            binding.btnLogin.setTextColor(Color.parseColor("#ffffff"));
        } else {
            binding.btnLogin.setEnabled(true);
            binding.btnLogin.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    protected void initData() {
        //设置协议的内容
        showAgreementText();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_code) {
            Navigator.navToLoginPhone(mContext);
        } else if (view.getId() == R.id.btn_login) {
            // Password login requires the agreement; otherwise the dialog with type 1 repeats
            // these checks on confirm.
            if (cbLogin.isChecked()) {
                if (TextUtils.isEmpty(binding.etAccount.getText())) {
                    ToastManager.showShort("请输入手机号！");
                    return;
                }
                String pwd = binding.etPwd.getText().toString();
                // A password for which StringUtil.isInt returns true is rejected with a toast,
                // before any network call.
                if (StringUtil.isInt(pwd)) {
                    ToastManager.showShort("请输入密码(6-20位数字加字母)！");
                    return;
                }
                // sendLoginCall runs only from the YIDun success callback. The fields are read
                // when the callback fires, not when the button was tapped.
                YIDunCheckUtil.checkYiDun("YOUR_YIDUN_BUSINESS_ID", new YIDunCallback() {
                    @Override
                    public void success() {
                        sendLoginCall(binding.etAccount.getText().toString(), binding.etPwd.getText().toString());
                    }
                });
            } else {
                showHintDialog(1);
            }
        } else if (view.getId() == R.id.iv_pwd_show) {
            showPwd = !showPwd;
            if (showPwd) {
                binding.ivPwdShow.setImageResource(R.mipmap.icon_hidden_pwd_2);
                binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivPwdShow.setImageResource(R.mipmap.icon_hidden_pwd_1);
            }
            // Changing the transformation method moves the cursor, so it is put back at the end of
            // the password.
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        } else if (view.getId() == R.id.forgot_password) {
            Navigator.navToLoginFindPwd(mContext);
        } else if (view.getId() == R.id.rl_one_click_login) {
            if (cbLogin.isChecked()) {
                // Loading is shown before the one-click flow starts; the openLoginAuth callback in
                // onePass hides it.
                showLoading();
                onePass();
            } else {
                showHintDialog(3);
            }
        } else if (view.getId() == R.id.ll_wx_login) {
            if (cbLogin.isChecked()) {
                wxLogin();
            } else {
                showHintDialog(4);
            }
        } else if (view.getId() == R.id.ll_qq_login) {
            if (cbLogin.isChecked()) {
                qqLogin();
            } else {
                showHintDialog(5);
            }
        }
    }

    private void showHintDialog(int type) {
        HintAgreementDialog dialog = new HintAgreementDialog(this);
        dialog.setOnClickListener(new HintAgreementDialog.OnClickListener() {
            @Override
            public void onSure() {
                // Type codes must match the callers: 1 for password, 3 for one-click, 4 for
                // WeChat, 5 for QQ. Any other value does nothing. For type 1 the checks are
                // repeated and sendLoginCall runs after the YIDun check.
                switch (type) {
                    case 1:
                        // Phone and password are captured when the dialog is confirmed, so the
                        // values sent after the asynchronous YIDun check are those from that
                        // moment.
                        String phone = binding.etAccount.getText().toString();
                        if (TextUtils.isEmpty(binding.etAccount.getText())) {
                            ToastManager.showShort("请输入手机号！");
                            return;
                        }
                        String pwd = binding.etPwd.getText().toString();
                        if (StringUtil.isInt(pwd)) {
                            ToastManager.showShort("请输入密码(6-20位数字加字母)！");
                            return;
                        }
                        YIDunCheckUtil.checkYiDun("YOUR_YIDUN_BUSINESS_ID", new YIDunCallback() {
                            @Override
                            public void success() {
                                sendLoginCall(phone, pwd);
                            }
                        });
                        break;
                    case 3:
                        showLoading();
                        onePass();
                        break;
                    case 4:
                        wxLogin();
                        break;
                    case 5:
                        qqLogin();
                        break;
                }

            }
        });
        // The dialog's onSure only continues the login; nothing here ticks cbLogin, so the next
        // tap shows the dialog again.
        dialog.showPopupWindow();
    }

    /**
     * 登录
     */
    private void sendLoginCall(String phone, String pwd) {
        // The loading indicator is hidden on HTTP error or after the IM login result.
        showLoading();
        LoginHttpUtil.pwdLoginCall(phone, pwd, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                if (msg == null) {
                    return;
                }
                // The response is parsed with fastjson into the login bean; a null message or a
                // null parse result ends the callback with no further action.
                RespLogin.LoginBean respLogin = JSONObject.parseObject(msg.toString(), RespLogin.LoginBean.class);
                if (respLogin == null) {
                    return;
                }
                // The saved account is read from the field at response time; initView uses it to
                // prefill the next visit.
                MMKVProvider.INSTANCE.put(MMKVProvider.INSTANCE.getLOGIN_ACCOUNT(), binding.etAccount.getText().toString());
                MMKVProvider.INSTANCE.put(MMKVProvider.INSTANCE.getLOGIN_PHONE(), respLogin.user_info.getMobile());
                CommonAppConfig appConfig = CommonAppConfig.getInstance();
                UserBean bean = respLogin.user_info;
                // The teenager flag arrives beside user_info and is copied onto the bean before
                // the bean is stored.
                bean.setTeenager(respLogin.teenager);
                // The user id is passed as both the first and third argument, together with the
                // access token, IM signature and token type.
                appConfig.setLoginInfo(bean.getId(), respLogin.access_token, bean.getId(), respLogin.im_sign, respLogin.token_type, true);
                appConfig.setUserBean(bean);
                //记录登录时间
                MMKVProvider.INSTANCE.put("login_time", System.currentTimeMillis());
                // Navigation waits for the IM login; on IM failure only a toast is shown and the
                // user stays on this screen.
                CommonInfoProvider.loginIM(bean.getId(), respLogin.im_sign, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        hideLoading();
                        CrashReport.setUserId(bean.getMember_no());
                        // These values feed toMergeInspectionCheckJump, which reads them from
                        // fields because its callback cannot receive them as arguments.
                        profileStatus = bean.getStatus();
                        sex = bean.getSex();
                        birthday = bean.getBirthday();
                        toMergeInspectionCheckJump();
                    }

                    @Override
                    public void onError(int i, String s) {
                        hideLoading();
                        ToastManager.showShort("登录失败~请重试");
                    }
                });
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                super.onError(msg);
            }
        });
    }

    /**
     * 根据合并检查结果跳转
     */
    private void toMergeInspectionCheckJump() {
        // The server answer is cast to Boolean. With false, status 2 opens profile setup and any
        // other status opens the home screen and closes both login activities. With true,
        // JiChengActivity is opened.
        MainHttpUtil.toMergeInspectionCheckJump(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                Boolean aBoolean = (Boolean) data;
                if (!aBoolean) {
                    if (profileStatus == 2) {
                        SetProfileActivity.forward(mContext);
                    } else {
                        // 跳转首页
                        Navigator.navToMainActivity(mContext);
                        ActivityTaskManager.INSTANCE.finishActivity(LoginAccountNewActivity.class);
                        ActivityTaskManager.INSTANCE.finishActivity(LoginNewPhoneActivity.class);
                        finishActivity();
                    }
                } else {
                    if (profileStatus == 2) {
                        // For status 2 with a merge pending, the sex and birthday are sent with
                        // the other profile values as empty strings; the result is ignored.
                        LoginHttpUtil.update_profile(sex, "", "", "", "", birthday, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, Object msg) {


                            }
                        });
                    }
                    // This activity is not finished on this path, so it stays on the back stack
                    // under JiChengActivity.
                    Intent intent = new Intent(LoginAccountNewActivity.this, JiChengActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onError(int code, String msg) {
                // The server message is shown as is; the user stays on the login screen.
                ToastManager.showShort(msg);
            }
        });
    }

    /**
     * 微信登录
     */
    private void wxLogin() {
        // The WeChat request is built only after YIDun passes. The result comes back as a
        // WxLoginCallBackEvent handled by onWxLoginResultEvent.
        YIDunCheckUtil.checkYiDun("YOUR_YIDUN_BUSINESS_ID", new YIDunCallback() {
            @Override
            public void success() {
                // send oauth request
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                // The app id is set on the wrapper before the API object is fetched, so getWxApi
                // works with this id.
                WxApiWrapper.getInstance().setAppID("YOUR_WX_APP_ID");
                api = WxApiWrapper.getInstance().getWxApi();
                // registerApp and sendReq run only when WeChat is installed; otherwise a toast
                // asks the user to install it.
                if (api.isWXAppInstalled()) {
                    api.registerApp("YOUR_WX_APP_ID");
                    api.sendReq(req);
                } else {
                    ToastManager.showShort("请安装微信");
                }
            }
        });
    }

    /**
     * QQ登录
     */
    private void qqLogin() {
        YIDunCheckUtil.checkYiDun("YOUR_YIDUN_BUSINESS_ID", new YIDunCallback() {
            @Override
            public void success() {
                // This activity is passed as the IUiListener, so the QQ result reaches onComplete,
                // onError or onCancel below after onActivityResult hands it to the SDK.
                Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", LoginAccountNewActivity.this);
                if (mTencent.isQQInstalled(LoginAccountNewActivity.this)) {
                    mTencent.login(LoginAccountNewActivity.this, "SCOPE", LoginAccountNewActivity.this);
                } else {
                    ToastManager.showShort("请安装QQ");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled by their tags so their callbacks do not run after the
        // screen is gone.
        LoginHttpUtil.cancel("one_click_login_call");
        LoginHttpUtil.cancel("get_wx_login_openid");
        // Clears the one-click manager's listeners set in onePass, because they capture this
        // activity.
        OneKeyLoginManager.getInstance().removeAllListener();
    }

    /**
     * 微信登录返回数据
     */
    @Subscribe
    public void onWxLoginResultEvent(WxLoginCallBackEvent event) {
        // Code 0 means WeChat authorised and -2 means the user cancelled; any other code is
        // reported as failure.
        if (event.code == 0) {//登录成功
            YIDunCheckUtil.checkYiDun("YOUR_YIDUN_BUSINESS_ID", new YIDunCallback() {
                @Override
                public void success() {
                    // The WeChat login sign is exchanged for an openid only after a second YIDun
                    // check passes.
                    sendGetOpenIdCall(event.loginSign);
                }
            });
        } else if (event.code == -2) {//登录取消
            ToastManager.showShort("微信登录取消");
        } else {//登录失败
            ToastManager.showShort("微信登录失败");
        }
    }

    @Subscribe
    public void onLoginMethedEvent(OtherLoginMethedEvent event) {
        // The one-click auth page is closed and its listeners cleared before switching routes, so
        // no later callback from that page acts.
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
        // Type 1 selects WeChat; any other type selects QQ, each still gated by the agreement
        // checkbox.
        if (event.type == 1) {
            if (cbLogin.isChecked()) {
                wxLogin();
            } else {
                showHintDialog(4);
            }
        } else {
            if (cbLogin.isChecked()) {
                qqLogin();
            } else {
                showHintDialog(5);
            }
        }
    }

    private void sendGetOpenIdCall(String loginSign) {
        LoginHttpUtil.getWxOpenIdCall(loginSign, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                if (msg == null) {
                    return;
                }
                WxLoginResultBean respLogin = JSONObject.parseObject(msg.toString(), WxLoginResultBean.class);
                if (respLogin == null) {
                    return;
                }
                // Route code 2 marks WeChat for sendWxLoginCall; onComplete passes 1 for QQ.
                sendWxLoginCall(respLogin.getOpenid(), 2);
            }
        });
    }

    /**
     * 登录行为操作后撤销注销申请成功，提醒弹窗
     */
    @Subscribe
    public void onRevokeLogin(LoginRevokeEvent event) {
        // Loading is hidden first because the login that led to this prompt has ended.
        hideLoading();
        DialogUtil.showSimpleLogout(this, "撤销注销申请", event.msg, "取消", "确定", new DialogUtil.SimpleCallback() {
            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                String phone = binding.etAccount.getText().toString();
                if (TextUtils.isEmpty(binding.etAccount.getText())) {
                    ToastManager.showShort("请输入手机号！");
                    return;
                }
                String pwd = binding.etPwd.getText().toString();
                // The same field checks as password login run before revoking; a failed check
                // shows a toast and leaves the dialog's result unused.
                if (StringUtil.isInt(pwd)) {
                    ToastManager.showShort("请输入密码(6-20位数字加字母)！");
                } else {
                    // Arguments follow revokeLogin's order, password first, then account.
                    revokeLogin(pwd, phone);
                }
            }
        });


    }

    /**
     * 撤销注销申请
     */
    private void revokeLogin(String pwd, String account) {
        // On success the fields are read again rather than the parameters, and a normal password
        // login is started with them.
        LoginHttpUtil.revokeLogin(6, pwd, account, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                ToastManager.showShort("撤销成功");
                String phone = binding.etAccount.getText().toString();
                String pwd = binding.etPwd.getText().toString();
                sendLoginCall(phone, pwd);
            }
        });
    }

    /**
     * wx QQ 登录
     */
    private void sendWxLoginCall(String openid, int type) {
        // Shared by the WeChat and QQ routes. Unlike sendLoginCall, it saves no account, runs no
        // merge check, shows no loading and does not finish this activity.
        LoginHttpUtil.wxLoginCall(openid, type, new HttpCallback() {

            @Override
            public void onSuccess(int code, Object msg) {
                if (msg == null) {
                    return;
                }
                RespLogin.LoginBean respLogin = JSONObject.parseObject(msg.toString(), RespLogin.LoginBean.class);
                if (respLogin == null) {
                    return;
                }
                CommonAppConfig appConfig = CommonAppConfig.getInstance();
                UserBean bean = respLogin.user_info;
                bean.setTeenager(respLogin.teenager);
                appConfig.setLoginInfo(bean.getId(), respLogin.access_token, bean.getId(), respLogin.im_sign, respLogin.token_type, true);
                appConfig.setUserBean(bean);
                MMKVProvider.INSTANCE.put("login_time", System.currentTimeMillis());
                CommonInfoProvider.loginIM(bean.getId(), respLogin.im_sign, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        CrashReport.setUserId(bean.getMember_no());
                        // Status 2 opens profile setup, as in the password route; any other status
                        // opens the home screen.
                        if (2 == bean.getStatus()) {
                            SetProfileActivity.forward(mContext);
                        } else {
                            //跳转首页
                            Navigator.navToMainActivity(mContext);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        ToastManager.showShort("登录失败~请重试");
                    }
                });

            }
        });
    }


    /**
     * Required by IUiListener; QQ warnings are ignored.
     */
    @Override
    public void onWarning(int i) {

    }

    private void showAgreementText() {
        // The sentence has 20 characters. Range 7 to 13 covers 《用户协议》 (indices 7 to 12) and range
        // 14 to 20 covers 《隐私政策》 (indices 14 to 19), so both links include their brackets.
        SpannableString spanStr = new SpannableString("我已阅读并同意《用户协议》与《隐私政策》");
        // Two separate span objects are needed for each style, because setting the same span
        // object again would move it instead of adding a second range.
        ForegroundColorSpan succesColor1 = new ForegroundColorSpan(Color.parseColor("#34a7ff"));
        ForegroundColorSpan succesColor2 = new ForegroundColorSpan(Color.parseColor("#34a7ff"));
        StyleSpan htmlSpan1 = new StyleSpan(Typeface.BOLD);
        StyleSpan htmlSpan2 = new StyleSpan(Typeface.BOLD);
        spanStr.setSpan(htmlSpan1, 7, 13, 0);
        spanStr.setSpan(htmlSpan2, 14, 20, 0);
        spanStr.setSpan(succesColor1, 7, 13, 0);
        spanStr.setSpan(succesColor2, 14, 20, 0);
        ClickableSpan mClickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //用户协议
                WebViewActivity.forward(LoginAccountNewActivity.this, Urls.USER_AGREEMENT_URL, false, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        ClickableSpan mClickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //隐私政策
                WebViewActivity.forward(LoginAccountNewActivity.this, Urls.PRIVATE_AGREEMENT_URL, false, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        };

        spanStr.setSpan(mClickableSpan1, 7, 13, 0);
        spanStr.setSpan(mClickableSpan2, 14, 20, 0);
        // Without LinkMovementMethod, the ClickableSpans would draw but never receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        tvContent.setText(spanStr);
    }

    @Override
    public void onComplete(Object o) {
        // The QQ SDK result is read through its string form; a null result or a null parse stops
        // the login quietly.
        if (o == null) {
            return;
        }
        QQLoginSuccessBean qqLoginSuccessBean = JSONObject.parseObject(o.toString(), QQLoginSuccessBean.class);
        if (qqLoginSuccessBean == null) {
            return;
        }
        sendWxLoginCall(qqLoginSuccessBean.getOpenid(), 1);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with this request code are passed to the Tencent SDK, which then calls this
        // activity's IUiListener methods.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
    }

    /**
     * 一键登录
     */
    private void onePass() {
        // The auth page theme comes from QuickLoginUiConfig and must be set before openLoginAuth
        // opens the page.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(QuickLoginUiConfig.getUIConfig(getApplicationContext(), false), null);
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int action, int code, String message) {
                // On action 3 with code 0, the privacy checkbox on the auth page is located and
                // the agreement dialog is shown over that page's activity, not over this one.
                if (action == 3) {
                    if (code == 0) {
                        CheckBox checkBox = OneKeyLoginManager.getInstance().getPrivacyCheckBox();
                        if (checkBox != null) {
                            // 通过视图层次找出授权页所在的 Activity
                            Activity activity = findActivityByView(checkBox);
                            if (activity != null) {
                                HintAgreementDialog dialog = new HintAgreementDialog(activity);
                                dialog.setOnClickListener(new HintAgreementDialog.OnClickListener() {
                                    @Override
                                    public void onSure() {
                                        checkBox.setChecked(true);
                                        Button loginButton = findLoginButtonByActivity(activity);
                                        if (loginButton != null) {
                                            // Posting the click lets the checkbox change be
                                            // handled before the one-click login button is pressed
                                            // on the user's behalf.
                                            checkBox.post(() -> loginButton.performClick()); // 代理点击事件
                                        }
                                    }
                                });
                                dialog.showPopupWindow();

                            }
                        }
                    }
                }
            }
        });
        OneKeyLoginManager.getInstance().openLoginAuth(true, (code, result) -> {
            // The first callback reports opening the auth page. Either way loading is hidden, and
            // on any code other than 1000 the page is closed.
            if (code == 1000) {
                hideLoading();
            } else { // 失败时关闭授权页
                hideLoading();
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        }, (code, loginResult) -> {
            // The second callback reports the login result. Code 1011 is left without a toast or
            // page close; every other failure closes the page with a hint to use another method.
            if (code == 1000) { // 登录成功，用获取到的token向服务器登录
                YIDunCheckUtil.checkYiDun("YOUR_YIDUN_BUSINESS_ID", new YIDunCallback() {
                    @Override
                    public void success() {

                        sendOneClickCall(loginResult);
                    }
                });
            } else if (code != 1011) { // 一键登录失败处理
                ToastManager.showShort("一键登录失败,请使用其他方式登录");
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });
    }

    private void sendOneClickCall(String loginResult) {
        Gson gson = new Gson();
        // The SDK result is a JSON string; Gson parses it into a raw Map and the token field is
        // read as a String.
        Map map = gson.fromJson(loginResult, Map.class);
        String token = (String) map.get("token");
        LoginHttpUtil.oneClickLoginCall(token, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                if (msg == null) {
                    return;
                }
                RespLogin.LoginBean respLogin = JSONObject.parseObject(msg.toString(), RespLogin.LoginBean.class);
                if (respLogin == null) {
                    return;
                }
                CommonAppConfig appConfig = CommonAppConfig.getInstance();
                UserBean bean = respLogin.user_info;
                bean.setTeenager(respLogin.teenager);
                appConfig.setLoginInfo(bean.getId(), respLogin.access_token, bean.getId(), respLogin.im_sign, respLogin.token_type, true);
                appConfig.setUserBean(bean);
                //记录登录时间
                MMKVProvider.INSTANCE.put("login_time", System.currentTimeMillis());
                CommonInfoProvider.loginIM(bean.getId(), respLogin.im_sign, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        CrashReport.setUserId(bean.getMember_no());
                        if (2 == bean.getStatus()) {
                            SetProfileActivity.forward(mContext);
                        } else {
                            //跳转首页
                            Navigator.navToMainActivity(mContext);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        ToastManager.showShort("登录失败~请重试");
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                // The base handler runs first and the server message is then shown as a toast.
                super.onError(code, msg);
                ToastManager.showShort(msg);
            }
        });
    }

    // 辅助方法：通过视图查找 Activity
    private Activity findActivityByView(View view) {
        // Walks up the parents until a view's own context is an Activity. It returns null when it
        // reaches the root, whose parent is not a View.
        while (view != null) {
            if (view.getContext() instanceof Activity) {
                return (Activity) view.getContext();
            } else if (view.getParent() instanceof View) {
                view = (View) view.getParent();
            } else {
                view = null;
            }
        }
        return null;
    }

    // 查找 loginButton
    private Button findLoginButtonByActivity(Activity activity) {
        // The search starts at the decor view, so it covers the whole window of the auth page.
        Window window = activity.getWindow();
        View rootView = window.getDecorView();
        return findLoginButtonByView(rootView);
    }

    // 递归查找 loginButton
    private Button findLoginButtonByView(View view) {
        // Depth-first search in child index order that returns the first Button whose text
        // contains the one-click login string. A Button that does not match returns null, and the
        // search moves on to its siblings.
        if (view instanceof Button) {
            Button button = (Button) view;
            // 查找 loginButton（通过按钮的文本标识）
            if (button.getText().toString().contains(getString(R.string.one_tab_login_with_local_phone))) {
                return button;
            }
            return null;
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                Button result = findLoginButtonByView(viewGroup.getChildAt(i));
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }
}
