/*
 * Sets the login password for the phone number bound to the account, using an SMS verification
 * code. On start it loads bind info, shows the displayed number and keeps the plain number in
 * mPhone, which both the code request and the final setPWD call use; the screen closes if either
 * number is empty. Requesting a code first has to pass YIDunCheckUtil.checkCode, and then sendCode
 * starts the shared CountDownTimer, whose onTimer ticks count the button down from 60. Three
 * identical text watchers enable the confirm button only while the input lengths fit, and confirm
 * runs stricter checks before it submits.
 */
package com.quavoza.www.ui.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.bean.BindInfoBean;
import com.quavoza.www.databinding.ActivitySetLoginPwdBinding;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.net.util.YIDunCallback;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.util.StringUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.ViewUtil;
import com.quavoza.www.util.YIDunCheckUtil;
import com.quavoza.www.util.task.CountDownTimer;

/**
 * 设置登录密码
 */
public class SetLoginPwdActivity extends BaseActivity implements View.OnClickListener, CountDownTimer.OnTimerListener{

    private ActivitySetLoginPwdBinding binding;
    private boolean show = false;  //显示第一个edit中的文字
    /**
     * Same show/hide toggle for the repeat-password field etAgainPwd; it starts hidden and flips
     * on each tap of ivShowPwd.
     */
    private boolean againShow = false;

