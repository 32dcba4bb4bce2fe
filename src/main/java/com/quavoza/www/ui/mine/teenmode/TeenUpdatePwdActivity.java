/*
 * Verifies an SMS code for the phone number passed in the intent before a password change, and
 * offers a resend button with a countdown. The countdown runs on the shared
 * CountDownTimer.INSTANCE, which calls onTimer; onTimer lowers the count field and updates the
 * resend label on the main thread. A resend first passes YIDunCheckUtil.checkCode and then
 * requests a new code, which resets the count and restarts the timer. When the code entry reports
 * it is complete, the code is checked with the server; on success the screen returns result 10002
 * and closes.
 */
package com.quavoza.www.ui.mine.teenmode;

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
import com.quavoza.www.util.task.CountDownTimer;

public class TeenUpdatePwdActivity extends BaseActivity implements CodeEditText.OnTextFinishListener, CountDownTimer.OnTimerListener {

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
        binding.titleview.setTitleText("忘记密码");
        // 手机号
        phone = getIntent().getStringExtra("phone");
        if (TextUtils.isEmpty(phone)) {
            ToastManager.showShort("手机号码有误");
            finish();
        }
        // The number is shown masked through StringUtil.getProtectPhone, after a fixed +86 prefix.
        binding.tvPhone.setText("验证码发送至 +86 " + StringUtil.getProtectPhone(phone));
        binding.etSmsCode.setOnTextFinishListener(this);
        binding.tvCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new code is only requested from the check's success callback, so a failed
                // check sends no request.
                YIDunCheckUtil.checkCode(phone, new YIDunCallback() {
                    @Override
                    public void success() {
                        getCode(phone);
                    }
                });
            }
        });

        // Starting at 60, the first onTimer tick shows 59 because the count is decremented before
        // display.
        count = 60;
    }

    private void getCode(String phone) {
        // The purpose string "modify_passwd" goes with the request. On success the activity
        // registers itself again, because reaching zero had unregistered it and released the
        // timer.
        PersonalHttpUtil.getCode(phone, "modify_passwd", new HttpCallback() {
            @Override
            public void onSuccess(int code, Object response) {
                ToastManager.showShort("验证码发送成功，5分钟内有效!");
                count = 60;
                CountDownTimer.INSTANCE.registerTimer(TeenUpdatePwdActivity.this);
                CountDownTimer.INSTANCE.startCountDown();
            }
        });
    }

    @Override
    protected void initData() {
        // The countdown starts as soon as the screen loads, with no code request made in this
        // class.
        CountDownTimer.INSTANCE.registerTimer(this);
        CountDownTimer.INSTANCE.startCountDown();
    }

    @Override
    public void onTextFinish(CharSequence text, int length) {
        // The loading state is cleared only in onError; on success the activity closes instead.
        showLoading();
        checkPhone(text.toString());
    }

    private void checkPhone(String sms) {
        PersonalHttpUtil.checkUpdateCodeCall(phone, sms, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object response) {
                // Result code 10002 is the signal the calling screen gets that the code was
                // accepted.
                setResult(10002);
                finishActivity();
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
            }
        });
    }

    /**
     * 倒计时 60s
     */
    int count = 60;


    @Override
    public void onTimer() {
        // The value is captured in a final local because the view work is posted to the main
        // handler, and count may change again before it runs; for example, count 1 gives left 0
        // and ends the countdown.
        final int left = --count;
        ViewUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (left == 0) {
                    binding.tvCountDown.setEnabled(true);
                    binding.tvCountDown.setText("重新获取");
                    binding.tvCountDown.setTextColor(getResources().getColor(R.color.c_6973FF));
                    // Stopping here means no further ticks until a successful resend registers and
                    // starts the timer again.
                    CountDownTimer.INSTANCE.unRegisterTimer(TeenUpdatePwdActivity.this);
                    CountDownTimer.INSTANCE.release();
                } else {
                    // The label stays disabled while counting, so the resend click handler cannot
                    // fire.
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
        // The timer is unregistered and released here so it does not keep calling into a destroyed
        // activity; pending requests with these tags are then cancelled.
        CountDownTimer.INSTANCE.unRegisterTimer(this);
        CountDownTimer.INSTANCE.release();
        PersonalHttpUtil.cancel("get_bind_phone_call");
        PersonalHttpUtil.cancel("get_bind_phone_code_call");
        PersonalHttpUtil.cancel("check_code_call");
    }
}
