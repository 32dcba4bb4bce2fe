/*
 * Runs the teen-mode screen as a small state machine over four panels: set, modify, close and
 * password entry. The current state is kept in pageStatus and changed by switchStatusUI. The
 * caller passes a status code and whether a password already exists through forward. initView
 * turns that code into isTeenModeOn and then either shows the set panel or hands off at once to
 * the close screen. Password taps call one of three PersonalHttpUtil requests (create a password
 * and enable, toggle, or change the password), and each success updates the flags and moves to the
 * next state. On system back the flags go back to the caller as the activity result.
 */
package com.quavoza.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quavoza.www.R;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.widget.view.CodeEditText;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.ToastManager;

/**
 * 青少年模式
 */
public class TeenModeActivity extends BaseActivity implements CodeEditText.OnTextFinishListener, View.OnClickListener {

    private CodeEditText mCodeEditText;
    private CodeEditText mCodeEditOldText ;
    private CodeEditText mCodeEditNewText ;
    private View mTeenModeStatusSet;
    private View mTeenModeStatusModify;
    private View mTeenModeStatusClose;
    private View mTeenModeStatusPwd;
    private TitleView mTvTitleView;
    /**
     * Holds the raw status extra. Only 1 is treated specially in initView; every other value,
     * including the default 0, takes the close path.
     */
    private int type =0; //1 开启青少年模式 其他为关闭模式
    private boolean isTeenModeOn;//是否开启青少年模式
    private boolean isTeenModePw;// 是否需要输入密码
    /**
     * Only state 3 changes back handling: both back paths return from the password panel to the
     * set panel instead of leaving.
     */
    int pageStatus =0;  // 0 是 设置模式 1是修改密码  2是关闭模式 3是输入密码弹出
    /**
     * The extra keys written here must match the reads in initView. The status extra decides the
     * starting state: 1 opens the set panel, and any other value goes straight to the close
     * screen.
     */
    public static void forward(Context context, boolean isTeenModePw, boolean isTeenModeOn, int status) {
        Intent intent = new Intent(context, TeenModeActivity.class);
        intent.putExtra("isTeenModePw",isTeenModePw);
        intent.putExtra("isTeenModeOn", isTeenModeOn);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar(R.color.transparent);
        setContentView(R.layout.activity_teen_mode);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // When the extra is absent, status defaults to 0, which leads to the close path below.
        type = getIntent().getIntExtra("status",0);
        isTeenModePw  = getIntent().getBooleanExtra("isTeenModePw",false);
        mCodeEditText = findViewById(R.id.et_pwd_code);
        mTvTitleView = (TitleView) findViewById(R.id.titleview);
        mCodeEditOldText = (CodeEditText)findViewById(R.id.et_opd_code);
        mCodeEditNewText = (CodeEditText) findViewById(R.id.et_npd_code);
        findViewById(R.id.tv_teen_mode_set).setOnClickListener(this);
        findViewById(R.id.tv_teen_mode_close).setOnClickListener(this);
        findViewById(R.id.tv_teen_mode_modify).setOnClickListener(this);
        findViewById(R.id.tv_teen_mode_pwd_finish).setOnClickListener(this);
        findViewById(R.id.tv_teen_mode_change_pwd_finish).setOnClickListener(this);

        // Title-bar back mirrors onBackPressed for the password panel, but in every other state it
        // finishes without setting a result.
        mTvTitleView.setOnActionClickListener(new TitleView.OnActionClickListener() {
            @Override
            public void onBackClick(View v) {
                if(pageStatus==3){
                    switchStatusUI(0);
                }else {
                    finishActivity();
                }
            }

            @Override
            public void onExtraClick(View v) {

            }
        });
        mTvTitleView.initHeight();
        
        mTeenModeStatusSet = findViewById(R.id.view_status_set);
        mTeenModeStatusModify = findViewById(R.id.view_status_modify);
        mTeenModeStatusClose = findViewById(R.id.view_status_close);
        mTeenModeStatusPwd = findViewById(R.id.view_status_pwd);
        mCodeEditText.setOnTextFinishListener(this);
        mCodeEditOldText.setOnTextFinishListener(this);
        mCodeEditNewText.setOnTextFinishListener(this);

        // Example: status 1 gives isTeenModeOn false and shows the set panel. Status 0 or 2 gives
        // true and calls switchStatusUI(2), which leaves this activity for the close screen.
        if(1==type){ // 开启青少年模式
            isTeenModeOn=false;
        }else { // 关闭模式
            isTeenModeOn=true;
        }

        if(isTeenModeOn){  //   开启模式时直接关闭
            switchStatusUI(2);
        }else {
            switchStatusUI(0);
        }
    }

