/*
 * Drop-down menu of moderator actions for one room user. With type 1 it lists role changes (set or
 * remove admin or host), chosen from the caller's identity and the viewed user's viewIdentity.
 * With any other type it lists kick and mute, plus ban and global mute when identity is 100 or 90.
 * Role items call ChatRoomHttpUtil.add_manager directly and close on success. Moderation items
 * post a ShowUserInfoMoreEvent with codes 1 to 4, the same codes RoomUserInfoMoreListDialog uses
 * for its type, and close at once.
 */
package com.quavoza.www.ui.room;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomUserInfoBean;
import com.quavoza.www.bean.UserInfoMoreSetBean;
import com.quavoza.www.eventbus.ShowUserInfoMoreEvent;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.room.adapter.UserInfoMoreAdapter;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.ToastManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class UserInfoMoreDialog extends BasePopupWindow {
    private RecyclerView recycler;
    private UserInfoMoreAdapter userInfoMoreAdapter;
    //1 是管理弹窗  2是踢出 禁言 封禁等
    private int type;
    private String userId;
    private int identity;
    //50 管理员  60 主持
    private int viewIdentity;
    private RoomUserInfoBean roomUserInfoBean;

    /**
     * This constructor leaves identity and viewIdentity at 0. So type 1 yields set host and set
     * admin, and any other type yields only kick and mute.
     */
    public UserInfoMoreDialog(Fragment fragment, int type, String userId, RoomUserInfoBean roomUserInfoBean, boolean tag) {
        super(fragment);
        this.type = type;
        this.userId = userId;
        this.roomUserInfoBean = roomUserInfoBean;
        setContentView(R.layout.dialog_user_info_more);
        setBackgroundColor(0);
        recycler = findViewById(R.id.recycler);
        initView();
    }

    /**
     * Used when both the caller's identity and the viewed user's viewIdentity are known, since
     * together they decide which items setData offers.
     */
    public UserInfoMoreDialog(Fragment fragment, int type, String userId, RoomUserInfoBean roomUserInfoBean, int identity, int viewIdentity) {
        super(fragment);
        this.type = type;
        this.userId = userId;
        this.identity = identity;
        this.viewIdentity = viewIdentity;
        this.roomUserInfoBean = roomUserInfoBean;
        setContentView(R.layout.dialog_user_info_more);
        setBackgroundColor(0);
        recycler = findViewById(R.id.recycler);
        initView();
    }

    /**
     * The adapter is created before setData runs, so the list is filled once during construction.
     */
    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        userInfoMoreAdapter = new UserInfoMoreAdapter(R.layout.user_info_more_set_adapter_item);
        recycler.setAdapter(userInfoMoreAdapter);
        userInfoMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfoMoreSetBean item = (UserInfoMoreSetBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Item ids come from setData: 1 and 2 set or remove admin, 8 and 7 set or remove
                // host, and 3 to 6 map to event codes 1 to 4 for kick, mute, ban and global mute.
                // Any other id does nothing.
                switch (item.getId()) {
                    //设置管理员
                    case 1:
                        setManager(1, 1);
                        break;
                    //取消管理员
                    case 2:
                        setManager(2, 1);
                        break;
                    //踢出房间
                    case 3:
                        sendShowMoreDialog(1);
                        break;
                    //禁止发言
                    case 4:
                        sendShowMoreDialog(2);
                        break;
                    //封禁用户
                    case 5:
                        sendShowMoreDialog(3);
                        break;
                    //全局禁言
                    case 6:
                        sendShowMoreDialog(4);
                        break;
                    //取消主持
                    case 7:
                        setManager(2, 2);
                        break;
                    //设置主持
                    case 8:
                        setManager(1, 2);
                        break;
                }
            }
        });
        setData();
    }

    /**
     * 发送事件以显示对应的弹窗
     */
    private void sendShowMoreDialog(int eventType) {
        // The menu does not open the next step itself; it posts the action code and closes,
        // leaving the follow-up to whichever subscriber handles ShowUserInfoMoreEvent.
        EventBus.getDefault().post(new ShowUserInfoMoreEvent(eventType));
        dismiss();
    }

    private void setData() {
        ArrayList<UserInfoMoreSetBean> list = new ArrayList<>();
        // For type 1: identity 60 with viewIdentity 50 gives only remove admin, and identity 60
        // with any other viewIdentity gives set admin. For any other identity, viewIdentity 60
        // gives remove host, 50 gives set host plus remove admin, and anything else gives set host
        // plus set admin.
        if (type == 1) {
            if (identity == 60) {
                if (viewIdentity == 50) {
                    list.add(new UserInfoMoreSetBean("取消管理员", 2));
                } else {
                    list.add(new UserInfoMoreSetBean("设置管理员", 1));
                }
            } else {
                if (viewIdentity == 60) {
                    list.add(new UserInfoMoreSetBean("取消主持身份", 7));
                } else if (viewIdentity == 50) {
                    list.add(new UserInfoMoreSetBean("设置主持", 8));
                    list.add(new UserInfoMoreSetBean("取消管理员", 2));
                } else {
                    list.add(new UserInfoMoreSetBean("设置主持", 8));
                    list.add(new UserInfoMoreSetBean("设置管理员", 1));
                }
            }
        } else {
            // Identity 100 or 90 gets all four moderation items; every other identity gets only
            // kick and mute.
            if (identity == 100 || identity == 90) {
                list.add(new UserInfoMoreSetBean("踢出房间", 3));
                list.add(new UserInfoMoreSetBean("禁止发言", 4));
                list.add(new UserInfoMoreSetBean("封禁用户", 5));
                list.add(new UserInfoMoreSetBean("全局禁言", 6));
            } else {
                list.add(new UserInfoMoreSetBean("踢出房间", 3));
                list.add(new UserInfoMoreSetBean("禁止发言", 4));
            }
        }
        if (userInfoMoreAdapter != null) {
            userInfoMoreAdapter.setNewData(list);
        }
    }

    /**
     * 设置或取消管理员、主持
     *
     * @param type     1 设置  2 取消
     * @param identity 1 管理员  2 主持
     */
    private void setManager(int type, int identity) {
        // The parameters type and identity shadow the fields of the same names. Inside this method
        // and its callback they mean the action (1 set, 2 remove) and the role (1 admin, 2 host),
        // not the menu mode or the caller's identity. The method returns silently without a room
        // id or without the user bean, whose nickname is sent along with the caller's own. The
        // room id must parse as an int.
        String nickName = CommonInfoProvider.getNickName();
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        if (roomUserInfoBean == null) {
            return;
        }
        ChatRoomHttpUtil.add_manager(userId, Integer.parseInt(roomId), type, identity, nickName, roomUserInfoBean.getNickname(), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // The toast is picked from the same two parameters; for example, type 2 with
                // identity 2 reports that the host role was removed.
                if (type == 1) {
                    if (identity == 1) {
                        ToastManager.showShort("设置管理员成功");
                    } else {
                        ToastManager.showShort("设置主持成功");
                    }
                } else {
                    if (identity == 1) {
                        ToastManager.showShort("移除管理员成功");
                    } else {
                        ToastManager.showShort("取消主持成功");
                    }
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        EventBus.getDefault().unregister(this);
        ChatRoomHttpUtil.cancel("add_manager");
    }

    /**
     * Slides down from the top edge into place on show, and back up to the top on dismiss.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.TOP).to(Direction.IDLE)).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.TOP)).toDismiss();
    }
}
