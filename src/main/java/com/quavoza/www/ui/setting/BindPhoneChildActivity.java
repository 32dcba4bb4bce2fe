/*
 * Lets the user bind a phone number, either through a one-key authorization page supplied by the
 * login SDK or by typing a number and requesting an SMS code. initData resets the button labels
 * and at once tries the one-key path. shanyanBind pre-fetches phone info, and only when that works
 * does sendBindShanYanCall install an action listener, open the auth page and pass the returned
 * token to bindCall. Failures fall back to changeBindMethod, which leaves the manual code path.
 * The SDK singleton keeps the auth page and listeners between calls, so failure paths, the
 * ChangeBindMethodEvent handler and onDestroy all close the page and remove the listeners.
 */
package com.quavoza.www.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.google.gson.Gson;
import com.quavoza.www.R;
import com.quavoza.www.bean.BindPhoneShanYanInfo;
import com.quavoza.www.databinding.ActivityBindPhoneChildBinding;
import com.quavoza.www.dialog.HintAgreementDialog;
import com.quavoza.www.eventbus.ChangeBindMethodEvent;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.net.util.YIDunCallback;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.login.QuickLoginUiConfig;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.YIDunCheckUtil;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class BindPhoneChildActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Set in onCreate; every view access in this class goes through it.
     */
    private ActivityBindPhoneChildBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindPhoneChildBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();

        // Both buttons route to onClick, which tells them apart by view id.
        binding.tvBind.setOnClickListener(this);
        binding.tvOtherBind.setOnClickListener(this);
    }

    @Override
    protected void initData() {
            // The labels are set first so the manual fallback is ready before the asynchronous
            // phone-info check answers.
            changeBindMethod();
            shanyanBind();
    }

    private void shanyanBind() {
        // The loading indicator started here is hidden on each branch of the callback, including
        // the success branch just before the auth page opens.
        showLoading();
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                // Only result code 1022 with a non-empty body that parses to an info object leads
                // to the auth page; any other code, an empty result or a null parse falls back to
                // the manual method.
                if (code == 1022) {
                    if (!TextUtils.isEmpty(result)) {
                        BindPhoneShanYanInfo info = JSONObject.parseObject(result, BindPhoneShanYanInfo.class);
                        if (info == null) {
                            hideLoading();
                            changeBindMethod();
                        } else {
                            hideLoading();
                            //拉起闪验授权页面，授权页面展示一键登录和切换其它登陆方式
                            OneKeyLoginManager.getInstance().setAuthThemeConfig(QuickLoginUiConfig.getBindConfig(getApplicationContext(),false), null);
                            sendBindShanYanCall();
                        }
                    } else {
                        hideLoading();
                        changeBindMethod();
                    }
                } else {
                    hideLoading();
                    changeBindMethod();
                }
            }
        });
    }


    /**
     * Only relabels the two buttons; it neither hides them nor changes what onClick does for them.
     */
    private void changeBindMethod() {
        binding.tvBind.setText("获取验证码");
        binding.tvOtherBind.setText("一键安全绑定");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_bind) {
            // An empty number is rejected locally before any check or network request; no format
            // check is done here.
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                ToastManager.showShort("请输入手机号码");
                return;
            }
            // The number is read again inside success rather than captured, so whatever the field
            // holds when the check passes is what gets sent.
            YIDunCheckUtil.checkCode(binding.etPhone.getText().toString(), new YIDunCallback() {
                @Override
                public void success() {
                    getCode(binding.etPhone.getText().toString());
                }
            });
        } else if (v.getId() == R.id.tv_other_bind) {
            // Restarts the whole flow from the phone-info step, so each tap pre-fetches again.
            shanyanBind();
        }
    }


    private void getCode(String s) {
        // On success the number goes to BindPhoneCheckCodeActivity under the extra key phone, and
        // this activity stays open underneath; there is no onError override here.
        PersonalHttpUtil.getBindPhoneCodeCall(s, "6", new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                ToastManager.showShort("验证码发送成功，5分钟内有效!");
               Intent m = new Intent(BindPhoneChildActivity.this, BindPhoneCheckCodeActivity.class);
               m.putExtra("phone",s);
                startActivity(m);
            }
        });
    }


    /**
     * Walks up parent views until one has an Activity as its context; returns null if the chain
     * ends first, for example when the context is a wrapper around the Activity rather than the
     * Activity itself.
     */
    private Activity findActivityByView(View view) {
        View currentView = view;
        while (currentView != null) {
            if (currentView.getContext() instanceof Activity) {
                return (Activity) currentView.getContext();
            }
            if (currentView.getParent() instanceof View) {
                currentView = (View) currentView.getParent();
            } else {
                currentView = null;
            }
        }
        return null;
    }
    private Button findLoginButtonByActivity(Activity activity) {
        // Starting from the decor view covers the whole window of the auth page.
        return findLoginButtonByView(activity.getWindow().getDecorView());
    }

    // 递归遍历视图层级结构查找登录按钮
    private Button findLoginButtonByView(View view) {
        // Depth-first: returns the first Button whose text contains the same label
        // changeBindMethod gives tvOtherBind, so a renamed button would no longer be found; other
        // leaf views return null.
        if (view instanceof Button) {
            Button button = (Button) view;
            if (button.getText().toString().contains("一键安全绑定")) {
                return button;
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                Button loginButton = findLoginButtonByView(childView);
                if (loginButton != null) {
                    return loginButton;
                }
            }
        }
        return null;
    }


    //闪验一键登录授权事件回调
    private void sendBindShanYanCall() {
        showLoading();
        // Installed before openLoginAuth so it is in place when the page appears. It reacts only
        // to action 3 with code 0, finding the auth page's Activity through the privacy checkbox
        // and showing HintAgreementDialog over it.
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int action, int code, String result) {
                if (action == 3) {
                    if (code == 0) {
                        CheckBox checkBox = OneKeyLoginManager.getInstance().getPrivacyCheckBox();
                        if (checkBox != null) {
                            Activity activity = findActivityByView(checkBox);
                            if (activity != null) {
                                HintAgreementDialog dialog = new HintAgreementDialog(activity);
                                dialog.setOnClickListener(new HintAgreementDialog.OnClickListener() {
                                    @Override
                                    public void onSure() {
                                        // Confirming ticks the box and then clicks the page's bind
                                        // button; the click is posted so it runs on a later pass
                                        // of the UI queue, after the checkbox change is handled.
                                        checkBox.setChecked(true);
                                        Button loginButton = findLoginButtonByActivity(activity);
                                        if (loginButton != null) {
                                            checkBox.post(() -> {
                                                loginButton.performClick();
                                            });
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
//拉取授权页面
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                // Both branches hide the loading started above; a code other than 1000 also closes
                // the page and clears listeners so a later shanyanBind starts fresh.
                if (code == 1000) {
                    hideLoading();
                } else {
                    hideLoading();
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    OneKeyLoginManager.getInstance().removeAllListener();
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // Code 1000 with a body sends the token field to bindCall, and loading stays
                // visible until bindCall's callback; code 1011 does nothing here, leaving the page
                // and listeners as they are.
                if (code == 1000) {
                    if (!TextUtils.isEmpty(result)) {
                        //发送后台换取手机号
                        Gson gson = new Gson();
                        // Parsed as a raw Map; if the body has no token key, null is sent as the
                        // token.
                        Map<String, String> map = gson.fromJson(result, Map.class);
                        bindCall(map.get("token"),"");
                    } else {
                        hideLoading();
                        ToastManager.showShort("绑定失败");
                    }
                } else if (code == 1011) {
                } else {
                    hideLoading();
                    ToastManager.showShort("绑定失败");
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    OneKeyLoginManager.getInstance().removeAllListener();
                }
            }
        });
    }

    @Subscribe
    public void onChangeMethodEvent(ChangeBindMethodEvent event){
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
        changeBindMethod();
    }

    private void bindCall(String token,String code) {
        // The empty code goes first and the token second, matching bindPhoneCall's parameter
        // order. On success the activity closes; on error, loading is hidden after the inherited
        // error handling.
        PersonalHttpUtil.bindPhoneCall(code, token, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                hideLoading();
                ToastManager.showShort("绑定成功");
                finishActivity();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                hideLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels both request tags and clears the SDK singleton's page and listeners, which the
        // singleton would otherwise keep after this activity is gone.
        super.onDestroy();
        PersonalHttpUtil.cancel("get_bind_phone_call");
        PersonalHttpUtil.cancel("get_bind_phone_code_call");
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
    }


}
