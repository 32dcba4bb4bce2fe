/*
 * Verifies an SMS code for the phone number passed in the "phone" intent extra, then binds that
 * number. A completed code entry calls checkCodeCall, and its success calls bindPhoneCall. When
 * the bind succeeds, this screen and BindPhoneChildActivity are both closed. A shared
 * CountDownTimer ticks onTimer, which counts down the resend label on the main thread; at zero the
 * label is enabled again and the timer is released. Resending first passes the YIDun check, then
 * requests a new code and restarts the 60-tick countdown.
 */
package com.quavoza.www.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.quavoza.www.R;
import com.quavoza.www.databinding.ActivityBindPhoneCheckCodeBinding;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.net.util.YIDunCallback;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.widget.view.CodeEditText;
import com.quavoza.www.util.StringUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.ViewUtil;
import com.quavoza.www.util.YIDunCheckUtil;
import com.quavoza.www.util.task.ActivityTaskManager;
import com.quavoza.www.util.task.CountDownTimer;

/**
 * 绑定手机验证码校验界面
 */
public class BindPhoneCheckCodeActivity extends BaseActivity implements CodeEditText.OnTextFinishListener, CountDownTimer.OnTimerListener {

    private ActivityBindPhoneCheckCodeBinding binding;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindPhoneCheckCodeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        // finish() does not leave initView, so the lines below still run when the extra is
        // missing.
        phone = getIntent().getStringExtra("phone");
        if (TextUtils.isEmpty(phone)) {
            ToastManager.showShort("手机号码有误");
            finish();
        }
        binding.tvPhone.setText("验证码发送至 +86 " + StringUtil.getProtectPhone(phone));
        binding.etSmsCode.setOnTextFinishListener(this);
        binding.tvCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YIDunCheckUtil.checkCode(phone, new YIDunCallback() {
                    @Override
                    public void success() {
                        // A new code is requested only after the YIDun check reports success.
                        getCode(phone);
                    }
                });

            }
        });
    }

    private void getCode(String phone) {
        // Uses the same "6" argument as checkCodeCall below.
        PersonalHttpUtil.getBindPhoneCodeCall(phone, "6", new HttpCallback() {
            @Override
            public void onSuccess(int status, Object object) {
                ToastManager.showShort("验证码发送成功，5分钟内有效!");
                // Resetting before the restart makes the first tick show 59 again, since onTimer
                // predecrements.
                count = 60;
                CountDownTimer.INSTANCE.registerTimer(BindPhoneCheckCodeActivity.this);
                CountDownTimer.INSTANCE.startCountDown();

            }
        });
    }

    @Override
    protected void initData() {
        // The countdown starts as soon as the screen opens, using the initial count of 60.
        CountDownTimer.INSTANCE.registerTimer(this);
        CountDownTimer.INSTANCE.startCountDown();
    }

    /**
     * 结束输入后回调
     */
    @Override
    public void onTextFinish(CharSequence content, int length) {
        // The loading indicator stays up until the bind finishes or either request reports an
        // error.
        showLoading();
        checkPhone(content.toString());
    }

    private void checkPhone(String code) {
        PersonalHttpUtil.checkCodeCall(phone, "6", code, new HttpCallback() {
            @Override
            public void onSuccess(int status, Object object) {
                // Sends an empty code to the bind request, because the code has just been checked
                // by checkCodeCall.
                bindCall("",phone);
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
            }
        });
    }

    private void bindCall(String code,String phone){
        PersonalHttpUtil.bindPhoneCall(phone, code, new HttpCallback() {
            @Override
            public void onSuccess(int status, Object object) {
                hideLoading();
                ToastManager.showShort("绑定成功");
                // Closes the phone-entry screen, then this one, so neither is left on the back
                // stack.
                ActivityTaskManager.INSTANCE.finishActivity(BindPhoneChildActivity.class);
                finishActivity();
            }

            @Override
            public void onError(String object) {
                super.onError(object);
                hideLoading();
            }
        });
    }
    /**
     * Ticks left before resend is allowed; reset to 60 each time a code is sent.
     */
    int count = 60;

    @Override
    public void onTimer() {
        // The decremented value is captured in left so the posted UI update uses it. For example,
        // the first tick takes count from 60 to 59 and shows "59s".
        final int left = --count;
        ViewUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // At zero the label is enabled again and the shared timer is unregistered and
                // released. It stays stopped until getCode starts it again.
                if (left == 0) {
                    binding.tvCountDown.setEnabled(true);
                    binding.tvCountDown.setText("重新获取");
                    binding.tvCountDown.setTextColor(getResources().getColor(R.color.c_6973FF));
                    CountDownTimer.INSTANCE.unRegisterTimer(BindPhoneCheckCodeActivity.this);
                    CountDownTimer.INSTANCE.release();
                } else {
                    binding.tvCountDown.setEnabled(false);
                    binding.tvCountDown.setText(left + "s 后重新获取验证码");
                    binding.tvCountDown.setTextColor(getResources().getColor(R.color.c_1A1A1A));

                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this screen from the shared timer and cancels the three request tags this
        // screen uses.
        CountDownTimer.INSTANCE.unRegisterTimer(this);
        CountDownTimer.INSTANCE.release();
        PersonalHttpUtil.cancel("get_bind_phone_call");
        PersonalHttpUtil.cancel("get_bind_phone_code_call");
        PersonalHttpUtil.cancel("check_code_call");
    }
}
