/*
 * Shows the account's binding status for phone, third-party login and password, and opens the
 * matching screen when a row is tapped. Status is fetched from the server again on every resume,
 * so changes made in the child screens show up when the user comes back. The phone result also
 * sets isBindPhone, which gates the password row: without a bound phone, a tap shows a bind-phone
 * hint dialog instead of the password screen. Requests tagged get_bind_info are cancelled in
 * onDestroy.
 */
package com.quavoza.www.ui.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.bean.BindInfoBean;
import com.quavoza.www.databinding.ActivityAccountSafetyBinding;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.ui.account.BindPhoneHintDialog;
import com.quavoza.www.ui.base.BaseActivity;

/**
 * 账户安全界面
 */
public class AccountSafetyActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAccountSafetyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountSafetyBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        binding.llPhoneBind.setOnClickListener(this);
        binding.llOtherBind.setOnClickListener(this);
        binding.llSetPwd.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in initData refreshes the labels each time the user returns
        // from a bind or password screen.
        getDataCall();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_phone_bind) {
            startActivity(new Intent(this, BindPhoneActivity.class));
        } else if (v.getId() == R.id.ll_other_bind) {
            startActivity(new Intent(this, OtherBindActivity.class));
        } else if (v.getId() == R.id.ll_set_pwd) {
            // isBindPhone stays false until the first response arrives. A tap before that shows
            // the bind dialog even for an account that has a phone bound.
            if (isBindPhone) {
                startActivity(new Intent(this, SetLoginPwdActivity.class));
            } else {
                showBindDialog();
            }

        }
    }

    private void showBindDialog(){
        BindPhoneHintDialog dialog=new BindPhoneHintDialog(this,2);
        dialog.showPopupWindow();

    }

    /**
     * Written only by the bind-info callback and read only by onClick.
     */
    private boolean isBindPhone;

    private void getDataCall() {
        PersonalHttpUtil.getBindInfoCall(new HttpCallback() {
            @Override
            public void onSuccess(int status, Object object) {
                // A null body leaves the labels and isBindPhone as they were.
                if (object == null) return;
                BindInfoBean bean = JSONObject.parseObject(object.toString(), BindInfoBean.class);
                // A null or empty mobile counts as unbound, and the label becomes a call to bind
                // in the highlight color. A bound account shows the number in grey.
                if (bean.getMobile() == null || TextUtils.isEmpty(bean.getMobile())) {
                    isBindPhone = false;
                    binding.tvBindPhone.setText("去绑定");
                    binding.tvBindPhone.setTextColor(Color.parseColor("#F3396B"));
                } else {
                    isBindPhone = true;
                    binding.tvBindPhone.setText(bean.getMobile());
                    binding.tvBindPhone.setTextColor(Color.parseColor("#999999"));
                }

                // Follows the same pattern as the phone row: grey text when the step is done,
                // highlight color when it still needs doing.
                if (bean.isThird_party()) {
                    binding.tvOtherBind.setText("已绑定");
                    binding.tvOtherBind.setTextColor(Color.parseColor("#999999"));
                } else {
                    binding.tvOtherBind.setText("去绑定");
                    binding.tvOtherBind.setTextColor(Color.parseColor("#F3396B"));

                }
                if (bean.isHas_password()) {
                    binding.tvSetPwd.setText("修改");
                    binding.tvSetPwd.setTextColor(Color.parseColor("#999999"));
                } else {
                    binding.tvSetPwd.setText("去设置");
                    binding.tvSetPwd.setTextColor(Color.parseColor("#F3396B"));

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged get_bind_info when the screen is destroyed.
        PersonalHttpUtil.cancel("get_bind_info");
    }
}
