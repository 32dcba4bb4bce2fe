/*
 * Room settings bottom sheet that shows the room's avatar, name and lock state from RoomDataCenter
 * and turns each tapped row into an action. Most rows post an EventBus event so another screen can
 * open the matching dialog, then dismiss this one. A new avatar goes from ProcessImageUtil's
 * callback to uploadImg, which prepares the uploader, uploads the file and passes the returned URL
 * to saveSetting. The lock switch also saves through saveSetting. The success callback of
 * saveSetting updates both the cached room bean and the switch, the password row and the review
 * label.
 */
package com.quavoza.www.ui.room.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.eventbus.RoomSetBackgroundEvent;
import com.quavoza.www.eventbus.RoomSetManagerEvent;
import com.quavoza.www.eventbus.RoomSetMuteEvent;
import com.quavoza.www.eventbus.RoomUpdateInfoEvent;
import com.quavoza.www.eventbus.ShowRoomSetPwdDialogEvent;
import com.quavoza.www.http.ChannelTypeHelper;
import com.quavoza.www.interfaces.ImageResultCallback;
import com.quavoza.www.interfaces.UploadTencentCallback;
import com.quavoza.www.interfaces.UploadTokenCallback;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.RemoteStorage;
import com.quavoza.www.net.util.UploadBean;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.ui.widget.view.ToggleButton;
import com.quavoza.www.util.DialogUtil;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.ProcessImageUtil;
import com.quavoza.www.util.ToastManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 房间设置
 */
public class RoomSettingDialog extends AbsDialogFragment implements View.OnClickListener {

