/*
 * Bottom-sheet dialog that loads one room member's profile for the current voice room. It fills
 * the header, labels, wealth and charm rows, gift wall and dynamics strip, and shows seat and
 * moderation controls chosen by comparing two identity values from the server. onActivityCreated
 * registers on EventBus and calls initView, which reads the "userId" argument, binds views and
 * calls getUserInfo. The fetch callback stores roomUserInfoBean, which the click handlers, the
 * more-menu and the seat, lock and mute calls read. Seat-changing requests and closing the
 * more-menu call getUserInfo again, and dismissal cancels tagged requests and unregisters from
 * EventBus.
 */
package com.quavoza.www.ui.room;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.quavoza.core.ui.dialog.NormalTip;
import com.quavoza.core.ui.dialog.TipSureListener;
import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.bean.RoomUserInfoBean;
import com.quavoza.www.eventbus.ShowUserInfoMoreEvent;
import com.quavoza.www.http.Urls;
import com.quavoza.www.net.bean.UserInfo;
import com.quavoza.www.net.bean.VipLevelconBean;
import com.quavoza.www.net.bean.resp.RespWall;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.data.RoomDataQueueCenter;
import com.quavoza.www.room.data.VoiceRoomSeatEntity;
import com.quavoza.www.server.RoomHeartHelperV2;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.room.adapter.UserInfoDynamicAdapter;
import com.quavoza.www.ui.room.adapter.UserInfoGiftListAdapter;
import com.quavoza.www.ui.room.adapter.UserInfoLabelAdapter;
import com.quavoza.www.ui.room.adapter.UserInfoLevelAdapter;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.WordUtil;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description: 新的用户信息dialog
 */
public class UserInfoDialogV2 extends AbsDialogFragment implements View.OnClickListener {

    private static final String TAG = "UserInfoDialogV2";
    /**
     * Target user's id, read from the "userId" argument in initView. Most requests take it as a
     * string, but clearCharm parses it to an int.
     */
    private String userID;
    private RecyclerView labelRecycler, wealthRecycler, charmRecycler, giftRecycler;
    private RecyclerView dynamicRecycler;
    private LinearLayout llBottom1, llSendGIft;

    /**
     * Seat action buttons. setUserInfoDefault and the request callbacks rewrite their text to name
     * the action the next click will take, so the label and the state fields must change together.
     */
    private TextView ivOpenSeat, ivLockSeat, ivDownSeat,ivClearCharm;

