/*
 * Shows a bottom-sheet profile card for one voice-room user, whose id comes from the "userId"
 * argument. After binding views it asks the server for the viewer's role in the current room, and
 * only when that succeeds does it fetch the target's room profile and fill the header, level rows,
 * gift wall, dynamics and seat-control bar. Which controls appear depends on whether the card
 * shows the viewer themself, whether the target sits in this room, and whether the viewer is
 * official, a manager or the owner. Click handlers call room HTTP endpoints or the room controller
 * and update labels from the success callbacks; seat changes re-run the role check to reload the
 * card. EventBus registration made at creation is undone on dismiss and on view destruction.
 */
package com.quavoza.www.ui.room;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.quavoza.www.bean.RoomRoleBean;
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

/**
 * 个人信息卡
 */
public class UserInfoDialog extends AbsDialogFragment implements View.OnClickListener {

    /**
     * Id of the user shown on the card, read once from the arguments; every request, navigation
     * and seat lookup in this dialog uses it.
     */
    private String userID;

    private AvatarView ivAnchor;
    private ImageView ivSex;
    private TextView tvName;
    private TextView tvId;
    private TextView tvFansCount;
    private TextView tvSign;
    private ImageView ivAttention;
    /**
     * Follow state as the server reports it: 2 means not following and any other value is shown as
     * following; a click sends the opposite value.
     */
    private int isAttention;
    private RecyclerView labelRecycler;
    private LinearLayout llWealth;
    private RecyclerView wealthRecycler;
    private LinearLayout llCharm;
    private RecyclerView charmRecycler;
    private RecyclerView giftRecycler;
    private RecyclerView dynamicRecycler;
    private TextView tvAttention;
    private LinearLayout llDynamic;
    private LinearLayout llGift;
    private LinearLayout llAtOther;
    private LinearLayout llSendGIft;
    private ImageView ivIos;
    private TextView tvGiftNum;
    /**
     * Stays null until the profile request succeeds, so handlers that read it return early when it
     * is still missing.
     */
    private RoomUserInfoBean roomUserInfoBean;
    private LinearLayout llBottom1;
    private ImageView ivWealth;
    private ImageView ivCharm;
    private TextView tvLockSeat;
    private TextView tvDownSeat;
    private TextView tvOpenSeat;
    private ImageView ivSet;
    private ImageView ivSetManager;
    private ImageView ivSkin;
    private TextView tvClearCharm;
    private View viewLine1;
    private View viewLine2;
    private View ViewLine3;

    /**
     * Copied from the profile's seat flag; it decides whether the down-seat button kicks the user
     * off the seat or pulls them onto one.
     */
    private boolean isUserSeat = false;
    /**
     * Lock state of the target's seat, taken from the cached seat entity and flipped by a
     * successful lock or unlock request.
     */
    private boolean isClose;
    private View viewBottom;
    /**
     * Whether the viewer is an official user, kept only so it can be passed to the more-actions
     * popup.
     */
    private boolean isOfficial;
    private ImageView ivReport;


