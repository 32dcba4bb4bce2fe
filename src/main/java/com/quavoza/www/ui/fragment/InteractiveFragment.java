/*
 * Builds a three-tab pager of AttentionAndFansFragment pages, each told which list to show through
 * an int "type" argument. A MagicIndicator shows the friends, following and fans titles and is
 * linked to the pager.
 */
package com.quavoza.www.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.ui.fans.AttentionAndFansFragment;
import com.quavoza.www.ui.widget.view.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

public class InteractiveFragment extends BaseFragmentV2 {
    private List<String> mList;
    private List<BaseFragmentV2> mViewList;
    private ViewPager mViewPager;
    private MagicIndicator mIndicator;

    @Override
    protected View createView(LayoutInflater inflater) {

        return inflater.inflate(R.layout.fragment_interactive,null);
    }

    @Override
    protected void initView(View view) {
        // Titles and fragments are added in the same order, so tab i shows fragment i: the first
        // tab gets type 3, the second type 1 and the third type 2.
        mViewList = new ArrayList<>();
        mList = new ArrayList<>();
        mList.add("好友");
        mList.add("关注");
        mList.add("粉丝");

        Bundle bundle = new Bundle();
        bundle.putInt("type",3);
        AttentionAndFansFragment fragment = new AttentionAndFansFragment();
        fragment.setArguments(bundle);
        mViewList.add(fragment);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type",1);
        AttentionAndFansFragment fragment1 = new AttentionAndFansFragment();
        fragment1.setArguments(bundle1);
        mViewList.add(fragment1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",2);
        AttentionAndFansFragment fragment2 = new AttentionAndFansFragment();
        fragment2.setArguments(bundle2);
        mViewList.add(fragment2);

        mViewPager = view.findViewById(R.id.viewPager);
        // A limit of size minus one, here 2, keeps all three pages alive once created, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(mList.size() - 1);
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        BaseFragmentPagerAdapter<BaseFragmentV2> adapter2 = new BaseFragmentPagerAdapter<>(getChildFragmentManager(), mViewList);
        mViewPager.setAdapter(adapter2);

        mIndicator = view.findViewById(R.id.indicator);
        // Colours, text sizes and the tab background are passed as fixed values, and the indicator
        // is attached to the pager only after the adapter is set.
        mIndicator.attachHomePagerIndicator(mList, "#1A1A1A", "#FFFFFF"
                , 14, 14, false, R.mipmap.icon_home_tab_bg);
        mIndicator.attachViewPager(mViewPager);

    }

    @Override
    protected void initData() {

    }
}
