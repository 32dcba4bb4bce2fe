/*
 * A screen for choosing people to invite into the current room, laid out as three swipeable tabs
 * each backed by a ShareRoomFragment. initData builds the tab titles and the fragments in the same
 * order, hands the fragments to a pager adapter and links the tab indicator to that pager. The
 * layout is inflated through view binding in onCreate, and initView and initData both read
 * binding, so they depend on running after it is set.
 */
package com.quavoza.www.ui.room.share;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.quavoza.www.R;
import com.quavoza.www.databinding.ActivityRoomShareBinding;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.base.BaseFragmentV2;

import java.util.ArrayList;
import java.util.List;

public class RoomShareActivity extends BaseActivity {
    private ActivityRoomShareBinding binding;
    private List<BaseFragmentV2> mViewList;
    private List<String> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRoomShareBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        binding.titleview.setBackSrc(R.mipmap.icon_back_black);
    }

    @Override
    protected void initData() {
        mViewList = new ArrayList<>();
        mList = new ArrayList<>();
        mList.add("好友");
        mList.add("关注");
        mList.add("粉丝");
        // Each page gets a type argument that its list query uses; by position the three tabs
        // carry types 3, 1 and 2.
        ShareRoomFragment fragment1 = new ShareRoomFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 3);
        fragment1.setArguments(bundle1);
        mViewList.add(fragment1);
        ShareRoomFragment fragment2 = new ShareRoomFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 1);
        fragment2.setArguments(bundle2);
        mViewList.add(fragment2);
        ShareRoomFragment fragment3 = new ShareRoomFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", 2);
        fragment3.setArguments(bundle3);
        mViewList.add(fragment3);
        // With three titles the limit is 2, so all pages stay alive and keep their loaded lists
        // while the user swipes between tabs.
        binding.viewPager.setOffscreenPageLimit(mList.size() - 1);
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter<>(getSupportFragmentManager(), mViewList);
        binding.viewPager.setAdapter(pagerAdapter);
        // The indicator matches titles to pages by position, so mList and mViewList must stay in
        // the same order and have the same length.
        binding.indicator.attachHomePagerIndicator(mList, "#1A1A1A", "#FFFFFF", 14, 14, false, R.mipmap.icon_home_tab_bg);
        binding.indicator.attachViewPager(binding.viewPager);
    }
}
