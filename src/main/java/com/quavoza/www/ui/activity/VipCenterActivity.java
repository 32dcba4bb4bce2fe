/*
 * Builds the VIP centre screen. initView fills the header from CommonInfoProvider, makes two
 * VipRightHolder pages, each in its own FrameLayout, and puts them in the ViewPager. A
 * MagicIndicator tab strip with one title per page is bound to the pager, so tab taps and swipes
 * stay in step. The header level arrives later, when setUserInfo is called with a page's answer,
 * and initData has nothing to do.
 */
package com.quavoza.www.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quavoza.www.R;
import com.quavoza.www.databinding.ActivityCenterVipBinding;
import com.quavoza.www.net.bean.VipLevelBean;
import com.quavoza.www.ui.activity.view.VipRightHolder;
import com.quavoza.www.ui.adapter.ViewPagerAdapter;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.ImgLoader2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * VIP centre: two pages of VipRightHolder (0 the VIP privileges, 1 the charm levels); each loaded
 * page hands its user level back through setUserInfo.
 */
public class VipCenterActivity extends BaseActivity {
    private ActivityCenterVipBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCenterVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.btnBack.setOnClickListener(v -> finish());
        ImgLoader2.INSTANCE.loadImg(mContext, CommonInfoProvider.getAvatar(), binding.avatar);
        binding.name.setText(CommonInfoProvider.getNickName());
        List<FrameLayout> pages = new ArrayList<>();
        // Each holder gets its page index as the extra argument, so index 0 and index 1 give the
        // two different pages. Each one is attached to its FrameLayout, tied to this activity's
        // lifecycle and asked to load before the pager ever shows it.
        for (int i = 0; i < 2; i++) {
            FrameLayout page = new FrameLayout(mContext);
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            VipRightHolder holder = new VipRightHolder(mContext, page, i);
            holder.addToParent();
            holder.subscribeActivityLifeCycle();
            holder.loadData();
            pages.add(page);
        }
        binding.viewPager.setAdapter(new ViewPagerAdapter(pages));
        // The tab count comes from this array, so it must keep the same length as the pages list
        // built above. An extra title would point at a page that does not exist.
        final String[] titles = {"会员特权", "魅力等级"};
        CommonNavigator navigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles evenly over the full width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setNormalColor(Color.parseColor("#99ffffff"));
                titleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                // index is the tab position, which equals the page position because titles and
                // pages share one order.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FFFFFF"));
                return indicator;
            }
        });
        binding.indicator.setNavigator(navigator);
        // Links the indicator to the pager's scroll and selection events, so the line follows
        // swipes as well as taps.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }

    @Override
    protected void initData() {
    }

    /**
     * Shows the user's level from a loaded page's answer; an answer without one changes nothing.
     */
    public void setUserInfo(VipLevelBean bean) {
        if (bean == null || bean.getUser_level() == null) {
            return;
        }
        VipLevelBean level = bean.getUser_level();
        binding.tv1.setText(level.getName());
        ImgLoader2.INSTANCE.loadImg(mContext, level.getIcon(), binding.ivVip);
    }
}
