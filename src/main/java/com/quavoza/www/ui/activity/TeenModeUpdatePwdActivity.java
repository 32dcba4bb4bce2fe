/*
 * Lets the user change the teen-mode password. The finish button checks both code fields and sends
 * the old and new codes through PersonalHttpUtil.editTeenMode, closing the screen only on success.
 * Unlike the change flow in TeenModeActivity, it touches no teen-mode flags.
 */
package com.quavoza.www.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.quavoza.www.R;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.widget.view.CodeEditText;
import com.quavoza.www.ui.widget.view.TouchDownButton;
import com.quavoza.www.util.ToastManager;

public class TeenModeUpdatePwdActivity extends BaseActivity   {

    private CodeEditText mCodeEditOldText ;
    private CodeEditText mCodeEditNewText ;
    private TouchDownButton mTvTeenModeChangePwdFinish;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teen_mode_update_pwd);
    }

    @Override
    protected void initData() {

    }



    @Override
    protected void initView() {

        mCodeEditOldText = (CodeEditText)findViewById(R.id.et_opd_code);
        mCodeEditNewText = (CodeEditText) findViewById(R.id.et_npd_code);
        mTvTeenModeChangePwdFinish =findViewById(R.id.tv_teen_mode_change_pwd_finish);

        // Only this button starts the change; entering codes alone triggers nothing.
        mTvTeenModeChangePwdFinish.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                checkModifyPwd();
            }
        });

    }



    private void checkModifyPwd() {
        // Each code must be exactly 4 characters, and the old code is checked first. Any failure
        // returns silently with no request.
        if (mCodeEditOldText.getText().toString().length() != 4 ) {
            return;
        } else if ( mCodeEditNewText.getText().toString().length() != 4) {
            return;
        }
        String oldPwd  = mCodeEditOldText.getText().toString();
        String newPwd = mCodeEditNewText.getText().toString();
        changePwd(oldPwd,newPwd);
    }



    private void changePwd(String oldPassword, String newPassword) {
        PersonalHttpUtil.editTeenMode(oldPassword, newPassword, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // Success shows a fixed confirmation toast and finishes, returning to whichever
                // screen opened this one.
                ToastManager.showShort("修改成功");
                finishActivity();
            }

            @Override
            public void onError(String msg) {
                // Server errors only show a toast, and both fields keep their codes so the user
                // can correct them.
                super.onError(msg);
                ToastManager.showShort(msg);
            }
        });
    }
}
