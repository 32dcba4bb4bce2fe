/*
 * Shows whether a phone number is bound and offers one button to bind it or change it. Both labels
 * open BindPhoneChildActivity. Bind info is fetched on every resume, so the hint and button text
 * update when the user returns after binding. Requests tagged get_bind_info are cancelled on
 * destroy.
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
import com.quavoza.www.databinding.ActivityBindPhoneV2Binding;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.ui.base.BaseActivity;

/**
 * 绑定手机界面
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBindPhoneV2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindPhoneV2Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        binding.tvBindPhone.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getDataCall();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_bind_phone) {
            // Binding and changing go to the same screen; only the button label differs.
            startActivity(new Intent(this, BindPhoneChildActivity.class));
        }
    }

    private void getDataCall() {
        PersonalHttpUtil.getBindInfoCall(new HttpCallback() {
            @Override
            public void onSuccess(int status, Object object) {
                // A null body leaves the hint and button with their layout text.
                if (object == null) return;
                BindInfoBean bean = JSONObject.parseObject(object.toString(), BindInfoBean.class);
                // With no number bound, the hint asks the user to bind one, in the highlight
                // color. Otherwise it shows the bound number in dark text.
                if (bean.getMobile() == null || TextUtils.isEmpty(bean.getMobile())) {
                    binding.tvHint.setText("为了你的账号安全，请先绑定手机号");
                    binding.tvBindPhone.setText("绑定手机号");
                    binding.tvHint.setTextColor(Color.parseColor("#FF2091"));
                } else {
                    binding.tvHint.setText("已绑定手机号 " + bean.getMobile());
                    binding.tvBindPhone.setText("更换手机号");
                    binding.tvHint.setTextColor(Color.parseColor("#1A1A1A"));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PersonalHttpUtil.cancel("get_bind_info");
    }
}
