/*
 * Exposes methods that JavaScript in a WebView page can call, each marked @JavascriptInterface,
 * and turns them into app actions. Getters read shared room and user state from RoomDataCenter,
 * RoomDataQueueCenter, CommonAppConfig and NativeDataHolder, and return it as JSON strings built
 * with GsonUtils. Action methods do one of three things: navigate through Navigator, show a dialog
 * on the most recent activity from ActivityTaskManager, or post an EventBus event, mostly
 * EventWebJs with a numeric type, for a subscriber to act on. Many actions hop to the main thread
 * through the main Handler or runOnUiThread, because WebView delivers these calls on a background
 * thread. Recorded audio comes back through the sound-record callback and is forwarded as another
 * event.
 */
package com.quavoza.www.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.eventbus.EventShowWebDialog;
import com.quavoza.www.eventbus.EventSwitchMain;
import com.quavoza.www.eventbus.EventWebDialog;
import com.quavoza.www.eventbus.EventWebJs;
import com.quavoza.www.eventbus.OpenGiftPanelEvent;
import com.quavoza.www.eventbus.WebSaveImgEvent;
import com.quavoza.www.mob.ShareData;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.bean.resp.WebShareEntity;
import com.quavoza.www.net.util.YIDunCallback;
import com.quavoza.www.room.NativeDataHolder;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.data.RoomDataQueueCenter;
import com.quavoza.www.room.data.VoiceRoomSeatEntity;
import com.quavoza.www.ui.wallet.LianLianAlipayActivity;
import com.quavoza.www.ui.widget.dialog.ShareWithCopyDialogFragment;
import com.quavoza.www.ui.widget.dialog.SoundRecordFragmentDialog;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;
import com.quavoza.www.util.AppUtil;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.HtmlConfig;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.ViewUtil;
import com.quavoza.www.util.YIDunCheckUtil;
import com.quavoza.www.util.task.ActivityTaskManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WebJSBridge implements SoundRecordFragmentDialog.soundRecordFace {

    public static final String JS_BRIDGE = "androidJsObj";
    private String bridgeName;
    private String mShareCode;
    private final String pageType;

    public String getBridgeName() {
        return bridgeName;
    }

    public void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    public WebJSBridge(Context context, String type) {
        this.pageType = type;
    }

    /**
     * 获取当前房间Id
     */
    @JavascriptInterface
    public String getRoomId() {
        // Returns whatever room id the RoomDataCenter singleton currently holds, so the page sees
        // the room the app is in at the moment of the call.
        return RoomDataCenter.getInstance().getRoomId();
    }

    @JavascriptInterface
    public void jsCallAndroid(String name, String msg) {
        ToastManager.showShort(msg);
    }

    /**
     * 获取房间上座人的信息
     */
    @JavascriptInterface
    public String getRoomSeatInfo() {
        // The live map of occupied seats is iterated directly. A ConcurrentHashMap key set is
        // weakly consistent, so a seat removed during the loop can make get return null, and the
        // check below skips that seat.
        ConcurrentHashMap<String, VoiceRoomSeatEntity> onSeatMap = RoomDataQueueCenter.INSTANCE.getMOnSeatUsers();
        Set<String> keys = onSeatMap.keySet();
        List<JsonObject> filterList = new ArrayList<>();

        for (String key : keys) {
            VoiceRoomSeatEntity seatUserVo = onSeatMap.get(key);
            if (seatUserVo == null) {
                continue;
            }
            // Each occupied seat becomes one object with the keys seat_num, uid, avatar and
            // nickname, which the page reads by these exact names.
            JsonObject obj = new JsonObject();
            obj.addProperty("seat_num", seatUserVo.seatNum);
            obj.addProperty("uid", seatUserVo.userId);
            obj.addProperty("avatar", seatUserVo.userAvatar);
            obj.addProperty("nickname", seatUserVo.userName);
            filterList.add(obj);
        }

        RoomBean bean = RoomDataCenter.getInstance().getLiveBean();
        UserBean user = null;
        if (bean != null) {
            user = bean.getUser();
            // The owner is added only when no seat is occupied, a user is present and the room
            // type is 9. The owner is reported as a single entry with seat_num "-1". With any seat
            // occupied, or any other type, the owner is not added.
            if (filterList.isEmpty() && user != null && bean.type == 9) {
                JsonObject obj = new JsonObject();
                obj.addProperty("seat_num", "-1");
                obj.addProperty("uid", user.getId());
                obj.addProperty("avatar", user.getAvatar());
                obj.addProperty("nickname", user.getNickname());
                filterList.add(obj);
            }
        }
        // Returns a JSON array string, which is "[]" when there is neither a seated user nor an
        // owner fallback.
        return GsonUtils.toJson(filterList);
    }

    /**
     * 去充值页面
     */
    @JavascriptInterface
    public void navToWalletRecharge() {
        // Navigates with the application context instead of an activity, so it does not depend on
        // which screen is on top.
        Navigator.navToWalletNewActivity(AppContext.mContext);
    }

    /**
     * 拓展-》我的道具页面
     */
    @JavascriptInterface
    public void goMyPackage() {
        Navigator.navToMinePackActivity(AppContext.mContext, "", "");
    }

    /**
     * 保存图片
     */
    @JavascriptInterface
    public void saveFile(String url) {
        // A null or empty url is ignored. Otherwise the actual saving is left to whoever
        // subscribes to WebSaveImgEvent.
        if (!TextUtils.isEmpty(url)) {
            EventBus.getDefault().post(new WebSaveImgEvent(url));
        }
    }

    /**
     * 同步app的用户信息
     */
    @JavascriptInterface
    public String getUserInfo() {
        // Values are URL-encoded before being put in the map. Any exception stops filling the map,
        // and the JSON of the entries added so far is still returned. For example, a null token
        // throws on the first put and the page receives "{}".
        HashMap<String, String> userParams = new HashMap<>();
        try {
            //uid: imsdk id，用户id
            //model: 手机型号
            //system_version: 系统版本
            //channel_id: 流量渠道id
            //project_id: 项目id
            //app_version: app版本号
            //device_id: 设备id
            userParams.put("token", URLEncoder.encode(CommonAppConfig.getInstance().getToken(), "utf8"));
            userParams.put("channel_id", AppUtil.getAppChannel(AppContext.mContext));
            userParams.put("app_version", URLEncoder.encode(String.valueOf(53)));
            userParams.put("os", URLEncoder.encode("adr"));
            userParams.put("model", URLEncoder.encode(CommonAppConfig.SYSTEM_MODEL));
            userParams.put("system_version", URLEncoder.encode(Build.VERSION.RELEASE));
            userParams.put("project_id", URLEncoder.encode("yoio"));
            userParams.put("device_id", URLEncoder.encode(AppUtil.getAndroidId(AppContext.mContext)));
            // channel_id and uid are put without URL encoding, unlike the other fields.
            userParams.put("uid", CommonInfoProvider.getImId());

            // member_no is added only when both the current user config and its UserBean exist.
            // Otherwise the key is simply absent.
            CommonAppConfig config = CommonInfoProvider.getCurrentUserInfo();
            if (config != null) {
                UserBean bean = config.getUserBean();
                if (bean != null) {
                    userParams.put("member_no", bean.getMember_no());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return GsonUtils.toJson(userParams);
    }

    @JavascriptInterface
    public void dismiss() {
        // Posts EventWebDialog with type "1" from the main thread. Closing the dialog is done by
        // the subscriber.
        ViewUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                EventWebDialog eventWebDialog = new EventWebDialog();
                eventWebDialog.type = "1";
                EventBus.getDefault().post(eventWebDialog);
            }
        });
    }

    @JavascriptInterface
    public int getRoomType() {
        if (RoomDataCenter.getInstance().getLiveBean() == null) {
            // Returns -100 when no room data is loaded. Otherwise it returns the type field of the
            // loaded room.
            return -100;
        }
        return RoomDataCenter.getInstance().getLiveBean().type;
    }

    /**
     * 跳转连连支付宝
     */
    @JavascriptInterface
    public void toAlipay(String payUrl) {
        // The Alipay install check and the navigation run only in the success callback of the
        // YIDun check, so a failed check does nothing here.
        YIDunCheckUtil.checkYiDun("YOUR_YIDUN_BUSINESS_ID", new YIDunCallback() {
            @Override
            public void success() {
                if (!CommonAppConfig.isAppExist("com.eg.android.AlipayGphone")) {
                    ToastManager.showShort(R.string.coin_ali_not_install);
                    return;
                }
                // LianLianAlipayActivity is started from the most recent tracked activity and
                // receives the page's URL under the extra "payUrl".
                Activity activity = ActivityTaskManager.INSTANCE.getLastActivity();
                Intent intent = new Intent(activity, LianLianAlipayActivity.class);
                intent.putExtra("payUrl", payUrl);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 跳转到个人主页
     */
    @JavascriptInterface
    public void navToUserHome(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            // params must be a JSON object with a "userId" string. Malformed JSON or a missing key
            // throws JSONException, which is only logged, so no navigation happens.
            Navigator.navToUserHome(AppContext.mContext, jsonObject.getString("userId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void navToRoom(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            // Posts EventWebJs type 1 carrying roomId and source. Both keys are required: if
            // either is missing, getString throws and no event is posted.
            EventWebJs event = new EventWebJs();
            event.type = 1;
            event.roomId = jsonObject.getString("roomId");
            event.source = jsonObject.getString("source");
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开礼物面板
     */
    @JavascriptInterface
    public void openGiftPanel(String params) {
        try {
            // An empty or null string returns early. Otherwise "tab" must be present and readable
            // as an int, or the exception is logged and nothing opens.
            if (TextUtils.isEmpty(params)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(params);
            EventBus.getDefault().post(new OpenGiftPanelEvent(jsonObject.getInt("tab")));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开分享面板
     */
    @JavascriptInterface
    public void goToShare(String params) {
        try {
            // The string is URL-decoded before parsing. If params is null or empty, toURLDecoder
            // gives "", Gson parses that to null, and share.title throws a NullPointerException
            // that the catch swallows.
            WebShareEntity share = GsonUtils.fromJson(toURLDecoder(params), WebShareEntity.class);
            openShareWindow(share.title, share.desc, share.imgUrl, share.url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到背包页页面
     */
    @JavascriptInterface
    public void navToUserBag() {
        try {
            Navigator.navToMinePackActivity(AppContext.mContext, "", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取手机顶部状态栏高度
     */
    @JavascriptInterface
    public int getSystemBarHeight() {
        // Returns the height cached in SystemBarPlaceHolder rather than measuring it, so it
        // reflects whatever that class last stored.
        return SystemBarPlaceHolder.systemBarHeight;
    }

    private void openShareWindow(String title, String desc, String imgUrl, String url) {
        ShareWithCopyDialogFragment childFragmentDialog = new ShareWithCopyDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog's URL comes from HtmlConfig.MAKE_MONEY followed by mShareCode, not from the
        // url argument. The page's title, desc, imgUrl and url go only into the ShareData built in
        // the listener.
        bundle.putString("webUrl", HtmlConfig.MAKE_MONEY + mShareCode);
        childFragmentDialog.setArguments(bundle);
        childFragmentDialog.setChildActionListener(type -> {
            ShareData shareData = new ShareData();
            shareData.setTitle(title);
            shareData.setDes(desc);
            shareData.setImgUrl(imgUrl);
            shareData.setWebUrl(url);
            if (TextUtils.equals(type, "0") || TextUtils.equals(type, "1") ||
                    TextUtils.equals(type, "2")) {
            } else if (TextUtils.equals(type, "3")) {
            }
        });
        // The most recent activity must be an AppCompatActivity, because the cast is needed to
        // reach its support fragment manager.
        childFragmentDialog.show(((AppCompatActivity) ActivityTaskManager.INSTANCE.
                getLastActivity()).getSupportFragmentManager(), "ShareWithCopyDialogFragment");
    }

    /**
     * 发布
     */
    @JavascriptInterface
    public void goToPublish() {
        // Captures the top activity, then on its UI thread opens the main activity before posting
        // EventSwitchMain(0, "1002") with index 1. The event is posted after the navigation call.
        Activity currentActivity = ActivityTaskManager.INSTANCE.getLastActivity();
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Navigator.navToMainActivity(currentActivity);
                EventSwitchMain event = new EventSwitchMain(0, "1002");
                event.index = 1;
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * 跳转录音
     */
    @JavascriptInterface
    public void navToRecord() {
        Activity currentActivity = ActivityTaskManager.INSTANCE.getLastActivity();
        SoundRecordFragmentDialog childFragmentDialog = new SoundRecordFragmentDialog();

        childFragmentDialog.show(((AppCompatActivity) currentActivity).getSupportFragmentManager(), "soundDialog");
        // Registering this bridge as the record callback lets the finished recording return
        // through getSounPath.
        childFragmentDialog.msounRecord(this);
    }

    /**
     * 跳转录音
     */
    @JavascriptInterface
    public void navToActivityRecord(String params) {
        // Both limits are read as ints and widened to long. If either key is missing or the JSON
        // is malformed, both fall back to 120000 and 0. For example, {"maxTime":60000} without
        // minTime yields maxTime 120000, not 60000.
        long maxTime, minTime;
        try {
            JSONObject jsonObject = new JSONObject(params);
            maxTime = (long) jsonObject.getInt("maxTime");
            minTime = (long) jsonObject.getInt("minTime");
        } catch (JSONException e) {
            e.printStackTrace();
            maxTime = 120000;
            minTime = 0;
        }

        Activity currentActivity = ActivityTaskManager.INSTANCE.getLastActivity();
        SoundRecordFragmentDialog childFragmentDialog = new SoundRecordFragmentDialog(maxTime, minTime);

        // This dialog and the one in navToRecord use the same tag "soundDialog", so the fragment
        // manager sees them under one name.
        childFragmentDialog.show(((AppCompatActivity) currentActivity).getSupportFragmentManager(), "soundDialog");
        childFragmentDialog.msounRecord(this);
    }

    /**
     * 跳转到资料完善页面
     */
    @JavascriptInterface
    public void navToUserProfile() {
        Navigator.navToEditProfile(AppContext.mContext);
    }

    @JavascriptInterface
    public void navToMatch() {
        // Works the same way as goToPublish, but posts EventSwitchMain(0, "1001") with index 0.
        Activity currentActivity = ActivityTaskManager.INSTANCE.getLastActivity();
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Navigator.navToMainActivity(currentActivity);
                EventSwitchMain event = new EventSwitchMain(0, "1001");
                event.index = 0;
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * 实名认证
     */
    @JavascriptInterface
    public void navToRealNameAuthentication() {
    }

    @JavascriptInterface
    public void showSoundRecordDialog() {
    }

    /**
     * Null or "" gives "". Otherwise the string is percent-decoded as UTF-8: "a%20b" and "a+b"
     * both become "a b". A malformed % sequence makes URLDecoder throw IllegalArgumentException,
     * which is not caught here and reaches the caller.
     */
    public String toURLDecoder(String str) {
        if (str == null || str.equals("")) {
            return "";
        }
        String result = "";
        try {
            String tempStr = new String(str.getBytes(), "UTF-8");
            result = URLDecoder.decode(tempStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void getSounPath(String soundPath, long mDuration) {
        EventWebJs event = new EventWebJs();
        event.type = 2;
        event.path = soundPath;
        EventBus.getDefault().post(event);
    }

    /**
     * 打开新的webview页面
     */
    @JavascriptInterface
    public void navToWebView(String params) {
        // url and isFull are required, and title is read only if present. The page is opened
        // directly through Navigator.navToHtml, with isFull turned into a string, so 1 becomes
        // "1".
        try {
            EventWebJs event = new EventWebJs();
            JSONObject jsonObject = new JSONObject(params);
            event.type = 3;
            event.path = jsonObject.getString("url");
            event.isFull = jsonObject.getInt("isFull");
            if (jsonObject.has("title")) {
                event.title = jsonObject.getString("title");
            }
            Navigator.navToHtml(AppContext.mContext, event.path, event.isFull + "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void setRoomWebDialog(String params) {
        // The JSON is parsed on the main thread inside the posted Runnable, so a parse error is
        // logged there and no EventShowWebDialog is posted.
        ViewUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    EventShowWebDialog eventShowWebDialog = new EventShowWebDialog(jsonObject.
                            getString("url"));
                    EventBus.getDefault().post(eventShowWebDialog);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 发送事件退出当前webview页面
     */
    @JavascriptInterface
    public void goBack() {
        // Posts EventWebJs type 4 on the main thread. Leaving the page is up to the subscriber.
        ViewUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                EventWebJs event = new EventWebJs();
                event.type = 4;
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * 直接退出当前页面
     */
    @JavascriptInterface
    public void finish() {
        // Posts EventWebJs type 5 on the main thread. The subscriber does the actual closing.
        ViewUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                EventWebJs event = new EventWebJs();
                event.type = 5;
                EventBus.getDefault().post(event);
            }
        });

    }

    /**
     * 通知app设置状态栏文字为白色
     */
    @JavascriptInterface
    public void setStatusBarTextWhite() {
        // Posts EventWebJs type 6 on the main thread, and the subscriber changes the status bar.
        ViewUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                EventWebJs event = new EventWebJs();
                event.type = 6;
                EventBus.getDefault().post(event);
            }
        });
    }

    @JavascriptInterface
    public void shareTo(String params) {
        try {
            // All five keys, type, title, desc, imgUrl and url, are required. Any missing key
            // aborts before the post, and no EventWebJs type 7 is sent.
            EventWebJs event = new EventWebJs();
            event.type = 7;
            JSONObject jsonObject = new JSONObject(params);
            event.shareType = jsonObject.getString("type");
            event.title = jsonObject.getString("title");
            event.desc = jsonObject.getString("desc");
            event.imgUrl = jsonObject.getString("imgUrl");
            event.url = jsonObject.getString("url");
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取ImClient相关数据
     */
    @JavascriptInterface
    public String getImClientData() {
        // Values stored in NativeDataHolder are cast to String. A missing key gives null for that
        // entry, and a stored non-String value throws ClassCastException, which is not caught
        // here.
        HashMap<String, String> params = new HashMap<>();
        String sig = (String) NativeDataHolder.getData("help_tccc_sig");
        String clientData = (String) NativeDataHolder.getData("help_tccc_client_data");
        params.put("tccc_client_data", clientData);
        params.put("tccc_sig", sig);
        return GsonUtils.toJson(params);
    }

    /**
     * 跳转到相册
     */
    @JavascriptInterface
    public void navToAlbum(String params) {
        try {
            EventWebJs event = new EventWebJs();
            // "max" must be an int. If it is missing, the JSONException is logged and no
            // EventWebJs type 9 is posted.
            JSONObject jsonObject = new JSONObject(params);
            event.type = 9;
            event.maxNum = jsonObject.getInt("max");
            EventBus.getDefault().post(event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到客服页面
     */
    @JavascriptInterface
    public void navToCustomerService() {
        ViewUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // EventWebJs type 10 is posted only when an IM id is available. Otherwise the call
                // does nothing.
                if (!TextUtils.isEmpty(CommonInfoProvider.getImId())) {
                    EventWebJs event = new EventWebJs();
                    event.type = 10;
                    EventBus.getDefault().post(event);
                }
            }
        });
    }
}
