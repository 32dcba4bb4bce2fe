/*
 * Shows a screen that holds the user while teen mode is on. The user can turn the mode off by
 * entering the 4-character password, or open the password-change screen. Turning the mode off
 * sends switch code 1 through PersonalHttpUtil, clears the global teenager flag on success and
 * finishes. Back presses are swallowed, so a successful switch is the only way this screen closes
 * itself.
 */
package com.quavoza.www.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.widget.view.CodeEditText;
import com.quavoza.www.ui.widget.view.TouchDownButton;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.ToastManager;

public class TeenModeCloseActivity extends BaseActivity implements  View.OnClickListener {

    private CodeEditText mCodeEditText;
    private TouchDownButton mTvTeenModeClose;
    private TextView mTvTeenModeModify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_teen_mode_status_close_new);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        Log.e("TAG_CHILD_MODE",getClass().getSimpleName()+":initView");
        mCodeEditText = findViewById(R.id.et_pwd_code);
        mTvTeenModeClose =findViewById(R.id.tv_teen_mode_close);
        mTvTeenModeModify =findViewById(R.id.tv_teen_mode_modify);
        mTvTeenModeClose.setOnClickListener(this);
        mTvTeenModeModify.setOnClickListener(this);

    }

    /**
     * A code that isn't exactly 4 characters is ignored, with no request and no message.
     */
    private void switchTeenMode() {
        if (mCodeEditText.getText().toString().length() != 4) {
            return;
        }
        String pwd = mCodeEditText.getText().toString(); // 密码
        // Code 1 means disable, matching the mapping in TeenModeActivity.switchTeenMode.
        PersonalHttpUtil.switchTeenMode(pwd,1, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // The global flag is cleared only after the server accepts the code, so a rejected
                // password leaves the mode on and the screen open.
                CommonInfoProvider.setTeenager(false);
                finishActivity();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                ToastManager.showShort(msg);
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_teen_mode_close) {
            switchTeenMode();
        } else if (view.getId() == R.id.tv_teen_mode_modify) {
            Navigator.navToTeenModeUpdatePwd(this);
        }
    }

    /**
     * The empty body keeps the user on this screen. The superclass is never called, so back cannot
     * dismiss the activity.
     */
    @Override
    public void onBackPressed() {
        //拦截返回键
    }
}
