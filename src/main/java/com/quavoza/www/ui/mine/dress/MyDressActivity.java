/*
 * Runs the my-dress screen, which shows the user's dress-up items in tabs, previews the chosen
 * item and can play a full-screen animation of it. initData starts two requests. The dressConfig
 * response builds one MyDressFragment tab per GiftBean, and the user-home response fills the
 * profile card. showPreView hides every preview view, shows only the one that matches its type and
 * stores the URL and car fields. showBigPreview later reads those fields together with mUserBean,
 * so it does nothing until showPreView has set a URL and the user-home request has succeeded.
 */
package com.quavoza.www.ui.mine.dress;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.quavoza.www.R;
import com.quavoza.www.databinding.ActivityMyDressBinding;
import com.quavoza.www.interfaces.SVGAPlayerListener;
import com.quavoza.www.interfaces.VapPlayerListener;
import com.quavoza.www.net.bean.GiftBean;
import com.quavoza.www.net.bean.VipLevelconBean;
import com.quavoza.www.net.bean.resp.MineInfo;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.caranim.CarBottomAnim;
import com.quavoza.www.room.widget.msg.MsgEntity;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.ui.widget.MemberNoView;
import com.quavoza.www.ui.widget.SexAndAgeView;
import com.quavoza.www.ui.widget.view.LinePagerIndicator;
import com.quavoza.www.ui.widget.view.MyClipPagerTitleView;
import com.quavoza.www.util.ClickUtil;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.IconSmallListView;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.SVGAAnimateLoader;
import com.quavoza.www.util.ToastManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * @ClassName MyDressActivity
 * @Description 我的装扮
 */
