/*
 * Shows the verified identity after a successful check. On start it asks the server for the user's
 * auth info and fills in the name and ID card number from the response. The pending request is
 * cancelled by its tag when the screen is destroyed.
 */
package com.quavoza.www.ui.mine.auth;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.bean.AuthCheckInfoBean;
import com.quavoza.www.databinding.ActivityAuthSuccessV2Binding;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.ui.base.BaseActivity;

public class AuthSuccessActivity extends BaseActivity {
    private ActivityAuthSuccessV2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityAuthSuccessV2Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData(){
        PersonalHttpUtil.checkUserIsAuth(new HttpCallback() {
            @Override
            public void onSuccess(int responseCode, Object responseString) {
                // A null body, or a parse that yields null, leaves both fields with the text the
                // layout gives them.
                if(responseString==null)return;
                AuthCheckInfoBean authCheckInfoBean=JSONObject.parseObject(responseString.toString(),AuthCheckInfoBean.class);
                if(authCheckInfoBean==null)return;
                binding.tvName.setText(authCheckInfoBean.getName());
                binding.tvIdCard.setText(authCheckInfoBean.getId_card());


            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PersonalHttpUtil.cancel("check_user_is_auth");
    }
}
