/*
 * Static helpers that build explicit Intents for the app's screens and start them, adding
 * FLAG_ACTIVITY_NEW_TASK when the caller passes an Application context. Most helpers put their own
 * extras and route through startActivity(Context, Intent, Bundle). Room entry is a chain of async
 * steps. navToJoinLiveChatRoom(Context, int, ...) shows the shared loading dialog and checks the
 * current room in RoomDataCenter. inRoom then verifies access and asks for a password on code 202,
 * leaves any current room, and calls getRoomData. getRoomData fetches the room and finally calls
 * navToJoinLiveChatRoom(Context, RoomBean), which stores the room and opens RoomActivity. The
 * static dialog field is shared by every step of that chain and is dismissed on its error
 * branches; navApp maps an integer type code onto several of these destinations.
 */
package com.quavoza.www.room;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.quavoza.www.LauncherActivity;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.bean.UpdataUserInfoBean;
import com.quavoza.www.chat.modules.chat.ChatInfo;
import com.quavoza.www.chat.ui.ChatSetActivity;
import com.quavoza.www.eventbus.EventCalfLoveOrderFloat;
import com.quavoza.www.eventbus.EventChatRoomThumb;
import com.quavoza.www.eventbus.EventSwitchMain;
import com.quavoza.www.http.Urls;
import com.quavoza.www.net.bean.resp.FansTeam;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.bean.Voice;
import com.quavoza.www.net.bean.resp.RespDynamic;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.model.TRTCVoiceRoom;
import com.quavoza.www.room.observer.RoomDataObserver;
import com.quavoza.www.ui.activity.CalfLoveActivity;
import com.quavoza.www.ui.activity.CalfLoveHistoryActivity;
import com.quavoza.www.ui.activity.CalfLoveMatchingActivity;
import com.quavoza.www.ui.activity.CalfLoveOrderActivity;
import com.quavoza.www.ui.activity.CalfLoveRoomActivity;
import com.quavoza.www.ui.activity.DressStoreActivity;
import com.quavoza.www.ui.activity.DynamicDetailActivity;
import com.quavoza.www.ui.activity.EditProfileNewActivity;
import com.quavoza.www.ui.activity.HelpFeedbackActivity;
import com.quavoza.www.ui.activity.HomeSearchActivity;
import com.quavoza.www.ui.activity.IdentityConfirmActivity;
import com.quavoza.www.ui.activity.LoginFindPwdActivity;
import com.quavoza.www.ui.activity.MainActivity;
import com.quavoza.www.ui.activity.MatchActivity;
import com.quavoza.www.ui.activity.MatchingActivity;
import com.quavoza.www.ui.activity.MinePackActivity;
import com.quavoza.www.ui.activity.NoviceSquareActivity;
import com.quavoza.www.ui.activity.EditTeamNameActivity;
import com.quavoza.www.ui.activity.KnightCenterActivity;
import com.quavoza.www.ui.activity.MedalDetailActivity;
import com.quavoza.www.ui.activity.MineMedalActivity;
import com.quavoza.www.ui.activity.P2PSaySettingActivity;
import com.quavoza.www.ui.activity.RoomLiveSaySettingActivity;
import com.quavoza.www.ui.activity.PayPwdClosectivity;
import com.quavoza.www.ui.activity.PayPwdErrorActivity;
import com.quavoza.www.ui.activity.PayPwdInputActivity;
import com.quavoza.www.ui.activity.PayPwdModifyActivity;
import com.quavoza.www.ui.activity.PayPwdSetActivity;
import com.quavoza.www.ui.activity.PostDynamicActivity;
import com.quavoza.www.ui.activity.SetRemarkActivity;
import com.quavoza.www.ui.activity.ShareUserCardActivity;
import com.quavoza.www.ui.activity.ShowImageActivity;
import com.quavoza.www.ui.activity.SoundsIntroduceActivity;
import com.quavoza.www.ui.activity.SuggestionBackActivity;
import com.quavoza.www.ui.activity.SystemMsgActivity;
import com.quavoza.www.ui.activity.SystemNoticeActivity;
import com.quavoza.www.ui.activity.TeenModeCloseActivity;
import com.quavoza.www.ui.activity.TeenModeUpdatePwdActivity;
import com.quavoza.www.ui.activity.UploadGifAvatarActivity;
import com.quavoza.www.ui.activity.UserErrorActivity;
import com.quavoza.www.ui.activity.WebViewActivity;
import com.quavoza.www.ui.chat.ui.P2PMessageActivity;
import com.quavoza.www.ui.login.LoginAccountNewActivity;
import com.quavoza.www.ui.login.LoginNewCodeActivity;
import com.quavoza.www.ui.login.LoginNewPhoneActivity;
import com.quavoza.www.ui.mine.AttentionAndFansActivity;
import com.quavoza.www.ui.mine.CollectionActivity;
import com.quavoza.www.ui.mine.RecentlyRoomActivity;
import com.quavoza.www.ui.mine.SetActivity;
import com.quavoza.www.ui.mine.auth.AuthNewActivity;
import com.quavoza.www.ui.mine.auth.AuthSuccessActivity;
import com.quavoza.www.ui.mine.dress.MyDressActivity;
import com.quavoza.www.ui.mine.myroom.MyRoomActivity;
import com.quavoza.www.ui.mine.myroom.MyRoomEmptyActivity;
import com.quavoza.www.ui.mine.teenmode.TeenActivity;
import com.quavoza.www.ui.mine.teenmode.TeenModeHomeActivity;
import com.quavoza.www.ui.mine.teenmode.TeenSetPwdActivity;
import com.quavoza.www.ui.mine.userinfo.UserInfoActivity;
import com.quavoza.www.ui.mine.visitor.MyVisitorActivity;
import com.quavoza.www.ui.rank.HomeRankNewActivity;
import com.quavoza.www.ui.room.share.RoomShareActivity;
import com.quavoza.www.ui.setting.AccountSafetyActivity;
import com.quavoza.www.ui.setting.BindPhoneActivity;
import com.quavoza.www.ui.setting.MessageNotificationActivity;
import com.quavoza.www.ui.wallet.BindBankCardActivity;
import com.quavoza.www.ui.wallet.WalletNewActivity;
import com.quavoza.www.ui.wallet.WithDrawNewActivity;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.ui.widget.dialog.PWDDialogFragment;
import com.quavoza.www.util.AppUtil;
import com.quavoza.www.util.CalfLoveOrderCache;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.DialogUtil;
import com.quavoza.www.util.MMKVProvider;
import com.quavoza.www.util.SpUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.task.ActivityTaskManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Has only static members; the single piece of mutable state is the loading dialog used while
 * entering a room.
 */
