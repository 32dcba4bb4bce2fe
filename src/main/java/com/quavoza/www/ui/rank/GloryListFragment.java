/*
 * Shows one ranking category as three period tabs. initView reads the "typeEnum" argument, which
 * defaults to "HONOR", and picks a header background for the three values it knows, leaving the
 * image untouched for any other value. initData then builds day, week and month pages of
 * HomeRankListFragment. Each page gets its period as "dateEnum" and this fragment's category. The
 * pages are adapted through the child fragment manager, and the indicator is attached with titles
 * in the same order.
 */
package com.quavoza.www.ui.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapterV2;
import com.quavoza.www.ui.adapter.base.FragmentData;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.ui.widget.view.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

public class GloryListFragment extends BaseFragmentV2 {
    /**
     * Set in initView and read in initData, so initView has to run first.
     */
    private String typeEnum;
    private MagicIndicator indicator;
    private ViewPager viewPager;

    /**
     * A public no-argument constructor lets Android re-create the fragment. The category arrives
     * only through the arguments bundle.
     */
    public GloryListFragment() {
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_glory_list, null, false);
    }

    @Override
    protected void initView(View view) {
        typeEnum = getArguments().getString("typeEnum","HONOR");
        ImageView iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
        if(typeEnum.equals("HONOR")){
            iv_bg.setImageResource(R.mipmap.img_rank_glory_bg);
        }else if(typeEnum.equals("CELEBRITY")){
            iv_bg.setImageResource(R.mipmap.img_rank_mingxing_bg);
        }else if(typeEnum.equals("PRESTIGE")){
            iv_bg.setImageResource(R.mipmap.img_rank_weiwang_bg);
        }

        indicator = (MagicIndicator) view.findViewById(R.id.indicator);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
    }

    @Override
    protected void initData() {
        List<FragmentData> fragmentList = new ArrayList<>();
        Bundle bundleRank0 = new Bundle();
        bundleRank0.putString("dateEnum","DAY");
        bundleRank0.putString("typeEnum",typeEnum);
        fragmentList.add(new FragmentData(bundleRank0, HomeRankListFragment.class));

        Bundle bundleRank1 = new Bundle();
        bundleRank1.putString("dateEnum","WEEK");
        bundleRank1.putString("typeEnum",typeEnum);
        fragmentList.add(new FragmentData(bundleRank1, HomeRankListFragment.class));

        Bundle bundleRank2 = new Bundle();
        bundleRank2.putString("dateEnum","MONTH");
        bundleRank2.putString("typeEnum",typeEnum);
        fragmentList.add(new FragmentData(bundleRank2, HomeRankListFragment.class));

        // The child fragment manager is used because the pages are nested inside this fragment.
        BaseFragmentPagerAdapterV2 adapterHomeGloryDetail = new BaseFragmentPagerAdapterV2(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapterHomeGloryDetail);

        // The titles follow the same day, week and month order as fragmentList, so each label
        // matches its page.
        List<String> mTitle = new ArrayList<>();
        mTitle.add("日榜");
        mTitle.add("周榜");
        mTitle.add("月榜");
        indicator.attachHomePagerIndicator(mTitle, "#999999", "#1A1A1A", 14.0f, 14.0f,true, R.mipmap.icon_rank_tab_select_bg);

        viewPager.setCurrentItem(0);
        indicator.attachViewPager(viewPager);
    }

}