    /**
     * Makes the status bar transparent with dark icons and hides the navigation bar, then
     * registers with EventBus so onShowInfoMore can receive events before views are bound and the
     * data load starts.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).fullScreen(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // The dialog must be created with an arguments bundle; without one this line throws, and a
        // missing key leaves userID null.
        userID = getArguments().getString("userId");

        //举报
        ivReport = findViewById(R.id.iv_report);
        ivReport.setOnClickListener(this);
        //设置
        ivSet = findViewById(R.id.iv_set);
        ivSet.setOnClickListener(this);
        //设置管理按钮
        ivSetManager = findViewById(R.id.iv_set_manager);
        ivSetManager.setOnClickListener(this);

        tvName = findViewById(R.id.tv_name);
        ivSex = findViewById(R.id.iv_sex);
        tvId = findViewById(R.id.tv_id);
        findViewById(R.id.iv_copy).setOnClickListener(this);

        tvFansCount = findViewById(R.id.tv_fans_count);
        tvSign = findViewById(R.id.tv_sign);
        //等级
        llWealth = findViewById(R.id.ll_wealth);
        wealthRecycler = findViewById(R.id.wealth_recycler);
        llCharm = findViewById(R.id.ll_charm);
        charmRecycler = findViewById(R.id.charm_recycler);

        ivIos = findViewById(R.id.iv_ios);
        //标签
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

        //头像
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
        //开麦
        tvOpenSeat = findViewById(R.id.tv_open_seat);
        tvOpenSeat.setOnClickListener(this);
        //锁麦
        tvLockSeat = findViewById(R.id.tv_lock_seat);
        tvLockSeat.setOnClickListener(this);
        //下麦
        tvDownSeat = findViewById(R.id.tv_down_seat);
        tvDownSeat.setOnClickListener(this);
        //清除魅力值
        tvClearCharm = findViewById(R.id.tv_clear_charm);
        tvClearCharm.setOnClickListener(this);

        viewLine1 = findViewById(R.id.view_line_1);
        viewLine2 = findViewById(R.id.view_line_2);
        ViewLine3 = findViewById(R.id.view_line_3);
        ivSkin = findViewById(R.id.iv_skin);

        // Starts the chained load: role check first, then the profile. Until both succeed, the
        // views keep their layout defaults.
        checkUserIsRole();

        // startHeart is called only when the shared helper reports it is not running, so reopening
        // the card does not start it again.
        if (!RoomHeartHelperV2.INSTANCE.isRunning()) {
            RoomHeartHelperV2.INSTANCE.startHeart(getContext());
        }
    }

    /**
     * Looks up the viewer's role in the current room and passes the parsed RoomRoleBean to
     * getUserInfo. With no room id, a null body or a failed parse, the chain stops silently and
     * the card stays unfilled. The room id must be numeric, or parseInt throws.
     */
    private void checkUserIsRole() {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) return;
        ChatRoomHttpUtil.checkUserRole(Integer.parseInt(roomId), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                if (obj == null) return;
                RoomRoleBean bean = JSONObject.parseObject(obj.toString(), RoomRoleBean.class);
                if (bean == null) return;
                getUserInfo(bean);
            }
        });
    }

    /**
     * Fetches the target's profile for the current room and applies it section by section. Unlike
     * the role check, a missing room id here closes the dialog instead of leaving it blank.
     */
    private void getUserInfo(RoomRoleBean roomRoleBean) {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            dismiss();
            return;
        }
        ChatRoomHttpUtil.getRoomUserInfo(userID, roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                // A null body or a failed parse keeps roomUserInfoBean null, so the guarded click
                // handlers do nothing.
                if (obj == null) return;
                roomUserInfoBean = JSONObject.parseObject(obj.toString(), RoomUserInfoBean.class);
                if (roomUserInfoBean == null) return;
                //顶部标签
                List<VipLevelconBean> list = roomUserInfoBean.getUser_icon_new_list();
                setLabelRecycler(list);
                //财富等级
                List<String> wealthLevelList = roomUserInfoBean.getConsume_level_icons();
                setUserWealthLevel(roomUserInfoBean.getWealth_icon(), wealthLevelList);
                //魅力等级
                List<String> charmLevelList = roomUserInfoBean.getReceive_level_icons();
                setUserCharmLevel(roomUserInfoBean.getCharm_icon(), charmLevelList);
                //用户礼物
                List<RoomUserInfoBean.GiftWallItemsBean> giftList = roomUserInfoBean.getGift_wall_items();
                RespWall.DataBean gift_wall_info = roomUserInfoBean.getGift_wall_info();
                // The count defaults to "0" only when the wall info is absent; a null or empty
                // count from the getter is handled in setUserGiftList.
                String giftNum = "0";
                if (gift_wall_info != null) {
                    giftNum = gift_wall_info.getGift_quantity();
                }
                setUserGiftList(giftList, giftNum);
                //用户动态
                List<String> dynamic_list = roomUserInfoBean.getDynamic_list();
                setUserInfoDynamic(dynamic_list);
                //默认数据
                setUserInfoDefault(roomUserInfoBean);
                //当前登录用户是否为官方用户
                isOfficial = roomRoleBean.isOfficial_user();
                //是否为当前登录用户信息
                if (TextUtils.equals(CommonInfoProvider.getImId(), userID)) {
                    ivReport.setVisibility(View.INVISIBLE);
                    ivSet.setVisibility(View.INVISIBLE);
                    ivSetManager.setVisibility(View.INVISIBLE);
                    llBottom1.setVisibility(View.GONE);
                    bottomGoneView();
                    viewBottom.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    //是否当前房间
                    if (Integer.parseInt(roomId) != roomUserInfoBean.getRoom_num()) {
                        bottomGoneView();
                        ivSet.setVisibility(View.GONE);
                        ivSetManager.setVisibility(View.GONE);
                    } else {
                        //可以举报
                        ivReport.setVisibility(View.VISIBLE);
                        llBottom1.setVisibility(View.VISIBLE);
                        viewBottom.setBackgroundColor(Color.parseColor("#2AFFFFFF"));
                        // Only official users, managers or the room owner get the settings icons
                        // and seat controls.
                        if (roomRoleBean.isOfficial_user() || roomRoleBean.isManager() || roomRoleBean.isRoom_owner()) {
                            ivSet.setVisibility(View.VISIBLE);
                            ivSetManager.setVisibility(View.VISIBLE);
                        } else {
                            // An ordinary viewer sees the report icon and action row but no
                            // settings; the return skips the seat-button step, so every seat
                            // control stays gone.
                            ivSet.setVisibility(View.INVISIBLE);
                            ivSetManager.setVisibility(View.INVISIBLE);
                            bottomGoneView();
                            return;
                        }
                        //是否麦上用户
                        if (roomUserInfoBean.isSeat()) {
                            checkUserIsSeat(true);
                        } else {
                            checkUserIsSeat(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the seat-control bar for privileged viewers. The down-seat button is shown in both
     * cases, with its label already set to kick or pull. Mute, lock and clear-charm apply only to
     * a seated user; otherwise they become INVISIBLE and the dividers are removed.
     */
    private void checkUserIsSeat(boolean isSeat) {
        tvDownSeat.setVisibility(View.VISIBLE);
        if (isSeat) {
            tvOpenSeat.setVisibility(View.VISIBLE);
            tvLockSeat.setVisibility(View.VISIBLE);
            tvClearCharm.setVisibility(View.VISIBLE);

            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
            ViewLine3.setVisibility(View.VISIBLE);
        } else {
            tvOpenSeat.setVisibility(View.INVISIBLE);
            tvLockSeat.setVisibility(View.INVISIBLE);
            tvClearCharm.setVisibility(View.INVISIBLE);

            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            ViewLine3.setVisibility(View.GONE);
        }
    }

    /**
     * Removes all four seat buttons and the three dividers between them; the own-card, other-room
     * and ordinary-viewer branches all use it.
     */
    private void bottomGoneView() {
        tvOpenSeat.setVisibility(View.GONE);
        tvLockSeat.setVisibility(View.GONE);
        tvDownSeat.setVisibility(View.GONE);
        tvClearCharm.setVisibility(View.GONE);

        viewLine1.setVisibility(View.GONE);
        viewLine2.setVisibility(View.GONE);
        ViewLine3.setVisibility(View.GONE);
    }

    /**
     * 默认数据
     *
     * @param bean
     */
    private void setUserInfoDefault(RoomUserInfoBean bean) {
        // The platform badge shows only when is_ios is 1.
        if (bean.getIs_ios() == 1) {
            ivIos.setVisibility(View.VISIBLE);
        } else {
            ivIos.setVisibility(View.GONE);
        }
        tvName.setText(bean.getNickname());
        tvId.setText("ID:" + bean.getMember_no());
        // Sex 2 gets the girl icon; 1 and any other value, including 0, get the boy icon.
        if (bean.getSex() == 1) {
            ivSex.setImageResource(R.mipmap.ic_mine_sex_boy);
        } else if (bean.getSex() == 2) {
            ivSex.setImageResource(R.mipmap.ic_mine_sex_girl);
        } else {
            ivSex.setImageResource(R.mipmap.ic_mine_sex_boy);
        }
        tvFansCount.setText("粉丝：" + bean.getFans_num());
        if (TextUtils.isEmpty(bean.getSignature())) {
            tvSign.setText("这个人很懒，还没有个性签名哦~");
        } else {
            tvSign.setText(bean.getSignature());
        }
        // With a frame URL the avatar is drawn with that frame; otherwise only the plain avatar is
        // set. A background skin URL loads the skin image, and an empty one removes the view.
        if (TextUtils.isEmpty(bean.getSkin_head())) {
            ivAnchor.setAvatar(bean.getAvatar());
        } else {
            ivAnchor.setAvatarFromUrl(bean.getAvatar(), bean.getSkin_head());
        }
        if (TextUtils.isEmpty(bean.getSkin_bg())) {
            ivSkin.setVisibility(View.GONE);
        } else {
            ivSkin.setVisibility(View.VISIBLE);
            ImgLoader2.INSTANCE.loadImg(getContext(), bean.getSkin_bg(), ivSkin);
        }
        // Example: is_attention 2 shows the unfollowed icon and sets isAttention to 2, so the next
        // click sends 1 (follow).
        isAttention = bean.getIs_attention();
        if (bean.getIs_attention() == 2) {
            ivAttention.setImageResource(R.mipmap.icon_user_info_unattention);
            tvAttention.setText("未关注");
        } else {
            ivAttention.setImageResource(R.mipmap.icon_user_info_attention);
            tvAttention.setText("已关注");
        }
        isUserSeat = bean.isSeat();
        //是否为麦上用户
        if (bean.isSeat()) {
            ConcurrentHashMap<String, VoiceRoomSeatEntity> mOnSeatUsers = RoomDataQueueCenter.INSTANCE.getMOnSeatUsers();
            if (mOnSeatUsers != null) {
                VoiceRoomSeatEntity voiceRoomSeatEntity = mOnSeatUsers.get(userID);
                if (voiceRoomSeatEntity != null) {
                    // Each label names the action it will take: an unmuted seat shows "闭麦" and a
                    // locked seat shows "解锁".
                    if (!voiceRoomSeatEntity.isSeatMute) {
                        tvOpenSeat.setText("闭麦");
                    } else {
                        tvOpenSeat.setText("开麦");
                    }
                    isClose = voiceRoomSeatEntity.isClose;
                    if (voiceRoomSeatEntity.isClose) {
                        tvLockSeat.setText("解锁");
                    } else {
                        tvLockSeat.setText("锁麦");
                    }
                }
            }
            tvDownSeat.setText("抱ta下麦");
        } else {
            tvDownSeat.setText("抱ta上麦");
        }
    }

    /**
     * Sends each click by view id to a navigation step, a controller call or an HTTP request.
     * Actions that hand off to another screen in the room (gift, @ mention, private chat) also
     * close the card.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_report) {
            Navigator.navToHtml(getContext(), Urls.getReportUrl(1, userID), "1");
        } else if (v.getId() == R.id.iv_set) {
            // The settings icon opens the more-actions popup as type 2 and the manager icon opens
            // it as type 1.
            showMoreDialog(2);
        } else if (v.getId() == R.id.iv_set_manager) {
            showMoreDialog(1);
        } else if (v.getId() == R.id.iv_copy) {//复制
            if (roomUserInfoBean == null) return;
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("text", roomUserInfoBean.getMember_no()));
            ToastManager.showShort("复制成功");
        } else if (v.getId() == R.id.ll_attention) {//关注
            // Any state other than 2 counts as following, so the click sends 2 (unfollow).
            if (isAttention == 2) {
                sendAttentionCall(1);
            } else {
                sendAttentionCall(2);
            }
        } else if (v.getId() == R.id.ll_send_gift) {//送礼物
            RoomDataCenter.getInstance().getController().showGiftDialog(userID);
            dismiss();
        } else if (v.getId() == R.id.ll_at_other) {//@他人
            if (roomUserInfoBean == null) return;
            // Mentioning is allowed when the viewer is on a seat or the room's public_screen flag
            // is 1; otherwise only a toast appears. getLiveBean() must be non-null here.
            if (RoomDataCenter.getInstance().isMeOnSeat() || RoomDataCenter.getInstance().getLiveBean().getPublic_screen() == 1) {
                RoomDataCenter.getInstance().getController().showInputMsgDialog(formatUserInfo(), roomUserInfoBean.getNickname(), true);
                dismiss();
            } else {
                ToastManager.showShort("禁言中不能@他人");
            }
        } else if (v.getId() == R.id.ll_to_chat) {
            if (roomUserInfoBean == null) return;
            RoomDataCenter.getInstance().getController().showPrivateMsg(userID, roomUserInfoBean.getNickname());
            dismiss();
        } else if (v.getId() == R.id.ll_gift) {
            Navigator.navToUserHome(getContext(), userID, 2);
        } else if (v.getId() == R.id.iv_anchor) {//头像
            Navigator.navToUserHome(getContext(), userID, 1);
        } else if (v.getId() == R.id.ll_dynamic) {//全部动态
            Navigator.navToUserHome(getContext(), userID, 1);
        } else if (v.getId() == R.id.tv_open_seat) {//开麦
            // The mute toggle reads the cached seat entity, not the label. A muted seat is sent
            // seatMute(seat, true) and relabelled "闭麦", and an unmuted one is sent false. The
            // label changes right away, without waiting for a result.
            if (roomUserInfoBean == null) return;
            ConcurrentHashMap<String, VoiceRoomSeatEntity> mOnSeatUsers = RoomDataQueueCenter.INSTANCE.getMOnSeatUsers();
            if (mOnSeatUsers == null) return;
            VoiceRoomSeatEntity voiceRoomSeatEntity = mOnSeatUsers.get(userID);
            if (voiceRoomSeatEntity != null) {
                if (voiceRoomSeatEntity.isSeatMute) {
                    RoomDataCenter.getInstance().getController().seatMute(roomUserInfoBean.getSeat_num(), true);
                    tvOpenSeat.setText("闭麦");
                } else {
                    tvOpenSeat.setText("开麦");
                    RoomDataCenter.getInstance().getController().seatMute(roomUserInfoBean.getSeat_num(), false);
                }
            }
        } else if (v.getId() == R.id.tv_lock_seat) {//锁麦
            // A locked seat (isClose) sends type 2 to unlock; otherwise type 1 locks it.
            if (isClose) {
                sendLockSeatCall(2);
            } else {
                sendLockSeatCall(1);
            }
        } else if (v.getId() == R.id.tv_down_seat) {//下麦
            // The same button kicks a seated user down and pulls an unseated user up, based on the
            // flag read when the profile loaded.
            if (isUserSeat) {
                sendDownSeat();
            } else {
                upSeat(userID);
            }
        } else if (v.getId() == R.id.tv_clear_charm) {//清除魅力值
            clearCharm();
        }
    }

    /**
     * 锁麦
     *
     * @param type
     */
    private void sendLockSeatCall(int type) {
        // Locks (type 1) or unlocks (type 2) the target's seat number from the loaded profile.
        // Only on success are the label and isClose flipped, so a failed request leaves both as
        // they were.
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) return;
        if (roomUserInfoBean == null) return;
        ChatRoomHttpUtil.closeSeat(Integer.parseInt(roomId), roomUserInfoBean.getSeat_num(), type, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                if (type == 1) {
                    ToastManager.showShort("锁麦成功");
                    tvLockSeat.setText("解锁");
                    isClose = true;
                } else {
                    ToastManager.showShort("解锁成功");
                    tvLockSeat.setText("锁麦");
                    isClose = false;
                }
            }
        });
    }

    /**
     * 清除魅力值
     */
    private void clearCharm() {
        // Both room id and userID must be numeric, or parseInt throws before the request is sent.
        // A successful request only shows a toast; the card does not reload.
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) return;
        ChatRoomHttpUtil.clear_charm(Integer.parseInt(roomId), Integer.parseInt(userID), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                ToastManager.showShort("成功清除魅力值");
            }
        });
    }

    /**
     * 下麦
     */
    private void sendDownSeat() {
        // Kicks the target off their seat, passing the current room's type from the live bean. On
        // success the whole role-and-profile chain runs again, so labels, isUserSeat and button
        // visibility follow the new seat state.
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) return;
        if (roomUserInfoBean == null) return;
        int type = RoomDataCenter.getInstance().getLiveBean().getType();
        ChatRoomHttpUtil.skick_seat(Integer.parseInt(roomId), userID, roomUserInfoBean.getSeat_num(), type, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                checkUserIsRole();
            }
        });
    }

    /**
     * 上麦
     *
     * @param userId
     */
    private void upSeat(String userId) {
        // Pulls the target onto a seat, passing the fixed values 4 and -3 as they stand. On
        // success the mute label is set to "闭麦" and the card is reloaded through the role check.
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) return;
        ChatRoomHttpUtil.up_queue_seat(Integer.parseInt(roomId), 4, userId, -3, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                ToastManager.showShort("已抱上麦");
                tvOpenSeat.setText("闭麦");
                checkUserIsRole();
            }
        });
    }

    /**
     * Opens the more-actions popup with the current profile, which can still be null if the load
     * has not finished. Type 1 anchors the popup on ivSet and type 2 on ivSetManager.
     */
    private void showMoreDialog(int type) {
        UserInfoMoreDialog userInfoMoreDialog = new UserInfoMoreDialog(this, type, userID, roomUserInfoBean, isOfficial);
        if (type == 1) {
            userInfoMoreDialog.showPopupWindow(ivSet);
        } else {
            userInfoMoreDialog.showPopupWindow(ivSetManager);
        }
    }

    /**
     * Posted while the card is registered: opens the list popup for the event's type, using the
     * application context because this dialog is closed straight after.
     */
    @Subscribe
    public void onShowInfoMore(ShowUserInfoMoreEvent event) {
        RoomUserInfoMoreListDialog showUserInfoMoreDialog = new RoomUserInfoMoreListDialog(AppContext.mContext, event.type, roomUserInfoBean, userID);
        showUserInfoMoreDialog.showPopupWindow();
        dismiss();
    }

    /**
     * Sends type 1 to follow or 2 to unfollow; the room id is sent without an emptiness check. On
     * success the type becomes the new isAttention, so the next click sends the opposite, and it
     * is copied into the room's live bean.
     */
    private void sendAttentionCall(int type) {
        String roomId = RoomDataCenter.getInstance().getRoomId();
        ChatRoomHttpUtil.setAttention(userID, type, roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                isAttention = type;
                if (type == 1) {
                    ivAttention.setImageResource(R.mipmap.icon_user_info_attention);
                    tvAttention.setText("已关注");
                    ToastManager.showShort("关注成功");
                } else {
                    ivAttention.setImageResource(R.mipmap.icon_user_info_unattention);
                    tvAttention.setText("未关注");
                    ToastManager.showShort("已取消关注");
                }
                RoomDataCenter.getInstance().getLiveBean().setIs_attention(type);
            }

            @Override
            public void onError(int code, String msg) {
                // Code 50025 offers to unblock and follow, 50026 reports that the viewer is
                // blocked by the target, and any other code shows the server's message.
                super.onError(code, msg);
                switch (code) {
                    case 50025:
                        showFollowDialog();
                        break;
                    case 50026:
                        ToastManager.showShort("您已被对方拉黑，暂无法关注TA");
                        break;
                    default:
                        ToastManager.showShort(msg);
                }
            }
        });
    }

    /**
     * 拉黑弹窗
     */
    private void showFollowDialog() {
        // Confirmation shown when following fails because the viewer has blocked the target; only
        // the confirm button goes on to sureAttention.
        NormalTip normalTip = new NormalTip(getContext());
        normalTip.setContent("您已拉黑对方，确定取消拉黑并关注吗");
        normalTip.setSureListener(new TipSureListener() {
            @Override
            public void onSure() {
                sureAttention();
            }
        });
        normalTip.show();
    }

    /**
     * Unblocks and follows in one request. On success the state is set to following both here and
     * in the live bean. On failure only code 50026 gets a toast beyond the base handler.
     */
    private void sureAttention() {
        MainHttpUtil.sureAttention(userID, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                isAttention = 1;
                ToastManager.showShort(WordUtil.getString(R.string.follow_success));
                ivAttention.setImageResource(R.mipmap.icon_user_info_attention);
                tvAttention.setText("已关注");
                RoomDataCenter.getInstance().getLiveBean().setIs_attention(1);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (code == 50026) {
                    ToastManager.showShort("您已被对方拉黑，暂无法关注TA");
                }
            }
        });
    }

    /**
     * Cancels the tagged requests so late callbacks don't touch this card's views, and unregisters
     * from EventBus.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ChatRoomHttpUtil.cancel("get_room_user_info");
        ChatRoomHttpUtil.cancel("user_attention");
        ChatRoomHttpUtil.cancel("check_user_role");
        ChatRoomHttpUtil.cancel("countdown");
        MainHttpUtil.cancel("updateUserInfo");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Repeats the cancels and the unregister so the cleanup also happens if the view is destroyed
     * without onDismiss. EventBus only logs when the dialog is unregistered a second time.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ImmersionBar.destroy(this);
        ChatRoomHttpUtil.cancel("get_room_user_info");
        ChatRoomHttpUtil.cancel("user_attention");
        ChatRoomHttpUtil.cancel("check_user_role");
        ChatRoomHttpUtil.cancel("countdown");
        MainHttpUtil.cancel("updateUserInfo");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the mention target from the loaded profile. Its caller checks roomUserInfoBean for
     * null first, since this method reads it without a check.
     */
    private UserInfo formatUserInfo() {
        UserInfo bean = new UserInfo();
        bean.setUserAvatar(roomUserInfoBean.getAvatar());
        bean.setUserId(userID);
        bean.setUserName(roomUserInfoBean.getNickname());
        return bean;
    }

    /**
     * 用户动态
     *
     * @param list
     */
    private void setUserInfoDynamic(List<String> list) {
        // A null or empty list removes the section. Otherwise the items are shown in a horizontal
        // list, and any item opens the user's home page without a tab argument.
        if (list != null && !list.isEmpty()) {
            llDynamic.setVisibility(View.VISIBLE);
            dynamicRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            UserInfoDynamicAdapter adapter = new UserInfoDynamicAdapter(R.layout.user_info_dynamic_adapter_item, list);
            dynamicRecycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Navigator.navToUserHome(getContext(), userID);
                }
            });
        } else {
            llDynamic.setVisibility(View.GONE);
        }
    }

    /**
     * 显示用户礼物
     *
     * @param giftList
     */
    private void setUserGiftList(List<RoomUserInfoBean.GiftWallItemsBean> giftList, String giftNum) {
        // The section depends only on the item list, so a non-zero count with no items still hides
        // it; an empty count is shown as "0".
        if (giftList != null && !giftList.isEmpty()) {
            llGift.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(giftNum)) {
                tvGiftNum.setText("0");
            } else {
                tvGiftNum.setText(giftNum);
            }
            giftRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            UserInfoGiftListAdapter adapter = new UserInfoGiftListAdapter(R.layout.user_info_gift_list_adapter_item, giftList);
            giftRecycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (roomUserInfoBean == null) return;
                    Navigator.navToUserHome(getContext(), userID, 2);
                }
            });
        } else {
            llGift.setVisibility(View.GONE);
        }
    }

    /**
     * 显示用户魅力等级
     *
     * @param charmLevelList
     */
    private void setUserCharmLevel(String charmUrl, List<String> charmLevelList) {
        // The row is hidden only when both the icon URL and the icon list are empty. For example,
        // an icon with a null list shows the row and icon and gives the adapter the null list as
        // is.
        if (TextUtils.isEmpty(charmUrl) && (charmLevelList == null || charmLevelList.isEmpty())) {
            llCharm.setVisibility(View.GONE);
        } else {
            llCharm.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(charmUrl)) {
                ivCharm.setVisibility(View.GONE);
            } else {
                ivCharm.setVisibility(View.VISIBLE);
                ImgLoader2.INSTANCE.loadImg(getContext(), charmUrl, ivCharm);
            }
            charmRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            UserInfoLevelAdapter adapter = new UserInfoLevelAdapter(R.layout.user_info_level_adapter_item);
            charmRecycler.setAdapter(adapter);
            adapter.setNewData(charmLevelList);
        }
    }

    /**
     * 显示用户财富等级
     *
     * @param wealthLevelList
     */
    private void setUserWealthLevel(String wealthIcon, List<String> wealthLevelList) {
        // Same rule as the charm row: hidden only when both the wealth icon and the level list are
        // empty, and the icon view is removed when only the URL is missing.
        if (TextUtils.isEmpty(wealthIcon) && (wealthLevelList == null || wealthLevelList.isEmpty())) {
            llWealth.setVisibility(View.GONE);
        } else {
            llWealth.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(wealthIcon)) {
                ivWealth.setVisibility(View.GONE);
            } else {
                ivWealth.setVisibility(View.VISIBLE);
                ImgLoader2.INSTANCE.loadImg(getContext(), wealthIcon, ivWealth);
            }
            wealthRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            UserInfoLevelAdapter adapter = new UserInfoLevelAdapter(R.layout.user_info_level_adapter_item);
            wealthRecycler.setAdapter(adapter);
            adapter.setNewData(wealthLevelList);
        }
    }

    /**
     * 顶部标签
     *
     * @param list
     */
    private void setLabelRecycler(List<VipLevelconBean> list) {
        // A null or empty list removes the label strip; otherwise a new horizontal adapter gets
        // the list each time the profile loads.
        if (list != null && !list.isEmpty()) {
            labelRecycler.setVisibility(View.VISIBLE);
            labelRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            UserInfoLabelAdapter adapter = new UserInfoLabelAdapter(R.layout.user_info_label_adapter_item);
            labelRecycler.setAdapter(adapter);
            adapter.setNewData(list);
        } else {
            labelRecycler.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_info;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Makes the window span the full width, wrap its content height and sit at the bottom,
        // with a bottom-to-top animation.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottomToTopAnim);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