    /**
     * Ticks left in the resend countdown; sendCode resets it to 60 and onTimer decrements it once
     * per tick.
     */
    int count = 60;
    /**
     * Plain phone number from bind info; it stays null until that response sets it.
     */
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetLoginPwdBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        binding.tvGetCode.setOnClickListener(this);
        binding.showPwd.setOnClickListener(this);
        binding.ivShowPwd.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Enable rule: the code must be exactly 6 characters and both passwords at least 8, all
        // measured after trimming. For example, a 5-digit code with two 8-character passwords
        // keeps the button disabled, and typing a sixth digit enables it. The same rule is
        // attached to all three fields, so an edit to any of them re-evaluates it.
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = binding.etCode.getText().toString().trim();
                String pwd = binding.etPwd.getText().toString().trim();
                String pwdAgain = binding.etAgainPwd.getText().toString().trim();
               if (code.length() == 6 && pwd.length() >= 8 && pwdAgain.length() >= 8) {
                   binding.tvSure.setEnabled(true);
                   binding.tvSure.setBackgroundResource(R.mipmap.img_phone_num_login);
                 } else {
                   binding.tvSure.setEnabled(false);
                   binding.tvSure.setBackgroundResource(R.drawable.shape_828597_radius_30);

                    }
            }

        });

        // Same enable rule as the code field's watcher.
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = binding.etCode.getText().toString().trim();
                String pwd = binding.etPwd.getText().toString().trim();
                String pwdAgain = binding.etAgainPwd.getText().toString().trim();
                if (code.length() == 6 && pwd.length() >= 8 && pwdAgain.length() >= 8) {
                    binding.tvSure.setEnabled(true);
                    binding.tvSure.setBackgroundResource(R.mipmap.img_phone_num_login);
                } else {
                    binding.tvSure.setEnabled(false);
                    binding.tvSure.setBackgroundResource(R.drawable.shape_828597_radius_30);
                    }
                }

        });

        // Same enable rule as the code field's watcher.
        binding.etAgainPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = binding.etCode.getText().toString().trim();
                String pwd = binding.etPwd.getText().toString().trim();
                String pwdAgain = binding.etAgainPwd.getText().toString().trim();
                if (code.length() == 6 && pwd.length() >= 8  && pwdAgain.length() >= 8  ) {
                    binding.tvSure.setEnabled(true);
                    binding.tvSure.setBackgroundResource(R.mipmap.img_phone_num_login);
                } else {
                    binding.tvSure.setEnabled(false);
                    binding.tvSure.setBackgroundResource(R.drawable.shape_828597_radius_30);
                }
            }

        });

        // Bind info is requested only after all three watchers are attached.
        getDataCall();
    }

    private void getDataCall() {
        PersonalHttpUtil.getBindInfoCall(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (data == null) {
                    return;
                }
                BindInfoBean bindInfoBean = JSONObject.parseObject(data.toString(), BindInfoBean.class);
                // This check and the mobile_plain check run one after the other, so when both are
                // empty the toast appears twice and finishActivity is called twice.
                if (bindInfoBean.getMobile() == null || TextUtils.isEmpty(bindInfoBean.getMobile())){
                    ToastManager.showShort("没有查询到绑定的手机号");
                    finishActivity();
                } else {
                    binding.tvBindPhone.setText("已绑定手机号：" +  bindInfoBean.getMobile());
                }

                if (bindInfoBean.getMobile_plain() == null || TextUtils.isEmpty(bindInfoBean.getMobile_plain())){
                    ToastManager.showShort("没有查询到绑定的手机号");
                    finishActivity();
                } else {
                    // mPhone comes only from mobile_plain and never from the displayed mobile.
                    mPhone = bindInfoBean.getMobile_plain();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_get_code) {
            // A code is requested for mPhone only after the YIDun check reports success.
            YIDunCheckUtil.checkCode(mPhone, new YIDunCallback() {
                @Override
                public void success() {
                    sendCode();
                }
            });
        } else if (view.getId() == R.id.show_pwd) {
            // Each tap flips the flag and reapplies the visibility for etPwd.
            show = !show;
            showPassword();
        } else if (view.getId() == R.id.iv_show_pwd) {
            againShow = !againShow;
            showPassword1();
        } else if (view.getId() == R.id.tv_sure) {
            confirm();
        }
    }

    private void confirm() {
        // Checks run in this order and stop at the first failure: code not empty, password not
        // empty, password not accepted by StringUtil.isInt, the same two checks for the repeat
        // field, equality, then a minimum length of 8.
        String vCode = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(vCode)) {
            ToastManager.showShort(R.string.login_input_code);
            return;
        }
        String pwd = binding.etPwd.getText().toString().trim();
        if(TextUtils.isEmpty(pwd)) {
            ToastManager.showShort("请输入密码");
            return;
        }
        // Refused whenever StringUtil.isInt accepts the password, even at 8 or more characters.
        if (StringUtil.isInt(pwd)){
            ToastManager.showShort("请输入正确的账号密码");
            return;
        }
        String pwdAgain = binding.etAgainPwd.getText().toString().trim();
        if(TextUtils.isEmpty(pwdAgain)) {
            ToastManager.showShort("请再次输入密码");
            return;
        }
        if (StringUtil.isInt(pwdAgain)){
            ToastManager.showShort("请输入正确的账号密码");
            return;
        }
        if (!TextUtils.equals(pwd, pwdAgain)) {
            ToastManager.showShort("两次输入的密码不一样");
            return;
        }
        // pwd already equals pwdAgain at this point, so this single length check covers both
        // fields.
        if (pwd.length() < 8) {
            ToastManager.showShort("请输入8-20位的账号密码");
            return;
        }


        // Sends the plain phone, the code and the trimmed password; on success it shows a toast
        // and closes the screen.
        PersonalHttpUtil.setPWD(mPhone, vCode, binding.etPwd.getText().toString().trim(), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                ToastManager.showShort("设置成功!");
                finish();
            }
        });
    }

    //第一个edit显示密码的方法
    private void showPassword() {
        if (show) {
            //显示密码
            binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.showPwd.setImageResource(R.mipmap.icon_hidden_pwd_2);
        } else {
            //隐藏密码
            binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.showPwd.setImageResource(R.mipmap.icon_hidden_pwd_1);
        }
        // Puts the cursor back at the end after the transformation changes. The trimmed length is
        // never longer than the text, so the index stays in range, though trailing spaces end up
        // after the cursor.
        binding.etPwd.setSelection(binding.etPwd.getText().toString().trim().length());
    }

    /**
     * Mirrors showPassword for etAgainPwd, driven by againShow and the ivShowPwd icon.
     */
    private void showPassword1() {
        if (againShow) {
            //显示密码
            binding.etAgainPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.ivShowPwd.setImageResource(R.mipmap.icon_hidden_pwd_2);
        } else {
            //隐藏密码
            binding.etAgainPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.ivShowPwd.setImageResource(R.mipmap.icon_hidden_pwd_1);
        }
        binding.etAgainPwd.setSelection(binding.etAgainPwd.getText().toString().trim().length());
    }


    public void sendCode() {

        // Sends the code with the "modify_passwd" purpose. Only a successful send resets count to
        // 60 and then registers and starts the shared timer, so a failed send leaves the button as
        // it was.
        PersonalHttpUtil.getCode(mPhone, "modify_passwd", new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                ToastManager.showShort("验证码发送成功，5分钟内有效!");
                count = 60;
                CountDownTimer.INSTANCE.registerTimer(SetLoginPwdActivity.this);
                CountDownTimer.INSTANCE.startCountDown();
            }
        });
    }

    @Override
    public void onTimer() {
        // Decrements in the timer callback and captures the value before posting, so each Runnable
        // on the main thread sees its own number. Starting from 60, the first tick shows "59s "
        // and the 60th tick reaches 0 and re-enables the button.
        final int left = --count;
        ViewUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // At zero the button is restored, and this activity unregisters from the shared
                // timer, which is then released.
                if (left == 0){
                    binding.tvGetCode.setEnabled(true);
                    binding.tvGetCode.setText("重新获取");
                    binding.tvGetCode.setBackgroundResource(R.drawable.shape_6973ff_radius_8);
                    CountDownTimer.INSTANCE.unRegisterTimer(SetLoginPwdActivity.this);
                    CountDownTimer.INSTANCE.release();
                    return;
                }
                binding.tvGetCode.setEnabled(false);
                binding.tvGetCode.setText( left + "s ");
                binding.tvGetCode.setBackgroundResource(R.drawable.shape_828597_radius_8);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the singleton timer so it keeps no reference to this activity after
        // destroy, then releases the timer.
        CountDownTimer.INSTANCE.unRegisterTimer(this);
        CountDownTimer.INSTANCE.release();
        PersonalHttpUtil.cancel("get_bind_info");
    }
}
