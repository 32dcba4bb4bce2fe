/*
 * Shows a dialog-style screen that asks for the payment password. When the code input reports it
 * is complete, its trimmed text is sent to `payPwdVerify`. On success
 * `CommonInfoProvider.hasInputPwd` is set to 1 and the screen closes, while the close button
 * closes it without setting the flag.
 */
package com.quavoza.www.ui.activity;

import android.view.View;

import com.quavoza.www.R;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.ui.widget.view.PayPwdCode;
import com.quavoza.www.util.CommonInfoProvider;

/**
 * 支付密码输入框
 */
public class PayPwdInputActivity extends AbsActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_pwd;
    }

    @Override
    protected void main() {
        final PayPwdCode pay_pwd_code = findViewById(R.id.pay_pwd_code);
        pay_pwd_code.setOnTextFinishListener(new PayPwdCode.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence text, int currentFocus) {
                PersonalHttpUtil.payPwdVerify(pay_pwd_code.getText().toString().trim(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, Object info) {
                        // The flag is set before `finish`, so the screen that opened this dialog
                        // can read it when it resumes.
                        CommonInfoProvider.hasInputPwd = 1;
                        finish();
                    }
                });
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only the close icon is registered with this listener, so every click here means cancel.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back key is ignored; the dialog closes only through the close button or a verified password.
    }
}
