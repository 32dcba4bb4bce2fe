/*
 * Settings screen with three rows; each row opens a fixed web page in the in-app HTML viewer
 * through Navigator.
 */
package com.quavoza.www.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.quavoza.www.R;
import com.quavoza.www.databinding.ActivityAgreementBinding;
import com.quavoza.www.http.Urls;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseActivity;

public class AgreementActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAgreementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from view binding; initView and initData then work on this binding, so
        // it must be set here first.
        binding = ActivityAgreementBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        binding.titleview.setBackSrc(R.mipmap.icon_back_black);

    }

    @Override
    protected void initData() {
        binding.llUserAgreement.setOnClickListener(this);
        binding.llPrivateAgreement.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);
    }

    /**
     * The clicked view's id picks the row: user agreement, privacy agreement or about us, each
     * mapped to its own constant in Urls.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_user_agreement) {//用户协议
            Navigator.navToHtml(mContext, Urls.USER_AGREEMENT_URL);
        } else if (v.getId() == R.id.ll_private_agreement) {//隐私协议
            Navigator.navToHtml(mContext, Urls.PRIVATE_AGREEMENT_URL);
        } else if (v.getId() == R.id.ll_about_us) {//关于我们
            Navigator.navToHtml(mContext, Urls.ABOUT_US_URL);

        }
    }
}
