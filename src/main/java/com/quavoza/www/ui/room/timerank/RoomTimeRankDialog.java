/*
 * Shows a bottom-anchored, semi-transparent dialog of time-rank tabs. It fetches the tab list over
 * HTTP, puts a fixed type-0 tab first, and builds one RoomTimeRankFragment page per tab, linked to
 * a MagicIndicator. The dialog registers on EventBus in onActivityCreated and unregisters in
 * onDestroyView, so the subscriber methods only fire while the view exists. Both subscribed events
 * close the dialog; the list pages post them.
 */
package com.quavoza.www.ui.room.timerank;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomTimeRankTabBean;
import com.quavoza.www.eventbus.TimeRankSendBtnEvent;
import com.quavoza.www.eventbus.TimeRankShowUserInfoEvent;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.ui.widget.view.MagicIndicator;
import com.quavoza.www.util.DpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RoomTimeRankDialog extends AbsDialogFragment {
    private MagicIndicator indicator;
    private ViewPager viewPager;
    /**
     * Tab models in page order; after a parsed response, index 0 is the locally built type-0 tab
     * and the server tabs follow.
     */
    private List<RoomTimeRankTabBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_online_rank;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The window is full width and 500dp tall, anchored to the bottom edge, with alpha 0.88 so
        // the room behind shows through; it slides in with the bottom-to-top animation.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(500);
        params.gravity = Gravity.BOTTOM;
        params.alpha = 0.88f;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottomToTopAnim);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();

        // Views are looked up before the request starts, because the success callback calls
        // initView, which uses both fields.
        indicator = (MagicIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        EventBus.getDefault().register(this);

        getTabCall();
    }

    private void getTabCall() {
        PersonalHttpUtil.getTimeRankTabCall(new HttpCallback() {

            @Override
            public void onSuccess(int code, Object obj) {
                // A null response returns before touching mList, so no pages are built and the
                // pager stays empty.
                if (obj == null) {
                    return;
                }
                RoomTimeRankTabBean bean = new RoomTimeRankTabBean();
                bean.setTypeName("总榜");
                bean.setType(0);

                // Clearing first keeps a repeated call from stacking a second fixed tab and
                // duplicate server tabs.
                mList.clear();
                mList.add(bean);

                // The server tabs are appended after the fixed one; for example, two server tabs
                // give three pages with titleType 0 first. If parsing yields null, mList holds
                // only the fixed tab and initView is not called.
                List<RoomTimeRankTabBean> listBean = JSONObject.parseArray(obj.toString(), RoomTimeRankTabBean.class);
                if (listBean == null) {
                    return;
                }
                mList.addAll(listBean);
                initView();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Tears down in reverse of setup: it releases the immersion bar, unregisters from EventBus
        // and cancels the pending tab request by its tag.
        ImmersionBar.destroy(this);
        EventBus.getDefault().unregister(this);
        PersonalHttpUtil.cancel("get_room_time_rank_tab_list");
        super.onDestroyView();
    }

    @Subscribe
    public void onTimeRankSendBtnEvent(TimeRankSendBtnEvent event) {
        // dismissAllowingStateLoss lets the dialog close even if the host's state has already been
        // saved, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Subscribe
    public void onTimeRankShowUserInfoEvent(TimeRankShowUserInfoEvent event) {
        dismissAllowingStateLoss();
    }

    private void initView() {
        // tabs[i] and mFragments[i] are filled in the same loop, so the indicator title at each
        // position matches the page built from mList.get(i).
        String[] tabs = new String[mList.size()];
        final List<Fragment> mFragments = new ArrayList<Fragment>();

        for (int i = 0; i < mList.size(); i++) {
            tabs[i] = mList.get(i).getTypeName();
            RoomTimeRankFragment fragment = new RoomTimeRankFragment();
            mFragments.add(fragment);
            Bundle bundle = new Bundle();
            // Each page receives its tab's type under the key "titleType", which
            // RoomTimeRankFragment reads back with a default of 0.
            bundle.putInt("titleType", mList.get(i).getType());
            fragment.setArguments(bundle);
        }

        final BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments);

        // Titles and colours are set before attachViewPager, so the indicator has its labels when
        // it starts following page changes.
        indicator.attachRankLinePagerIndicator(tabs,
                Color.parseColor("#EFEAFF"),
                Color.parseColor("#80EFEAFF"),
                13,
                16,
                false, 4, "#EFEAFF");
        viewPager.setAdapter(adapter);
        indicator.attachViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A limit equal to the page count keeps every created page alive, so swiping between tabs
        // does not destroy and rebuild their fragments.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }
}
