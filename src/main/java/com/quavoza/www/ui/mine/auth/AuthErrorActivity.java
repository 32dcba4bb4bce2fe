/*
 * Shows the failed-verification screen. Tapping retry opens the verification flow again and
 * finishes this screen, so going back does not return to the error page.
 */
package com.quavoza.www.ui.mine.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.quavoza.www.databinding.ActivityAuthErrorBinding;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseActivity;

public class AuthErrorActivity extends BaseActivity {
    private ActivityAuthErrorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned here before initView and initData run, because both dereference
        // it.
        binding = ActivityAuthErrorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
    }

    @Override
    protected void initData() {
        binding.tvNextThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new AuthNewActivity starts again at step one and requests the phone binding
                // info again.
                Intent intent = new Intent(AuthErrorActivity.this,AuthNewActivity.class);
                Navigator.startActivity(AuthErrorActivity.this,intent);
                finishActivity();
            }
        });
    }
}
