/*
 * Shows the user's backpack as one tab per category. `initView` only requests the category list;
 * once a non-empty JSON array arrives, `initViewUI` builds one empty page container per category,
 * the title tabs and the pager binding. A `PackViewHolder` is created for a page only the first
 * time it is selected, and `selectPosition` remembers the page shown last so its popup can be
 * dismissed when the user moves away. Avatar, uid and self flag come from the launching intent.
 */
package com.quavoza.www.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.GiftBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.view.AbsMainViewHolder;
import com.quavoza.www.ui.activity.view.PackViewHolder;
import com.quavoza.www.ui.adapter.ViewPagerAdapter;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.widget.view.LinePagerIndicator;
import com.quavoza.www.ui.widget.view.MyClipPagerTitleView;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.util.AppUtil;
import com.quavoza.www.util.DpUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 我的背包
 */
public class MinePackActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager mViewPager;
    private MagicIndicator mIndicator;
    private TitleView titleview;
    /**
     * Parallel to `giftBeans` by index; entries stay null until `loadPageData` first visits that
     * page.
     */
    private AbsMainViewHolder[] mViewHolders;
    /**
     * One container per category, so a page index is also a category index.
     */
    private List<FrameLayout> mViewList;
    /**
     * Points at the most recently created holder, not necessarily the one on screen.
     */
    private PackViewHolder giftViewHolder;
    /**
     * Replaced wholesale by the parsed server list; the initial empty list means no tabs.
     */
    private List<GiftBean> giftBeans = new ArrayList<>();
    private boolean mSelf = false;
    private String uid = "";
    /**
     * Index of the page whose holder loaded data last; starts at 0 to match the first page loaded
     * in `initViewUI`.
     */
    private int selectPosition = 0;
    private String avatar;
    private String temp_avatar;
    /**
     * Overlay that stays visible until the `iv_know` button hides it.
     */
    public RelativeLayout layout_anim;
    public ImageView iv_know;
    public SVGAImageView svga;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar(R.color.transparent);
        setContentView(R.layout.activity_mine_pack);
    }

    @Override
    protected void initView() {
        // The views are not built here; they are built only after the category request succeeds.
        getGitCategory();
    }

    /**
     * Runs from the network callback, so it first returns if the activity has already been
     * destroyed.
     */
    public void initViewUI() {
        if (AppUtil.checkActivityDestroy(this)) {
            return;
        }
        avatar = getIntent().getStringExtra("avatar");
        temp_avatar = getIntent().getStringExtra("temp_avatar");
        layout_anim = findViewById(R.id.layout_anim);
        titleview = findViewById(R.id.view_top);
        iv_know = findViewById(R.id.iv_know);
        svga = findViewById(R.id.svga);
        titleview.setExtraDrawable(R.mipmap.ic_right_dress);
        titleview.setOnActionClickListener(new TitleView.OnActionClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onExtraClick(View v) {
                Navigator.navToMineDress(mContext);
            }
        });
        titleview.initHeight();
        mViewList = new ArrayList<>();
        for (int index = 0; index < giftBeans.size(); index++) {
            FrameLayout view = new FrameLayout(mContext);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(view);
        }
        mSelf = getIntent().getBooleanExtra("mSelf", false);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        uid = getIntent().getStringExtra("uid");
        // Keeps every page alive once created. With 4 categories the limit is 3, so swiping from
        // the first to the last page never releases a holder's view. With a single category the
        // default limit is kept.
        if (giftBeans.size() > 1) {
            mViewPager.setOffscreenPageLimit(giftBeans.size() - 1);
        }
        mViewPager.setAdapter(new ViewPagerAdapter(mViewList));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page changes from swipes or tab clicks all go through `loadPageData`.
                loadPageData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Sized to the category count with all entries null; holders are filled in lazily.
        mViewHolders = new AbsMainViewHolder[giftBeans.size()];
        mIndicator = (MagicIndicator) findViewById(R.id.indicator);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return giftBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                MyClipPagerTitleView clipPagerTitleView = new MyClipPagerTitleView(context);
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_80333333));
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_333333));
                clipPagerTitleView.setText(giftBeans.get(i).getName());
                clipPagerTitleView.setTextSize(17);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(i);
                        }
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineWidth(DpUtil.dp2px(28));
                indicator.setLineHeight(DpUtil.dp2px(5));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(mContext.getResources().getColor(R.color.red_ff2c55), mContext.getResources().getColor(R.color.red_ff6886));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Both the indicator and the navigator are told page 0 is selected, so the first tab is
        // highlighted before the pager is bound.
        mIndicator.onPageSelected(0);
        commonNavigator.onPageSelected(0);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // 2 is `LinearLayout.SHOW_DIVIDER_MIDDLE`, so dividers appear only between titles. The
        // `ColorDrawable` has no colour set, which leaves it transparent, and its 15dp intrinsic
        // width turns into a 15dp gap between tabs.
        titleContainer.setShowDividers(2);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DpUtil.dp2px(15);
            }
        });
        ViewPagerHelper.bind(mIndicator, mViewPager);
        // Selecting the item the pager is already on does not fire `onPageSelected`, so the first
        // page is loaded explicitly on the next line.
        mViewPager.setCurrentItem(0);
        loadPageData(0);
        iv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_anim.setVisibility(View.GONE);
            }
        });
    }

    /**
     * On a page's first visit this creates its holder, attaches it to that page's container and
     * subscribes it to the activity lifecycle. It then dismisses the previous page's popup, loads
     * data for this category's type and records the page. For example, moving from page 0 to page
     * 2 creates holder 2, dismisses holder 0's popup, loads `giftBeans[2]`'s type and sets
     * `selectPosition` to 2.
     */
    private void loadPageData(int position) {
        // Null until `initViewUI` has run, so any page event before the data arrives is ignored.
        if (mViewHolders == null) {
            return;
        }
        AbsMainViewHolder viewHolder = mViewHolders[position];
        if (viewHolder == null) {
            // A position past the container list, or a missing container, leaves the page without
            // a holder.
            if (mViewList == null || position >= mViewList.size()) {
                return;
            }
            FrameLayout frameLayout = mViewList.get(position);
            if (frameLayout == null) {
                return;
            }
            // The holder receives both avatar extras and its own page index.
            viewHolder = new PackViewHolder(mContext, frameLayout, temp_avatar, avatar, position);
            giftViewHolder = (PackViewHolder) viewHolder;
            mViewHolders[position] = viewHolder;
            viewHolder.addToParent();
            viewHolder.subscribeActivityLifeCycle();
        }
        if (viewHolder != null) {
            if (selectPosition != position) {
                ((PackViewHolder) mViewHolders[selectPosition]).popDisWindow();
            }
            ((PackViewHolder) viewHolder).loadDataParam(position, giftBeans.get(position).getType() + "", false);
            selectPosition = position;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Only a response whose text starts with "[" is parsed as a category list. Any other reply, or
     * an empty array, leaves the screen without tabs or pages.
     */
    public void getGitCategory() {
        PersonalHttpUtil.packConfig(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                String giftDatabean = data.toString();
                if (giftDatabean.startsWith("[")) {
                    giftBeans = JSON.parseArray(data.toString(), GiftBean.class);
                    if (giftBeans.size() > 0) {
                        initViewUI();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
