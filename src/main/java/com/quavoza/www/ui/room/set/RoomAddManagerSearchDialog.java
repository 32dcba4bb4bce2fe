/*
 * Lets a room owner, host or manager look up a room member by typed ID and promote that member. A
 * successful search fills the result card and stores the member's im_id and nickname in toUid and
 * toUserName. The host and manager buttons pass those values to the room controller's
 * showRoomSetManagerAgainDialog and then close this dialog. Which buttons appear depends on the
 * caller's identify, read from the arguments, and on the result's is_house value. Views are looked
 * up in onActivityCreated, so onClick and sendSearch rely on it having run.
 */
package com.quavoza.www.ui.room.set;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomSearchUserBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.ViewUtil;

public class RoomAddManagerSearchDialog extends AbsDialogFragment implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_add_manager;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Fills the whole screen, anchored to the bottom and slightly translucent, and slides in with
     * bottomToTopAnim.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        params.alpha = 0.95F;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottomToTopAnim);
    }

    private EditText etUserId;
    private TextView tvEmpty;
    private LinearLayout llSearchResult;
    private NiceImageView ivHead;
    private TextView tvName;
    private TextView tvId, tvSetZhuchi, tvSetManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the status bar transparent with dark icons and hides the navigation bar.
        ImmersionBar.with(this).transparentStatusBar().
                statusBarDarkFont(true).fullScreen(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        TextView tvSearch = findViewById(R.id.tv_search);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        etUserId = findViewById(R.id.et_user_id);
        // getInt returns 0 when "identify" is absent; that value falls to the last visibility
        // branch in sendSearch and hides both action buttons.
        identify = getArguments().getInt("identify");
        tvEmpty = findViewById(R.id.tv_empty);
        llSearchResult = findViewById(R.id.ll_search_result);
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        tvId = findViewById(R.id.tv_id);
        tvSetZhuchi = findViewById(R.id.tv_set_zhuchi);
        tvSetZhuchi.setOnClickListener(this);
        tvSetManager = findViewById(R.id.tv_set_manager);
        tvSetManager.setOnClickListener(this);
        // Tapping the ll_bg area dismisses the dialog, just as iv_back does.
        findViewById(R.id.ll_bg).setOnClickListener(this);
    }

    /**
     * Set once from the arguments and compared only in sendSearch.
     */
    private int identify;

    @Override
    public void onClick(View v) {
        // Both promote buttons send toUid and toUserName from the latest search, with a last
        // argument of 2 for host and 1 for manager. Before any search succeeds, these fields are
        // still 0 and null.
        if (v.getId() == R.id.tv_search) {
            sendSearch();
        } else if (v.getId() == R.id.tv_set_zhuchi) {
            //添加主持
            RoomDataCenter.getInstance().getController().showRoomSetManagerAgainDialog(toUid, toUserName, 1, 2);
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.tv_set_manager) {
            //添加管理员
            RoomDataCenter.getInstance().getController().showRoomSetManagerAgainDialog(toUid, toUserName, 1, 1);
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.iv_back) {
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.ll_bg) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Overwritten by each non-null search result; a null result leaves the previous member's
     * values in place.
     */
    private int toUid;
    private String toUserName;

    private void sendSearch() {
        // Surrounding spaces are dropped, and the ID is sent as text, so no numeric check happens
        // here.
        String idStr = etUserId.getText().toString().trim();
        if (TextUtils.isEmpty(idStr)) {
            ToastManager.showShort("请输入用户ID");
            return;
        }
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            ToastManager.showShort("没有查询到房间信息");
            return;
        }
        // The room id must parse as an int, or Integer.parseInt throws before any request is sent.
        ChatRoomHttpUtil.searchRoomUser(idStr, Integer.parseInt(roomId), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                // The keyboard is closed on every success callback, even when the body is null.
                ViewUtil.closeInputWindow(getContext(), etUserId);
                if (msg == null) {
                    return;
                }
                // A body that parses to null shows the empty text and hides the result card.
                RoomSearchUserBean roomSearchUserBean = JSONObject.parseObject(msg.toString(), RoomSearchUserBean.class);
                if (roomSearchUserBean == null) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    llSearchResult.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                    llSearchResult.setVisibility(View.VISIBLE);
                    ImgLoader2.INSTANCE.loadImg(getActivity(), roomSearchUserBean.getAvatar(), ivHead);
                    tvName.setText(roomSearchUserBean.getNickname());
                    // The card shows member_no, but the controller later receives im_id as the
                    // user id.
                    tvId.setText("ID：" + roomSearchUserBean.getMember_no());
                    toUid = roomSearchUserBean.getIm_id();
                    // Button visibility follows identify and is_house. For example, identify 90
                    // with is_house 50 shows only the host button, and identify 60 with is_house
                    // 50 shows neither. Identify 60 with any other is_house shows only the manager
                    // button, and identify 0 hides both.
                    toUserName = roomSearchUserBean.getNickname();
                    //表示自己是房主或者主持操作
                    if (identify == 100 || identify == 90 || identify == 80 || identify == 70) {
                        //判断添加对象
                        if (roomSearchUserBean.getIs_house() == 60) {
                            //两个都不显示
                            tvSetZhuchi.setVisibility(View.GONE);
                            tvSetManager.setVisibility(View.GONE);
                        } else if (roomSearchUserBean.getIs_house() == 50) {
                            //只显示主持
                            showOnlyZhuchi();
                        } else {
                            //两个都显示
                            showAll();
                        }
                    } else if (identify == 60) {
                        //表示管理员操作
                        if (roomSearchUserBean.getIs_house() == 50) {
                            //什么都不显示
                            tvSetZhuchi.setVisibility(View.GONE);
                            tvSetManager.setVisibility(View.GONE);
                        } else {
                            //只显示添加管理员
                            showOnlyManager();
                        }
                    } else {
                        //普通成员不可以操作
                        tvSetZhuchi.setVisibility(View.GONE);
                        tvSetManager.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * A single visible button gets 7 dp vertical padding, taller than the 3 dp used when both are
     * shown.
     */
    private void showOnlyManager() {
        tvSetZhuchi.setVisibility(View.GONE);
        tvSetManager.setVisibility(View.VISIBLE);
        tvSetManager.setPadding(DpUtil.dp2px(12), DpUtil.dp2px(7),
                DpUtil.dp2px(12), DpUtil.dp2px(7));
        tvSetManager.setTextColor(Color.parseColor("#1A1A1A"));
        tvSetManager.setBackgroundResource(R.drawable.shape_2cf2d9_radius_16);
    }

    /**
     * Mirrors showOnlyManager for the host button. Every visibility branch in sendSearch sets both
     * buttons, so nothing carries over from an earlier search.
     */
    private void showOnlyZhuchi() {
        tvSetManager.setVisibility(View.GONE);
        tvSetZhuchi.setVisibility(View.VISIBLE);
        tvSetZhuchi.setPadding(DpUtil.dp2px(12), DpUtil.dp2px(7),
                DpUtil.dp2px(12), DpUtil.dp2px(7));
        tvSetZhuchi.setTextColor(Color.parseColor("#1A1A1A"));
        tvSetZhuchi.setBackgroundResource(R.drawable.shape_2cf2d9_radius_16);
    }

    /**
     * With both buttons shown, vertical padding drops to 3 dp and the two look different: host in
     * dark text on shape_2cf2d9, manager in white text on shape_efeaff.
     */
    private void showAll() {
        tvSetZhuchi.setVisibility(View.VISIBLE);
        tvSetManager.setVisibility(View.VISIBLE);
        tvSetZhuchi.setPadding(DpUtil.dp2px(12), DpUtil.dp2px(3),
                DpUtil.dp2px(12), DpUtil.dp2px(3));
        tvSetZhuchi.setTextColor(Color.parseColor("#1A1A1A"));
        tvSetZhuchi.setBackgroundResource(R.drawable.shape_2cf2d9_radius_16);
        tvSetManager.setPadding(DpUtil.dp2px(12), DpUtil.dp2px(3),
                DpUtil.dp2px(12), DpUtil.dp2px(3));
        tvSetManager.setTextColor(Color.parseColor("#FFFFFF"));
        tvSetManager.setBackgroundResource(R.drawable.shape_efeaff_radius_16);
    }

}
