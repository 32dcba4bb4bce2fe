/*
 * Hosts two tabs of MyManagerFragment in a view pager, the first with type 1 and the second with
 * type 2, under a title bar with a black back icon. Titles and fragments are added in the same
 * order because the indicator pairs them by index.
 */
package com.quavoza.www.ui.mine.myroom;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.quavoza.www.R;
import com.quavoza.www.databinding.ActivityMyRoomBinding;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapterV2;
import com.quavoza.www.ui.adapter.base.FragmentData;
import com.quavoza.www.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyRoomActivity extends BaseActivity {

    private ActivityMyRoomBinding binding;

    private List<String> mTitle;
    private List<FragmentData> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyRoomBinding.inflate(LayoutInflater.from(this));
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
        mTitle.add("我创建的房间");
        mTitle.add("我管理的房间");
        fragmentList = new ArrayList<>();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type",1);
        fragmentList.add(new FragmentData(bundle1, MyManagerFragment.class));
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",2);
        fragmentList.add(new FragmentData(bundle2, MyManagerFragment.class));


        // The indicator receives the titles first and is attached to the pager only after the
        // pager has its adapter, keeping tab taps and swipes in step; the first tab is shown at
        // start.
        binding.indicator.attachHomePagerIndicator(mTitle, "#1A1A1A", "#FFFFFF", 12, 12, true,R.mipmap.icon_my_room_select);
        BaseFragmentPagerAdapterV2 fragmentAdapter = new BaseFragmentPagerAdapterV2(getSupportFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(fragmentAdapter);
        binding.indicator.attachViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(0);
    }
}
