/*
 * Wraps each server endpoint the app calls in a static method that builds one request through the
 * shared HttpClient singleton. The request's result goes to the caller's HttpCallback. Every
 * method picks a path and a tag string, adds its parameters through a chain of params or
 * paramsValue calls, and ends with execute, so nothing is returned and the response comes only
 * through the callback. The class keeps no state of its own; the tag is the only link between a
 * request and cancel, which hands a tag to the same HttpClient. Several methods reuse one tag,
 * such as "updateUserInfo", "send_code" or "recommend_room".
 */
package com.quavoza.www.net.util;

import android.text.TextUtils;

import com.quavoza.www.app.AppContext;
import com.quavoza.www.util.AppUtil;
import com.quavoza.www.util.YIDunCheckUtil;

import java.net.URLEncoder;

public class MainHttpUtil {

    /**
     * 取消网络请求
     */
    public static void cancel(String tag) {
        // Passes the tag straight to the shared HttpClient. A tag is the second argument that each
        // method below gives to post, postTest or getTest, and one tag string can come from more
        // than one method here.
        HttpClient.getInstance().cancel(tag);
    }


    /**
     * 首页banner
     */
    public static void get_sliders(
            final int type,
            final HttpCallback callback) {

        // Only the int type is sent, and no other method in this class uses the tag "get_sliders".
        HttpClient.getInstance().post("/app/get_sliders", "get_sliders")
                .params("type", type)
                .execute(callback);

    }
    /**
     * 首页推荐
     */
    public static void user_recommend(
            final int page,
            final HttpCallback callback) {

        HttpClient.getInstance().post("/app/home/user_recommend", "user_recommend")
                .params("page", page)
                .execute(callback);

    }
    /**
     * 房间列表
     */
    public static void room_lists(
            final int page,
            final String type,
            final HttpCallback callback) {

        // Uses postTest rather than post and reuses the "user_recommend" tag of user_recommend, so
        // both methods hand the same tag to HttpClient. Here type is a String, while
        // roomFamilyLists sends an int type.
        HttpClient.getInstance().postTest("/live/list", "user_recommend")
                .params("page", page)
                .params("type", type)
                .execute(callback);

    }
    /**
     * 房间收藏列表
     */
    public static void room_collect_lists(
            final int page,
            final HttpCallback callback) {

        HttpClient.getInstance().post("/app/room/room_collect_list", "room_collect_list")
                .params("page", page)
                .execute(callback);

    }
    /**
     * 房间热门列表
     */
    public static void room_hot_lists(
            final int page,
            final HttpCallback callback) {

        HttpClient.getInstance().post("/user/get_popular_room", "room_hot_list")
                .params("page", page)
                .execute(callback);

    }
    /**
     * 房间家族列表
     */
    public static void roomFamilyLists(
            final int page,
            final int type,
            final HttpCallback callback) {

        // Both page and type are ints added on one line. The path /app/room/room_lists is separate
        // from the /live/list path that room_lists uses.
        HttpClient.getInstance().post("/app/room/room_lists", "room_list")
                .params("page", page).params("type",type)
                .execute(callback);

    }
    /**
     * 用户主页个人信息
     */
    public static void getUserHome(final String uid, HttpCallback callback) {
        HttpClient.getInstance().postTest("/user/profile", "getUserHome")
                .params("uid", uid)
                .execute(callback);
    }
    /**
     * 用户主页足迹
     */
    public static void user_foot(final String toUid, HttpCallback callback) {
        HttpClient.getInstance().post("/user/user_foot", "user_foot")
                .params("to_uid", toUid)
                .execute(callback);
    }
    /**
     * 关注
     */
    public static void setAttention(final String toUid,final int type, HttpCallback callback) {
        // Shares the "updateUserInfo" tag with sureAttention and with both updateUserInfo
        // overloads. The int type is sent unchanged and to_uid names the other user.
        HttpClient.getInstance().postTest("/user/attention", "updateUserInfo")
                .params("type", type)
                .params("to_uid",toUid)
                .execute(callback);
    }
    /**
     * 互关
     */
    public static void sureAttention(final String toUid, HttpCallback callback) {
        HttpClient.getInstance().postTest("/user/sure_attention", "updateUserInfo")
                .params("to_uid",toUid)
                .execute(callback);
    }


    /**
     * 编辑资料
     */
    public static void updateUserInfo(final String avatar, final String nickname,final String
                                              signature, final String birthday, final String hometown,
                                      final String profession, final String school,final String photo,
                                      final String interest, final int sex,  HttpCallback callback) {
        // Sends all ten profile fields in one request, adding each one with params whether or not
        // the caller changed it. sex is the only int among them.
        HttpClient.getInstance().post("/user/update_profile", "updateUserInfo")
                .params("avatar", avatar)
                .params("nickname", nickname)
                .params("signature", signature)
                .params("birthday", birthday)
                .params("hometown", hometown)
                .params("profession", profession)
                .params("school", school)
                .params("photo", photo)
                .params("interest", interest)
                .params("sex", sex)
                .execute(callback);
    }

