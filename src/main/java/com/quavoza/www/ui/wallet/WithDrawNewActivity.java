package com.quavoza.www.ui.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.quavoza.www.databinding.ActivityWithdrawNewBinding;
import com.quavoza.www.ui.base.BaseActivity;

/**
 * Withdraw screen opened from the integral wallet (Navigator.navToWithDrawNew).
 */
public class WithDrawNewActivity extends BaseActivity {

    private ActivityWithdrawNewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar();
        binding = ActivityWithdrawNewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
    }

    @Override
    protected void initData() {
    }
}
