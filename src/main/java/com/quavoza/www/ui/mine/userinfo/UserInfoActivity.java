/*
 * Shows a user's profile page, either the signed-in user's own or another user's, depending on
 * whether the "toUid" extra equals the current uid. initData settles the uid and self mode. Each
 * onResume calls getData, which chains a photo-list request into a user-home request and then
 * hands the parsed MineInfo to setUserData to fill the header and banner. main builds the two-page
 * pager only once, while mViewList is still empty. The current page index, selectPosiotion, sends
 * pull-to-refresh and load-more to the matching fragment. Follow, block and unblock requests call
 * getData again on success so the page redraws with the server's new state.
 */
package com.quavoza.www.ui.mine.userinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.reflect.TypeToken;
import com.opensource.svgaplayer.SVGACallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quavoza.core.ui.dialog.NormalTip;
import com.quavoza.core.ui.dialog.TipSureListener;
import com.quavoza.www.R;
import com.quavoza.www.databinding.ActivityUserInfoBinding;
import com.quavoza.www.http.Urls;
import com.quavoza.www.net.bean.PhotoBean;
import com.quavoza.www.net.bean.resp.MineInfo;
import com.quavoza.www.net.util.CommonHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.NativeDataHolder;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.activity.EditProfileNewActivity;
import com.quavoza.www.ui.activity.EditSignActivity;
import com.quavoza.www.ui.activity.user.AccountCancellationActivity;
import com.quavoza.www.ui.adapter.UserHomeBannerAdapter;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.ui.fragment.MineDynamicFragment;
import com.quavoza.www.ui.widget.dialog.ShareUserCardDialogFragment;
import com.quavoza.www.ui.widget.view.LinePagerIndicator;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;
import com.quavoza.www.ui.widget.view.TextSizeFlipPagerTitleView;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.SVGAAnimateLoader;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.WordUtil;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View binding inflated in onCreate; every view access in this class goes through it.
     */
    private ActivityUserInfoBinding binding;
    /**
     * Also used as the target of follow, block, report and chat-room requests, even in self mode.
     */
    private String mToUid; //对方的uid
    /**
     * Last parsed profile, null until the first successful user-home response; onClick ignores
     * every click while it is null.
     */
    private MineInfo mUserBean;
    /**
     * True when the requested uid equals the signed-in uid; it switches the header between the
     * edit layout and the follow/chat layout.
     */
    private boolean mSelf;
    /**
     * Rebuilt from scratch by each setUserData call, so repeated reloads never append duplicate
     * photos.
     */
    private List<PhotoBean> mBannerList = new ArrayList<>();
    /**
     * Pager fragments in page order; an empty list means main has not run yet, and getData uses
     * that to build the pager only once.
     */
    private List<BaseFragmentV2> mViewList = new ArrayList<>();
     /**
      * Captured in initView so setUserData can change the refresh layout's bottom margin in self
      * mode.
      */
     ConstraintLayout.LayoutParams refreshLayoutParams = null;
    /**
     * The uid whose data is loaded: the signed-in uid in self mode, otherwise mToUid. It is passed
     * to both requests and to both fragments.
     */
    private String uid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //查看 他人/自己 界面
        binding = ActivityUserInfoBinding.inflate(LayoutInflater.from(this));
        // The bound root becomes the whole content view; the other lifecycle hooks read the same
        // binding.
        setContentView(binding.getRoot());

    }

    @Override
    protected void initView() {
        // Moves the toolbar down by the system bar height from SystemBarPlaceHolder so it sits
        // below the status bar. The same params object is then applied to two bound toolbar views.
        FrameLayout.LayoutParams paramsToolbar = (FrameLayout.LayoutParams) binding.toolBar.getLayoutParams();
        paramsToolbar.topMargin = SystemBarPlaceHolder.systemBarHeight;
        binding.toolbar.setLayoutParams(paramsToolbar);
         binding.toolBar.setLayoutParams(paramsToolbar);


        //滑动时顶部栏的渐变
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The fade follows how far the app bar has collapsed. With a scroll range of 400
                // and an offset of -200, percentAlpha is 0.5, so the bars are half white and the
                // dark-icon branch runs. At offset 0 the ratio is 0 and the bars stay transparent.
                // If both range and offset are 0, the float division gives NaN, which fails the
                // 0.5 test, so the light-icon branch runs.
                float headerHeight = appBarLayout.getTotalScrollRange() * 1.0f;
                float alpha = Math.abs(verticalOffset) * 1.0f;
                //获取渐变色变化透明度百分比
                float percentAlpha = alpha / headerHeight;
                // Blends from fully transparent (0) to opaque white, so the status strip and
                // toolbar background fade in together.
                int extraColor = ColorUtils.blendARGB(0, Color.WHITE, percentAlpha);
                binding.viewStatusHeight.setBackgroundColor(extraColor);
                binding.viewToolbarBg.setBackgroundColor(extraColor);
                // Past the halfway point the background is light enough that icons are tinted
                // black, the title shows, and the status bar gets dark text. Below it the icons
                // turn white again and the title hides.
                if (percentAlpha >= 0.5) {
                    setExtraDrawable(R.mipmap.icon_user_info_back, "#000000", binding.btnBack);
                    setExtraDrawable(R.mipmap.icon_more_black, "#000000", binding.btnMore);
                    setExtraDrawable(R.mipmap.icon_user_edit_profile, "#000000",binding.btnEdit);
                    binding.toolbarTitle.setVisibility(View.VISIBLE);
                    setStatusBarDarkFont(true);
                } else {
                    binding.toolbarTitle.setVisibility(View.GONE);
                    setExtraDrawable(R.mipmap.icon_user_info_back,"#ffffff", binding.btnBack);
                    setExtraDrawable(R.mipmap.icon_more_black, "#ffffff",binding.btnMore);
                    setExtraDrawable(R.mipmap.icon_user_edit_profile, "#ffffff", binding.btnEdit);
                    setStatusBarDarkFont(false);
                }
            }
        });



        // Before main has built the pages there is nothing to refresh, so the spinner is simply
        // stopped. Afterwards the refresh goes to the fragment of the current page, page 0 being
        // the dynamic list and page 1 the user-info fragment, and the layout is passed along for
        // that fragment to handle.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (CollectionUtils.isEmpty(mViewList)) {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                } else {
                    if(selectPosiotion==0){
                        if(dynamicFragment!=null){
                            dynamicFragment.reFresh(binding.refreshLayout);
                        }
                    }else if(selectPosiotion==1){
                        if(userInfoFragmentV2!=null){
                            userInfoFragmentV2.refresh(binding.refreshLayout);
                        }
                    }
                }
            }
        });
        // Load-more has no empty-list guard; before main runs, both fragment fields are null, so
        // the null checks make it do nothing.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(selectPosiotion==0){
                    if(dynamicFragment!=null){
                        dynamicFragment.loadMore(binding.refreshLayout);
                    }
                }else if(selectPosiotion==1){
                    if(userInfoFragmentV2!=null){
                        userInfoFragmentV2.loadMore(binding.refreshLayout);
                    }
                }
            }
        });
        // Kept so setUserData can zero the bottom margin later without reading the params again.
        refreshLayoutParams = (ConstraintLayout.LayoutParams) binding.refreshLayout.getLayoutParams();

        // All header and toolbar clicks go to this activity's onClick, which tells them apart by
        // view id.
        binding.tvCopy.setOnClickListener(this);
        binding.llSign.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        binding.btnMore.setOnClickListener(this);
        binding.btnEdit.setOnClickListener(this);
        binding.llIsInRoom.setOnClickListener(this);
        binding.llAttention.setOnClickListener(this);
        binding.tvChat.setOnClickListener(this);
    }
    @Override
    protected void initData() {
        // Self mode shows the edit button and hides the follow/chat group. Other users get the
        // more-menu button instead.
        mToUid = getIntent().getStringExtra("toUid");
        mSelf = TextUtils.equals(mToUid, CommonAppConfig.getInstance().getUid());
        if (mSelf) {
                uid = CommonAppConfig.getInstance().getUid();
                binding.btnEdit.setVisibility(View.VISIBLE);
                binding.llGroupFollowAndChat.setVisibility(View.GONE);
            }   else {
                uid = mToUid;
                binding.btnMore.setVisibility(View.VISIBLE);
            }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in the edit-profile, signature or remark
        // screens show up on return.
        getData();
    }

    /**
     * 刷新界面
     */
    private void getData() {
         // Two requests run in sequence: the user-home request starts only inside the photo-list
         // success callback. The loading indicator is shown once and hidden in the second
         // request's success or error, or in the first request's error.
         showLoading();
         PersonalHttpUtil.getUserPhotoList(new HttpCallback() {
            @Override
            public void onSuccess(int code,final Object data) {
                JSONObject object = (JSONObject) data;
                final List<PhotoBean> mPhoto = new ArrayList<>();
                try {
                    // Any parse failure is swallowed and leaves mPhoto empty, which later makes
                    // the banner fall back to the avatar alone.
                    mPhoto.addAll( GsonUtils.fromJson(object.getString("data"), new TypeToken<List<PhotoBean>>(){}.getType()));
                } catch (Exception e) {

                }
                MainHttpUtil.getUserHome(uid, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, Object data) {
                        hideLoading();
                        // Only a response containing "{" is parsed; any other payload just hides
                        // the loading indicator and leaves the page as it was.
                        if (data.toString().contains("{")) {
                            mUserBean = JSON.parseObject(data.toString(), MineInfo.class);
                            // Status values 2 and 3 send the user to AccountCancellationActivity
                            // with that status, and this page closes without drawing the profile.
                            if (mUserBean.is_status_normal == 3 || mUserBean.is_status_normal == 2) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("status", mUserBean.is_status_normal);
                                Navigator.navToActivity(UserInfoActivity.this, AccountCancellationActivity.class, bundle);
                                finishActivity();
                            } else {

                                if ("1".equals(mUserBean.is_black)) {
                                    ToastManager.showShort("您已拉黑对方");
                                }
                                // The dress animation loads only when a URL is present, through a
                                // weak reference to the view. The callback below hides the view
                                // once playback finishes.
                                if (!TextUtils.isEmpty(mUserBean.svga_url)) {
                                    SVGAAnimateLoader.getInstance().loadSvga(mUserBean.svga_url, new WeakReference<>(binding.svgaDress) );
                                }
                                binding.svgaDress.setCallback(new SVGACallback() {
                                    @Override
                                    public void onPause() {
                                    }

                                    @Override
                                    public void onFinished() {
                                        binding.svgaDress.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onRepeat() {
                                    }

                                    @Override
                                    public void onStep(int i, double v) {
                                    }
                                });
                                // main runs only while mViewList is empty, so later resumes
                                // refresh the header without stacking new fragments into the
                                // pager.
                                if (mUserBean != null) {
                                    setUserData(mUserBean, mPhoto);
                                    if (mViewList.size()==0){
                                        main();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        hideLoading();
                        // Error code 4001 is handled like status 3: open the cancellation screen
                        // with status 3 and close this page.
                        if (code == 4001) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("status", 3);
                            Navigator.navToActivity(UserInfoActivity.this, AccountCancellationActivity.class, bundle);
                            finishActivity();
                        }
                    }
                });
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                hideLoading();
            }
        },uid);

    }

    /**
     * Returns null before the first successful load.
     */
    public MineInfo getUserInfo() {
        if (mUserBean != null) {
            return mUserBean;
        }
        return null;
    }

    private UserInfoFragmentV2 userInfoFragmentV2 ;
    /**
     * Tab labels, indexed to match mViewList: index 0 is the dynamic page and index 1 is the
     * user-info page.
     */
    String[] titles = null;
    MineDynamicFragment dynamicFragment = null;
    /**
     * Both fragments share one arguments bundle carrying the loaded uid. Adding the dynamic
     * fragment first makes it page 0, which the refresh and load-more routing depends on. The tab
     * navigator reads titles for its count and labels, and tapping a tab moves the pager to that
     * index.
     */
    protected void main() {
        Bundle mArgs = new Bundle();
        mArgs.putString("uid", uid);
        userInfoFragmentV2 = new UserInfoFragmentV2();
        userInfoFragmentV2.setArguments(mArgs);
        titles = new String[]{"动态","荣誉"};
        dynamicFragment = new MineDynamicFragment();
        dynamicFragment.setArguments(mArgs);
        mViewList.add(dynamicFragment);
        mViewList.add(userInfoFragmentV2);

        if (titles.length > 1) {
            // With two titles the limit is 1, so the neighbouring page stays alive and keeps its
            // state when switching tabs.
            binding.viewPager.setOffscreenPageLimit(titles.length - 1);
        }
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter<BaseFragmentV2>(getSupportFragmentManager(), mViewList);

        binding.viewPager.setAdapter(adapter);

        MagicIndicator indicator = findViewById(R.id.indicator);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Unselected tabs use a translucent form of the selected colour.
                SimplePagerTitleView simplePagerTitleView = new TextSizeFlipPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#7F1A1A1A"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1A1A1A"));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The indicator sizes are given in dp and converted to pixels through DpUtil.
                indicator.setLineWidth(DpUtil.dp2px(20));
                indicator.setLineHeight(DpUtil.dp2px(3));
                indicator.setRoundRadius(DpUtil.dp2px(3));

                indicator.setColors(mContext.getResources().getColor(R.color.c_1A1A1A),
                        mContext.getResources().getColor(R.color.c_1A1A1A));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, binding.viewPager);
        // "startType" 2 opens on the second page, and any other value or no extra opens the first.
        // selectPosiotion is set by hand because the page listener is added only after this
        // initial setCurrentItem, so it never sees the initial selection.
        if (getIntent().getIntExtra("startType", 1)==2) {
            binding.viewPager.setCurrentItem(1);
            selectPosiotion = 1;
        } else {
            binding.viewPager.setCurrentItem(0);
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the refresh routing in step with the page the user swiped or tapped to.
                selectPosiotion  = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }
    /**
     * Index of the selected page, 0 or 1, read by the refresh and load-more listeners.
     */
    private int selectPosiotion = 0;

    /**
     * Redraws the whole header from one MineInfo and the photo list; it is called on every
     * successful reload, so each branch sets visibility both ways rather than only showing views.
     */
    public void setUserData(MineInfo u, List<PhotoBean> photoBeans) {
        binding.toolbarTitle.setText(u.nickname);
        // The in-room entry appears only for other users who are currently in a room.
        if (u.in_room != null && !mSelf) {
            binding.llIsInRoom.setVisibility(View.VISIBLE);
        } else {
            binding.llIsInRoom.setVisibility(View.GONE);
        }

        // The label row gets a new horizontal adapter on every call, replacing the previous one.
        if (u.user_icon_new_list != null && !u.user_icon_new_list.isEmpty() ) {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            UserInfoLableAdapter mUserHomeLabelAdapter = new UserInfoLableAdapter(R.layout.user_info_lable_adapter_item);
            binding.recycler.setAdapter(mUserHomeLabelAdapter);
            mUserHomeLabelAdapter.setNewData(u.user_icon_new_list);
        }else{
            binding.recycler.setVisibility(View.GONE);
        }
        // Hometown is shown with the "IP 属地: " prefix and hidden when empty.
        if (TextUtils.isEmpty(u.hometown)) {
            binding.tvAddress.setVisibility(View.GONE);
        } else {
            binding.tvAddress.setVisibility(View.VISIBLE);
            binding.tvAddress.setText("IP 属地: " + u.hometown);
        }
        // A remark name set by the viewer takes priority over the nickname in the header; the
        // toolbar title always uses the nickname.
        if (TextUtils.isEmpty(u.remark_name)) {
            binding.tvName.setText(u.nickname);
        } else {
            binding.tvName.setText(u.remark_name);
        }
        ImgLoader2.INSTANCE.loadImg(this, u.avatar, binding.ivHead);
        // Example: with no photos, the banner list becomes one PhotoBean built from the avatar, so
        // it is never empty. The banner itself is rebuilt only when is_status_normal is 1.
        if (mBannerList != null) {
            mBannerList.clear();
            if(!CollectionUtils.isEmpty(photoBeans)){
                mBannerList.addAll(photoBeans);
            }else{
                mBannerList.add(new PhotoBean(u.avatar));
            }

            if(1==u.is_status_normal){
                initBanner();
            }
        }
        if (mSelf) {
            // INVISIBLE keeps the more button's space in the toolbar. The zero bottom margin
            // matches the follow/chat group that initData hides in self mode.
            binding.btnMore.setVisibility(View.INVISIBLE);
            refreshLayoutParams.bottomMargin = 0;
            binding.refreshLayout.setLayoutParams(refreshLayoutParams);
        }
        // 2 selects the female icon; 1 and every other value use the male icon.
        if (u.sex == 1) {
            binding.ivSex.setImageResource(R.mipmap.icon_user_info_man);
        } else if (u.sex == 2) {
            binding.ivSex.setImageResource(R.mipmap.icon_user_info_woman);
        } else {
            binding.ivSex.setImageResource(R.mipmap.icon_user_info_man);
        }

        binding.tvUserId.setText("ID: " + u.member_no);
        //判断是自己还是他人的个性签名
        if (mSelf) {
            // Own page: an empty signature shows the add-signature prompt, which onClick turns
            // into a link to EditSignActivity. A non-empty one is shown as text.
            if (TextUtils.isEmpty(u.signature)) {
                binding.tvSignHint.setVisibility(View.GONE);
                binding.ivAddSign.setVisibility(View.VISIBLE);
                binding.tvAddSign.setVisibility(View.VISIBLE);
            } else {
                binding.tvSignHint.setVisibility(View.VISIBLE);
                binding.ivAddSign.setVisibility(View.GONE);
                binding.tvAddSign.setVisibility(View.GONE);
                binding.tvSignHint.setText(u.signature);
            }
        } else {
            // Other users never see the add prompt; an empty signature is replaced with
            // placeholder text.
            binding.ivAddSign.setVisibility(View.GONE);
            binding.tvAddSign.setVisibility(View.GONE);
            binding.tvSignHint.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(u.signature)) {
                binding.tvSignHint.setText("这人很懒，还没有添加个性签名哦～");
            } else {
                binding.tvSignHint.setText(u.signature);
            }
        }
        binding.tvFansNum.setText(String.valueOf(u.fans_num));
        binding.tvAttentionNum.setText(String.valueOf(u.attention_num));
        //判断是否是自己和是否关注，都不满足才显示关注按钮
        if (!mSelf) {
            // is_attention "2" is the only value that shows the follow button; any other value,
            // including null, hides it.
            if (TextUtils.equals("2", u.is_attention)) {
                binding.llAttention.setVisibility(View.VISIBLE);
            } else {
                binding.llAttention.setVisibility(View.GONE);
            }
            binding.llGroupFollowAndChat.setVisibility(View.VISIBLE);
        }
        // 0 shows the green dot and the online label; -1 and every other value hide both.
        if (u.is_online == -1) {
            binding.tvOnlineState.setVisibility(View.GONE);
            binding.tvOnlineStates.setVisibility(View.GONE);
        } else if (u.is_online == 0) {
            binding.tvOnlineState.setVisibility(View.VISIBLE);
            binding.tvOnlineStates.setVisibility(View.VISIBLE );
            binding.tvOnlineState.setBackgroundResource(R.drawable.shape_circle_58df98);
            binding.tvOnlineStates.setText("在线");
        } else {
            binding.tvOnlineState.setVisibility(View.GONE);
            binding.tvOnlineStates.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化封面图
     */
    private void initBanner() {
        // Returns early on an empty list, although setUserData always leaves at least the avatar
        // entry. A banner tap opens the image viewer at the tapped index.
        if (mBannerList.isEmpty()) return;
        UserHomeBannerAdapter bannerAdapter = new UserHomeBannerAdapter(mBannerList, mContext);
        bannerAdapter.setType(1);
        binding.banner.setAdapter(bannerAdapter).setIndicator(new CircleIndicator(mContext))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        navToImageShow(position);
                    }
                });


    }

    /**
     * 关注点击事件
     */
    private void clickFollow(final int type) {
        // type 1 follows; any other value takes the other toast. The only caller passes 1. Either
        // way getData reloads so the follow button and fan count update.
        MainHttpUtil.setAttention(mToUid, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (1 == type) {
                    ToastManager.showShort(WordUtil.getString(R.string.follow_success));
                } else {
                    ToastManager.showShort(WordUtil.getString(R.string.follow_fail));
                }
                getData();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // 50025 asks whether to unblock and follow, and 50026 reports that the other user
                // has blocked the viewer. Other codes show the server message, while the
                // message-only error overload is ignored.
                if (code == 50025) {
                    showFollowDialog();
                }else if(code==50026){
                    ToastManager.showShort("您已被对方拉黑，暂无法关注TA");
                }else {
                    ToastManager.showShort(msg);
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * 关注时提示
     */
    private void showFollowDialog() {
        // Confirming runs sureAttention; cancelling leaves the block in place.
        NormalTip sureTipDialog = new NormalTip(this);
        sureTipDialog.setContent("您已拉黑对方，确定取消拉黑并关注吗");
        sureTipDialog.setSureListener(new TipSureListener() {
            @Override
            public void onSure() {
                sureAttention();
            }
        });
        sureTipDialog.show();
    }
    //拉黑了对方再进行关注
    private void sureAttention() {
        // On success the page reloads. Error 50026 gets its own toast; other errors only reach the
        // base callback.
        MainHttpUtil.sureAttention(mToUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                ToastManager.showShort(WordUtil.getString(R.string.follow_success));
                getData();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if(code==50026){
                    ToastManager.showShort("您已被对方拉黑，暂无法关注TA");
                }
            }
        });
    }
    /**
     * 浏览图片
     */
    private void navToImageShow(int position) {
        // Position -1 means avatar only; any other value lists every banner thumbnail in order.
        // Example: two photos and a tap on the second give [thumb1, thumb2] with position 1. The
        // position is passed to the viewer unchanged.
        ArrayList<String> showImageList = new ArrayList<>();
        if (-1 == position) {
            if (mUserBean != null) showImageList.add(mUserBean.avatar);
        } else {
            for (PhotoBean photo : mBannerList) {
                showImageList.add(photo.getThumb());
            }
        }

        String avatar;
        // In self mode a non-empty temp_avatar is preferred over avatar; other users always use
        // avatar.
        if (mSelf) {
            if (TextUtils.isEmpty(mUserBean.temp_avatar)) {
                avatar = mUserBean.avatar;
            } else {
                avatar = mUserBean.temp_avatar;
            }
        } else {
            avatar = mUserBean.avatar;
        }
        if (TextUtils.isEmpty(avatar)) {
            if (!showImageList.contains(avatar)) {
                showImageList.add(0, avatar);
            }
        }
        Navigator.navToShowImage(this, showImageList, position);
    }

    /**
     * A drawableId of 0 is ignored. The colour string must be one Color.parseColor accepts, such
     * as "#000000", or it throws IllegalArgumentException. SRC_ATOP tints only the icon's opaque
     * pixels, so the shape stays and only its colour changes. This runs on every app-bar offset
     * change.
     */
    public void setExtraDrawable(int drawableId,String color ,ImageView btnBack) {
        if (drawableId != 0){
            btnBack.setImageResource(drawableId);
            Drawable drawable = btnBack.getDrawable();
            btnBack.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
            btnBack.setImageDrawable(drawable);
       }
    }

    /**
     * 设置状态栏文字颜色
     *
     * @param darkFont : true 深色  false 浅色
     */
    public void setStatusBarDarkFont(Boolean darkFont) {
        // From M onward the value depends on darkFont; below M one fixed value is used whatever
        // darkFont is. The call replaces the decor view's whole visibility value rather than
        // adding to the flags already set.
        int vis;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkFont) {
                vis = 9216;
            } else {
                //去除淡色字体的Flag
                vis = 1280;
            }
        } else {
            vis = 1024;
        }
        getWindow().getDecorView().setSystemUiVisibility(vis);
    }

    @Override
    public void onClick(View v) {
        // Clicks before the first successful load are ignored, because every branch below reads
        // mUserBean.
        if (mUserBean == null) return;
        if (v.getId() == R.id.tvCopy) {
            if (!TextUtils.isEmpty(mUserBean.member_no)) {
                copy(mUserBean.member_no);
            }
        } else if (v.getId() == R.id.ll_sign) {
            // Only the owner with an empty signature is sent to the signature editor; otherwise
            // tapping does nothing.
            if (mSelf) {
                if (TextUtils.isEmpty(mUserBean.signature)) {
                    startActivity(new Intent(UserInfoActivity.this, EditSignActivity.class));
                }
            }
        } else if (v.getId() == R.id.btn_back) {
            finishActivity();
        } else if (v.getId() == R.id.btn_more) {
            showBottomDialog();
        } else if (v.getId() == R.id.btn_edit ) {
            startActivity(new Intent(this, EditProfileNewActivity.class));
        } else if (v.getId() == R.id.ll_is_in_room) {
            // If the viewer is already in that room, a toast shows and this page closes instead of
            // rejoining. Otherwise the target uid is stored under "SELECTUSERID" before joining.
            // Self mode passes an empty uid as the last argument, other users pass mToUid.
            if (TextUtils.equals(RoomDataCenter.getInstance().getRoomId(), String.valueOf(mUserBean.in_room.room_num))) {
                ToastManager.showShort("您已在该房间");
                finishActivity();
                return;
            }
            NativeDataHolder.saveData("SELECTUSERID", mUserBean.uid);
            if (mSelf) {
                Navigator.navToJoinLiveChatRoom(mContext, mUserBean.in_room.room_num, "16", "");
            }else {
                Navigator.navToJoinLiveChatRoom(mContext, mUserBean.in_room.room_num, "16", mToUid);
            }

        } else if (v.getId() == R.id.ll_attention) {
            clickFollow(1);
        } else if (v.getId() == R.id.tv_chat) {
            Navigator.navToChatActivity(mContext, mUserBean.uid, "1");
        }
    }

    /**
     * 显示操作菜单 Dialog
     */
    private void showBottomDialog() {
        ShareUserCardDialogFragment dialogFragment = new ShareUserCardDialogFragment();
        Bundle bundle = new Bundle();
        // The menu gets the block and follow flags plus identity fields. Its listener handles item
        // 6 (block toggle), 7 (report page built from mToUid) and 8 (remark editor). It is set
        // after show.
        bundle.putString("isBlack", mUserBean.is_black);
        bundle.putString("isAttention", mUserBean.is_attention);
        bundle.putString("avatar", mUserBean.avatar);
        bundle.putString("nickName", mUserBean.nickname);
        bundle.putString("uid", mUserBean.uid);
        bundle.putString("member_no", mUserBean.member_no);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), "ShareUserCardDialogFragment");
        dialogFragment.setListener(item -> {
            switch (item) {
                case 6: //拉黑
                    // An empty is_black or a value of 2 means not yet blocked, so the user must
                    // confirm before setBlack(1). Any other number unblocks at once with
                    // setBlack(2). A non-numeric, non-empty value makes parseInt throw
                    // NumberFormatException.
                    if (TextUtils.isEmpty(mUserBean.is_black) || Integer.parseInt(mUserBean.is_black) == 2) {
                        //如果是没拉黑，就显示出拉黑 Dialog，如果已拉黑，就直接取消拉黑操作
                        showBlockDialog();
                    } else {
                        setBlack(2);
                    }
                    break;
                case 7: //举报
                    Navigator.navToHtml(mContext, Urls.getReportUrl(1, mToUid), "1");
                    break;
                case 8: //设置备注
                    Navigator.navToSetMark(this, mUserBean.remark_name, mUserBean.uid, mUserBean.nickname);
                    break;
            }
        });
    }

    /**
     * 显示拉黑本人 Dialog
     */
    private void showBlockDialog() {
        // Neither an outside tap nor back dismisses it, so the user must pick confirm or cancel;
        // confirm runs setBlack(1).
        NormalTip sureTipDialog = new NormalTip(this);
        sureTipDialog.setCanceledOnTouchOutside(false);
        sureTipDialog.setCancelable(false);
        sureTipDialog.setTextSure("确定");
        sureTipDialog.setTextCancel("取消");
        sureTipDialog.setContent("拉黑后，将无法发送私信，也将不再" + "\n" + "收到对方私信，并且无法再关注对方");
        sureTipDialog.setSureListener(new TipSureListener() {
            @Override
            public void onSure() {
                setBlack(1);
            }
        });
        sureTipDialog.show();
    }

    /**
     * 是否拉黑对方
     */
    public void setBlack(final int black) {
        // black 1 blocks and 2 unblocks; the success toast depends on it, and getData reloads so
        // the more-menu flags update. Failures are left to the base callback.
        CommonHttpUtil.blackUser(mToUid, black, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (1 == black) {
                    ToastManager.showShort("拉黑成功");
                } else {
                    ToastManager.showShort("已移除黑名单");
                }
                getData();
            }
        });
    }

    private void copy(String str) {
        // The text goes into the clipboard under a fixed label. Any exception on the way, such as
        // a missing service, shows the failure toast instead.
        try {
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", str);
            cm.setPrimaryClip(mClipData);
            ToastManager.showShort("复制成功");
        } catch (Exception e) {
            ToastManager.showShort("复制失败");
        }
    }

}
