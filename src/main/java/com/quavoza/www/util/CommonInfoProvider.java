/*
 * Gives static access to the signed-in user's details. It combines the CommonAppConfig singleton
 * (stored user, IM credentials, service-account bean) with a cached RespUserInit response and a
 * set of public static flags. Level getters read the cached response and fall back to defaults;
 * profile getters parse the stored user bean. logout notifies listeners, signs out of the IM SDK,
 * opens the login screen and clears stored login info 500 ms later. loginIM wraps the IM login and
 * sets up push before calling back. It also draws a fans-team nameplate bitmap and keeps a
 * per-IM-id value in MMKV.
 */
package com.quavoza.www.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.chat.TUIKit;
import com.quavoza.www.eventbus.EventCalfLoveOrderFloat;
import com.quavoza.www.eventbus.LogOutEvent;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.bean.resp.FansTeamBean;
import com.quavoza.www.net.bean.resp.RespUserInit;
import com.quavoza.www.room.NativeDataHolder;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.login.LoginAccountNewActivity;
import com.quavoza.www.ui.login.LoginNewCodeActivity;
import com.quavoza.www.util.task.ActivityTaskManager;

import org.greenrobot.eventbus.EventBus;

public class CommonInfoProvider {

    /**
     * This is null until setUserInit gets a non-null response or getUserInit keeps an empty one.
     * The level getters fall back to defaults until then.
     */
    private static RespUserInit respUserInit;//与个人信息有关的实体对象，可能有的信息会变更
    public static String auth_tpye;
    public static boolean isAuth = false;
    public static boolean isShowRecommandRoom;           //首页是否显示推荐直播间
    public static boolean isKeFu = false;
    /**
     * logout puts this back to 2, its starting value.
     */
    public static int hasInputPwd = 2;                 //是否设置 口令
    public static int is_hide_red_bag = 2;            //是否隐藏红包
    public static String inviteCode;
    public static long mute_time;
    public static boolean auditStatus;                //审核中
    public static BaseActivity main;

    public static CommonAppConfig getCurrentUserInfo() {
        return CommonAppConfig.getInstance();
    }

    /**
     * Wraps the level in brackets, e.g. vip_level 5 gives "[5]"; without cached data the result is
     * "[0]".
     */
    public static String getImLevel() {
        if (respUserInit == null || respUserInit.data == null) {
            return "[0]";
        }
        return String.format("[%s]", respUserInit.data.vip_level);
    }

    public static int getImLevelInt() {
        if (respUserInit == null || respUserInit.data == null) {
            return 0;
        }
        return respUserInit.data.vip_level;
    }

