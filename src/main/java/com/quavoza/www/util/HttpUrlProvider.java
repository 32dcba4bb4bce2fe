/*
 * Fills ${...} placeholders in web page URLs with session, device and room values. The room page
 * getters build a URL under Urls.BASE_URL and pass it through addCommonParams.
 */
package com.quavoza.www.util;

import android.os.Build;
import android.text.TextUtils;

import com.quavoza.www.app.AppContext;
import com.quavoza.www.http.Urls;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.room.data.RoomDataCenter;

import java.net.URLEncoder;

//用于获取各种url参数，并且替换url的地址。
public class HttpUrlProvider {

    public static String addCommonParams(String url) {
        try {
            // The first replacement chain assigns url only after it completes, so an exception
            // here returns the input unchanged. A failure in a later step keeps the replacements
            // made so far, and a null url is returned as null.
            url = url.replace("${token}", URLEncoder.encode(CommonAppConfig.getInstance().getToken(), "utf8"))
                    .replace("${channel_id}", AppUtil.getAppChannel(AppContext.mContext))
                    .replace("${app_version}", URLEncoder.encode(String.valueOf(53)))
                    .replace("${os}", URLEncoder.encode("adr"))
                    .replace("${model}", URLEncoder.encode(CommonAppConfig.SYSTEM_MODEL))
                    .replace("${system_version}", URLEncoder.encode(Build.VERSION.RELEASE))
                    .replace("${project_id}", URLEncoder.encode("yoio"));
            // The Android id is used only while an IM id is set, and the UUID fallback is inserted
            // without URL encoding.
            if (!TextUtils.isEmpty(CommonInfoProvider.getImId())) {
                url = url.replace("${device_id}", URLEncoder.encode(AppUtil.getAndroidId(AppContext.mContext)));
            } else {
                url = url.replace("${device_id}", AppUtil.getUUID());
            }
            String roomId = RoomDataCenter.getInstance().getRoomId();
            // Without a room id the ${room_num} placeholder stays in the URL as literal text.
            if (!TextUtils.isEmpty(roomId)) {
                url = url.replace("${room_num}", URLEncoder.encode(roomId));
            }
            String imId = CommonInfoProvider.getImId();
            if (imId != null) {
                // uid and member_no are inserted without URL encoding.
                url = url.replace("${uid}", imId);
            }
            CommonAppConfig mine = CommonInfoProvider.getCurrentUserInfo();
            if (mine != null) {
                UserBean mineBean = mine.getUserBean();
                if (mineBean != null) {
                    url = url.replace("${member_no}", mineBean.getMember_no());
                }
            }
        } catch (Exception e) {

        }
        return url;
    }

    /**
     * The rules page of the room's team PK.
     */
    public static String getRoomPkRule() {
        // With room id "1234" this yields BASE_URL + "modules/pk-rule/index.html?room_num=1234".
        return addCommonParams(Urls.BASE_URL + "modules/pk-rule/index.html?room_num=${room_num}");
    }

    /**
     * The lucky-bag page of the current room.
     */
    public static String getRoomLuckyUrl() {
        return addCommonParams(Urls.BASE_URL + "modules/lucky-bag/index.html?room_num=${room_num}&uid=${uid}&token=${token}");
    }

    /**
     * The live statistics page of the current room.
     */
    public static String getLverecord() {
        return addCommonParams(Urls.BASE_URL + "modules/live-record/index.html?room_num=${room_num}&uid=${uid}&token=${token}");
    }

    public static String getCalfLoveProblemUrl() {
        // Returns a fixed address without placeholders, so it skips addCommonParams.
        return "https://app.example/love-call-rule/";
    }


}
