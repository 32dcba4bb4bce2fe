/*
 * Hosts two visitor tabs in one activity. onCreate inflates and installs the view binding, which
 * initView and initData then read, so they rely on it being set first. initView styles the title
 * bar, and initData builds a two-page pager where both pages are MyVisitorFragment and differ only
 * by the integer "type" in their arguments. The indicator is given the tab titles, then linked to
 * the pager, and the pager opens on the first page.
 */
package com.quavoza.www.ui.mine.visitor;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.quavoza.www.R;
import com.quavoza.www.databinding.ActivityMyVisitorBinding;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapterV2;
import com.quavoza.www.ui.adapter.base.FragmentData;
import com.quavoza.www.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyVisitorActivity extends BaseActivity {

    private ActivityMyVisitorBinding binding;
    /**
     * Tab titles, in the same order as fragmentList, so title i labels page i.
     */
    private List<String> mTitle;
    private List<FragmentData> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyVisitorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        binding.titleview.setBackSrc(R.mipmap.icon_back_black);
    }

    @Override
    protected void initData() {
        mTitle = new ArrayList<>();
        mTitle.add("谁看过我");
        mTitle.add("我看过谁");

        fragmentList = new ArrayList<>();
        Bundle bundle = new Bundle();
        // The first page gets type 1 and the second type 2. The fragment reads this key with a
        // default of 1, and it chooses both the request and the wording of each row.
        bundle.putInt("type",1);
        fragmentList.add(new FragmentData(bundle, MyVisitorFragment.class));
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",2);
        fragmentList.add(new FragmentData(bundle2, MyVisitorFragment.class));

        // The titles are passed here, and the pager is linked only after its adapter is set below,
        // so the indicator has pages to follow.
        binding.indicator.attachHomePagerIndicator(mTitle, "#1A1A1A", "#FFFFFF",12,12,true, R.mipmap.icon_my_room_select);
        BaseFragmentPagerAdapterV2 adapter = new BaseFragmentPagerAdapterV2(getSupportFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(adapter);
        binding.indicator.attachViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(0);
    }
}
