/*
 * Frame layout that creates a Banner with a RectangleIndicator, sized to fill itself, on the first
 * setData call. Every call then gives that banner a new HomeBannerAdapter over the list. Until the
 * first call the layout holds no child and shows nothing.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.quavoza.www.net.bean.BannerBean;
import com.quavoza.www.ui.adapter.HomeBannerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

/**
 * Holder of the home page banner.
 */
public class HomePageBanner extends FrameLayout {

    public HomePageBanner(Context context) {
        super(context);
    }

    public HomePageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomePageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stays null until setData runs, and later calls reuse it, so the layout holds at most one
     * banner view.
     */
    private Banner<BannerBean, HomeBannerAdapter> banner;

    /**
     * Shows the given banners; the banner view is added on the first call.
     */
    public void setData(List<BannerBean> list) {
        if (banner == null) {
            banner = new Banner<>(getContext());
            banner.setIndicator(new RectangleIndicator(getContext()));
            addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A fresh adapter is set on every call instead of updating the previous adapter's data.
        banner.setAdapter(new HomeBannerAdapter(list, getContext()));
    }
}