    /**
     * 编辑资料
     */
    public static void updateUserInfo(final String key, final String value,  HttpCallback callback) {
        // Sends one field whose name the caller chooses, on the same endpoint and tag as the full
        // overload. For example, key "nickname" with value "Ann" adds the single parameter
        // nickname=Ann.
        HttpClient.getInstance().post("/user/update_profile", "updateUserInfo")
                .params(key, value)
                .execute(callback);
    }


    /**
     * 主页礼物墙
     */
    public static void getGiftWall(final int page, final String uid, HttpCallback callback) {
        HttpClient.getInstance().post("/user/gift_wall", "gift_wall")
                .params("uid", uid)
                .params("page", page)
                .execute(callback);
    }

    /**
     * 私聊快捷消息
     */
    public static void getQuickMsgList(final String toUid, HttpCallback callback) {
        // Reuses the "user_liver" tag that userLive also passes.
        HttpClient.getInstance().postTest("/user/chat", "user_liver")
                .params("to_uid", toUid)
                .execute(callback);
    }

    /**
     * 交友列表
     */
    public static void makeFriendsList(final int page, HttpCallback callback) {
        // Page size is fixed at 30, so callers can choose only the page. For example, page 2 sends
        // page=2 and size=30.
        HttpClient.getInstance().postTest("/live/page_list", "make_friends")
                .params("page", page)
                .params("size", 30)
                .execute(callback);
    }

    /**
     * 上传图片列表
     */
    public static void setPhotoList(final String url, HttpCallback callback) {
        HttpClient.getInstance().post("/user/photo_store", "doPhotos")
                .params("url", url)
                .execute(callback);
    }
    /**
     * 删除图片地址
     */
    public static void setDelPhoto(final String photoId, HttpCallback callback) {
        HttpClient.getInstance().post("/user/photo_delete", "DelPhotos")
                .params("photo_id", photoId)
                .execute(callback);
    }

    /**
     * 排行
     */
    public static void leaderBoard(final int type, final int size, final int page,
                                   final String tab,
                                   final HttpCallback callback) {
        // TextUtils.isEmpty is true for both null and "", so either one takes this branch and
        // sends no tab parameter, and tab null gives only type, size and page. Any other tab, such
        // as "x", goes to the else branch and is added as a fourth parameter on the same path and
        // tag.
        if(TextUtils.isEmpty(tab)){
            HttpClient.getInstance().post("/user/rank_list", "leaderBoard")
                    .params("type", type)
                    .params("size", size)
                    .params("page", page)
                    .execute(callback);
        }else {
            HttpClient.getInstance().post("/user/rank_list", "leaderBoard")
                    .params("type", type)
                    .params("size", size)
                    .params("page", page)
                    .params("tab", tab)
                    .execute(callback);
        }

    }
    /**
     * 搜索
     */
    public static void homeSearch(final int page, final int size, final String name,
                                   HttpCallback callback) {
        // name is the search text, and size and page set the paging of the results.
        HttpClient.getInstance().post("/user/home_search", "homeSearch")
                .params("page", page)
                .params("size", size)
                .params("name", name)
                .execute(callback);
    }
    /**
     * 收藏信息
     */
    public static void roomCollect(final String roomNum, final int type, final HttpCallback callback) {
        HttpClient.getInstance().post("/app/room/room_collect", "roomCollect")
                .params("room_num", roomNum)
                .params("type", type)
                .execute(callback);
    }


    /**
     * hobby
     */
    public static void hobbyList(final String categoryId, final HttpCallback callback) {
        HttpClient.getInstance().post("/user/hobby", "hobby_list")
                .params("category_id", categoryId)
                .execute(callback);
    }
    /**
     * hobby
     */
    public static void hobbyCategory(final HttpCallback callback) {
        // Sends no parameters, while hobbyList sends its categoryId as category_id.
        HttpClient.getInstance().post("/user/hobby_category", "hobby_caty")
               .execute(callback);
    }

    /**
     * IM 签名
     */
    public static void getImSign(final HttpCallback callback) {
        // No parameters are added. The tag "roomSetting" is shared with vipLevel.
        HttpClient.getInstance().postTest("/user/im_sign", "roomSetting")
                .execute(callback);
    }
    /**
     * 等级配置
     */

    public static void vipLevel(final HttpCallback callback) {
        HttpClient.getInstance().postTest("/vip_level/config", "roomSetting")
                .execute(callback);
    }
    /**
     * 用户等级
     */

    public static void userLevel(final HttpCallback callback) {
        HttpClient.getInstance().post("/user/user_level", "user_level")
                .execute(callback);
    }
    /**
     * 幸运榜
     */

    public static void luckyList(final HttpCallback callback) {
        // The tag "recommend_room" is shared with heartbeat, even though the paths differ.
        HttpClient.getInstance().post("/rank/lucky", "recommend_room")
                .execute(callback);
    }

    /**
     * 心跳包
     */
    public static void heartbeat(final HttpCallback callback) {
        HttpClient.getInstance().postTest("/user/heartbeat", "recommend_room")
                .execute(callback);
    }
    /**
     * userLive
     */
    public static void userLive(final HttpCallback callback) {
        HttpClient.getInstance().postTest("/user/lively", "user_liver")
                .execute(callback);
    }
    /**
     * emoji
     */
    public static void getEmojiList(final HttpCallback callback) {
        HttpClient.getInstance().postTest("/live/emotion_list_first", "emotion_list")
                .execute(callback);
    }




