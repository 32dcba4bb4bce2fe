/*
 * Holds app-wide settings and the signed-in session: storage paths and device strings fixed at
 * class load, plus a lazily created singleton. Most getters read a SpUtil value on first use and
 * cache it in a field. Login sets the uid, token and token type in memory and can also store them
 * with the IM id and sign. clearLoginInfo resets those fields and removes the stored keys. The
 * config, footer module and room setting are saved as fastjson strings and parsed back on demand.
 * Static helpers check whether a package is installed and whether overlay drawing is allowed.
 */
package com.quavoza.www.util;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.net.bean.AppSettingBean;
import com.quavoza.www.net.bean.ConfigBean;
import com.quavoza.www.net.bean.TabTitleBean;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.bean.resp.RespEmojiList;
import com.quavoza.www.net.bean.resp.RespKefuBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonAppConfig {
    public static final String OS = "adr";

    // 存储的路径
    public static final String DCMI_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    /**
     * This runs during class initialization, so AppContext.mContext must be non-null before any
     * member of this class is first touched, or initialization fails.
     */
    public static final String INNER_PATH = AppContext.mContext.getFilesDir().getAbsolutePath();
    private static final String DIR_NAME = "YOIO";
    /**
     * Paths built from DCMI_PATH sit in the shared DCIM folder, and those built from INNER_PATH
     * sit in the app's private files directory; most end with a slash so a file name can be
     * appended directly, e.g. VIDEO_PATH + "a.mp4".
     */
    public static final String VIDEO_PATH = DCMI_PATH + "/" + DIR_NAME + "/video/";
    /**
     * Unlike its neighbours this has no trailing slash, so callers must add a separator before a
     * file name.
     */
    public static final String VIDEO_RECORD_TEMP_PATH = VIDEO_PATH + "recordParts";
    public static final String VIDEO_TIE_ZHI_PATH = DCMI_PATH + "/" + DIR_NAME + "/tieZhi/";
    public static final String MUSIC_PATH = DCMI_PATH + "/" + DIR_NAME + "/music/";
    //相机路径
    public static final String CAMERA_IMAGE_PATH = DCMI_PATH + "/" + DIR_NAME + "/camera/";
    public static final String DOWN_DOC_PATH = DCMI_PATH + "/" + DIR_NAME + "/fileDoc/";

    public static final String GIF_PATH = INNER_PATH + "/gif/";
    public static final String DRESS_PATH = INNER_PATH + "/dress/";
    //魅力等级icon
    public static final String CHARM_LEVEL_PATH = INNER_PATH + "/charm_level_icon/";
    //欢迎动画
    public static final String WELCOME_ANIM = INNER_PATH + "/welcome/";
    //缓存目录
    public static final String APP_CACHE_PATH = INNER_PATH + "/" + DIR_NAME + "/cache/";
    //emoji表情圈icon文件夹
    public static final String EMOJI_ICON_PATH = INNER_PATH + "/emojiIcon/";
    //相机图片目录
    public static final String IMG_LUBAN = DCMI_PATH + "/" + DIR_NAME + "/camera/";
    //粉丝团icon路径
    public static final String FANS_TEAM_PATH = INNER_PATH + "/fans_team/icon/";


    /**
     * Evaluated once when the class loads and never refreshed.
     */
    public static final String APP_VERSION = VersionUtil.getVersion();// 版本
    public static final String SYSTEM_MODEL = Build.MODEL;// 手机型号
    public static final String SYSTEM_RELEASE = Build.VERSION.RELEASE;// 系统版本

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile CommonAppConfig sInstance;
    /**
     * mUid, token and mTokenType cache the stored login values in memory; null means not yet
     * loaded, or cleared by clearLoginInfo.
     */
    private String mUid;
    private String token;
    private String mTokenType;
    private ConfigBean mConfig;
    private AppSettingBean moduleBean;
    private TabTitleBean tabTitleBean;
    private RespKefuBean.DataBean kefBean;
    public static RespEmojiList respEmoList;

    /**
     * The downloaded game archive and its unpacked contents are kept in sibling folders under the
     * private files directory.
     */
    private static final String COCOS_GAME_PATH = INNER_PATH + "/cocos";
    public static final String COCOS_GAME_ZIP_PATH = COCOS_GAME_PATH + "/data";
    public static final String COCOS_GAME_UNZIP_PATH = COCOS_GAME_PATH + "/res";

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static CommonAppConfig getInstance() {
        if (sInstance == null) {
            synchronized (CommonAppConfig.class) {
                if (sInstance == null) {
                    sInstance = new CommonAppConfig();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns "-1" only when SpUtil yields no array. If the stored uid is empty, the cached mUid
     * is returned as it is, which may be null or empty. Only the first of the two values read is
     * used, and a non-empty uid is cached so later calls skip storage.
     */
    public String getUid() {
        if (TextUtils.isEmpty(mUid)) {
            String[] datas = SpUtil.getInstance().getMultiStringValue("uid", "token");
            if (datas == null) {
                return "-1";
            }
            if (!TextUtils.isEmpty(datas[0])) {
                mUid = datas[0];
            }
        }
        return mUid;
    }

    /**
     * Loads only while the field is null, so any non-null value from storage, even an empty one,
     * is kept and never reread until clearLoginInfo resets it.
     */
    public String getToken() {
        if (token == null) {
            token = SpUtil.getInstance().getStringValue("token");
        }
        return token;
    }

    /**
     * The IM id and sign are not cached and are read from storage on every call.
     */
    public String getIMID() {
        return SpUtil.getInstance().getStringValue("im_id");
    }

    public String getIMSIGN() {
        return SpUtil.getInstance().getStringValue("im_sign");
    }

    public String getTokenType() {
        if (mTokenType == null) {
            mTokenType = SpUtil.getInstance().getStringValue("token_type");
        }
        return mTokenType;
    }

    /**
     * Parses the stored "config" JSON on the first call. While nothing is stored the result stays
     * null and storage is checked again next time. setConfig only replaces the in-memory object
     * and writes nothing to storage.
     */
    public ConfigBean getConfig() {
        if (mConfig == null) {
            String configJson = SpUtil.getInstance().getStringValue("config");
            if (!TextUtils.isEmpty(configJson)) {
                mConfig = JSON.parseObject(configJson, ConfigBean.class);
            }
        }

        return mConfig;
    }

    public void setConfig(ConfigBean config) {
        mConfig = config;
    }

    /** The score icon of the stored config; null while no config or icon has been stored. */
    public static String getScoreIcon() {
        ConfigBean config = getInstance().getConfig();
        return config == null ? null : config.score_icon;
    }

    public RespKefuBean.DataBean getKefBean() {
        return kefBean;
    }

    public void setKefBean(RespKefuBean.DataBean kefBean) {
        this.kefBean = kefBean;
    }

    /**
     * The user exists only as JSON in storage, so getUserBean parses a new object on each call; a
     * change to a returned bean lasts only if it is passed back here.
     */
    public void setUserBean(UserBean userBean) {
        SpUtil.getInstance().setStringValue("userInfo", JSON.toJSONString(userBean));
    }

    public UserBean getUserBean() {
        String userJson = SpUtil.getInstance().getStringValue("userInfo");
        if (!TextUtils.isEmpty(userJson)) {
            return JSON.parseObject(userJson, UserBean.class);
        }
        return null;
    }

    public void setImLevel(String imLevel) {
        SpUtil.getInstance().setStringValue("imLevel", imLevel);
    }

    public String getImLevel() {
        return SpUtil.getInstance().getStringValue("imLevel");
    }

    public void setDiamond(String value) {
        SpUtil.getInstance().setStringValue("diamond", value);
    }

    public String getDiamond() {
        return SpUtil.getInstance().getStringValue("diamond");
    }

    /**
     * Both caches the bean and stores it, so getModuleBean can restore it after the process
     * restarts.
     */
    public void setFootModule(AppSettingBean bean) {
        this.moduleBean = bean;
        SpUtil.getInstance().setStringValue("FOOTMODULE", JSON.toJSONString(moduleBean));
    }


    public void setYIDunSwitch(String data) {
        Log.e("LauncherActivity", "1111111112data: " + data);
        SpUtil.getInstance().setStringValue("0", data);
    }

    /**
     * Reads storage only while the field is null; if nothing is stored, null is returned and the
     * read repeats next time.
     */
    public AppSettingBean getModuleBean() {
        if (moduleBean == null) {
            String json = SpUtil.getInstance().getStringValue("FOOTMODULE");
            if (!TextUtils.isEmpty(json)) {
                moduleBean = JSON.parseObject(json, AppSettingBean.class);
            }
            L.e("moduleBean" + moduleBean);
        }
        L.e("moduleBean3333" + moduleBean);
        return moduleBean;
    }

    /** The room setting (tabs and the mute / kick-out time choices), which the room stores on entry. */
    public void setTabTitleBean(TabTitleBean bean) {
        this.tabTitleBean = bean;
        SpUtil.getInstance().setStringValue("TABTITLE", JSON.toJSONString(bean));
    }

    /** The room setting, restored from "TABTITLE" like getModuleBean. */
    public TabTitleBean getTabTitleBean() {
        if (tabTitleBean == null) {
            String json = SpUtil.getInstance().getStringValue("TABTITLE");
            if (!TextUtils.isEmpty(json)) {
                tabTitleBean = JSON.parseObject(json, TabTitleBean.class);
            }
        }
        return tabTitleBean;
    }


    /**
     * Compares with a freshly parsed stored user through UserBean.equals; false for null input.
     */
    public boolean isSelf(UserBean userBean) {
        if (userBean != null) {
            return userBean.equals(getUserBean());
        } else {
            return false;
        }
    }

    /**
     * The uid, token and token type in memory are always replaced. imId and imSign are only
     * written to storage, so with isSave false, getIMID and getIMSIGN keep returning the
     * previously stored values.
     */
    public void setLoginInfo(String uid, String token, String imId, String imSign, String tokenType, boolean isSave) {
        L.e("登录成功", "uid------>" + uid);
        mUid = uid;
        mTokenType = tokenType;
        this.token = token;
        if (isSave) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", uid);
            map.put("token", token);
            map.put("token_type", tokenType);
            map.put("im_id", imId);
            map.put("im_sign", imSign);
            SpUtil.getInstance().setMultiStringValue(map);
        }
    }

    //清除登录信息
    public void clearLoginInfo() {
        // Nulling the fields makes the lazy getters reread storage, which the removal below has
        // emptied. Stored user, diamond, IM level and other per-account keys go too, while the
        // config, footer module, room setting and service bean stay.
        Log.e("TAG_LOGOUT","清除登录信息");
        mUid = null;
        token = null;
        mTokenType = null;
        SpUtil.getInstance().removeValue("uid", "token", "im_id", "im_sign", "token_type",
                "userInfo", "txImUserSign", "jimLogin",
                "cashAccountID", "cashAccount", "cashAccountType", "key_search_msg", "diamond", "imLevel", "room_num");

    }


    /**
     * 判断APP是否安装
     */
    public static boolean isAppExist(String pkName) {
        // For these two package names, an AppUtil check is ORed with the package scan, so either
        // one finding the app is enough.
        if ("com.tencent.mm".equals(pkName)) {
            if (AppUtil.checkWXAppInstalled() || isAppExistPackge(pkName) ? true : false)
                return true;
            else
                return false;
        } else if ("com.eg.android.AlipayGphone".equals(pkName)) {
            if (AppUtil.checkAliPayInstalled() || isAppExistPackge(pkName) ? true : false)
                return true;
            else
                return false;
        } else
            return isAppExistPackge(pkName);
    }

    /**
     * Scans every installed package and compares names ignoring case; a null or empty name gives
     * false without scanning.
     */
    private static boolean isAppExistPackge(String packageName) {
        boolean appExist = false;
        if (!TextUtils.isEmpty(packageName)) {
            List<PackageInfo> packageInfoList = AppContext.mContext.getPackageManager().getInstalledPackages(0);
            for (PackageInfo info : packageInfoList) {
                if (packageName.equalsIgnoreCase(info.packageName)) {
                    appExist = true;
                    break;
                }
            }
        }
        return appExist;
    }

    /**
     * 跳转系统Android M 悬浮权限申请页面
     */
    public static boolean canDrawOverlays(Context context, boolean isOpenSetting) {
        // Below API 23 there is no runtime overlay permission, so this returns true without
        // checking. When permission is missing it still returns false after opening the settings
        // page, so the caller must check again later. A Service context needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                ToastManager.showShort("请开启悬浮窗权限后尝试");
                if (isOpenSetting) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
                    if (context instanceof Service) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
                return false;
            }
        }
        return true;
    }

}
