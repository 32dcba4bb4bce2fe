/*
 * Handles all teen-mode password steps on one screen, choosing a panel from the status extra: 1
 * shows the open panel, 2 the close panel, 3 first-time password setup, and 4 a new password after
 * a reset. Each four-character code field reports completion to onTextFinish, which dispatches on
 * status to open, close, set up, or reset. A reset first checks for a bound phone, runs the YIDun
 * check, sends a verification code and opens TeenUpdatePwdActivity; a 10002 result switches to
 * status 4. A successful open or close finishes TeenActivity and this screen, and either opens the
 * teen home or finishes it.
 */
package com.quavoza.www.ui.mine.teenmode;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.bean.BindInfoBean;
import com.quavoza.www.databinding.ActivityTeenSetPwdBinding;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.net.util.YIDunCallback;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.account.BindPhoneHintDialog;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.widget.view.CodeEditText;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.YIDunCheckUtil;
import com.quavoza.www.util.task.ActivityTaskManager;

public class TeenSetPwdActivity extends BaseActivity implements View.OnClickListener, CodeEditText.OnTextFinishListener {
    private ActivityTeenSetPwdBinding binding;

    /**
     * Current panel: 1 open, 2 close, 3 initial setup, 4 new password after reset; read again on
     * every onTextFinish.
     */
    int status;
    /**
     * Which reset link started the flow: 1 for tv_reset_pwd, 2 for tv_reset_pwd_1. After the new
     * password is saved, it decides whether teen mode is closed (1) or opened (2).
     */
    private int isToUser = 1;

    @Override
    protected void initView() {
        // Defaults to 1, the open panel, when no status extra is passed.
        status = getIntent().getIntExtra("status", 1);
        // All four code fields share one listener, so onTextFinish reads status to know which
        // fields matter.
        binding.etPwdCode.setOnTextFinishListener(this);
        binding.etPwdAgain.setOnTextFinishListener(this);
        binding.etPwdClose.setOnTextFinishListener(this);
        binding.etPwdOpen.setOnTextFinishListener(this);
    }

    @Override
    protected void initData() {
        binding.ivBack.setOnClickListener(this);
        binding.tvResetPwd.setOnClickListener(this);
        binding.tvResetPwd1.setOnClickListener(this);

        switchMode();
    }

    private void switchMode() {
        if (status == 1) {
            binding.llOpenTeen.setVisibility(View.VISIBLE);
            binding.llCloseTeen.setVisibility(View.GONE);
            binding.llSetPwd.setVisibility(View.GONE);
        } else if (status == 2) {
            binding.llOpenTeen.setVisibility(View.GONE);
            binding.llCloseTeen.setVisibility(View.VISIBLE);
            binding.llSetPwd.setVisibility(View.GONE);
        } else if (status == 3) {
            binding.llOpenTeen.setVisibility(View.GONE);
            binding.llCloseTeen.setVisibility(View.GONE);
            binding.llSetPwd.setVisibility(View.VISIBLE);
            // Status 3 and 4 share the setup panel; only 3 shows tvContent, while 4 hides it but
            // keeps its space.
            binding.tvContent.setVisibility(View.VISIBLE);
        } else {
            binding.llOpenTeen.setVisibility(View.GONE);
            binding.llCloseTeen.setVisibility(View.GONE);
            binding.llSetPwd.setVisibility(View.VISIBLE);
            binding.tvContent.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finishActivity();
        } else if (v.getId() == R.id.tv_reset_pwd) {
            isToUser = 1;
            getDataCall();
        } else if (v.getId() == R.id.tv_reset_pwd_1) {
            isToUser = 2;
            getDataCall();
        }
    }