    @Override
    public void onTextFinish(CharSequence text, int finishCount) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The set and close buttons both lead to the same password panel. What the entered
        // password then does is decided in setMode from isTeenModePw and isTeenModeOn.
        if (id == R.id.tv_teen_mode_set) {
            switchStatusUI(3);
        } else if (id == R.id.tv_teen_mode_close) {
            switchStatusUI(3);
        } else if (id == R.id.tv_teen_mode_modify) {
            switchStatusUI(1);
        } else if (id == R.id.tv_teen_mode_pwd_finish) {
            setMode();
        } else if (id == R.id.tv_teen_mode_change_pwd_finish) {
            checkModifyPwd();
        }
    }

    /**
     * Records the new state first so that back handling sees it. States 0, 1 and 3 show exactly
     * one panel and hide the other three, while state 2 changes no panel and leaves this screen
     * instead.
     */
    private void switchStatusUI(int pageStatusUI) {
        pageStatus=pageStatusUI;
        if (pageStatusUI==0) {   //设置模式
            mTeenModeStatusSet.setVisibility(View.VISIBLE);
            mTeenModeStatusPwd.setVisibility(View.GONE);
            mTeenModeStatusModify.setVisibility(View.GONE);
            mTeenModeStatusClose.setVisibility(View.GONE);
        } else if ( pageStatusUI==1) {//修改密码
            mTeenModeStatusSet.setVisibility(View.GONE);
            mTeenModeStatusPwd.setVisibility(View.GONE);
            mTeenModeStatusModify.setVisibility(View.VISIBLE);
            mTeenModeStatusClose.setVisibility(View.GONE);
        } else if (pageStatusUI==2) { //关闭模式
            // Leaves any joined room before handing off to the close screen. A null or empty room
            // id means no room, so the exit call is skipped.
            if (!TextUtils.isEmpty(RoomDataCenter.getInstance().getRoomId())) {
                RoomDataCenter.getInstance().getController().exitRoom(false, null);
            }
            Navigator.navToTeenModeClose(this);
            finishActivity();
        } else if (pageStatusUI==3) {  //输入密码
            mTeenModeStatusSet.setVisibility(View.GONE);
            mTeenModeStatusPwd.setVisibility(View.VISIBLE);
            mTeenModeStatusModify.setVisibility(View.GONE);
            mTeenModeStatusClose.setVisibility(View.GONE);
        }
    }

    /**
     * 设置模式
     */
    private void setMode() {
        // Input shorter or longer than 4 characters is ignored, with no request and no message.
        if (mCodeEditText.getText().toString().length() != 4) {
            return;
        }
        String pwd = mCodeEditText.getText().toString(); // 密码
        // When a password already exists, the call toggles the mode to the opposite of
        // isTeenModeOn. Without one, the typed code becomes the new password and the mode is
        // enabled.
        if (isTeenModePw) {  // 已经设置过密码 直接请求接口
            switchTeenMode(pwd,!isTeenModeOn);
        } else {
            setTeenMode(pwd);
        }
    }

    private void checkModifyPwd() {
        // Both codes must be exactly 4 characters, and the old code is checked first. Either check
        // failing returns silently with no request.
        if (mCodeEditOldText.getText().toString().length() != 4 ) {
            return;
        } else if ( mCodeEditNewText.getText().toString().length() != 4) {
            return;
        }
        String oldPwd  = mCodeEditOldText.getText().toString();
        String newPwd = mCodeEditNewText.getText().toString();
        changePwd(oldPwd,newPwd);
    }

    private void setTeenMode(String password) {
        PersonalHttpUtil.setTeenMode(password,new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // Success means a password now exists and the mode is on, so the global flag and
                // both local flags are set and the code field is cleared.
                CommonInfoProvider.setTeenager(true);
                switchStatusUI(2);
                isTeenModePw=true;
                isTeenModeOn =true;
                mCodeEditText.setText("");
            }

            @Override
            public void onError(String msg) {
                // The server's error text is shown as a toast and the state is left unchanged, so
                // the user can retry on the same panel.
                super.onError(msg);
                ToastManager.showShort(msg);
            }
        });
    }

    private void switchTeenMode(String password,boolean isOpen) {
        // isOpen maps to server code 2 for enabling and 1 for disabling. For example, setMode with
        // isTeenModeOn false sends 2.
        PersonalHttpUtil.switchTeenMode(password,isOpen?2:1, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // Enabling hands off to the close screen through state 2, while disabling returns
                // to the set panel and clears the global flag.
                if (isOpen) {
                    switchStatusUI(2);
                    CommonInfoProvider.setTeenager(true);
                    isTeenModeOn =true;
                } else {
                    switchStatusUI(0);
                    CommonInfoProvider.setTeenager(false);
                    isTeenModeOn =false;
                }
                mCodeEditText.setText("");
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                ToastManager.showShort(msg);
            }
        });
    }

    private void changePwd(String oldPassword, String newPassword) {
        PersonalHttpUtil.editTeenMode(oldPassword, newPassword, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // After a password change the flow moves to state 2, which leads to the close
                // screen rather than back to the set panel.
                ToastManager.showShort("修改成功");
                mCodeEditOldText.setText("");
                mCodeEditNewText.setText("");
                switchStatusUI(2);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                ToastManager.showShort(msg);
            }
        });
    }

    @Override
    public void backClick(View v) {
        super.backClick(v);
    }

    @Override
    public void onBackPressed() {
        // From the password panel, back steps to the set panel. In any other state the current
        // flags are returned with RESULT_OK so the caller can update its view of teen mode.
        if(pageStatus==3){
            switchStatusUI(0);
        }else {
            Intent intent = new Intent();
            intent.putExtra("isTeenModeOn", isTeenModeOn);
            intent.putExtra("isTeenModePw", isTeenModePw);
            setResult(RESULT_OK, intent);
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
