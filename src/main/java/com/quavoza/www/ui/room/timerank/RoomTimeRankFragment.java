/*
 * Acts as one page of the rank dialog: it nests a second pager with two RoomTimeRankListFragment
 * pages, a room list and an anchor list. Both pages carry the titleType this fragment received.
 * initView reads that argument, and initData uses it to build the page bundles.
 */
package com.quavoza.www.ui.room.timerank;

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

public class RoomTimeRankFragment extends BaseFragmentV2 {

    private MagicIndicator indicator;
    private ViewPager viewPager;
    /**
     * Rank type passed in by RoomTimeRankDialog; it falls back to 0 when the argument is absent.
     */
    private int titleType;

    @Override
    protected View createView(final LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_room_time_rank, null, false);
    }

    @Override
    protected void initView(final View rootView) {
        // getArguments is expected to be non-null, because the dialog always sets a Bundle before
        // adding the page.
        titleType = getArguments().getInt("titleType", 0);
        indicator = rootView.findViewById(R.id.indicator);
        viewPager = rootView.findViewById(R.id.viewpager);
    }

    @Override
    protected void initData() {
        final ArrayList<FragmentData> fragmentDatas = new ArrayList<>();

        final Bundle bundleRoom = new Bundle();
        bundleRoom.putInt("titleType", titleType);
        // The "titleTypeEnum" string selects which list the page requests and how it renders
        // clicks, the empty text and the bottom bar.
        bundleRoom.putString("titleTypeEnum", "ROOM");
        fragmentDatas.add(new FragmentData(bundleRoom, RoomTimeRankListFragment.class));

        final Bundle bundleFamily = new Bundle();
        bundleFamily.putInt("titleType", titleType);
        bundleFamily.putString("titleTypeEnum", "ANCHOR");
        fragmentDatas.add(new FragmentData(bundleFamily, RoomTimeRankListFragment.class));

        // The child fragment manager ties the nested list pages to this fragment's lifecycle
        // rather than the dialog's.
        final BaseFragmentPagerAdapterV2 adapter = new BaseFragmentPagerAdapterV2(getChildFragmentManager(), fragmentDatas);
        viewPager.setAdapter(adapter);
        ArrayList<String> dataList = new ArrayList<>();
        // The label order must match the order of fragmentDatas: position 0 is the ROOM page and
        // position 1 the ANCHOR page.
        dataList.add("房间");
        dataList.add("主播");
        indicator.attachHomePagerIndicator(dataList, "#EAEFFF", "#1A1A1A", 12, 12, true, R.drawable.shape_select_ffffff_radius_14);
        viewPager.setCurrentItem(0);
        indicator.attachViewPager(viewPager);
    }

}
