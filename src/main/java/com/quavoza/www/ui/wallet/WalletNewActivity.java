/*
 * Hosts two swipeable wallet pages in a ViewPager, MyYDouFragment first and MyIntegralFragment
 * second. A MagicIndicator tab strip sits above them, with its titles given in the same order as
 * the pages.
 */
package com.quavoza.www.ui.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.widget.view.MagicIndicator;

import java.util.ArrayList;

public class WalletNewActivity extends BaseActivity {
    private MagicIndicator indicator;
    private ViewPager viewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar(R.color.transparent);
        setContentView(R.layout.activity_new_wallet);
    }

    @Override
    protected void initView() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        indicator = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.viewpager);
    }

    @Override
    protected void initData() {
        // List order sets page order and must line up with the title array below: the first title
        // labels MyYDouFragment and the second labels MyIntegralFragment.
        ArrayList<Fragment> listFragments = new ArrayList<>();
        listFragments.add(new MyYDouFragment());
        listFragments.add(new MyIntegralFragment());

        BaseFragmentPagerAdapter<Fragment> viewPageAdapter = new BaseFragmentPagerAdapter<>(getSupportFragmentManager(), listFragments);

        String[] title = new String[]{"我的Y豆", "我的积分"};
        // The two parsed colours and the numeric and boolean arguments are passed through to the
        // indicator unchanged.
        indicator.attachRankLinePagerIndicator(title, Color.parseColor("#171835"), Color.parseColor("#828597"), 17, 17, false, 0, "#EFEAFF");
        viewPager.setAdapter(viewPageAdapter);
        indicator.attachViewPager(viewPager);
        // Opens on the recharge page.
        viewPager.setCurrentItem(0);
        // A limit equal to the page count (2 here) keeps both fragments alive while swiping, so
        // neither page's view is torn down and rebuilt.
        viewPager.setOffscreenPageLimit(listFragments.size());
    }

}