    private ImageView ivSetManager, ivReport;
    private ImageView ivSet, ivCharm, ivWealth;
    private AvatarView ivAnchor;
    private LinearLayout llWealth, llCharm, llGift, llDynamic, llAtOther;
    private ImageView ivIos, ivSex, ivSkin, ivAttention;
    private TextView tvName, tvId, tvFansCount, tvSign, tvGiftNum, tvAttention;
    /**
     * Copied from the fetched bean only when the target is in the current room and is not the
     * viewer. They stay at their default 0 until that branch runs. getUserInfo compares them to
     * choose the controls, and showMoreDialog passes both on.
     */
    private int identity, viewIdentity;
    /**
     * Null until the first fetch parses successfully, and replaced on every refetch. Click
     * handlers that read it return early while it is null.
     */
    private RoomUserInfoBean roomUserInfoBean;
    /**
     * Lock state of the target's seat, taken from the on-seat map in setUserInfoDefault and
     * flipped by sendLockSeatCall on success. The lock button sends unlock (2) when true and lock
     * (1) when false.
     */
    private boolean isClose;//麦位是否被关闭
    /**
     * Set from the bean's isSeat on each fetch. The down-seat button sends a kick request when
     * true and an up-seat request when false.
     */
    private boolean isUserSeat = false;//是否有麦位
    private View viewBottom, viewLine1, viewLine2, ViewLine3;
    /**
     * Follow state from the last fetch or follow request. The value 2 is shown as not followed,
     * and a click sends the opposite type: 1 when it is 2, otherwise 2.
     */
    private int isAttention;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_info;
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
        // Makes the window full width and as tall as its content, pins it to the bottom and
        // applies the bottom-to-top animation, so it slides up as a sheet.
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
        // Makes the status bar transparent with dark text, runs full screen and hides the
        // navigation bar while the dialog shows. onDestroyView undoes this with
        // ImmersionBar.destroy.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        //注册事件总线
        EventBus.getDefault().register(this);
        // Views are bound only after EventBus registration. onDismiss and onDestroyView both undo
        // that registration.
        initView();
    }

    private void initView() {
        // Precondition: the fragment must be created with an arguments bundle carrying "userId",
        // because every request and navigation below uses this value.
        userID = getArguments().getString("userId");
        ivReport = findViewById(R.id.iv_report);
        ivReport.setOnClickListener(this);
        ivSet = findViewById(R.id.iv_set);
        ivSet.setOnClickListener(this);
        ivSetManager = findViewById(R.id.iv_set_manager);
        ivSetManager.setOnClickListener(this);
        tvName = findViewById(R.id.tv_name);
        ivSex = findViewById(R.id.iv_sex);
        tvId = findViewById(R.id.tv_id);

        // The copy icon keeps no field because only its click is needed. The handler copies the
        // member number rather than userID.
        findViewById(R.id.iv_copy).setOnClickListener(this);

        tvFansCount = findViewById(R.id.tv_fans_count);
        tvSign = findViewById(R.id.tv_sign);
        llWealth = findViewById(R.id.ll_wealth);
        wealthRecycler = findViewById(R.id.wealth_recycler);
        llCharm = findViewById(R.id.ll_charm);
        charmRecycler = findViewById(R.id.charm_recycler);
        ivIos = findViewById(R.id.iv_ios);
        labelRecycler = findViewById(R.id.label_recycler);

        ivWealth = findViewById(R.id.iv_wealth);
        ivCharm = findViewById(R.id.iv_charm);
        llGift = findViewById(R.id.ll_gift);
        llGift.setOnClickListener(this);
        giftRecycler = findViewById(R.id.gift_recycler);
        tvGiftNum = findViewById(R.id.tv_gift_num);

        llDynamic = findViewById(R.id.ll_dynamic);
        llDynamic.setOnClickListener(this);

        dynamicRecycler = findViewById(R.id.dynamic_recycler);
        ivAnchor = findViewById(R.id.iv_anchor);
        ivAnchor.setOnClickListener(this);
        ivAttention = findViewById(R.id.iv_attention);
        tvAttention = findViewById(R.id.tv_attention);
        findViewById(R.id.ll_attention).setOnClickListener(this);
        llSendGIft = findViewById(R.id.ll_send_gift);
        llSendGIft.setOnClickListener(this);
        llAtOther = findViewById(R.id.ll_at_other);
        llAtOther.setOnClickListener(this);
        findViewById(R.id.ll_to_chat).setOnClickListener(this);

        llBottom1 = findViewById(R.id.ll_bottom_1);
        viewBottom = findViewById(R.id.view_bottom);

        ivOpenSeat = findViewById(R.id.tv_open_seat);
        ivOpenSeat.setOnClickListener(this);
        ivLockSeat = findViewById(R.id.tv_lock_seat);
        ivLockSeat.setOnClickListener(this);
        ivDownSeat = findViewById(R.id.tv_down_seat);
        ivDownSeat.setOnClickListener(this);

        ivClearCharm = findViewById(R.id.tv_clear_charm);
        ivClearCharm.setOnClickListener(this);

        viewLine1 = findViewById(R.id.view_line_1);
        viewLine2 = findViewById(R.id.view_line_2);
        ViewLine3 = findViewById(R.id.view_line_3);
        ivSkin = findViewById(R.id.iv_skin);
        // The fetch starts only after every view is bound, because its callback writes straight
        // into them.
        getUserInfo();
        //开启心跳
        if (!RoomHeartHelperV2.INSTANCE.isRunning()){
            // Starts the room heartbeat with this dialog's context only when it isn't already
            // running. Nothing in this dialog stops it again.
            RoomHeartHelperV2.INSTANCE.startHeart(getContext());
        }
    }

    /**
     * Fetches the target's room profile and rebuilds every section from it. Runs on open, after
     * kicking or placing the user on a seat, and when the more-menu closes. Each run re-applies
     * visibility only for the identity branch it lands in, so controls outside that branch keep
     * their earlier state.
     */
    private void getUserInfo() {
        Log.e("sssssssssss1111","6666666666666");
        String roomId = RoomDataCenter.getInstance().getRoomId();
        // With no room id there is nothing to query, so the sheet closes immediately.
        if (TextUtils.isEmpty(roomId)) {
            dismiss();
            return;
        }
        Log.e("sssssssssss1111","7777777777777");
        // Only onSuccess is overridden, so failed requests get the default HttpCallback handling
        // and the sheet keeps its layout defaults.
        ChatRoomHttpUtil.getRoomUserInfo(userID, roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // A null payload or an unparsable one returns early, leaving every view and
                // roomUserInfoBean as they were.
                if (data == null) {
                    return;
                }
                // fastjson parses the payload's string form into the bean, which is stored for the
                // click handlers.
                roomUserInfoBean = JSONObject.parseObject(data.toString(), RoomUserInfoBean.class);
                if (roomUserInfoBean == null) {
                    return;
                }

                List<VipLevelconBean> labelList = roomUserInfoBean.getUser_icon_new_list();//标签
                setLabelRecycler(labelList);
                List<String> wealthIcons = roomUserInfoBean.getConsume_level_icons();
                setUserWealthLevel(roomUserInfoBean.getWealth_icon(), wealthIcons);
                setUserCharmLevel(roomUserInfoBean.getCharm_icon(), roomUserInfoBean.getReceive_level_icons());

                List<RoomUserInfoBean.GiftWallItemsBean> giftWallItemsBeans = roomUserInfoBean.getGift_wall_items();
                RespWall.DataBean gift_wall_info = roomUserInfoBean.getGift_wall_info();
                // The gift count falls back to "0" when the gift wall info is absent.
                // setUserGiftList also turns an empty count into "0".
                String nums = (gift_wall_info != null) ? gift_wall_info.getGift_quantity() : "0";
                setUserGiftList(giftWallItemsBeans, nums);

                List<String> dynamicBeanList = roomUserInfoBean.getDynamic_list();
                setUserInfoDynamic(dynamicBeanList);

                setUserInfoDefault(roomUserInfoBean);

                // True when the signed-in IM id equals the target id. The viewer's own card makes
                // report and settings INVISIBLE, which keeps their space. It also removes the
                // bottom action row and all seat controls and clears the bottom strip's tint.
                if (TextUtils.equals(CommonInfoProvider.getImId(), userID)) {
                    //用户点击自己
                    ivReport.setVisibility(View.INVISIBLE);
                    ivSet.setVisibility(View.INVISIBLE);
                    ivSetManager.setVisibility(View.INVISIBLE);
                    //隐藏禁言踢人等布局
                    llBottom1.setVisibility(View.GONE);
                    //不显示麦位管理
                    bottomGoneView();
                    viewBottom.setBackgroundColor(Color.TRANSPARENT);

                } else {
                    // The current room id, parsed to an int, is compared with the bean's room
                    // number. A target in another room loses seat controls and both settings
                    // icons, while ivReport and llBottom1 keep whatever visibility they already
                    // had.
                    if (Integer.parseInt(roomId) != roomUserInfoBean.getRoom_num()) {
                        bottomGoneView();
                        ivSet.setVisibility(View.GONE);
                        ivSetManager.setVisibility(View.GONE);
                    } else {
                        ivReport.setVisibility(View.VISIBLE);
                        //点击当前房间的人
                        //显示禁言踢人等布局
                        llBottom1.setVisibility(View.VISIBLE);
                        // A target in this room gets the report icon, the bottom action row and a
                        // translucent white strip behind it. The identity checks below then decide
                        // the settings icons and seat buttons.
                        viewBottom.setBackgroundColor(Color.parseColor("#2AFFFFFF"));

                        identity = roomUserInfoBean.getIdentity();
                        viewIdentity = roomUserInfoBean.getView_identity();

                        // When identity is not greater than viewIdentity, settings and seat
                        // controls are hidden. The exception is identity 60 equal to viewIdentity
                        // 60: after bottomGoneView, that case brings back the down-seat,
                        // clear-charm and mic buttons, but not the lock button or the divider
                        // lines.
                        if (identity == viewIdentity || identity < viewIdentity) {
                            //无权限
                            ivSet.setVisibility(View.GONE);
                            ivSetManager.setVisibility(View.GONE);
                            bottomGoneView();

                            if (identity == 60 && identity == viewIdentity) {
                                ivDownSeat.setVisibility(View.VISIBLE);//下麦
                                ivClearCharm.setVisibility(View.VISIBLE);
                                ivOpenSeat.setVisibility(View.VISIBLE);//开麦
                            }
                        } else if (identity == 60 && identity > viewIdentity) {
                            bottomGoneView();
                            ivDownSeat.setVisibility(View.VISIBLE);//下麦
                            ivClearCharm.setVisibility(View.VISIBLE);
                            ivOpenSeat.setVisibility(View.VISIBLE);//开麦
                        } else {

                            // Reached only when identity is greater than viewIdentity and is not
                            // 60. viewIdentity 90 gets nothing. viewIdentity 80 or 70 gets the
                            // member settings icon plus seat buttons. Otherwise both icons and
                            // seat buttons show unless identity is 50 and viewIdentity is 0. For
                            // example, identity 80 against viewIdentity 0 shows both icons and
                            // calls checkUserIsSeat.
                            if (viewIdentity == 90) {
                                ivSet.setVisibility(View.GONE);
                                ivSetManager.setVisibility(View.GONE);
                                bottomGoneView();
                            } else if (viewIdentity == 80 || viewIdentity == 70) {
                                ivSet.setVisibility(View.VISIBLE);
                                ivSetManager.setVisibility(View.GONE);
                                checkUserIsSeat(roomUserInfoBean.isSeat());
                            } else {
                                if (identity == 50 && viewIdentity == 0) {
                                    ivSet.setVisibility(View.GONE);
                                    ivSetManager.setVisibility(View.GONE);
                                    bottomGoneView();

                                } else {
                                    //其他
                                    ivSet.setVisibility(View.VISIBLE);
                                    ivSetManager.setVisibility(View.VISIBLE);
                                    checkUserIsSeat(roomUserInfoBean.isSeat());
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private void checkUserIsSeat(boolean isSeat) {
        // The down-seat button always shows, and its text switches between moving the user up and
        // down. Seated targets also get the mic, lock and clear-charm buttons with all three
        // dividers. Otherwise those three buttons go INVISIBLE, keeping their space, and the
        // dividers go GONE.
        ivDownSeat.setVisibility(View.VISIBLE);
        if (isSeat) {
            ivOpenSeat.setVisibility(View.VISIBLE);
            ivLockSeat.setVisibility(View.VISIBLE);
            ivClearCharm.setVisibility(View.VISIBLE);
            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
            ViewLine3.setVisibility(View.VISIBLE);
        } else {
            ivOpenSeat.setVisibility(View.INVISIBLE);
            ivLockSeat.setVisibility(View.INVISIBLE);
            ivClearCharm.setVisibility(View.INVISIBLE);
            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            ViewLine3.setVisibility(View.GONE);
        }
    }

    /**
     * Removes all four seat buttons and the three dividers with GONE. Callers in getUserInfo may
     * re-show some of them right after.
     */
    private void bottomGoneView() {//不显示麦位管理
        ivOpenSeat.setVisibility(View.GONE);
        ivLockSeat.setVisibility(View.GONE);
        ivDownSeat.setVisibility(View.GONE);
        ivClearCharm.setVisibility(View.GONE);
        viewLine1.setVisibility(View.GONE);
        viewLine2.setVisibility(View.GONE);
        ViewLine3.setVisibility(View.GONE);
    }

    private void setUserInfoDefault(RoomUserInfoBean roomUserInfoBean) {

        // Only the value 1 shows the iOS marker.
        if (roomUserInfoBean.getIs_ios() == 1) {
            ivIos.setVisibility(View.VISIBLE);
        } else {
            ivIos.setVisibility(View.GONE);
        }

        tvName.setText(roomUserInfoBean.getNickname());
        tvId.setText("ID:" + roomUserInfoBean.getMember_no());
        // Sex 1 and any value other than 2 use the boy icon, and only 2 uses the girl icon.
        if (roomUserInfoBean.getSex() == 1) {
            ivSex.setImageResource(R.mipmap.ic_mine_sex_boy);
        } else if (roomUserInfoBean.getSex() == 2) {
            ivSex.setImageResource(R.mipmap.ic_mine_sex_girl);
        } else {
            ivSex.setImageResource(R.mipmap.ic_mine_sex_boy);
        }

        tvFansCount.setText("粉丝：" + roomUserInfoBean.getFans_num());

        // An empty signature shows the fixed placeholder, which says the user hasn't written a
        // signature yet.
        if (TextUtils.isEmpty(roomUserInfoBean.getSignature())) {
            tvSign.setText("这个人很懒，还没有个性签名哦~");
        } else {
            tvSign.setText(roomUserInfoBean.getSignature());
        }

        // A non-empty skin_head draws the avatar with that frame URL. Otherwise the plain avatar
        // is used.
        if (TextUtils.isEmpty(roomUserInfoBean.getSkin_head())) {
            ivAnchor.setAvatar(roomUserInfoBean.getAvatar());
        } else {
            ivAnchor.setAvatarFromUrl(roomUserInfoBean.getAvatar(), roomUserInfoBean.getSkin_head());
        }

        // The background skin view is shown and loaded only when a skin_bg URL exists.
        if (TextUtils.isEmpty(roomUserInfoBean.getSkin_bg())) {
            ivSkin.setVisibility(View.GONE);
        } else {
            ivSkin.setVisibility(View.VISIBLE);
            ImgLoader2.INSTANCE.loadImg(getContext(), roomUserInfoBean.getSkin_bg(), ivSkin);
        }

        // The cached follow state drives the next click. Only 2 shows the not-followed icon and
        // label, and every other value counts as followed.
        isAttention = roomUserInfoBean.getIs_attention();
        if (roomUserInfoBean.getIs_attention() == 2) {
            ivAttention.setImageResource(R.mipmap.icon_user_info_unattention);
            tvAttention.setText("未关注");
        } else {
            ivAttention.setImageResource(R.mipmap.icon_user_info_attention);
            tvAttention.setText("已关注");
        }

        // For a seated target, the on-seat map is looked up by userID to label the mic and lock
        // buttons and to set isClose. If the map or the entry is missing, those labels and isClose
        // keep their previous values.
        isUserSeat = roomUserInfoBean.isSeat();
        if (roomUserInfoBean.isSeat()) {

            //获取是否开关麦克风
            ConcurrentHashMap<String, VoiceRoomSeatEntity> onSeatUsers =
                    RoomDataQueueCenter.INSTANCE.getMOnSeatUsers();
            if (onSeatUsers != null) {
                VoiceRoomSeatEntity seatEntity = onSeatUsers.get(userID);
                if (seatEntity != null) {
                    // The mic label names the next action: an unmuted seat shows close-mic (闭麦)
                    // and a muted seat shows open-mic (开麦).
                    if (!seatEntity.isSeatMute) {
                        ivOpenSeat.setText("闭麦");
                    } else {
                        ivOpenSeat.setText("开麦");
                    }
                    isClose = seatEntity.isClose;
                    if (seatEntity.isClose) {
                        ivLockSeat.setText("解锁");
                    } else {
                        ivLockSeat.setText("锁麦");
                    }
                }
            }

            // The same button reads as moving the user down when seated and up when not. The click
            // handler uses isUserSeat, set just above, to choose the request.
            ivDownSeat.setText("抱ta下麦");
        } else {
            ivDownSeat.setText("抱ta上麦");
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Several branches close this sheet after handing off
        // to the room controller.
        if (v.getId() == R.id.iv_report) {//举报
            // Opens the report page built from Urls.getReportUrl with type 1 and the target id.
            Navigator.navToHtml(getContext(), Urls.getReportUrl(1, userID), "1");

        } else if (v.getId() == R.id.iv_set) {//设置-成员
            // Member settings open the more-menu with tag 2 and manager settings with tag 1. The
            // tag also picks which icon the popup anchors to.
            showMoreDialog(2);

        } else if (v.getId() == R.id.iv_set_manager) {//设置-管理员
            showMoreDialog(1);

        } else if (v.getId() == R.id.iv_copy) {//复制ID
            if(roomUserInfoBean == null){
                return;
            }
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the member number shown in the ID line, not userID, and confirms with a
            // toast.
            ClipData mClipData = ClipData.newPlainText("text", roomUserInfoBean.getMember_no());
            cm.setPrimaryClip(mClipData);
            ToastManager.showShort("复制成功");

        } else if (v.getId() == R.id.ll_attention) {//关注用户
            // Not followed (2) sends a follow request (1). Any other state sends an unfollow
            // request (2).
            if (isAttention == 2) {
                sendAttentionCall(1);
            } else {
                sendAttentionCall(2);
            }

        } else if (v.getId() == R.id.ll_send_gift) {//赠送礼物
            //展示礼物面板
            RoomDataCenter.getInstance().getController().showGiftDialog(userID);
            // The gift panel opens for userID through the room controller, then this sheet closes.
            dismiss();

        } else if (v.getId() == R.id.ll_at_other) {//@他

            if (roomUserInfoBean == null) {
                return;
            }
            // Mentioning is allowed when the viewer is on a seat or the live bean's public_screen
            // is 1. Otherwise a toast says muted users can't mention others.
            if (RoomDataCenter.getInstance().isMeOnSeat() ||
                    RoomDataCenter.getInstance().getLiveBean().getPublic_screen() == 1) {
                RoomDataCenter.getInstance().getController()
                        .showInputMsgDialog(formatUserInfo(), roomUserInfoBean.getNickname(), true);
                dismiss();
            } else {
                ToastManager.showShort("禁言中不能@他人");
            }

        } else if (v.getId() == R.id.ll_to_chat) {//私信

            if (roomUserInfoBean == null) {
                return;
            }
            // Private messages go through the room controller with the id and nickname, then this
            // sheet closes.
            RoomDataCenter.getInstance().getController()
                    .showPrivateMsg(userID, roomUserInfoBean.getNickname());
            dismiss();

        } else if (v.getId() == R.id.ll_gift) {//个人中心
            // The gift row opens the user home with 2. The avatar and the dynamics row use 1.
            Navigator.navToUserHome(getContext(), userID, 2);

        } else if (v.getId() == R.id.iv_anchor) {//个人中心
            Navigator.navToUserHome(getContext(), userID, 1);
        } else if (v.getId() == R.id.ll_dynamic) {//个人中心
            Navigator.navToUserHome(getContext(), userID, 1);
        } else if (v.getId() == R.id.tv_open_seat) {//开麦 闭麦

            if (roomUserInfoBean == null) {
                return;
            }
            // The current mute flag is read from the live on-seat map rather than a field. A muted
            // seat calls seatMute(seat, true) and relabels to close-mic, while an unmuted one
            // calls seatMute(seat, false) and relabels to open-mic. Labels change right away
            // without waiting for a server reply. A missing map or entry does nothing.
            ConcurrentHashMap<String, VoiceRoomSeatEntity> onSeatUsers =
                    RoomDataQueueCenter.INSTANCE.getMOnSeatUsers();
            if (onSeatUsers == null) {
                return;
            }
            VoiceRoomSeatEntity seatEntity = onSeatUsers.get(userID);
            if (seatEntity != null) {
                if (seatEntity.isSeatMute) {//已禁言
                    RoomDataCenter.getInstance().getController().seatMute(roomUserInfoBean.getSeat_num(), true);
                    ivOpenSeat.setText("闭麦");
                } else {
                    ivOpenSeat.setText("开麦");
                    RoomDataCenter.getInstance().getController().seatMute(roomUserInfoBean.getSeat_num(), false);
                }
            }

        } else if (v.getId() == R.id.tv_lock_seat) {//锁麦 解锁
            //1：锁定，2：解锁
            if (isClose) {
                // A locked seat (isClose true) sends unlock (2), and an unlocked one sends lock
                // (1).
                sendLockSeatCall(2);
            } else {
                sendLockSeatCall(1);
            }

        } else if (v.getId() == R.id.tv_down_seat) {//下麦
            // A seated target is kicked from the seat, and an unseated one is placed on a seat.
            if (isUserSeat) {
                sendDownSeat();
            } else {
                upSeat(userID);
            }

        } else if (v.getId() == R.id.tv_clear_charm) {
            // Clears the target's charm value in this room.
            clearCharm();//清除魅力值
        }
    }

    private void sendLockSeatCall(int type) {
        // Sends lock (type 1) or unlock (type 2) for the target's seat number. It returns silently
        // without a room id or a fetched bean.
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }

        if (roomUserInfoBean == null) {
            return;
        }
        ChatRoomHttpUtil.closeSeat(Integer.parseInt(roomId), roomUserInfoBean.getSeat_num(), type, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // On success, the toast, the label and isClose all flip together, so the next
                // click sends the opposite type. No refetch happens here.
                if (type == 1) {
                    ToastManager.showShort("锁麦成功");
                    ivLockSeat.setText("解锁");
                    isClose = true;
                } else {
                    ToastManager.showShort("解锁成功");
                    ivLockSeat.setText("锁麦");
                    isClose = false;
                }
            }
        });
    }

    private void clearCharm() {
        // Both the room id and userID are parsed as ints for the request. Success only shows a
        // toast, and the sheet is not refreshed.
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        ChatRoomHttpUtil.clear_charm(Integer.parseInt(roomId), Integer.parseInt(userID), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                ToastManager.showShort("成功清除魅力值");
            }
        });
    }

    private void sendDownSeat() {
        // Kicks the target from its seat using the bean's seat number and the live bean's type. It
        // needs both a room id and a fetched bean.
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }

        if (roomUserInfoBean == null) {
            return;
        }
        int type = RoomDataCenter.getInstance().getLiveBean().getType();
        ChatRoomHttpUtil.skick_seat(Integer.parseInt(roomId), userID, roomUserInfoBean.getSeat_num(), type, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // Refetching updates isUserSeat and the button labels, so the down-seat button
                // next offers the opposite action.
                getUserInfo();
            }
        });
    }

    //抱麦
    private void upSeat(String user_id) {
        // Sends up_queue_seat for the given user with the fixed values 4 and -3 as passed. On
        // success it shows a toast, sets the mic label to close-mic and refetches, so seat state
        // and button text follow the server.
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        int position_num = -3;
        ChatRoomHttpUtil.up_queue_seat(Integer.parseInt(roomId), 4, user_id, position_num, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                ToastManager.showShort("已抱上麦");
                ivOpenSeat.setText("闭麦");
                getUserInfo();
            }
        });
    }

    private void showMoreDialog(int tag) {
        UserInfoMoreDialog dialog;
        // The more-menu is built from the current bean and both identity values, and the tag picks
        // the anchor icon.
        dialog = new UserInfoMoreDialog(this, tag, userID, roomUserInfoBean, identity, viewIdentity);
        if (tag == 1) {
            dialog.showPopupWindow(ivSetManager);
        } else {
            dialog.showPopupWindow(ivSet);
        }

        // Closing the popup refetches, so changes made in the menu show up on this card.
        dialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getUserInfo();
            }
        });
    }

    @Subscribe
    public void onShowInfoMore(ShowUserInfoMoreEvent event){
        RoomUserInfoMoreListDialog dialog = new RoomUserInfoMoreListDialog(AppContext.mContext, event.type, roomUserInfoBean, userID);
        dialog.showPopupWindow();
        dismiss();
    }

    //关注或取消关注
    private void sendAttentionCall(int type) {
        // Sends type 1 to follow or 2 to unfollow. Unlike the seat requests, it passes the room id
        // without checking it for emptiness.
        String roomId = RoomDataCenter.getInstance().getRoomId();
        ChatRoomHttpUtil.setAttention(userID, type, roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (type == 1) {
                    ivAttention.setImageResource(R.mipmap.icon_user_info_attention);
                    tvAttention.setText("已关注");
                    ToastManager.showShort("关注成功");
                } else {
                    ivAttention.setImageResource(R.mipmap.icon_user_info_unattention);
                    tvAttention.setText("未关注");
                    ToastManager.showShort("已取消关注");
                }
                // Success updates the icon, label and cached state, and also writes the new state
                // into the room's live bean.
                isAttention = type;
                RoomDataCenter.getInstance().getLiveBean().setIs_attention(type);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Error 50025 opens the unblock-and-follow confirmation. Error 50026 shows the
                // toast saying the other user has blocked the viewer. Any other code shows the
                // server message.
                switch (code){
                    case 50025:
                        showFollowDialog();
                        break;
                    case 50026:
                        ToastManager.showShort("您已被对方拉黑，暂无法关注TA");
                        break;
                    default:
                        ToastManager.showShort(msg);
                        break;
                }
            }
        });
    }

    private void showFollowDialog() {
        // A tip asks whether to unblock the other user and follow them. Only confirming calls
        // sureAttention.
        NormalTip tip = new NormalTip(getContext());
        tip.setContent("您已拉黑对方，确定取消拉黑并关注吗");
        tip.setSureListener(new TipSureListener() {
            @Override
            public void onSure() {
                sureAttention();
            }
        });
        tip.show();
    }

    private void sureAttention() {
        // On success it marks the target as followed exactly as sendAttentionCall does with type
        // 1, including the live bean. Errors other than 50026 get only the default handling.
        MainHttpUtil.sureAttention(userID, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                ToastManager.showShort(WordUtil.getString(R.string.follow_success));
                ivAttention.setImageResource(R.mipmap.icon_user_info_attention);
                tvAttention.setText("已关注");
                isAttention = 1;
                RoomDataCenter.getInstance().getLiveBean().setIs_attention(1);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (code == 50026){
                    ToastManager.showShort("您已被对方拉黑，暂无法关注TA");
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cancels the same tagged requests as onDestroyView and unregisters from EventBus, so no
        // callback or event reaches a closed sheet.
        super.onDismiss(dialog);
        ChatRoomHttpUtil.cancel("get_room_user_info");
        ChatRoomHttpUtil.cancel("user_attention");
        ChatRoomHttpUtil.cancel("check_user_role");
        ChatRoomHttpUtil.cancel("countdown");
        MainHttpUtil.cancel("updateUserInfo");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ImmersionBar settings applied in onActivityCreated, then cancels the same
        // request tags and unregistration as onDismiss.
        ImmersionBar.destroy(this);
        ChatRoomHttpUtil.cancel("get_room_user_info");
        ChatRoomHttpUtil.cancel("user_attention");
        ChatRoomHttpUtil.cancel("check_user_role");
        ChatRoomHttpUtil.cancel("countdown");
        MainHttpUtil.cancel("updateUserInfo");
        EventBus.getDefault().unregister(this);
    }

    private UserInfo formatUserInfo() {
        // Builds the UserInfo passed to the input dialog. It reads roomUserInfoBean directly, so
        // callers must check it for null first, as the mention branch does.
        UserInfo userInfo = new UserInfo();
        userInfo.setUserAvatar(roomUserInfoBean.getAvatar());
        userInfo.setUserId(userID);
        userInfo.setUserName(roomUserInfoBean.getNickname());
        return userInfo;
    }

    private void setUserInfoDynamic(List<String> dynamicBeanList) {
        // The dynamics row is hidden when the list is null or empty. Every item opens the user
        // home through the two-argument navToUserHome, whatever its position.
        if (dynamicBeanList == null || dynamicBeanList.isEmpty()) {
            llDynamic.setVisibility(View.GONE);
            return;
        }
        llDynamic.setVisibility(View.VISIBLE);
        dynamicRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        UserInfoDynamicAdapter dynamicAdapter = new UserInfoDynamicAdapter(R.layout.user_info_dynamic_adapter_item, dynamicBeanList);
        dynamicRecycler.setAdapter(dynamicAdapter);
        dynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Navigator.navToUserHome(getContext(), userID);
            }
        });
    }

    private void setUserGiftList(List<RoomUserInfoBean.GiftWallItemsBean> items, String nums) {
        // The whole gift row is hidden when there are no items, even if the count is above zero.
        // Any item click opens the user home with 2.
        if (items == null || items.isEmpty()) {
            llGift.setVisibility(View.GONE);
            return;
        }
        llGift.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(nums)) {
            tvGiftNum.setText("0");
        } else {
            tvGiftNum.setText(nums);
        }

        giftRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        UserInfoGiftListAdapter giftListAdapter = new UserInfoGiftListAdapter(R.layout.user_info_gift_list_adapter_item, items);
        giftRecycler.setAdapter(giftListAdapter);
        giftListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (roomUserInfoBean == null) {
                    return;
                }
                Navigator.navToUserHome(getContext(), userID, 2);
            }
        });
    }

    private void setUserCharmLevel(String charmIcon, List<String> charmIcons) {
        // The charm row hides only when the single icon and the icon list are both empty. The
        // single icon hides on its own when empty, while the list adapter still receives
        // charmIcons as given.
        if (TextUtils.isEmpty(charmIcon) && (charmIcons == null || charmIcons.isEmpty())) {
            llCharm.setVisibility(View.GONE);
            return;
        } else {
            llCharm.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(charmIcon)) {
            ivCharm.setVisibility(View.GONE);
        } else {
            ivCharm.setVisibility(View.VISIBLE);
            ImgLoader2.INSTANCE.loadImg(getContext(), charmIcon, ivCharm);
        }
        charmRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        UserInfoLevelAdapter charmLevelAdapter = new UserInfoLevelAdapter(R.layout.user_info_level_adapter_item);
        charmRecycler.setAdapter(charmLevelAdapter);
        charmLevelAdapter.setNewData(charmIcons);
    }

    private void setUserWealthLevel(String wealthIcon, List<String> wealthIcons) {
        // Same rules as the charm row: the wealth row hides only when both sources are empty, and
        // the single icon hides when its URL is empty.
        if (TextUtils.isEmpty(wealthIcon) && (wealthIcons == null || wealthIcons.isEmpty())) {
            llWealth.setVisibility(View.GONE);
            return;
        } else {
            llWealth.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(wealthIcon)) {
            ivWealth.setVisibility(View.GONE);
        } else {
            ivWealth.setVisibility(View.VISIBLE);
            ImgLoader2.INSTANCE.loadImg(getContext(), wealthIcon, ivWealth);
        }
        wealthRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        UserInfoLevelAdapter wealthLevelAdapter = new UserInfoLevelAdapter(R.layout.user_info_level_adapter_item);
        wealthRecycler.setAdapter(wealthLevelAdapter);
        wealthLevelAdapter.setNewData(wealthIcons);
    }

    private void setLabelRecycler(List<VipLevelconBean> labelImgList) {
        // The label strip hides when the list is null or empty. Otherwise it gets a fresh
        // horizontal adapter on every fetch.
        if (labelImgList == null || labelImgList.isEmpty()) {
            labelRecycler.setVisibility(View.GONE);
            return;
        }
        labelRecycler.setVisibility(View.VISIBLE);
        labelRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        UserInfoLabelAdapter userInfoLabelAdapter = new UserInfoLabelAdapter(R.layout.user_info_label_adapter_item);
        labelRecycler.setAdapter(userInfoLabelAdapter);
        userInfoLabelAdapter.setNewData(labelImgList);
    }

}