public class MyDressActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Set in onCreate; initView reads it, so it must be inflated before initView runs.
     */
    ActivityMyDressBinding bind;

    private ViewPager mViewPager;
    List<BaseFragmentV2> mViewList;
    //个人主页
    public RelativeLayout layout_user;
    public SVGAImageView svga_user;
    public RoundedImageView user_avatar;

    public TextView name;

    public SexAndAgeView view_sex_age;
    private MemberNoView id_val;
    // 粉丝
    private TextView mFans;

    private IconSmallListView vipRecycview;

    private TextView mSign;

    private MagicIndicator mIndicator;


    public TextView titleView;

    /**
     * Last URL passed to showPreView, whatever its type. A ".svga" suffix makes showBigPreview use
     * the SVGA player; any other URL goes to a VAP AnimView.
     */
    private String svgaUrl;

    /**
     * When this is non-empty, showBigPreview fills a CarBottomAnim overlay and plays it over the
     * animation; when it is empty or null, no overlay is shown.
     */
    private String mountCardImage;//座驾车牌URL
    private String carHead;//座驾头像框
    private String carName;//座驾名称
    private MineInfo mUserBean;
    /**
     * Icon list from the last showPreView call, copied into the overlay's MsgEntity as
     * iconNewList.
     */
    private List<VipLevelconBean> mList;
    /**
     * Starts empty so getCount and onPageSelected are harmless before dressConfig answers; a
     * successful response replaces the whole list.
     */
    private List<GiftBean> giftBeans = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityMyDressBinding.inflate(LayoutInflater.from(this));
        setContentView(bind.getRoot());
    }

    @Override
    protected void initView() {
        bind.titleview.initHeight();
        bind.titleview.setBackSrc(R.mipmap.icon_back_white);
        mViewPager = findViewById(R.id.viewPager);
        layout_user = findViewById(R.id.layout_user);
        svga_user = findViewById(R.id.svga_user);
        user_avatar = findViewById(R.id.user_avatar);
        name = findViewById(R.id.name);
        view_sex_age = findViewById(R.id.view_sex_age);
        id_val = findViewById(R.id.id_val);
        mFans = findViewById(R.id.fans);
        vipRecycview = findViewById(R.id.vipRecycview);
        mSign = findViewById(R.id.sign);
        bind.ivPreview.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getDressConfig();
        getUserInfo();
    }


    /**
     * Hides the same preview containers that showPreView resets, but leaves svgaCar and svga_user
     * as they are.
     */
    public void hindPreView() {
        layout_user.setVisibility(View.GONE);
        bind.avatar.setVisibility(View.GONE);
        bind.ivChatBubble.setVisibility(View.GONE);
        bind.svgaSound.setVisibility(View.GONE);
        bind.ivHead.setVisibility(View.GONE);
        bind.rlCar.setVisibility(View.GONE);
        bind.ivTaillight.setVisibility(View.GONE);
        bind.ivUserInfoPreview.setVisibility(View.GONE);
        bind.ivDefault.setVisibility(View.GONE);
    }


    /**
     * Stores the car and URL fields for showBigPreview, then shows one preview for the given type.
     * For example, type 8 with "a.svga" shows rlCar and svgaCar and loads the SVGA file, while
     * type 8 with any other suffix adds a looping AnimView. Types not listed here, such as 2, fall
     * to the default image view.
     */
    public void showPreView(int type, String url, String
            mountCardImage, String carHead, String carName, List<VipLevelconBean> list) {
        svgaUrl = url;
        this.mountCardImage = mountCardImage;
        this.carHead = carHead;
        this.carName = carName;
        mList = list;
        // Every container is hidden first, so switching from one type to another leaves only the
        // new preview visible.
        bind.ivUserInfoPreview.setVisibility(View.GONE);
        layout_user.setVisibility(View.GONE);
        bind.avatar.setVisibility(View.GONE);
        bind.ivChatBubble.setVisibility(View.GONE);
        bind.svgaSound.setVisibility(View.GONE);
        bind.ivHead.setVisibility(View.GONE);
        bind.rlCar.setVisibility(View.GONE);
        bind.ivTaillight.setVisibility(View.GONE);
        bind.ivDefault.setVisibility(View.GONE);
        if (1 == type) {
            bind.avatar.setVisibility(View.VISIBLE);
            // The avatar view gets both the current user's avatar and the item URL.
            bind.avatar.setAvatarFromUrl(CommonInfoProvider.getAvatar(), url);

        } else if (3 == type) {
            bind.ivChatBubble.setVisibility(View.VISIBLE);
            ImgLoader2.INSTANCE.loadImg(MyDressActivity.this, url, bind.ivChatBubble);
        } else if (4 == type) {
            bind.svgaSound.setVisibility(View.VISIBLE);
            bind.ivHead.setVisibility(View.VISIBLE);
            // Sets the user's own avatar under the sound effect; the SVGA file is loaded only when
            // a URL is present.
            ImgLoader2.INSTANCE.loadImg(MyDressActivity.this, CommonInfoProvider.getAvatar(), bind.ivHead);
            if (!TextUtils.isEmpty(url)) {
                //加载SVGA
                SVGAAnimateLoader.getInstance().loadSvga(url, new WeakReference<>(bind.svgaSound));
            }
        } else if (5 == type) {
            //个人名片
            bind.ivUserInfoPreview.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(url)) {
                ImgLoader2.INSTANCE.loadImg(MyDressActivity.this, url, bind.ivUserInfoPreview);
            }
        } else if (6 == type) {
            bind.ivTaillight.setVisibility(View.VISIBLE);
            ImgLoader2.INSTANCE.loadImg(MyDressActivity.this, url, bind.ivTaillight);
        } else if (8 == type) {
            //座驾
            bind.rlCar.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(url)) {
                // Any AnimView added by an earlier call shares the id in_room_anim_preview. It is
                // stopped and removed first so that repeated previews do not stack players in
                // rlCar.
                View inRoomAnimView = bind.rlCar.findViewById(R.id.in_room_anim_preview);
                if (inRoomAnimView != null) {
                    if (inRoomAnimView instanceof AnimView) {
                        ((AnimView) inRoomAnimView).stopPlay();
                    }
                    bind.rlCar.removeView(inRoomAnimView);
                }
                if (url.endsWith(".svga")) {
                    bind.svgaCar.setVisibility(View.VISIBLE);
                    SVGAAnimateLoader.getInstance().loadSvga(url, new WeakReference<>(bind.svgaCar));
                } else {
                    bind.svgaCar.setVisibility(View.GONE);
                    AnimView welComeAnimView = new AnimView(MyDressActivity.this);
                    welComeAnimView.setScaleType(ScaleType.CENTER_CROP);
                    // Integer.MAX_VALUE keeps the inline preview looping, whereas showBigPreview
                    // plays only once.
                    welComeAnimView.setLoop(Integer.MAX_VALUE);
                    welComeAnimView.setId(R.id.in_room_anim_preview);

                    // The view is added 120dp wide and as tall as its parent, and takes the shared
                    // id so the next call can find and remove it.
                    bind.rlCar.addView(welComeAnimView, DpUtil.dp2px(120), LinearLayout.LayoutParams.MATCH_PARENT);
                    SVGAAnimateLoader.getInstance().loadVap(url, new WeakReference<>(welComeAnimView));
                }
            }


        } else if (7 == type) {
            //个人详情
            layout_user.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(url)) {
                // This works like the car branch, but inside layout_user, so the two previews each
                // keep their own AnimView.
                View inRoomAnimView = layout_user.findViewById(R.id.in_room_anim_preview);
                if (inRoomAnimView != null) {
                    if (inRoomAnimView instanceof AnimView) {
                        ((AnimView) inRoomAnimView).stopPlay();
                    }
                    layout_user.removeView(inRoomAnimView);
                }

                if (url.endsWith(".svga")) {
                    svga_user.setVisibility(View.VISIBLE);
                    SVGAAnimateLoader.getInstance().loadSvga(url, new WeakReference<>(svga_user));
                } else {
                    svga_user.setVisibility(View.GONE);
                    AnimView userAnimView = new AnimView(MyDressActivity.this);
                    userAnimView.setScaleType(ScaleType.CENTER_CROP);
                    userAnimView.setLoop(Integer.MAX_VALUE);
                    userAnimView.setId(R.id.in_room_anim_preview);
                    layout_user.addView(userAnimView, DpUtil.dp2px(120), LinearLayout.LayoutParams.MATCH_PARENT);
                    SVGAAnimateLoader.getInstance().loadVap(url, new WeakReference<>(userAnimView));
                }
            }
        } else {
            bind.ivDefault.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(url)) {
                ImgLoader2.INSTANCE.loadImg(MyDressActivity.this, url, bind.ivDefault);
            }
        }
    }

    /**
     * The response is parsed only if its text starts with "[". An empty array leaves the pager
     * without an adapter and with no tabs.
     */
    public void getDressConfig() {
        PersonalHttpUtil.dressConfig(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                if (msg.toString().startsWith("[")) {
                    giftBeans = JSON.parseArray(msg.toString(), GiftBean.class);
                    if (giftBeans.size() > 0) {
                        initIndicator();
                    }
                }
            }
        });
    }

    /**
     * Requests home data with an empty id and parses it only if the text contains "{". name and
     * vipRecycview are used without the null checks the other views get.
     */
    public void getUserInfo() {
        MainHttpUtil.getUserHome("", new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                if (msg.toString().contains("{")) {
                    mUserBean = JSON.parseObject(msg.toString(), MineInfo.class);
                    if (view_sex_age != null) {
                        // Some views are null-checked because findViewById returns null when an id
                        // is missing from the layout.
                        view_sex_age.setSexAndAge(mUserBean.sex, mUserBean.age);
                    }
                    if (!TextUtils.isEmpty(mUserBean.avatar)) {
                        ImgLoader2.INSTANCE.loadImg(mContext, mUserBean.avatar, user_avatar);
                    }
                    name.setText(mUserBean.nickname);
                    //设置靓号
                    if (id_val != null) {
                        id_val.setData(mUserBean.member_no);
                        id_val.setVisibility(View.VISIBLE);
                    }
                    if (mFans != null) {
                        mFans.setText("粉丝：" + mUserBean.fans_num);
                    }

                    vipRecycview.setData(mUserBean.icon_list);

                    if (mSign != null) {
                        // An empty or null signature shows placeholder text instead.
                        mSign.setText(TextUtils.isEmpty(mUserBean.signature) ? "设置您的个性签名" : mUserBean.signature);
                    }
                }

            }
        });
    }

    /**
     * Builds one fragment per GiftBean and passes its id as the string argument "type". It then
     * links the pager, a CommonNavigator title strip and a line indicator.
     */
    private void initIndicator() {
        mViewList = new ArrayList<>();
        for (int i = 0; i < giftBeans.size(); i++) {
            Bundle mBundle = new Bundle();
            mBundle.putString("type", String.valueOf(giftBeans.get(i).getId()));
            MyDressFragment mFragment = new MyDressFragment();
            mFragment.setArguments(mBundle);
            mViewList.add(mFragment);
        }
        BaseFragmentPagerAdapter mAdapter = new BaseFragmentPagerAdapter<>(getSupportFragmentManager(), mViewList);
        mViewPager.setAdapter(mAdapter);
        // The limit is set to size - 1 so every page stays alive. For example, 4 tabs gives a
        // limit of 3, so swiping never destroys a fragment.
        if (giftBeans.size() > 1) {
            mViewPager.setOffscreenPageLimit(giftBeans.size() - 1);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the tab whose GiftBean id is 8 shows ivPreview, the button that opens
                // showBigPreview; every other tab shows tvPlay instead.
                if (!giftBeans.isEmpty()) {
                    if (giftBeans.get(position).getId() == 8) {
                        bind.tvPlay.setVisibility(View.GONE);
                        bind.ivPreview.setVisibility(View.VISIBLE);
                    } else {
                        bind.tvPlay.setVisibility(View.VISIBLE);
                        bind.ivPreview.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mIndicator = findViewById(R.id.indicator);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return giftBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                MyClipPagerTitleView simplePagerTitleView = new MyClipPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#80FFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setText(giftBeans.get(index).getName());
                simplePagerTitleView.setTextSize(14f);
                simplePagerTitleView.setPadding(2, 0, 2, 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setXOffset(DpUtil.dp2px(10));
                indicator.setYOffset(DpUtil.dp2px(0));
                indicator.setLineWidth(DpUtil.dp2px(32));
                indicator.setLineHeight(DpUtil.dp2px(5));
                indicator.setRoundRadius(DpUtil.dp2px(4));
                indicator.setColors(Color.parseColor("#FFFFFF"));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Both the indicator and the navigator are set to page 0 so the first title is highlighted
        // before any scroll happens.
        mIndicator.onPageSelected(0);
        commonNavigator.onPageSelected(0);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable that reports a 15dp intrinsic width acts as spacing. SHOW_DIVIDER_MIDDLE
        // puts it only between titles, not at the ends.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DpUtil.dp2px(15);
            }
        });
        // Binding passes the pager's scroll and selection events to the indicator so the line
        // follows swipes.
        ViewPagerHelper.bind(mIndicator, mViewPager);
        mViewPager.setCurrentItem(0);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_preview) {
            // ClickUtil throttles repeated taps so quick presses do not start overlapping
            // previews.
            if (!ClickUtil.INSTANCE.canClick()) return;
            showBigPreview();
        }
    }

    /**
     * The guards run in order. With no URL, a toast appears; with no user info, the method returns
     * silently, because the overlay and the loader both need mUserBean.
     */
    private void showBigPreview() {
        if (TextUtils.isEmpty(svgaUrl)) {
            ToastManager.showShort("动效为空");
            return;
        }
        if (mUserBean == null) {
            return;
        }
        // A new overlay is built on every call, but it is filled, added and started only when
        // mountCardImage is non-empty.
        CarBottomAnim carBottomAnim = new CarBottomAnim(this);
        if (!TextUtils.isEmpty(mountCardImage)) {
            MsgEntity entity = new MsgEntity();
            entity.mountCardImage = mountCardImage;
            entity.mountHeadDressImage = carHead;
            entity.userAvatar = mUserBean.avatar;
            entity.iconNewList = mList;
            entity.userName = mUserBean.nickname;
            entity.mountName = carName;
            carBottomAnim.setData(entity);
            carBottomAnim.setOnAnimationListener(new CarBottomAnim.OnAnimationListener() {
                @Override
                public void onAnimationStart() {
                }

                @Override
                public void onAnimationEnd() {
                    // The clearing is posted to the UI thread, so views are removed there
                    // whichever thread calls onAnimationEnd.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bind.fragment.removeAllViews();
                        }
                    });
                }
            });
        }
        // Clears any earlier preview before adding new views, so repeated taps replace the old
        // preview rather than stacking on it.
        bind.fragment.removeAllViews();
        if (svgaUrl.endsWith(".svga")) {
            SVGAImageView welComeAnimView2 = new SVGAImageView(this);
            // The animation plays once. onFinished then starts the overlay's exit and clears the
            // player.
            welComeAnimView2.setLoops(1);
            welComeAnimView2.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    if (!TextUtils.isEmpty(mountCardImage)) {
                        carBottomAnim.startExitAnimation();
                    }
                    welComeAnimView2.clear();
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });
            // The animation is added first and the overlay second, so the overlay draws on top.
            bind.fragment.addView(welComeAnimView2, LinearLayout.LayoutParams.MATCH_PARENT
                    , LinearLayout.LayoutParams.MATCH_PARENT);
            if (!TextUtils.isEmpty(mountCardImage)) {
                bind.fragment.addView(carBottomAnim, LinearLayout.LayoutParams.MATCH_PARENT
                        , LinearLayout.LayoutParams.MATCH_PARENT);
            }
            // In this branch the overlay's enter animation starts only after the SVGA file loads.
            // The user's nickname is passed to the loader.
            SVGAAnimateLoader.getInstance().loadAttireMountById(welComeAnimView2, svgaUrl, new SVGAPlayerListener() {
                @Override
                public void onSuccess(SVGAImageView svgaImageView, SVGAVideoEntity videoEntity) {
                    welComeAnimView2.startAnimation();
                    if (!TextUtils.isEmpty(mountCardImage)) {
                        carBottomAnim.startEnterAnimation();
                    }

                }

                @Override
                public void onError(int type) {
                    // A load error removes everything from the container, including the overlay.
                    bind.fragment.removeAllViews();
                }
            }, mUserBean.nickname, null, null);
            if (!TextUtils.isEmpty(mountCardImage)) {
                // Tapping the overlay stops its animating state, starts its exit and clears the
                // SVGA player straight away.
                carBottomAnim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        carBottomAnim.setAnimating(false);
                        carBottomAnim.startExitAnimation();
                        welComeAnimView2.clear();
                    }
                });
            }
        } else {
            AnimView welComeAnimView = new AnimView(this);
            // FIT_CENTER shows the whole frame, unlike the CENTER_CROP used in the inline
            // previews.
            welComeAnimView.setScaleType(ScaleType.FIT_CENTER);
            welComeAnimView.setLoop(1);
            welComeAnimView.setAnimListener(new IAnimListener() {
                @Override
                public boolean onVideoConfigReady(AnimConfig animConfig) {
                    return true;
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoRender(int i, AnimConfig animConfig) {
                }

                @Override
                public void onVideoComplete() {
                    // The overlay leaves when the video completes. The container is cleared later,
                    // by the overlay's end callback.
                    if (!TextUtils.isEmpty(mountCardImage)) {
                        carBottomAnim.startExitAnimation();
                    }
                }

                @Override
                public void onVideoDestroy() {
                }

                @Override
                public void onFailed(int i, String s) {
                    // The removal is posted to the container's queue, so it runs on the UI thread.
                    bind.fragment.post(new Runnable() {
                        @Override
                        public void run() {
                            bind.fragment.removeAllViews();
                        }
                    });
                }
            });
            bind.fragment.addView(welComeAnimView, LinearLayout.LayoutParams.MATCH_PARENT
                    , LinearLayout.LayoutParams.MATCH_PARENT);
            if (!TextUtils.isEmpty(mountCardImage)) {
                bind.fragment.addView(carBottomAnim, LinearLayout.LayoutParams.MATCH_PARENT
                        , LinearLayout.LayoutParams.MATCH_PARENT);
            }
            // Unlike the SVGA branch, the overlay enters at once, before the VAP file has loaded.
            if (!TextUtils.isEmpty(mountCardImage)) {
                carBottomAnim.startEnterAnimation();
            }
            SVGAAnimateLoader.getInstance().loadAttireMountById(welComeAnimView, svgaUrl, new VapPlayerListener() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int type) {
                    bind.fragment.removeAllViews();
                }
            }, mUserBean.nickname, null, null);
            if (!TextUtils.isEmpty(mountCardImage)) {
                carBottomAnim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        carBottomAnim.setAnimating(false);
                        carBottomAnim.startExitAnimation();
                        // Stops playback and clears any view animation. The container is cleared
                        // once the overlay's exit ends.
                        welComeAnimView.stopPlay();
                        welComeAnimView.clearAnimation();
                    }
                });
            }
        }
    }
}
