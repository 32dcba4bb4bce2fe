/*
 * A bottom sheet with two pages, play and tools, switched through a tab indicator.
 * setTRTCVoiceRoom must be called before the fragment's activity is created, because the room is
 * handed to the tools page only once, in onActivityCreated. The sheet registers with the default
 * event bus there and closes itself, allowing state loss, on any of five room events. onDestroy
 * releases the immersion bar and unregisters.
 */
package com.quavoza.www.ui.room;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.quavoza.www.R;
import com.quavoza.www.eventbus.RoomMoreSetEvent;
import com.quavoza.www.eventbus.RoomPlayItemClickEvent;
import com.quavoza.www.eventbus.RoomShowClearCharmEvent;
import com.quavoza.www.eventbus.RoomShowCloseScreenEvent;
import com.quavoza.www.eventbus.RoomShowIsOpenPkEvent;
import com.quavoza.www.room.model.TRTCVoiceRoom;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.ui.widget.view.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RoomMoreBottomDialog extends AbsDialogFragment {
    private TRTCVoiceRoom mTRTCVoiceRoom;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_more_bottom;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full width, content height and pinned to the bottom, with the bottom-to-top window
        // animation.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottomToTopAnim);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Full screen with a transparent status bar and dark status text, and the navigation bar
        // hidden while the sheet is up.
        ImmersionBar.with(this)
                .transparentStatusBar()//透明状态栏，不写默认透明色
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();

        // Registered here and unregistered in onDestroy, so the subscriber methods below fire only
        // between those two points.
        EventBus.getDefault().register(this);
        MagicIndicator indicator = (MagicIndicator) findViewById(R.id.indicator);
        ViewPager viewpager = (ViewPager) findViewById(R.id.viewpager);

        List<String> titles = new ArrayList<>();
        titles.add("玩法");
        titles.add("工具");
        // Title order must match fragment order: index 0 is play, index 1 is tools.
        indicator.attachHomePagerIndicator(titles, "#FFFFFF", "#1A1A1A", 12f, 12f, true, R.mipmap.icon_room_more_bottom_select);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RoomPlayFragment());
        RoomToolsFragment roomToolsFragment = new RoomToolsFragment();
        // Hands over whatever room was set before this point, which is null if setTRTCVoiceRoom
        // was not called first.
        roomToolsFragment.setTRTCVoiceRoom(mTRTCVoiceRoom);
        fragments.add(roomToolsFragment);
        // Child fragment manager, so both pages live inside this dialog's own lifecycle.
        BaseFragmentPagerAdapter<Fragment> adapter = new BaseFragmentPagerAdapter<>(getChildFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        indicator.attachViewPager(viewpager);
    }

    public void setTRTCVoiceRoom(TRTCVoiceRoom trtcVoiceRoom) {
        this.mTRTCVoiceRoom = trtcVoiceRoom;
    }

    /**
     * Each of the five handlers just closes the sheet. dismissAllowingStateLoss avoids the
     * IllegalStateException a plain dismiss throws once state has been saved.
     */
    @Subscribe
    public void onRoomMoreSetEvent(RoomMoreSetEvent event) {
        dismissAllowingStateLoss();
    }

    @Subscribe
    public void onRoomClearCharmEvent(RoomShowClearCharmEvent event) {
        dismissAllowingStateLoss();
    }

    @Subscribe
    public void onRoomCloseScreenEvent(RoomShowCloseScreenEvent event) {
        dismissAllowingStateLoss();
    }

    @Subscribe
    public void onRoomIsOpenPkEvent(RoomShowIsOpenPkEvent event) {
        dismissAllowingStateLoss();
    }

    @Subscribe
    public void onRoomPlayItemClickEvent(RoomPlayItemClickEvent event) {
        dismissAllowingStateLoss();
    }


    @Override
    public void onDestroy() {
        // The immersion bar is released and the event bus unregistered before the superclass tears
        // the fragment down.
        ImmersionBar.destroy(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