    /**
     * The fans-team nameplate: level and team name on a rounded plate, grey unless status is 1.
     * Null without a name.
     */
    public static Bitmap getFansTeamIcon(FansTeamBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.name)) {
            return null;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(36);
        String text = "Lv" + bean.level + " " + bean.name;
        // Width is the measured text plus 12 px padding on each side. Height is fixed at 54 px,
        // and a corner radius of half the height gives fully round ends.
        int width = (int) paint.measureText(text) + 24;
        int height = 54;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        paint.setColor(bean.status == 1 ? 0xFFFF7A45 : 0xFF9E9E9E);
        canvas.drawRoundRect(new RectF(0, 0, width, height), height / 2f, height / 2f, paint);
        paint.setColor(Color.WHITE);
        // Centres the text vertically. ascent is negative, so subtracting half of descent+ascent
        // puts the baseline below the middle. E.g. with ascent -33 and descent 9 the baseline
        // lands at 27 + 12 = 39.
        canvas.drawText(text, 12, height / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return bitmap;
    }

    public static String getCharmLevel() {
        if (respUserInit == null || respUserInit.data == null) {
            return "0";
        }
        return String.valueOf(respUserInit.data.charm_level);
    }

    public static String getImId() {
        return getCurrentUserInfo().getIMID();
    }

    public static String getIMSign() {
        return getCurrentUserInfo().getIMSIGN();
    }

    /**
     * Parses the stored user up to three times; returns "" when no user is stored or the nickname
     * is empty.
     */
    public static String getNickName() {
        if (getCurrentUserInfo().getUserBean() != null && !TextUtils.isEmpty(getCurrentUserInfo().getUserBean().getNickname())) {
            return getCurrentUserInfo().getUserBean().getNickname();
        } else {
            return "";
        }
    }


    /**
     * Falls back to 1 when no user is stored.
     */
    public static int getSex() {
        if (getCurrentUserInfo().getUserBean() != null) {
            return getCurrentUserInfo().getUserBean().getSex();
        } else {
            return 1;
        }

    }

    /**
     * Matches the id against any of the three service ids; false until setKefBean has been called
     * with a bean.
     */
    public static boolean isKefu(String imId) {
        if (CommonAppConfig.getInstance().getKefBean() == null) {
            return false;
        } else {
            return TextUtils.equals(CommonAppConfig.getInstance().getKefBean().im_id, imId) ||
                    TextUtils.equals(CommonAppConfig.getInstance().getKefBean().svip_id, imId) ||
                    TextUtils.equals(CommonAppConfig.getInstance().getKefBean().exclusive_id, imId);
        }
    }

    public static String getAvatar() {
        if (getCurrentUserInfo().getUserBean() != null) {
            return getCurrentUserInfo().getUserBean().getAvatar();
        } else {
            return  "";
        }
    }

    /**
     * A null init keeps the current response. user replaces its data only when a response exists,
     * so a call with init null before any response has been set stores nothing.
     */
    public static void setUserInit(RespUserInit init, RespUserInit.UserInit user) {
        if (init != null) {
            respUserInit = init;
        }

        if (respUserInit != null && user != null) {
            respUserInit.data = user;
        }
    }

    public static RespUserInit getRespUserInit() {
        return respUserInit;
    }

    public static RespUserInit.UserInit getUserInit() {
        // When a response exists but its data is null, this returns null. With no response set, a
        // fresh empty one is kept, so flags set on the result (is_pay_pwd) are read back.
        if (respUserInit != null) {
            return CommonInfoProvider.respUserInit.data;
        } else {
            respUserInit = new RespUserInit();
            return respUserInit.data = respUserInit.new UserInit();
        }
    }


    public static String district;

    /**
     * Stores the value in district.
     */
    public static void setCITY(String city) {
        CommonInfoProvider.district = city;

    }

    /**
     * If the top activity is one of the login screens, only the two logout message entries are
     * removed and the session is left as it is.
     */
    public static void logout() {
        EventBus.getDefault().post(new EventCalfLoveOrderFloat(false,true));
        hasInputPwd = 2;
        Activity activity = ActivityTaskManager.INSTANCE.getLastActivity();
        if (activity instanceof LoginAccountNewActivity || activity instanceof LoginNewCodeActivity) {
            NativeDataHolder.removeData("logoutRemind");
            NativeDataHolder.removeData("logoutTitle");
        } else {
            // Ends the room session before the IM logout, whose result callbacks ignore both
            // success and failure.
            RoomDataCenter.getInstance().getController().outLogin();
            V2TIMManager.getInstance().logout(new V2TIMCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int code, String desc) {

                }
            });
            EventBus.getDefault().post(new LogOutEvent());
            Navigator.navToLoginPhone(AppContext.mContext);
            // clearLoginInfo runs 500 ms later on the main thread, after the login screen has been
            // started, so the stored uid and token stay readable during that gap.
            ViewUtil.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonAppConfig.getInstance().clearLoginInfo();
                }
            },500);
            TUIKit.unInit();
            NativeDataHolder.removeAllData();
        }
    }


    /**
     * Push is initialized only after a successful IM login; callback may be null, and then results
     * are simply dropped.
     */
    public static void loginIM(String imId, String imSign, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(imId, imSign, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                AppContext.initIMPush();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    /**
     * 青少年模式
     */
    public static void setTeenager(boolean b) {
        // true gives the existing teenager entry status 2, or creates one as a UserBean holder;
        // false removes it. The user is written back even when none is stored, in which case null
        // is passed to setUserBean.
        UserBean user = CommonAppConfig.getInstance().getUserBean();
        if (user != null) {
            if (user.getTeenager() != null) {
                if (b) {
                    user.getTeenager().setStatus(2);
                } else {
                    user.setTeenager(null);
                }
            } else if (b) {
                UserBean userBean = new UserBean();
                userBean.setStatus(2);
                user.setTeenager(userBean);
            }
        }
        CommonAppConfig.getInstance().setUserBean(user);
    }

    /**
     * 获取用户的小鹿性别
     */
    public static int getCalfLoveSex() {
        // The key joins a prefix with the IM id, e.g. id "u1" gives "calf_love_sex_u1", so each
        // account keeps its own value.
        return MMKVProvider.INSTANCE.getInt("calf_love_sex_" + getImId());
    }

    public static void saveCalfLoveSex( int Sex) {
        MMKVProvider.INSTANCE.put("calf_love_sex_" + getImId(), Sex);
    }
}
