/*
 * Holds one rank board, chosen by the "typeEnum" argument and split into day, week and month tabs.
 * initView reads the board type and finds the views. initData then builds three
 * RoomRankListFragment pages, each given the same type plus its own "dateEnum", so it depends on
 * initView having run first. clearViewReferences drops the view fields once the view is gone.
 */
package com.quavoza.www.ui.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapterV2;
import com.quavoza.www.ui.adapter.base.FragmentData;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.ui.widget.view.MagicIndicator;

import java.util.ArrayList;

public class RoomRankFragment extends BaseFragmentV2 {
    private String typeEnum;
    private MagicIndicator indicator;
    private ViewPager viewPager;

    @Override
    protected View createView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.fragment_room_rank, null);
    }

    @Override
    protected void initView(View contentView) {
        // Arguments must be set, as RoomOnlineRankDialog does. A bundle without the key falls back
        // to CELEBRITY.
        typeEnum = getArguments().getString("typeEnum", "CELEBRITY");
        indicator = contentView.findViewById(R.id.indicator);
        viewPager = contentView.findViewById(R.id.viewpager);
    }

    @Override
    protected void initData() {

        ArrayList<FragmentData> fragmentDataArrayList = new ArrayList<>();

        Bundle dayBundle = new Bundle();
        dayBundle.putString("dateEnum", "DAY");
        dayBundle.putString("typeEnum", typeEnum);
        // Each FragmentData pairs a page's arguments with the fragment class to build for it; this
        // first page is the daily board.
        fragmentDataArrayList.add(new FragmentData(dayBundle, RoomRankListFragment.class));

        Bundle weekBundle = new Bundle();
        weekBundle.putString("dateEnum", "WEEK");
        weekBundle.putString("typeEnum", typeEnum);
        fragmentDataArrayList.add(new FragmentData(weekBundle, RoomRankListFragment.class));

        Bundle monthBundle = new Bundle();
        monthBundle.putString("dateEnum", "MONTH");
        monthBundle.putString("typeEnum", typeEnum);
        fragmentDataArrayList.add(new FragmentData(monthBundle, RoomRankListFragment.class));

        // Using the child fragment manager makes the pages children of this fragment rather than
        // of the host.
        BaseFragmentPagerAdapterV2 adapter = new BaseFragmentPagerAdapterV2(getChildFragmentManager(), fragmentDataArrayList);
        viewPager.setAdapter(adapter);

        ArrayList<String> titles = new ArrayList<>();
        titles.add("日榜");
        titles.add("周榜");
        titles.add("月榜");

        // The titles follow page order, day, week and month, so tab i labels page i.
        indicator.attachHomePagerIndicator(titles, "#EAEFFF", "#1A1A1A", 12.0F, 12.0F, true, R.drawable.shape_select_ffffff_radius_14);
        viewPager.setCurrentItem(0);
        indicator.attachViewPager(viewPager);
    }

    @Override
    protected void clearViewReferences() {
        indicator = null;
        viewPager = null;
    }
}