    /**
     * Set in onActivityCreated; the photo menu returns early while it is null.
     */
    private ProcessImageUtil processImageUtil;
    /**
     * switchLock, llUpdatePwd and tvReview are fields because the reply handled in saveSetting
     * changes them later.
     */
    private ToggleButton switchLock;
    private LinearLayout llUpdatePwd;
    private TextView tvPwd;
    private TextView tvReview;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_setting;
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
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DpUtil.dp2px(500);
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 0.95f;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.bottomToTopAnim);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        findViewById(R.id.ll_room_background).setOnClickListener(this);
        findViewById(R.id.ll_room_mute).setOnClickListener(this);
        findViewById(R.id.ll_room_black).setOnClickListener(this);
        findViewById(R.id.ll_room_manager).setOnClickListener(this);
        findViewById(R.id.ll_room_notice).setOnClickListener(this);
        findViewById(R.id.ll_room_name).setOnClickListener(this);
        final NiceImageView ivHead = findViewById(R.id.iv_head);
        ivHead.setOnClickListener(this);
        tvReview = findViewById(R.id.tv_review);
        TextView tvRoomName = findViewById(R.id.tv_room_name);
        LinearLayout llRoomPwd = findViewById(R.id.ll_room_pwd);
        switchLock = findViewById(R.id.switch_room_lock);
        switchLock.setOnClickListener(this);
        llUpdatePwd = findViewById(R.id.ll_update_pwd);
        llUpdatePwd.setOnClickListener(this);
        tvPwd = findViewById(R.id.tv_pwd);
        RoomBean liveBean = RoomDataCenter.getInstance().getLiveBean();
        if (liveBean != null) {
            // A non-empty temp_thumb is shown in place of thumb, along with the review label. This
            // matches what saveSetting stores after an avatar upload.
            if (TextUtils.isEmpty(liveBean.getTemp_thumb())) {
                ImgLoader2.INSTANCE.loadImg(getContext(), liveBean.getThumb(), ivHead);
                tvReview.setVisibility(View.GONE);
            } else {
                ImgLoader2.INSTANCE.loadImg(getContext(), liveBean.getTemp_thumb(), ivHead);
                tvReview.setVisibility(View.VISIBLE);
            }
            tvRoomName.setText(liveBean.getName());
            // The lock shows as on whenever a password is cached, and only then is the
            // change-password row visible.
            switchLock.setChecked(!TextUtils.isEmpty(liveBean.getPasswd()));
            tvPwd.setText(liveBean.getPasswd());
            if (switchLock.isChecked()) {
                llUpdatePwd.setVisibility(View.VISIBLE);
            } else {
                llUpdatePwd.setVisibility(View.GONE);
            }
            // The password row is hidden for the oppo channel and otherwise shown only for room
            // type 8.
            if (ChannelTypeHelper.get().getChannelType().equals("oppo")) {
                llRoomPwd.setVisibility(View.GONE);
            } else {
                if (liveBean.getType() == 8) {
                    llRoomPwd.setVisibility(View.VISIBLE);
                } else {
                    llRoomPwd.setVisibility(View.GONE);
                }
            }

        }
        processImageUtil = new ProcessImageUtil(getActivity());
        processImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(final File imageFile) {
                // The picked image is shown at once as a local preview, before the upload
                // finishes.
                ImgLoader2.INSTANCE.loadImg(getContext(), imageFile, ivHead);
                uploadImg(imageFile);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_room_background) {
            sendShowRoomSetBackgroundEvent();
            // dismissAllowingStateLoss closes the sheet even after the host's state is saved,
            // where a plain dismiss would throw.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.ll_room_mute) {
            sendShowRoomSetMuteEvent();
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.ll_room_black) {
            sendShowRoomBlackListEvent();
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.ll_room_manager) {
            // Closed first: its onDestroy cancels the tag "check_user_role", which the managers
            // dialog's role check also carries.
            dismissAllowingStateLoss();
            sendShowRoomManagerEvent();
        } else if (v.getId() == R.id.ll_room_notice) {
            // RoomUpdateInfoEvent uses 2 for the notice and 1 for the name.
            sendShowUpdateRoomInfoEvent(2);
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.ll_room_name) {
            sendShowUpdateRoomInfoEvent(1);
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.iv_head) {
            // The avatar row keeps the sheet open so the upload result can update its views.
            sendShowSelectPhoto();
        } else if (v.getId() == R.id.switch_room_lock) {
            // The switch state read before the flip decides the branch. If it was on and no
            // password is cached, the set-password popup is requested with title 1 and the sheet
            // closes. If it was on with a password, lock "1" is saved; if it was off, lock "2" is
            // saved. The switch's final state is set in saveSetting's success callback.
            boolean checked = switchLock.isChecked();
            switchLock.setChecked(!checked);
            if (checked) {
                RoomBean liveBean = RoomDataCenter.getInstance().getLiveBean();
                if (liveBean != null) {
                    if (TextUtils.isEmpty(liveBean.getPasswd())) {
                        showSetPwdDialogEvent(1);
                        dismiss();
                    } else {
                        saveSetting("lock", "1");
                    }
                }

            } else {
                saveSetting("lock", "2");
            }
        } else if (v.getId() == R.id.ll_update_pwd) {
            // Title 2 asks for the change-password heading.
            showSetPwdDialogEvent(2);
            dismiss();
        }
    }

    /**
     * The title code travels in the event; RoomSetPwdDialog's constructor maps 1 to the first-time
     * heading and anything else to the change heading.
     */
    private void showSetPwdDialogEvent(int title) {
        EventBus.getDefault().post(new ShowRoomSetPwdDialogEvent(title));
    }

    @Override
    public void onDestroy() {
        ImmersionBar.destroy(this);
        // Cancels pending requests tagged check_user_role and unregisters from the default
        // EventBus before the fragment is torn down.
        ChatRoomHttpUtil.cancel("check_user_role");

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void sendShowRoomSetBackgroundEvent() {
        EventBus.getDefault().post(new RoomSetBackgroundEvent());
    }

    private void sendShowRoomBlackListEvent() {
        // The black list and the mute list share RoomSetMuteEvent and are told apart by 2 and 1.
        EventBus.getDefault().post(new RoomSetMuteEvent(2));
    }

    private void sendShowRoomSetMuteEvent() {
        EventBus.getDefault().post(new RoomSetMuteEvent(1));
    }

    private void sendShowRoomManagerEvent() {
        EventBus.getDefault().post(new RoomSetManagerEvent());
    }

    private void sendShowUpdateRoomInfoEvent(int pos) {
        EventBus.getDefault().post(new RoomUpdateInfoEvent(pos));
    }

    private void sendShowSelectPhoto() {
        // Menu values are string resource ids. onItemClick compares the chosen one with
        // R.string.camera and sends anything else to the album.
        Integer[] menus = new Integer[]{R.string.camera, R.string.alumb};
        DialogUtil.showStringArrayDialog(getContext(), menus, new DialogUtil.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String key, int value) {
                if (processImageUtil == null) {
                    return;
                }
                if (value == R.string.camera) {
                    processImageUtil.getImageByCamera();
                } else {
                    processImageUtil.getImageByAlumb();
                }
            }
        });
    }

    private void uploadImg(final File uploadFile) {
        // Runs in two steps: createUploadImpl prepares the uploader, and only in its success
        // callback is the file wrapped in a one-item list and uploaded. The URL that comes back is
        // saved as the room's thumb.
        RemoteStorage.getInstance().createUploadImpl(getContext(),
                new UploadTokenCallback() {
                    @Override
                    public void onSuccess() {
                        UploadBean bean = new UploadBean(uploadFile);
                        ArrayList<UploadBean> images = new ArrayList<>();
                        images.add(bean);
                        RemoteStorage.getInstance().uploadFiles(images, new UploadTencentCallback() {
                            @Override
                            public void onSuccess(String url) {
                                saveSetting("thumb", url);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }

                    @Override
                    public void onError() {

                    }
                });

    }

    /**
     * Sends one key and value plus roomNum; unlike the saveSetting in RoomSetPwdDialog, it adds no
     * lock value of its own. Nothing is sent when no room id is cached.
     */
    private void saveSetting(final String key, final String value) {

        HashMap<String, String> params = new HashMap<>();
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        params.put(key, value);
        params.put("roomNum", roomId);
        ChatRoomHttpUtil.saveRoomSet( params, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                // A thumb save stores the URL as temp_thumb, not thumb, and shows the review
                // label, matching how onActivityCreated reads it on the next open.
                if (key.equals("thumb")) {
                    ToastManager.showShort("上传成功");
                    RoomDataCenter.getInstance().getLiveBean().setTemp_thumb(value);
                    tvReview.setVisibility(View.VISIBLE);
                }
                if (key.equals("lock")) {
                    // lock "2" turns the lock off and clears the cached password, so the next open
                    // shows the switch off. Any other value turns the switch on and shows the
                    // change-password row.
                    if (value.equals("2")) {
                        RoomDataCenter.getInstance().getLiveBean().setPasswd("");
                        llUpdatePwd.setVisibility(View.GONE);
                        switchLock.setChecked(false);
                    } else {
                        llUpdatePwd.setVisibility(View.VISIBLE);
                        switchLock.setChecked(true);
                    }
                }
            }
        });
    }
}
