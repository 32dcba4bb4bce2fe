/*
 * Hosts the teen-mode home screen: a view pager with a content page and a profile page, switched
 * by a tab group, and a back key that sends the app to the background instead of leaving.
 */
package com.quavoza.www.ui.mine.teenmode;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import com.quavoza.www.databinding.ActivityTeenModeHomeBinding;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.base.BaseFragmentV2;

import java.util.ArrayList;
import java.util.List;

public class TeenModeHomeActivity extends BaseActivity {

    private ActivityTeenModeHomeBinding binding;

    private List<BaseFragmentV2> fragments;

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeenModeHomeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        fragments.add(new TeenModeHomeFragment());
        fragments.add(new TeenModeMineFragment());
        // The limit equals the page count (2), so both fragments stay alive while swiping instead
        // of being rebuilt.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(new BaseFragmentPagerAdapter<>(getSupportFragmentManager(), fragments));
        // Bound after the adapter is set, so the pager already holds both pages.
        binding.tabGroup.setViewPager(binding.viewpager);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键将应用退到后台，而不是关闭青少年模式首页
            moveTaskToBack(true);

            // Returning true marks the back key as consumed, so the default handling that would
            // finish this screen does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
