/*
 * Second step of phone login: checks the SMS code, logs in with phone and area, stores the
 * session, logs into IM, and then routes on a server check. The steps run as a chain, each started
 * from the previous one's success: checkCode, login, CommonInfoProvider.loginIM, then
 * toMergeInspectionCheckJump. The loading dialog from checkCode is hidden when checkSMSCode fails
 * or when sendLoginCall answers. When the check returns false, a profileStatus of 2 opens profile
 * setup and any other status opens the main screen. When it returns true, JiChengActivity opens,
 * after sex and birthday are sent first when the status is 2.
 */
package com.quavoza.www.ui.login;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.quavoza.www.R;
import com.quavoza.www.databinding.ActivityLoginNewCodeBinding;
import com.quavoza.www.hebing.JiChengActivity;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.LoginHttpUtil;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.SetProfileActivity;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.CountDownUtils;
import com.quavoza.www.util.MMKVProvider;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.task.ActivityTaskManager;

/**
 * Phone login, second step: the code sent to "phone" (area code "area") is checked once all its
 * digits are typed, then the phone login runs. A new code can be asked for when the countdown
 * ends.
 */
public class LoginNewCodeActivity extends BaseActivity {

    private ActivityLoginNewCodeBinding binding;
    private CountDownUtils countDownUtils;
    private String phone;
    private String area;
    /**
     * These three are copied from the logged-in user once IM login succeeds, and only
     * toMergeInspectionCheckJump reads them.
     */
    private int profileStatus;
    private int sex;
    private String birthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar(R.color.transparent);
        binding = ActivityLoginNewCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        phone = getIntent().getStringExtra("phone");
        area = getIntent().getStringExtra("area");
        // Example: area 86 and phone 12345 show "+86 12345". A missing extra prints as "null".
        binding.tvPhone.setText("+" + area + " " + phone);
        binding.btnBack.setOnClickListener(v -> finishActivity());
        // Fires once the code box is full, so each complete entry starts one check.
        binding.etSmsCode.setOnTextFinishListener((text, length) -> checkCode(text.toString()));
        binding.tvCountDown.setOnClickListener(v -> sendCode());
        countDownUtils = new CountDownUtils(this, this);
    }

    @Override
    protected void initData() {
        // The countdown starts on entry, so resending is blocked for the first 60 seconds.
        startCountDown();
    }

    private void startCountDown() {
        binding.tvCountDown.setEnabled(false);
        // Each tick shows the seconds left, such as "42s". When the countdown ends, the button is
        // enabled again and reads 重新获取.
        countDownUtils.startCountDown(60, seconds -> {
            binding.tvCountDown.setText(seconds + "s");
            return null;
        }, () -> {
            binding.tvCountDown.setEnabled(true);
            binding.tvCountDown.setText("重新获取");
            return null;
        });
    }

    private void sendCode() {
        // The code is requested with the "register" type. Only success restarts the countdown; on
        // failure the message is shown and the button stays enabled.
        MainHttpUtil.send_code(phone, area, "register", new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                startCountDown();
            }

            @Override
            public void onError(int code, String msg) {
                ToastManager.showShort(msg);
            }
        });
    }

    private void checkCode(String code) {
        showLoading();
        MainHttpUtil.checkSMSCode(phone, area, code, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                login();
            }

            @Override
            public void onError(int code, String msg) {
                // The box is cleared so that typing a full new code fires the check again.
                hideLoading();
                binding.etSmsCode.setText("");
                ToastManager.showShort(msg);
            }
        });
    }

    private void login() {
        MainHttpUtil.sendLoginCall(phone, area, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                hideLoading();
                // A null or unparsable response ends here without a message, after the dialog is
                // hidden.
                if (obj == null) {
                    return;
                }
                RespLogin.LoginBean loginBean = JSONObject.parseObject(obj.toString(), RespLogin.LoginBean.class);
                if (loginBean == null) {
                    return;
                }
                CommonAppConfig instance = CommonAppConfig.getInstance();
                UserBean userInfo = loginBean.user_info;
                // The teenager flag is copied onto the user before the bean is stored.
                userInfo.setTeenager(loginBean.teenager);
                instance.setLoginInfo(userInfo.getId(), loginBean.access_token, userInfo.getId(), loginBean.im_sign, loginBean.token_type, true);
                instance.setUserBean(userInfo);
                // The login time is stored in milliseconds since the epoch, next to the phone
                // used.
                MMKVProvider.INSTANCE.put("login_time", System.currentTimeMillis());
                MMKVProvider.INSTANCE.put(MMKVProvider.INSTANCE.getLOGIN_PHONE(), phone);
                CommonInfoProvider.loginIM(userInfo.getId(), loginBean.im_sign, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        CrashReport.setUserId(userInfo.getMember_no());
                        profileStatus = userInfo.getStatus();
                        sex = userInfo.getSex();
                        birthday = userInfo.getBirthday();
                        toMergeInspectionCheckJump();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Only a toast is shown, and the user stays on this screen.
                        ToastManager.showShort("登录失败~请重试");
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastManager.showShort(msg);
            }
        });
    }

    private void toMergeInspectionCheckJump() {
        MainHttpUtil.toMergeInspectionCheckJump(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object res) {
                // res is cast to boolean. Example: false with status 2 opens SetProfileActivity
                // and leaves the login screens open. False with any other status opens main and
                // closes both earlier login screens and this one.
                if (!(boolean) res) {
                    if (profileStatus == 2) {
                        SetProfileActivity.forward(mContext);
                    } else {
                        Navigator.navToMainActivity(mContext);
                        // The earlier login screens are closed by class through
                        // ActivityTaskManager, so back from the main screen does not lead to them.
                        ActivityTaskManager.INSTANCE.finishActivity(LoginAccountNewActivity.class);
                        ActivityTaskManager.INSTANCE.finishActivity(LoginNewPhoneActivity.class);
                        finishActivity();
                    }
                } else {
                    if (profileStatus == 2) {
                        // The update's result is not waited for, and JiChengActivity opens right
                        // away.
                        LoginHttpUtil.update_profile(sex, "", "", "", "", birthday, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, Object msg) {
                            }
                        });
                    }
                    // This screen is not finished on this path.
                    startActivity(new Intent(LoginNewCodeActivity.this, JiChengActivity.class));
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastManager.showShort(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHttpUtil.cancel("send_code");
    }
}
