/*
 * Bottom sheet, 500 dp tall, for choosing and applying a room background. Two tabs each hold a
 * DefaultBackgroundFragment, type 1 for default backgrounds and type 2 for the room's own. A tap
 * in either tab posts a SelectBackgroundEvent that onSelectBackground stores in bgId. The confirm
 * button sends bgId and the room id to setRoomBackground and closes on a non-null response. The
 * dialog registers with EventBus in onActivityCreated and unregisters in onDestroy.
 */
package com.quavoza.www.ui.room.set;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.quavoza.www.R;
import com.quavoza.www.eventbus.SelectBackgroundEvent;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.ui.widget.view.MagicIndicator;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ToastManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RoomSetBackground extends AbsDialogFragment implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_set_background;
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
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(500);
        params.gravity = Gravity.BOTTOM;
        params.alpha = 0.95F;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottomToTopAnim);
    }

    private MagicIndicator indicator;
    private ViewPager viewPager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this).transparentStatusBar().
                statusBarDarkFont(true).fullScreen(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        indicator = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.viewpager);
        // Registering before the tabs are built means the first tap's event already reaches this
        // dialog; EventBus accepts the registration because onSelectBackground carries @Subscribe.
        EventBus.getDefault().register(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        initView();
    }

    private void initView() {
        String[] tabTitles = new String[]{"默认背景", "我的背景"};
        List<BaseFragmentV2> list = new ArrayList<>();
        DefaultBackgroundFragment defaultBackgroundFragment = new DefaultBackgroundFragment();
        Bundle defaultBundle = new Bundle();
        defaultBundle.putInt("type", 1);
        defaultBackgroundFragment.setArguments(defaultBundle);
        list.add(defaultBackgroundFragment);
        DefaultBackgroundFragment myBackgroundFragment = new DefaultBackgroundFragment();
        Bundle myBundle = new Bundle();
        myBundle.putInt("type", 2);
        myBackgroundFragment.setArguments(myBundle);
        list.add(myBackgroundFragment);
        // The child fragment manager ties the two pages to this dialog.
        BaseFragmentPagerAdapter<BaseFragmentV2> mAdapter = new BaseFragmentPagerAdapter<BaseFragmentV2>(getChildFragmentManager(), list);
        indicator.attachRankLinePagerIndicator(tabTitles, Color.parseColor("#FFFFFF"),
                Color.parseColor("#80FFFFFF"), 12, 12, false, 4, "#EFEAFF");
        viewPager.setAdapter(mAdapter);
        indicator.attachViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A limit equal to the page count keeps both tabs alive, so both lists load up front and a
        // highlighted item survives switching tabs.
        viewPager.setOffscreenPageLimit(list.size());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.tv_sure) {
            // A bgId of 0 means nothing has been chosen yet, so confirm does nothing; a background
            // whose id is 0 cannot be applied.
            if (bgId != 0) {
                setBackground(bgId);
            }
        }
    }

    /**
     * Holds the last id posted from either tab. The latest tap wins, even though each tab keeps
     * its own highlighted item.
     */
    private int bgId;

    /**
     * Uses the default thread mode, so it runs on the posting thread, which is the click handler
     * in DefaultBackgroundFragment.
     */
    @Subscribe
    public void onSelectBackground(SelectBackgroundEvent selectBackgroundEvent) {
        //获取选中的
        bgId = selectBackgroundEvent.getBgId();
    }

    private void setBackground(final int backgroundId) {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        // Without a room id no request is made, and the dialog stays open.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        ChatRoomHttpUtil.setRoomBackground(Integer.parseInt(roomId), backgroundId, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                // A null body neither shows the toast nor dismisses, leaving the dialog open for
                // another try.
                if (msg == null) {
                    return;
                }
                ToastManager.showShort("设置成功");
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroy() {
        ImmersionBar.destroy(this);
        // Cancels the request tagged "set_room_background" as the dialog is destroyed.
        ChatRoomHttpUtil.cancel("set_room_background");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