    private void getDataCall() {
        PersonalHttpUtil.getBindInfoCall(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (data == null) {
                    return;
                }
                BindInfoBean bindInfoBean = JSONObject.parseObject(data.toString(), BindInfoBean.class);
                // No bound phone: prompt the user to bind one instead of sending a code.
                if (bindInfoBean.getMobile() == null || TextUtils.isEmpty(bindInfoBean.getMobile())) {
                    new BindPhoneHintDialog(TeenSetPwdActivity.this, 3).showPopupWindow();
                } else {

                    // The verification code is requested only after the YIDun check succeeds.
                    YIDunCheckUtil.checkCode(bindInfoBean.getMobile_plain(), new YIDunCallback() {
                        @Override
                        public void success() {
                            getCode(bindInfoBean.getMobile_plain());
                        }
                    });
                }
            }
        });
    }

    private void getCode(String mobile) {
        PersonalHttpUtil.getCode(mobile, "modify_passwd", new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                ToastManager.showShort("验证码发送成功，5分钟内有效!");
                Intent intent = new Intent(TeenSetPwdActivity.this, TeenUpdatePwdActivity.class);
                intent.putExtra("phone", mobile);
                // A result code of 10002 for this request moves the screen to status 4.
                startActivityForResult(intent, 10001);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == 10002) {
            status = 4;
            // Shows the new-password panel, so the next completed codes go through resetPwd.
            switchMode();
        }
    }

    @Override
    public void onTextFinish(CharSequence text, int length) {
        // Status 3 and 4 both read etPwdCode and etPwdAgain; 3 creates the first password and 4
        // stores the replacement.
        if (status == 3) {
            setMode(1);
        } else if (status == 2) {
            //关闭
            String trim = binding.etPwdClose.getText().toString();
            // Waits until four characters are entered; for example, "123" does nothing and "1234"
            // sends the request.
            if (trim.length() != 4) {
                return;
            }
            switchTeenMode(trim, false);
        } else if (status == 1) {
            //开启
            String trim = binding.etPwdOpen.getText().toString();
            if (trim.length() != 4) {
                return;
            }
            switchTeenMode(trim, true);
        } else if (status == 4) {
            setMode(2);
        }
    }

    private void switchTeenMode(final String code, final boolean flag) {
        // true sends 2 (open) and false sends 1 (close).
        PersonalHttpUtil.switchTeenMode(code, flag ? 2 : 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (flag) {
                    // Opening lands on the teen home, while closing finishes TeenModeHomeActivity
                    // instead; both paths then close TeenActivity and this screen.
                    Navigator.navToTeenHomeActivity(TeenSetPwdActivity.this);
                } else {
                    ActivityTaskManager.INSTANCE.finishActivity(TeenModeHomeActivity.class);
                }
                ActivityTaskManager.INSTANCE.finishActivity(TeenActivity.class);
                finishActivity();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                ToastManager.showShort(error);
            }
        });
    }

    private void setMode(int type) {
        String stringTrim = binding.etPwdCode.getText().toString();
        // Finishing either field triggers this method, but it proceeds only when both fields hold
        // four characters and match; for example, "1234" and "1243" stop here without a message.
        if (stringTrim.length() != 4) {
            return;
        }
        String stringTrim2 = binding.etPwdAgain.getText().toString();
        if (stringTrim2.length() != 4) {
            return;
        }

        if (!TextUtils.equals(stringTrim2, stringTrim)) {
            return;
        }
        if (type == 1) {
            setTeenMode(stringTrim);
        } else {
            resetPwd(stringTrim);
        }
    }

    private void resetPwd(final String opw) {
        PersonalHttpUtil.resetTeenModePwd(opw, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                ToastManager.showShort("设置成功");

                // A reset started from tv_reset_pwd closes teen mode with the new password; one
                // started from tv_reset_pwd_1 opens it.
                if (isToUser == 1) {
                    switchTeenMode(opw, false);
                } else {
                    switchTeenMode(opw, true);
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                ToastManager.showShort(error);
            }
        });
    }

    private void setTeenMode(final String code) {
        PersonalHttpUtil.setTeenMode(code, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // First-time setup turns teen mode on and goes straight to its home screen,
                // closing TeenActivity and this screen.
                Navigator.navToTeenHomeActivity(TeenSetPwdActivity.this);
                ActivityTaskManager.INSTANCE.finishActivity(TeenActivity.class);
                finishActivity();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                ToastManager.showShort(error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PersonalHttpUtil.cancel("get_bind_info");
        PersonalHttpUtil.cancel("setTeenMode");
        PersonalHttpUtil.cancel("TeenModeOpen");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeenSetPwdBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }
}
