/*
 * A bottom-sheet dialog with three tabs: the room's online users, then two rank boards, celebrity
 * and prestige, each a RoomRankFragment told its board through the "typeEnum" argument. It
 * registers with EventBus in onActivityCreated and unregisters in onDestroy. While open, it
 * receives the RoomOnlineItemClickEvent posted by the online list and answers by closing itself
 * and opening that user's profile through the room controller.
 */
package com.quavoza.www.ui.room;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.quavoza.www.R;
import com.quavoza.www.eventbus.RoomOnlineItemClickEvent;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.ui.widget.view.MagicIndicator;
import com.quavoza.www.util.DpUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RoomOnlineRankDialog extends AbsDialogFragment {
    private MagicIndicator indicator;
    private ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_online_rank;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window fills the screen width, is 500dp tall converted to pixels, is pinned to the
        // bottom, is drawn at 88% opacity and slides in with the bottom-to-top animation.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = DpUtil.dp2px(500);
        attributes.gravity = Gravity.BOTTOM;
        attributes.alpha = 0.88f;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.bottomToTopAnim);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The immersion bar set up here is released by ImmersionBar.destroy in onDestroy.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();

        // Registration must be in place for taps in the online tab to reach onShowUserInfo.
        EventBus.getDefault().register(this);

        indicator = (MagicIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        initView();
    }

    private void initView() {
        // Tab order here must match the titles array below: index 0 online, 1 celebrity, 2
        // prestige.
        ArrayList fragments = new ArrayList<>();
        fragments.add(new RoomOnlineFragment());

        RoomRankFragment mCelebrity = new RoomRankFragment();
        Bundle mCelebrityBundle = new Bundle();
        mCelebrityBundle.putString("typeEnum", "CELEBRITY");
        mCelebrity.setArguments(mCelebrityBundle);
        fragments.add(mCelebrity);

        RoomRankFragment mPrestige = new RoomRankFragment();
        Bundle mPrestigeBundle = new Bundle();
        mPrestigeBundle.putString("typeEnum", "PRESTIGE");
        mPrestige.setArguments(mPrestigeBundle);
        fragments.add(mPrestige);

        BaseFragmentPagerAdapter fragmentPagerAdapter = new BaseFragmentPagerAdapter<>(getChildFragmentManager(), fragments);
        String[] titles = {"在线用户", "明星榜", "威望榜"};
        indicator.attachRankLinePagerIndicator(titles, Color.parseColor("#EFEAFF"), Color.parseColor("#80EFEAFF"), 13, 16, false, 4, "#EFEAFF");
        viewPager.setAdapter(fragmentPagerAdapter);
        indicator.attachViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // An offscreen limit equal to the tab count, three, keeps every page's fragment from being
        // torn down when another tab is shown.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * 用户头像弹窗
     *
     * @param roomOnlineItemClickEvent
     */
    @Subscribe
    public void onShowUserInfo(RoomOnlineItemClickEvent roomOnlineItemClickEvent) {
        // The dialog dismisses itself first, allowing state loss so this works even after the host
        // has saved its state, and then shows the profile for the posted user id.
        dismissAllowingStateLoss();
        RoomDataCenter.getInstance().getController().showProfileDialog(roomOnlineItemClickEvent.userId);
    }

    /******************************************* 生命周期 *****************************************************/

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.destroy(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