public class Navigator {

    /**
     * Builds an explicit intent for the class and hands it to the three-argument intent overload,
     * which repeats the same Application check. Starting an activity from a non-Activity context
     * needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startActivity(Context context, Class clz) {
        Intent intent = new Intent(context, clz);
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Log.e("yyyyyyyyy88888888888","roomId: ");
        startActivity(context, intent, null);

    }

    /**
     * Opens MainActivity and attaches roomId and userId only when each is non-empty. A receiver
     * therefore sees a missing extra rather than an empty string when there is nothing to route
     * to.
     */
    public static void startActivityMain(Context context, String roomId, String userId) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!TextUtils.isEmpty(roomId)){
            intent.putExtra("roomId",roomId);
        }
        if (!TextUtils.isEmpty(userId)){
            intent.putExtra("userId",userId);
        }
        Log.e("yyyyyyyyy88888888888","roomId: "+roomId+" userId: "+userId);
        startActivity(context, intent, null);
    }

    /**
     * The intent carries no room data; the room-entry path stores the RoomBean under "ROOM_INFO"
     * in NativeDataHolder before calling this.
     */
    public static void startRoomActivity(Context context) {
        Intent intent = new Intent(context, RoomActivity.class);
        startActivity(context, intent, null);
    }

    /**
     * Same as the class-only overload, but the caller can pass an ActivityOptions bundle straight
     * through to ActivityCompat.startActivity.
     */
    public static void startActivity(Context context, Class clz, Bundle options) {
        Intent intent = new Intent(context, clz);
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityCompat.startActivity(context, intent, options);
    }


    /**
     * Convenience overload with no options; almost every navTo helper below ends here.
     */
    public static void startActivity(Context context, Intent intent) {
        startActivity(context, intent, null);
    }


    /**
     * Common exit point for intent-based navigation. setFlags replaces any flags already on the
     * intent, but only when the context is an Application.
     */
    public static void startActivity(Context context, Intent intent, Bundle options) {
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityCompat.startActivity(context, intent, options);
    }

    /**
     * Loading dialog shared by the room-entry chain. It is created in
     * navToJoinLiveChatRoom(Context, int, ...) on the last tracked activity, dismissed in the
     * success and error callbacks, and set back to null only by clearLoadingDialog.
     */
    private static Dialog dialog;

    /**
     * 进入房间
     *
     * @param context
     */
    public static void navToJoinLiveChatRoom(Context context, RoomBean livingRoom) {
        //关闭浮动视频
        EventChatRoomThumb event = new EventChatRoomThumb();
        // Setting isClose before posting tells subscribers to close the floating room view before
        // the new room opens.
        event.isClose = true;
        EventBus.getDefault().post(event);
        // The room is stored before RoomActivity starts, because the intent built by
        // startRoomActivity carries no extras.
        NativeDataHolder.saveData("ROOM_INFO", livingRoom);
        // Errors while dismissing the loading dialog or starting the profile refresh are
        // swallowed, so entering the room still goes ahead.
        try {
            if(dialog!=null){
                dialog.dismiss();
            }
            updateTxUserInfo();
        }catch (Exception e){

            e.printStackTrace();
        }
        // The observer flag is set before the activity launch so it is already in place when
        // RoomActivity starts.
        RoomDataObserver.INSTANCE.setFromRoomToOtherRoom(true);
       startRoomActivity(context);
    }

    /**
     * Fetches the current user's profile asynchronously, copies nickname and avatar into the
     * cached UserBean, and pushes nickname, avatar and VIP level to TRTCVoiceRoom. It runs
     * alongside the RoomActivity launch, with no ordering between the two. Errors are ignored and
     * leave the cached profile as it was.
     */
    private static void updateTxUserInfo() {
        MainHttpUtil.getUserInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (data.toString()==null){
                    return;
                }

                // The response is parsed from its string form. Each null check below returns
                // early, so a missing bean, missing user or missing cached UserBean leaves both
                // the cache and the TRTC profile untouched.
                UpdataUserInfoBean bean = JSONObject.parseObject(data.toString(),UpdataUserInfoBean.class);
                if (bean==null){
                    return;
                }

                UpdataUserInfoBean.UserBean user = bean.getUser();
                if (user==null){
                    return;
                }
                UserBean userBean = CommonAppConfig.getInstance().getUserBean();
                if (userBean==null){
                    return;
                }
                userBean.setNickname(user.getNickname());
                userBean.setAvatar(user.getAvatar());
                // The modified bean is written back through setUserBean so the config holds the
                // updated nickname and avatar.
                CommonAppConfig.getInstance().setUserBean(userBean);
                // The room SDK profile is updated with the server values, not the cached ones, so
                // both end up matching the response.
                TRTCVoiceRoom.sharedInstance(AppContext.mContext).setSelfProfile(user.getNickname(), user.getAvatar(),user.getVip_level(),null);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }


    /**
     * 首页
     *
     * @param context
     */
    public static void navToMainActivity(Context context) {
        startActivity(context, MainActivity.class);
    }


    /**
     * 图片预览页
     *
     * @param context
     * @param url
     */
    public static void navToShowImage(Context context, String url) {
        // A single URL is wrapped in a one-element list and opened at index 0.
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        navToShowImage(context, list, 0);
    }

    /**
     * 图片预览页
     *
     * @param context
     * @param data
     */
    public static void navToShowImage(Context context, ArrayList<String> data) {
        // Opens the whole list starting from the first image.
        navToShowImage(context, data, 0);
    }

    /**
     * 图片预览页
     *
     * @param context
     * @param list
     */
    public static void navToShowImage(Context context, ArrayList<String> list, int index) {
        // "index" picks the starting item within the "data" list. For example, three URLs with
        // index 2 start on the third image.
        Intent intent = new Intent(context, ShowImageActivity.class);
        intent.putExtra("index", index);
        intent.putStringArrayListExtra("data", list);
        startActivity(context, intent);
    }

    /**
     * Uses different keys from navToShowImage: the images go under "photos", not "data", along
     * with an isVideo flag and video_path. The ArrayList is put through the Serializable putExtra
     * overload.
     */
    public static void navToShowImageOrVideo(Context context, boolean isVideo, String video_path,
                                             int index, ArrayList<String> list) {
        Intent intent = new Intent(context, ShowImageActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("isVideo", isVideo);
        intent.putExtra("video_path", video_path);
        intent.putExtra("photos", list);
        startActivity(context, intent);
    }

    /**
     * 用户个人页
     *
     * @param context
     * @param userId
     */
    public static void navToUserHome(Context context, String userId) {
        // The profile owner is passed under "toUid"; no start type is sent, so the receiver uses
        // its own default.
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("toUid", userId);
        startActivity(context, intent);
    }


    /**
     * @param context
     * @param userId
     * @param startType
     */
    public static void navToUserHome(Context context, String userId, int startType) {
        // Same as the two-argument version, plus a caller-supplied "startType" integer.
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("toUid", userId);
        intent.putExtra("startType", startType);
        startActivity(context, intent);
    }


    /**
     * 房间足迹
     *
     * @param context
     */
    public static void navToRoomFeet(Context context) {
        // Opens the recently visited rooms list with no extras.
        Intent intent = new Intent(context, RecentlyRoomActivity.class);
        startActivity(context, intent);
    }

    /**
     * Passes the id, the icComment flag and the full RespDynamic entity, so the detail screen
     * receives both the key and the already loaded item.
     */
    public static void navToDynamicDetail(Context context, String dynamic_id, boolean icComment, RespDynamic entity) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("dynamic_id", dynamic_id);
        intent.putExtra("icComment", icComment);
        intent.putExtra("entity", entity);
        startActivity(context, intent);
    }


    /**
     * 资料编辑页
     *
     * @param context
     */
    public static void navToEditProfile(Context context) {
        // Opens profile editing with no extras.
        Intent intent = new Intent(context, EditProfileNewActivity.class);
        startActivity(context, intent);
    }

    /**
     * 声音介绍
     *
     * @param context
     */
    public static void navToSoundsIntroduce(Context context, Voice voice) {
        // The Voice object travels as an intent extra under "voice".
        Intent intent = new Intent(context, SoundsIntroduceActivity.class);
        intent.putExtra("voice", voice);
        startActivity(context, intent);
    }

    /**
     * 收藏房间
     *
     * @param context
     */
    public static void navToCollectRoom(Context context) {
        // Opens the saved-rooms list with no extras.
        Intent intent = new Intent(context, CollectionActivity.class);
        startActivity(context, intent);
    }


    /**
     * 意见反馈
     *
     * @param context
     */
    public static void navSuggestion(Context context) {
        // Opens the suggestion screen with no extras.
        Intent intent = new Intent(context, SuggestionBackActivity.class);
        startActivity(context, intent);
    }

    /**
     * 使用设置
     *
     * @param context
     */
    public static void navUseSet(Context context) {
        // The use-settings entry opens MessageNotificationActivity.
        Intent intent = new Intent(context, MessageNotificationActivity.class);
        startActivity(context, intent);
    }


    /**
     * 互动中心
     *
     * @param context
     * @param position
     */
    public static void navToInteractive(Context context, int position) {
        // The caller's position is sent as "type", which selects the starting tab or list on the
        // interaction screen.
        Intent intent = new Intent(context, AttentionAndFansActivity.class);
        intent.putExtra("type", position);
        startActivity(context, intent);
    }

    /**
     * 到谁访问过我
     *
     * @param context
     */
    public static void navToVisitor(Context context) {
        // Opens the visitor list with no extras.
        Intent intent = new Intent(context, MyVisitorActivity.class);
        startActivity(context, intent);
    }


    /**
     * 身份信息
     *
     * @param context
     */
    public static void navToIdentityConfirm(Context context, String phone) {
        // The phone number is forwarded so the identity screen can use it.
        Intent intent = new Intent(context, IdentityConfirmActivity.class);
        intent.putExtra("phone", phone);
        startActivity(context, intent);
    }

    /**
     * 账号安全
     *
     * @param context
     */
    public static void navAccountSafe(Context context) {
        // Opens account safety settings with no extras.
        Intent intent = new Intent(context, AccountSafetyActivity.class);
        startActivity(context, intent);
    }


    /**
     * 支付密码 输入错误提示页
     *
     * @param mContext
     */
    public static void navPayPwdError(Context mContext, String phone) {
        Intent intent = new Intent(mContext, PayPwdErrorActivity.class);
        // The phone argument is sent under the key "content", not "phone".
        intent.putExtra("content", phone);
        startActivity(mContext, intent);

    }

    /**
     * 输入支付密码
     *
     * @param context
     */
    public static void navPayPwdInput(Context context) {
        // Opens the pay-password input screen without extras.
        Intent intent = new Intent(context, PayPwdInputActivity.class);
        startActivity(context, intent);
    }


    /**
     * 设置支付密码
     */
    public static void navPayPwdSet(Context context, int fromType) {
        // fromType tells PayPwdSetActivity which flow opened it.
        Intent intent;
        intent = new Intent(context, PayPwdSetActivity.class);
        intent.putExtra("fromType", fromType);
        startActivity(context, intent);
    }


    /**
     * 修改支付密码
     */
    public static void navPayPwdUpdate(Context context, String phone) {
        // Passes the phone number to the modify screen under "phone".
        Intent intent = new Intent(context, PayPwdModifyActivity.class);
        intent.putExtra("phone", phone);
        startActivity(context, intent);
    }


    /**
     * 关闭支付密码
     */
    public static void navPayPwdClose(Context context) {
        // Opens the close-pay-password screen with no extras.
        Intent intent = new Intent(context, PayPwdClosectivity.class);
        startActivity(context, intent);
    }


    /**
     * 举报
     *
     * @param context
     */
    public static void navToReport(Context context, String id, String url, int posion) {
        // The report page URL is built from posion and id by Urls.getReportUrl and opened with
        // type "1", the full-screen mode of navToHtml.
        navToHtml(context, Urls.getReportUrl(posion, id), "1");
    }


    /**
     * 绑定手机号
     *
     * @param context
     */
    public static void navToBindPhone(Context context) {
        // Opens the bind-phone screen with no extras.
        Intent intent = new Intent(context, BindPhoneActivity.class);
        startActivity(context, intent);
    }


    /**
     * 发布动态
     *
     * @param context
     */
    public static void navToPostDynamic(Context context) {
        // Opens the post screen with no extras.
        Intent intent = new Intent(context, PostDynamicActivity.class);

        startActivity(context, intent);
    }


    /**
     * 头像上传界面
     *
     * @param context
     */
    public static void navToUploadAvatar(Context context, int gif_num, String gif_pic) {
        // The GIF count and picture are forwarded as "gif_num" and "gif_pic".
        Intent intent = new Intent(context, UploadGifAvatarActivity.class);
        intent.putExtra("gif_num", gif_num);
        intent.putExtra("gif_pic", gif_pic);
        startActivity(context, intent);
    }

    /**
     * 装扮商城
     *
     * @param context
     */
    public static void navToDressStore(Context context) {
        // Goes through the class-only overload, so no extras are sent.
        startActivity(context, DressStoreActivity.class);
    }


    /**
     * Stops early when the context's activity is no longer alive, then enters with an empty
     * password.
     */
    public static void navToJoinLiveChatRoom(Context context, int roomId, String source,
                                             String follower_biz_id) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        navToJoinLiveChatRoom(context, roomId, "", source, follower_biz_id);
    }

    /**
     * Dismisses the dialog only if it is showing, then drops the reference. The next room entry
     * then builds a new dialog on whatever activity is last at that time.
     */
    public static void clearLoadingDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * A null or empty room id does nothing. Otherwise the string is parsed with Integer.parseInt,
     * so a non-numeric value throws NumberFormatException. Example: "1024" enters room 1024 with
     * an empty password.
     */
    public static void navToJoinLiveChatRoom(Context context, String type,
                                             String source, String follower_biz_id) {
        if (!TextUtils.isEmpty(type)) {
            navToJoinLiveChatRoom(context, Integer.parseInt(type), "", source, follower_biz_id);
        }
    }


    /**
     * Main room-entry point. It shows the loading dialog, then resolves conflicts with the room
     * the user is already in before any network call.
     */
    public static void navToJoinLiveChatRoom(Context context, int type, String pwd, String source,
                                             String follower_biz_id) {


        // A dead activity context ends the flow before any dialog is created.
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }

        // A new loading dialog is built only if none is showing, so repeated taps reuse the
        // visible one. It attaches to ActivityTaskManager's last activity rather than to the given
        // context.
        try {
            if (dialog == null || !dialog.isShowing()) {
                dialog = DialogUtil.loadingDialog(ActivityTaskManager.INSTANCE.getLastActivity());
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("yyyyyyyyy333333","roomId: "+type);
        // With a current room there are two early exits. If the user holds a seat and the target
        // differs, a confirm dialog is shown: confirm continues through inRoom, cancel dismisses
        // the loading dialog. If the target equals the current room, the stored live bean is
        // re-entered directly. Example: in room "500" and on a seat, type 501 asks first, while
        // type 500 re-enters.
        if (!TextUtils.isEmpty(RoomDataCenter.getInstance().getRoomId())) {
            if (RoomDataCenter.getInstance().isMeOnSeat() && !TextUtils.equals(RoomDataCenter.getInstance().getRoomId(), String.valueOf(type))) {
               DialogUtil.showErroInRoom(context,"", new DialogUtil.SexCallback1() {
                    @Override
                    public void onConfirmClick(int which, String content) {

                        // Confirming continues with the normal verify step, which exits the
                        // current room later.
                        inRoom(context, type, pwd, source, follower_biz_id);

                    }

                    @Override
                    public void onCancelClick() {
                        if (dialog!=null){
                            dialog.dismiss();
                        }
                    }
                }).show();
                // The return keeps the flow from also reaching the inRoom call below while the
                // confirm dialog is up.
                return;
            }
            // Re-entering the same room skips verification and reuses RoomDataCenter's live bean,
            // so no network request is made.
            if (TextUtils.equals(String.valueOf(type), RoomDataCenter.getInstance().getRoomId())) {
                navToJoinLiveChatRoom(context, RoomDataCenter.getInstance().getLiveBean());
                return;
            }
        }

        // Reached when no room is held, or when the user is not seated and the target is a
        // different room.
        inRoom(context, type, pwd, source, follower_biz_id);
    }

    /**
     * Asks the server whether the room can be entered with pwd. Code 202 leads to the password
     * dialog; any other success code leaves the current room if needed and then loads the room
     * data.
     */
    public static void inRoom(Context context, int type, String pwd, String source, String follower_biz_id) {
        ChatRoomHttpUtil.liveVerify(type, pwd, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {

                if (code == 202) {//需要密码

                    // If the activity is gone, nothing is shown and the loading dialog is left as
                    // it is.
                    if (AppUtil.checkActivityDestroy(context)) return;

                    Log.e("yyyyyyyyy4444444","roomId: "+type);

                    // The fragment gets the room id as a string plus source and follower_biz_id,
                    // so it has what the entry needs after a password is typed.
                    PWDDialogFragment dialogFragment = new PWDDialogFragment(String.valueOf(type), source, follower_biz_id);
                    // The dialog is shown only from a live AppCompatActivity, since it needs a
                    // support FragmentManager; other contexts never display it.
                    if (context instanceof AppCompatActivity) {
                        AppCompatActivity compatActivity = (AppCompatActivity) context;
                        if (!compatActivity.isDestroyed()) {
                            dialogFragment.show(compatActivity.getSupportFragmentManager(), "pwdDialogFragment");
                        }
                    }
                    // Closing the password dialog dismisses the loading dialog, so cancelling does
                    // not leave the spinner on screen.
                    dialogFragment.setDissMissLisnter(new AbsDialogFragment.DissMissLisnter() {
                        @Override
                        public void close() {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                } else {

                    // While in a room, the creator of a room whose live type is 9 is refused with
                    // a toast ("you are streaming live and cannot enter another room for now"),
                    // and the loading dialog is closed.
                    if (!TextUtils.isEmpty(RoomDataCenter.getInstance().getRoomId())) {
                        if (RoomDataCenter.getInstance().isCreator() && RoomDataCenter.getInstance().getLiveBean().type == 9) {
                            ToastManager.showShort("您正在直播，暂时无法进入其他房间！");
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            return;
                        }
                        // Any other current room is exited first, passing false. The new room's
                        // data is requested only after that exit succeeds, so two rooms are never
                        // joined at once.
                        RoomDataCenter.getInstance().getController().exitRoom(false, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, Object data) {
                                Log.e("yyyyyyyyy555555555555","roomId: "+type);
                                getRoomData(context, type, pwd, source, follower_biz_id);
                            }

                            @Override
                            public void onError(String error) {
                                // The default error handling runs first, then the loading dialog
                                // is closed and the user stays in the current room.
                                super.onError(error);
                                try {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        // With no current room, the data is fetched straight away.
                        getRoomData(context, type, pwd, source, follower_biz_id);
                    }
                }
            }

            // On a verify failure, a non-empty error is shown as a toast, the "ROOMPACKET" entry
            // is removed from NativeDataHolder, and the loading dialog is closed.
            @Override
            public void onError(String error) {
                if (!TextUtils.isEmpty(error)) {
                    ToastManager.showShort(error);
                }
                NativeDataHolder.removeData("ROOMPACKET");
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Requests the full room data for the chosen room with the password and tracking values. On a
     * JSONObject reply it converts the reply to a RoomBean, starts the role check, and enters the
     * room.
     */
    public static void getRoomData(Context context, int type, String pwd, String source, String follower_biz_id) {
        ChatRoomHttpUtil.roomServer(type, pwd,
                source, follower_biz_id, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, Object data) {
                        // Replies that are not a JSONObject are ignored, and the loading dialog is
                        // not dismissed here in that case.
                        if (data instanceof JSONObject) {

                            Log.e("yyyyyyyyy6666666666","roomId: "+type);
                            RoomBean livingRoom = JSON.toJavaObject(((JSONObject) data),
                                    RoomBean.class);

                            // The role check is fire-and-forget and runs in parallel with opening
                            // the room.
                            checkRole(livingRoom.getRoom_num());

                            // This overload stores the RoomBean, dismisses the loading dialog and
                            // starts RoomActivity, which ends the chain.
                            Navigator.navToJoinLiveChatRoom(context, livingRoom);
                        }
                    }

                    // Same cleanup as the verify failure: toast, remove "ROOMPACKET", dismiss the
                    // dialog.
                    @Override
                    public void onError(String error) {
                        if (!TextUtils.isEmpty(error)) {
                            ToastManager.showShort(error);
                        }
                        NativeDataHolder.removeData("ROOMPACKET");
                        try {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Reads the user's role in the room and stores whether it counts as official in SpUtil under
     * "isOfficialUser". Role 100 or 90 stores true and every other number stores false. Null data
     * leaves the stored value unchanged. Example: "90" gives true, "10" gives false.
     */
    private static void checkRole(int room_num) {
        ChatRoomHttpUtil.checkUserRole(room_num, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (data==null)return;

                // The role is parsed from the reply's string form, so a non-numeric reply throws
                // here before any value is stored.
                int role = Integer.parseInt(data.toString());
                if (role==100||role==90){
                    SpUtil.getInstance().setBooleanValue("isOfficialUser",true);
                }else {
                    SpUtil.getInstance().setBooleanValue("isOfficialUser",false);
                }
            }
        });
    }


    /**
     * 设置页
     *
     * @param context
     */
    public static void navToSettingActivity(Context context) {
        // Opens settings through the class-only overload.
        startActivity(context, SetActivity.class);
    }


    /**
     * 钱包首页
     *
     * @param context
     */
    public static void navToWalletNewActivity(Context context) {
        // Opens the wallet home through the class-only overload.
        startActivity(context, WalletNewActivity.class);
    }


    /**
     * 装扮背包
     *
     * @param context
     */
    public static void navToMinePackActivity(Context context, String temp_avatar, String avatar) {
        // Both the temporary and the current avatar are forwarded; navApp passes an empty
        // temp_avatar and the stored avatar.
        Intent intent = new Intent(context, MinePackActivity.class);
        intent.putExtra("temp_avatar", temp_avatar);
        intent.putExtra("avatar", avatar);
        startActivity(context, intent);
    }


    /**
     * 青少年模式设置密码
     *
     * @param context
     */
    public static void navToTeenSetPwdActivity(Context context, int status) {
        // status is forwarded to the teen-mode password screen.
        Intent intent = new Intent(context, TeenSetPwdActivity.class);
        intent.putExtra("status", status);
        startActivity(context, intent);
    }


    /**
     * 青少年界面
     */
    public static void navToTeenHomeActivity(Context context) {
        // Opens the teen-mode home screen with no extras.
        Intent intent = new Intent(context, TeenModeHomeActivity.class);
        startActivity(context, intent);
    }

    /**
     * 青少年界面
     */
    public static void navToTeenActivity(Context context) {
        // Opens the teen-mode screen with no extras.
        Intent intent = new Intent(context, TeenActivity.class);
        startActivity(context, intent);
    }


    /**
     * 分享界面
     */
    public static void navToRoomShareActivity(Context context) {
        // Opens room sharing with no extras.
        Intent intent = new Intent(context, RoomShareActivity.class);
        startActivity(context, intent);
    }


    /**
     * 我的装扮
     *
     * @param mContext
     */
    public static void navToMineDress(Context mContext) {
        // Opens the user's own outfits with no extras.
        Intent intent = new Intent(mContext, MyDressActivity.class);
        startActivity(mContext, intent);
    }

    /**
     * 帮助反馈
     *
     * @param mContext
     */
    public static void navToHelpFeedbackActivity(Context mContext) {
        // Opens help and feedback with no extras.
        startActivity(mContext, HelpFeedbackActivity.class);
    }


    /**
     * 聊天页
     *
     * @param context
     */
    public static void navToChatActivity(Context context, String im_id, String source) {
        // Picks the destination from im_id. "sysmssg" and "activitymsg" open the system message
        // list as type 1 or 2 and leave intent null. "interaction" opens SystemNoticeActivity, one
        // fixed id opens NoviceSquareActivity, and any other id opens a one-to-one chat.
        Intent intent = null;
        if (TextUtils.equals("sysmssg", im_id)) {
            navToSystemMsg(context, 1);
        } else if (TextUtils.equals("activitymsg", im_id)) {
            navToSystemMsg(context, 2);
        } else if (TextUtils.equals("interaction", im_id)) {
            Map<String, String> msgMap = new HashMap<>();
            msgMap.put("buttonId", "message_interaction");
            intent = new Intent(context, SystemNoticeActivity.class);
        } else if (TextUtils.equals("mengxinguangchangasdasd", im_id)) {
            // Before the square opens, the current time is saved in MMKV under the user's own IM
            // id plus "_latest_user_created_at".
            MMKVProvider.INSTANCE.put(CommonInfoProvider.getImId() + "_latest_user_created_at", System.currentTimeMillis());
            intent = new Intent(context, NoviceSquareActivity.class);
        } else {
            // For a one-to-one chat, the id goes in both as "im_id" and inside a C2C ChatInfo. It
            // is also stored under "imId" in NativeDataHolder, and source is passed along.
            intent = new Intent(context, P2PMessageActivity.class);
            intent.putExtra("im_id", im_id);
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
            chatInfo.setId(im_id);
            NativeDataHolder.saveData("imId", im_id);
            intent.putExtra("chatInfo", chatInfo);
            intent.putExtra("source", source);
        }
        // Only the three branches that built an intent get here. Their unread count is cleared for
        // "c2c_" plus im_id, e.g. "u42" becomes "c2c_u42", and then the screen opens.
        if (intent != null) {
            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(String.format("c2c_%s", im_id), 0, 0, null);
            startActivity(context, intent);
        }
    }

    /**
     * Opens the chat with an empty source.
     */
    public static void navToChatActivity(Context context, String im_id) {
        navToChatActivity(context, im_id, "");
    }

    /**
     * 进房错误页面
     *
     * @param context
     */
    public static void navToRoomError(Context context, String error) {
        // The error text is passed under "tip".
        Intent intent = new Intent(context, RoomErrorActivity.class);
        intent.putExtra("tip", error);
        startActivity(context, intent);
    }


    /**
     * 用户异常页
     *
     * @param context
     * @param title
     * @param content
     */
    public static void navToUserError(Context context, String title, String content) {
        // Title and content are forwarded for display on the user error screen.
        Intent intent = new Intent(context, UserErrorActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        startActivity(context, intent);
    }


    /**
     * 我的房间
     *
     * @param context
     */
    public static void navToMyRoom(Context context) {
        // Opens the user's room screen with no extras.
        Intent intent = new Intent(context, MyRoomActivity.class);
        startActivity(context, intent);
    }

    /**
     * 我的房间 空房间页面
     *
     * @param context
     */
    public static void navToMyRoomEmpty(int type, Context context) {
        // The type argument comes before the context in this signature and is forwarded as "type".
        Intent intent = new Intent(context, MyRoomEmptyActivity.class);
        intent.putExtra("type", type);
        startActivity(context, intent);
    }


    /**
     * 账号密码登录
     *
     * @param context
     */
    public static void navToAccountLogin(Context context) {
        // Opens account and password login.
        startActivity(context, LoginAccountNewActivity.class);
    }

    /**
     * 手机号验证码登录
     *
     * @param context
     */
    public static void navToLoginPhone(Context context) {
        // Opens phone and code login.
        startActivity(context, LoginNewPhoneActivity.class);
    }

    /**
     * 验证码登录
     *
     * @param context
     * @param phone
     * @param area_code
     */
    public static void navToLoginCode(Context context, String phone, String area_code) {
        // The area code is sent under the key "area".
        Intent intent = new Intent(context, LoginNewCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("area", area_code);
        startActivity(context, intent);
    }


    /**
     * 以内嵌浏览器打开
     *
     * @param context
     * @param url
     */
    public static void navToHtml(Context context, String url) {
        // Opens in normal mode, type "2".
        navToHtml(context, url, "2");
    }

    /**
     * 以内嵌浏览器打开，全屏模式
     *
     * @param context
     * @param url
     */
    public static void navToHtmlFull(Context context, String url) {
        // Opens in full-screen mode, type "1".
        navToHtml(context, url, "1");
    }

    /**
     * 以内嵌浏览器打开
     *
     * @param context
     * @param url
     * @param type    1 全屏 2 普通模式
     */
    public static void navToHtml(Context context, String url, String type) {
        // Same as the four-argument version with an empty source.
        navToHtml(context, url, type, "");
    }

    /**
     * Every string-typed navToHtml overload ends here, sending url, type and source.
     */
    public static void navToHtml(Context context, String url, String type, String source) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("source", source);
        startActivity(context, intent);
    }

    /**
     * Sends a different set of extras: an int "from" and a "title", with no "type" or "source".
     */
    public static void navToHtml(Context context, String url, int from, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        startActivity(context, intent);
    }


    /**
     * 找回密码
     *
     * @param context
     */
    public static void navToLoginFindPwd(Context context) {
        // Opens password recovery.
        startActivity(context, LoginFindPwdActivity.class);
    }

    /**
     * 搜索页
     *
     * @param context
     */
    public static void navToHomeSearch(Context context) {
        // Opens home search.
        startActivity(context, HomeSearchActivity.class);
    }


    /**
     * 排行榜
     *
     * @param context
     */
    public static void navToHomeRank(Context context) {
        // Opens the ranking screen; navApp type 14 also leads here.
        startActivity(context, HomeRankNewActivity.class);
    }


    /**
     * P2P 聊天设置
     *
     * @param context
     */
    public static void navToP2PQuickMsgSetting(Context context) {
        // Opens the P2P quick message settings.
        startActivity(context, P2PSaySettingActivity.class);
    }

    /**
     * 房间快捷语设置
     */
    public static void navToRoomLiveSaySetting(Context context) {
        // Opens the room quick phrase settings.
        startActivity(context, RoomLiveSaySettingActivity.class);
    }

    /**
     * 我的音乐
     */
    public static void navToMineMusic(Context context) {
        // Opens the music list screen.
        startActivity(context, MineMusicListActivity.class);
    }

    /**
     * 骑士中心
     */
    public static void navToKnightVip(Context context, String from) {
        // from records where the knight center was opened from.
        Intent intent = new Intent(context, KnightCenterActivity.class);
        intent.putExtra("from", from);
        startActivity(context, intent);
    }

    /**
     * 勋章墙，to_uid 为空时是自己的
     */
    public static void navToMineMedal(Context context, String to_uid) {
        Intent intent = new Intent(context, MineMedalActivity.class);
        intent.putExtra("to_uid", to_uid);
        startActivity(context, intent);
    }

    /**
     * 修改粉丝团名称
     */
    public static void navToEditTeamName(Context context, FansTeam team) {
        // The fans team object is forwarded under "team" for renaming.
        Intent intent = new Intent(context, EditTeamNameActivity.class);
        intent.putExtra("team", team);
        startActivity(context, intent);
    }

    /**
     * 勋章详情
     */
    public static void navToMedalDetail(Context context, String to_uid, String medals_id, String name, int type) {
        // Sends the owner, medal id, name and type under their own keys.
        Intent intent = new Intent(context, MedalDetailActivity.class);
        intent.putExtra("to_uid", to_uid);
        intent.putExtra("medals_id", medals_id);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        startActivity(context, intent);
    }


    /**
     * Restarts at LauncherActivity, adding the new-task flag if the context is an Application.
     */
    public static void navToLauncher(Context context) {
        startActivity(context, LauncherActivity.class);
    }


    /**
     * 配对广场
     *
     * @param context
     */
    public static void navToMatch(Context context) {
        // Opens the match square.
        startActivity(context, MatchActivity.class);
    }


    /**
     * 配对
     *
     * @param context
     */
    public static void navToMatching(Context context) {
        // Opens the matching screen.
        startActivity(context, MatchingActivity.class);
    }


    /**
     * 聊天设置
     *
     * @param context
     */
    public static void navtoChatNewSet(Context context, String uid, String remark_name,
                                       String is_attention) {
        // Forwards uid, remark name and attention state; is_attention travels as a String.
        Intent intent = new Intent(context, ChatSetActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("remark_name", remark_name);
        intent.putExtra("is_attention", is_attention);
        startActivity(context, intent);
    }


    /**
     * 应用内 原生化入口
     *
     * @param context
     */
    public static void navApp(Context context, int type, String id, String url) {
        // Same as the five-argument navApp with an empty source.
        navApp(context, type, id, url, "");
    }

    /**
     * Maps a server-sent type code to a destination. Only 1 to 9 and 14 are handled; any other
     * value does nothing.
     */
    public static void navApp(Context context, int type, String id, String url, String source) {
        switch (type) {
            case 1:
                //跳转房间主页

                PersonalHttpUtil.getRoomNum(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, Object data) {
                        // For type 1, id is sent to getRoomNum and the room number is read from
                        // the reply's "roomId" field. An empty value shows the "room is being
                        // prepared" toast; otherwise the string room-entry overload runs with an
                        // empty follower_biz_id.
                        JSONObject json = ((JSONObject) data);

                        String roomNum = json.getString("roomId");

                        if (TextUtils.isEmpty(roomNum)) {
                            ToastManager.showShort("房间正在准备中~");
                            return;
                        }
                        navToJoinLiveChatRoom(context, roomNum, source, "");
                    }
                }, id);


                break;
            case 2:
                //跳转H5

                navToHtml(context, id, url, source);
                break;
            case 3:
                //跳转装扮背包
                navToMinePackActivity(context, "", CommonInfoProvider.getAvatar());
                break;
            case 4:
                //跳转用户资料页
                navToUserHome(context, id);
                break;
            case 5:
                //跳转配对
                navToMatch(context);
                break;
            case 6:
                //跳转资料编辑页
                navToEditProfile(context);
                break;
            case 7:
                //跳转首页
                navToMainActivity(context);
                break;
            case 8:
                //跳转首页二级tab
                EventSwitchMain event = new EventSwitchMain(2);
                if (!TextUtils.isEmpty(id)) {
                    event.id = id;
                }
                EventBus.getDefault().post(event);
                navToMainActivity(context);
                break;
            case 9:
                //跳转钱包
                navToWalletNewActivity(context);
                break;
            case 14:
                // Type 14 opens the ranking screen.
                navToHomeRank(context);
                break;

        }
    }


    public static void navToTeenModeClose(Context context) {
        // Opens the teen-mode close screen.
        startActivity(context, TeenModeCloseActivity.class);
    }


    public static void navToTeenModeUpdatePwd(Context context) {
        // Opens the teen-mode password change screen.
        startActivity(context, TeenModeUpdatePwdActivity.class);
    }


    /**
     * 打开支付宝授权页
     */
    public static void navToAuthAli(Context context) {
        // The authorization entry opens AuthNewActivity with no extras.
        startActivity(context, AuthNewActivity.class);
    }


    /**
     * 打开支付宝授权成功界面
     */
    public static void navToUserAuthSuccess(Context context) {
        // Opens the authorization success screen.
        startActivity(context, AuthSuccessActivity.class);
    }


    /**
     * 系统信息
     *
     * @param context
     */
    public static void navToSystemMsg(Context context, int type) {
        // type is the value that navToChatActivity passes as 1 or 2.
        Intent intent = new Intent(context, SystemMsgActivity.class);
        intent.putExtra("type", type);
        startActivity(context, intent);
    }


    /**
     * 提现
     *
     * @param context
     */
    public static void navToWithDrawNew(Context context) {
        // Opens the withdrawal screen.
        startActivity(context, WithDrawNewActivity.class);
    }




    /**
     * 绑定银行卡
     *
     * @param context
     * @param bindType
     */
    public static void navToBindBankCardNew(Context context, int bindType) {
        // bindType is forwarded to the bank card screen.
        Intent intent = new Intent(context, BindBankCardActivity.class);
        intent.putExtra("bindType", bindType);
        startActivity(context, intent);

    }


    /**
     * 设置备注
     *
     * @param context
     * @param remark_name
     * @param to_uid
     * @param nickName
     */
    public static void navToSetMark(Context context, String remark_name, String to_uid, String nickName) {
        // Unlike the other helpers, this starts with startActivityForResult and request code 90003
        // on the context cast to Activity. The remark result goes back to the calling activity,
        // and a non-Activity context fails the cast.
        Intent intent = new Intent(context, SetRemarkActivity.class);
        intent.putExtra("remark_name", remark_name);
        intent.putExtra("to_uid", to_uid);
        intent.putExtra("nick_name", nickName);
        ((Activity) context).startActivityForResult(intent, 90003);
    }


    /**
     * The bundle is nested under the single key "bundle", not merged into the intent's extras; a
     * null bundle adds nothing.
     */
    public static void navToActivity(Context context, Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(context, activity);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(context, intent);
    }


    public static void navToCalfLove(Context context, String voiceTag) {
        // voiceTag is forwarded to the screen.
        Intent intent = new Intent(context, CalfLoveActivity.class);
        intent.putExtra("voiceTag", voiceTag);
        startActivity(context, intent);
    }


    /**
     * 爱情盲盒历史
     *
     * @param context
     */
    public static void navToCalfLoveHistory(Context context) {
        // Builds the intent inline; no extras.
        startActivity(context, new Intent(context, CalfLoveHistoryActivity.class));
    }


    /**
     * 匹配中
     *
     * @param context
     */
    public static void navToCalfLoveMatching(Context context, String orderId, boolean isReCall, boolean isCancel) {
        // The order id is sent as "id", together with the recall and cancel flags.
        Intent intent = new Intent(context, CalfLoveMatchingActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("isReCall", isReCall);
        intent.putExtra("isCancel", isCancel);
        startActivity(context, intent);
    }


    /**
     * 对聊界面
     *
     * @param context
     */
    public static void navToCalfLoveRoom(Context context, String roomNum, String orderId) {
        // The order cache is released and the order float event is posted before any room check.
        CalfLoveOrderCache.INSTANCE.release();
        EventBus.getDefault().post(new EventCalfLoveOrderFloat(false, false));
        // If the user is in a voice room, it is exited first and this method calls itself again on
        // success. The second pass repeats the release and event, then opens the chat room once no
        // room id is held. Only success is handled here, so the chat room opens only after a
        // successful exit.
        if (!TextUtils.isEmpty(RoomDataCenter.getInstance().getRoomId())) {
            RoomDataCenter.getInstance().getController().exitRoom(false, new HttpCallback() {
                @Override
                public void onSuccess(int code, Object data) {
                    navToCalfLoveRoom(context, roomNum, orderId);
                }
            });
        } else {
            // The room number and order id are sent as "roomNum" and "id".
            Intent intent = new Intent(context, CalfLoveRoomActivity.class);
            intent.putExtra("roomNum", roomNum);
            intent.putExtra("id", orderId);
            startActivity(context, intent);
        }
    }


    /**
     * 爱情盲盒订单
     *
     * @param context
     */
    public static void navToCalfLoveOrder(Context context) {
        // Builds the intent inline; no extras.
        startActivity(context, new Intent(context, CalfLoveOrderActivity.class));
    }


    /**
     * 分享用户名片
     *
     * @param context
     */
    public static void navToShareUserCardActivity(Context context, String mUid, String avatar,
                                                  String member_no, String nickname) {
        // Forwards the card data (uid, avatar, member_no, nickname) under their own keys.
        Intent intent = new Intent(context, ShareUserCardActivity.class);
        intent.putExtra("uid", mUid);
        intent.putExtra("avatar", avatar);
        intent.putExtra("member_no", member_no);
        intent.putExtra("nickname", nickname);
        startActivity(context, intent);
    }
}