    /**
     * help_login
     */
    public static void help_login(final HttpCallback callback,
                                  final int loginType,
                                  final String mobile,
                                  final String token,
                                  final String opToken,
                                  final String moperator,
                                  final String account,
                                  final String password) {

        // All seven values are added on every call, whatever login_type is. Unlike the other
        // methods, here the callback is the first parameter rather than the last.
        HttpClient.getInstance().postTest("/user/help_login", "help_login")
                .params("login_type", loginType)
                .params("mobile", mobile)
                .params("token", token)
                .params("opToken", opToken)
                .params("moperator", moperator)
                .params("account", account)
                .params("password", password)
                .execute(callback);
    }

    /**
     * 验证码
     */
    public static void send_code(final String mobile, final String area,
                                 final String template, final HttpCallback callback) {

        // The channel from AppUtil is URL-encoded by the one-argument URLEncoder.encode, which
        // uses the platform default charset, and is then sent as channel_id. checkSMSCode repeats
        // the same step.
        String channelId = URLEncoder.encode(AppUtil.getAppChannel(AppContext.mContext));

        // ydToken is read from YIDunCheckUtil.getCodeToken() each time this runs. It is added with
        // a fixed businessId string through paramsValue instead of params.
        HttpClient.getInstance().postTest("/sms/send_code", "send_code")
                .params("template", template)
                .params("channel_id", channelId)
                .params("mobile", mobile)
                .params("area", area)
                .paramsValue("ydToken", YIDunCheckUtil.getCodeToken())
                .paramsValue("businessId", "YOUR_YIDUN_CODE_BUSINESS_ID")
                .execute(callback);

    }

    /**
     * 校验验证码
     */
    public static void checkSMSCode(final String mobile, final String area, final String code,
                              final HttpCallback callback) {
        String channelId = URLEncoder.encode(AppUtil.getAppChannel(AppContext.mContext));

        // Sends the entered code together with the same mobile, area and channel_id fields that
        // send_code uses, and reuses its "send_code" tag.
        HttpClient.getInstance().postTest("/sms/verify_code", "send_code")
                .params("code", code)
                .params("mobile", mobile)
                .params("area", area)
                .params("channel_id", channelId)
                .execute(callback);
    }

    /**
     * 手机号登录
     */
    public static void sendLoginCall(final String mobile, final String area, final HttpCallback callback) {

        // login_type is always 7 here, while help_login takes it from the caller. The token comes
        // from YIDunCheckUtil.getLoginToken() rather than the code token that send_code uses.
        HttpClient.getInstance().postTest("/user/login", "send_code")
                .params("mobile", mobile)
                .params("login_type", 7)
                .params("area", area)
                .paramsValue("ydToken", YIDunCheckUtil.getLoginToken())
                .paramsValue("businessId", "YOUR_YIDUN_LOGIN_BUSINESS_ID")
                .execute(callback);

    }




    /**
     * 检查版本
     */
    public static void checkRelease(final HttpCallback callback) {
        HttpClient.getInstance().postTest("/config/getEnvironment", "check_release")
                .execute(callback);
    }
    /**
     * 判断是否接入版本验证
     */
    public static void toMergeInspectionCheckJump(final HttpCallback callback) {
        // The MergeInspection methods are the only ones in this class sent through getTest, and
        // none of them adds parameters.
        HttpClient.getInstance().getTest("/MergeInspection/checkJump", "merge_inspection_check_jump")
                .execute(callback);
    }

    /**
     * 获取接入版本验证首页数据
     */
    public static void getMergeInspectionHomeData(final HttpCallback callback) {
        HttpClient.getInstance().getTest("/MergeInspection/homeData", "merge_inspection_home_data")
                .execute(callback);
    }

    /**
     * 获取接入版本验证展示数据
     */
    public static void getMergeInspectionShowData(final HttpCallback callback) {
        HttpClient.getInstance().getTest("/MergeInspection/showData", "merge_inspection_show_data")
                .execute(callback);
    }
    /**
     * 我的页面展示数据
     */
    public static void getUserInfo(final HttpCallback callback) {
        // Sent with postTest on /user/center, but it reuses the "merge_inspection_show_data" tag
        // of getMergeInspectionShowData, which is a getTest request.
        HttpClient.getInstance().postTest("/user/center", "merge_inspection_show_data")
                .execute(callback);
    }

    /**
     * 获取接入版本验证账号列表
     */
    public static void getMergeInspectionAccountList(final HttpCallback callback) {
        HttpClient.getInstance().getTest("/MergeInspection/accountList", "merge_inspection_account_list")
                .execute(callback);
    }

    /**
     * 私聊对象资料
     */
    public static void chatProfile(String uid, HttpCallback callback) {
        HttpClient.getInstance().postTest("/user/chat_profile", "chat_profile")
                .params("uid", uid)
                .execute(callback);
    }
}
