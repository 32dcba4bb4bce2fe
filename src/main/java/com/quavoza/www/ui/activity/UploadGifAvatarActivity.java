package com.quavoza.www.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.quavoza.www.databinding.ActivityUploadGifAvatarBinding;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.util.ImgLoader2;

/**
 * Animated-avatar screen opened from the avatar choice of the profile editor: shows the current
 * animated avatar ("gif_pic") and how many uploads are left ("gif_num").
 */
public class UploadGifAvatarActivity extends BaseActivity {

    private ActivityUploadGifAvatarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar();
        binding = ActivityUploadGifAvatarBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
    }

    @Override
    protected void initData() {
        int gifNum = getIntent().getIntExtra("gif_num", 0);
        String gifPic = getIntent().getStringExtra("gif_pic");
        binding.tvNum.setText(String.valueOf(gifNum));
        if (!TextUtils.isEmpty(gifPic)) {
            ImgLoader2.INSTANCE.loadImg(this, gifPic, binding.gifview);
        }
    }
}
