/*
 * Holds the app's shared constant values in one place: string keys and tags, URI-style prefixes,
 * state and type codes, and several grouped code sets in nested interfaces, all read directly as
 * static fields with no methods involved. Almost every field is a compile-time constant, which the
 * Java compiler copies into each class that reads it, so reading one does not load this class. The
 * two WEBVIEW_INVITE_SUPERIOR_PREFIX fields are the exception: they are built from the configured
 * host when the class is first initialized.
 */
package com.quavoza.www.util;

import com.quavoza.www.config.CommonConfig;

/**
 * 常量接口
 **/
public class Constants {

    /** 房间主要信息 */
    public static final String EXTRA_ROOM_INFO = "ROOM_INFO";

    public static final float DEF_TEXT_BOLD     = 0.35f;
    public static final int DYNAMIC_PHOTO = 11;
    public static final int TOTAL = 60;
    /**
     * The push fields form per-vendor groups (HW, XM, VIVO, OPPO), each with a long BUZID beside
     * its string id or key fields; OPPO is the only group that also has an APPSECRET field.
     */
    public static final String HW_PUSH_APPID = "YOUR_HW_PUSH_APPID";
    public static final long HW_PUSH_BUZID = 20275L;
    public static final String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";
    public static final long XM_PUSH_BUZID = 18496L;
    public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";
    public static final long VIVO_PUSH_BUZID = 18643L;
    public static final String VIVO_PUSH_APPID = "YOUR_VIVO_PUSH_APPID";
    public static final String VIVO_PUSH_APPKEY = "YOUR_VIVO_PUSH_APPKEY";
    public static final String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";
    public static final String OPPO_PUSH_APPID = "YOUR_OPPO_PUSH_APPID";
    public static final String OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET";
    public static final long OPPO_PUSH_BUZID = 44405L;
    public static final String SELECT_IMAGE_PATH = "selectedImagePath";
    public static final String SELECTED_SKILL = "selectedSkill";
    public static final int NEED_REQUEST  = 1;
    public static final String FROM = "from";
    public static final String INTENT_PHONE_COUNTRY_CODE = "intentPhoneCpuntryCode";
    public static final String DATA = "data";
    public static final String COPY = "copy";
    /**
     * DISMISS_PREFIX and COPY_PREFIX, like USER_PREFIX and SHARE_PREFIX below, end in "://", so
     * the text after a prefix starts at index prefix.length(): 10 for DISMISS_PREFIX and 7 for
     * COPY_PREFIX.
     */
    public static final String DISMISS_PREFIX = "dismiss://";
    public static final String COPY_PREFIX = "copy://";
    public static final String PAYLOAD = "payload";
    public static final String CHAT_INFO = "chatInfo";
    public static final String CHAT_NAME = "chatName";
    public static final String ROOM_ID = "room_id";
    public static final String ROLE    = "role";
    public static final String NOTIFICATION ="NOTIFICATION";//通知自己的广播
    public static final String EXITROOM     ="EXITROOM"; //退出房间广播
    public static final String DESTORYROOM  ="DESTORYROOM";// 销毁房间广播
    public static final String CLEARCHARM   ="CLEARCHARM";
    public static final String KICKOUT      ="KICKOUT";
    public static final String SEATMIC      ="SEATMIC";// 抱上麦状态广播
    public static final String SEATTEXT     ="SEATTEXT";
    public static final String SEATLOCKED   ="SEATLOCKED";
    /**
     * The role values do not always match their field names (ROOMOWNER holds "OWNER", ROOMBLACK
     * holds "ROOMBLACK"), so stored or compared roles use these values, not the names.
     */
    public static final String ROOMOWNER    ="OWNER";
    public static final String ROOMMANAGER  ="MANAGER";
    public static final String ROOMHOST     ="HOST";
    public static final String ROOMBLACK    ="ROOMBLACK";//黑名单角色
    public static final String ROOMVIP      ="VIP";
    public static final String ROOMVISITOR  ="VISITOR";
    public static final String ROOM_OWNER_NAME = "owner_name";
    public static final String ONCE_SHOW_HE_BING = "once_show_hebing";
    public static final String CONFIG_MODEFY = "config_modefy";
    public static final String SHARE_WEB_URL = "webUrl";

    public static final String GIF_GIFT_PREFIX = "gif_gift_";
    public static final String EMOJI_SCREEN    = "screen";
    public static final String EMOJI_SEAT      = "seat";

    public static final String AUTH_TYPE_USER = "user";
    /**
     * AUTH_TYPE_SEAT and EMOJI_SEAT both hold "seat", so a string equal to one equals the other
     * and cannot by itself show which group it came from.
     */
    public static final String AUTH_TYPE_SEAT = "seat";

    /**
     * The socket codes are the distinct ints 0, 1 and 2; a new code that reused one of them could
     * not be told apart from it.
     */
    public static final int SOCKET_WHAT_CONN = 0;
    public static final int SOCKET_WHAT_BROADCAST = 1;
    public static final int SOCKET_WHAT_DISCONN = 2;

    public static final String EXIT_ROOM_EVENT = "EXIT_ROOM_EVENT";
    public static final String STOP_ROOM_EVENT = "STOP_ROOM_EVENT";
    public static final String LEAVE_AGORA_SUCCESS = "LEAVE_AGORA_SUCCESS";

    public static final String VOICEROOM_ROOM_SYS_ANN = "系统通知";

    public static final int STATE_PREPARATION_LINK = 1;
    public static final int STATE_CARDIAC_SELECTION = 2;
    public static final int STATE_ANNOUNCE_HEARTBEAT = 3;

    /** 申请上麦 */
    public static final String CMD_APPLY_SEAT      = "apply_seat";
    public static final String POSITION            = "position";
    public static final String CHAT_ID             = "chatId";
    public static final String CMD_REMINDER        = "remind_user";
    public static final String URL                 = "url";

    /**
     * SCREEN_ON and SCREEN_OFF are 1 and 2, so neither equals 0, the default of an unset int
     * field.
     */
    public static final int SCREEN_ON              = 1;
    public static final int SCREEN_OFF             = 2;


    public static final String PAYPAL_PAYMENT_COIN          = "paypalCoin";
    public static final String PAYPAL_PAYMENT_MONEY          = "paypalMoney";
    /**
     * "USD" is the ISO 4217 code for the US dollar, the standard three-letter form for payment
     * currencies.
     */
    public static final String PAYPAL_PAYMENT_CURRENCY_TYPE = "USD";


    public static final String IM_SYSMSSG         = "sysmssg";
    public static final String IM_ACTIVITY         = "activitymsg";
    public static final String IM_SINGLE          = "single";
    public static final String IM_INTERACTION      = "interaction";
    public static final String IM_NOTIFICATION    = "notification";
    public static final String IM_BOARDCASE        = "boardcast";
    public static final String IM_MENGXIN          = "mengxinguangchangasdasd";

    public static final String USER_PREFIX    = "user://";

    //礼物

    public static final String CMD_GIFT            = "gift";
    /*** 弹幕*/
    public static final String CMD_BARRAGE         = "cmd_barrage";

    /** 魅力值*/
    public static final String CMD_CHARMS          = "cmd_charms";
    /** 清屏*/
    public static final String CMD_CLEAR_SCREEN    = "clear_screen";
    public static final String CMD_OWNER_EXIT      = "owner_exit";
    public static final String CMD_PICK_UP_SEAT    = "pickSeat";
    public static final String INTEREST            = "interest";
    public static final String HOLDUP              = "HOLDUP";
    public static final String SIGN                = "sign";
    public static final String CALL_TYPE           = "call_type";
    public static final String IM_ID               = "im_id";
    public static final String IM_FROM_HOME        = "imFromUserHome";
    public static final String IS_OFFLINE_PUSH_JUMP = "is_offline_push";
    public static final String MINIROOM = "MINIROOM";
    public static final String FOLLOW = "follow";
    public static final String CASH_ACCOUNT = "cashAccount";
    public static final String COIN_NAME = "coinName";
    public static final String CASH_ACCOUNT_TYPE = "cashAccountType";
    public static final String CASH_ACCOUNT_ID = "cashAccountID";

    public static final String USER_BEAN = "userBean";
    public static final String MINI_CLOSE_HEARTBEAT = "MINI_CLOSE_HEARTBEAT";
    public static final String MINI_CLOSE = "MINI_CLOSE";
    public static final String KEY_POSITON = "sitid";

    public static final String GUOQING = "GUOQING";

    public static final String TYPE = "type";

    /**
     * These three values are Android application package names, the identifiers the platform uses
     * to look up installed apps.
     */
    public static final String PACKAGE_NAME_ALI = "com.eg.android.AlipayGphone";
    public static final String PACKAGE_NAME_WX = "com.tencent.mm";
    public static final String PACKAGE_NAME_QQ = "com.tencent.mobileqq";

    public static final String TIP = "tip";
    public static final String COVER = "cover";
    public static final String SCALE = "scale";

    /**
     * 用户播放的信息
     */
    public static final String LIVE_UID = "liveUid";
    public static final String LIVE_ROOM_ANCHOR_UID = "liveRoomAnchorUid";
    public static final String LIVE_ROOM_PULL_STREAM = "liveRoomPullStream";
    public static final String LIVE_ROOM_ANCHOR_AVATAR = "liveRoomAnchorAvatar";
    public static final String LIVE_ROOM_ANCHOR_NICKNAME = "liveRoomAnchorNickname";
    public static final String LIVE_ROOM_BEAN = "liveRoomBean";
    public static final String VIDEO_FACE_HEIGHT = "videoFaceHeight";
    public static final String VIDEO_FACE_OPEN = "videoOpenFace";
    public static final String VIDEO_COMMENT_BEAN = "videoCommnetBean";

    //地区
    public static final String ADDRESS = "address";
    public static final String ADDR = "addr";
    public static final String LAT = "lat";
    public static final String LNG = "lng";

    public static final String CMD_EMOJI = "emoji";

    public static final String FIRST_LOGIN    = "firstLogin";

    public static final String TO_UID = "toUid";

    public static final String USERINFO = "userInfo";


    public static final String SHARE_PREFIX = "shareagent://";

    public static final String LIVE_CHAT_ROOM = "liveChatRoom";

    /**
     * Evaluated once, when Constants is initialized: the host from CommonConfig is read at that
     * moment and joined with the path, so it must already be set by then, and a later change to
     * the host does not reach these two fields.
     */
    public static final String WEBVIEW_INVITE_SUPERIOR_PREFIX_1 =  CommonConfig.Companion.getInstance().getHOST() + "/appapi/agent/index";
    public static final String WEBVIEW_INVITE_SUPERIOR_PREFIX_2 =  CommonConfig.Companion.getInstance().getHOST() + "/Appapi/Agent/agent?";
    public static final String BLACK = "black";

    /*多语言*/
    public static final String LANG_ZH = "zh-cn";
    /**
     * LANG_ZH carries a region part after the hyphen and LANG_EN does not, so the two are not the
     * same shape of language tag.
     */
    public static final String LANG_EN = "en";


    /**
     * Fields declared in an interface are implicitly public, static and final, so each nested
     * interface here is a named group of constants that need not be implemented to be used.
     */
    public interface NetWorkErrorCode {
        //余额不足
        int ERROR_NOT_SUFFICIENT_FUNDS = 50004;
    }



    /**
     * The room type codes are not contiguous (3 to 5, then 8 to 12, then 15), so a type check must
     * match these exact values rather than a range.
     */
    public interface RoomType{
        int TYPE_WOMAN = 3;
        int TYPE_MUSIC = 4;
        int TYPE_MALE = 5;
        int TYPE_XIAO_WO = 8;
        int TYPE_PERSION = 9;
        int TYPE_ORDER = 10;
        int TYPE_MAKE_FRIEND = 11;
        int TYPE_BIND_DATE = 12;
        int TYPE_DEFAULT_ROOM = 15;
    }


    /**
     * The source codes are the numeric strings "1" to "18", so they are compared with equals
     * rather than ==, and as text "10" sorts before "2".
     */
    public interface RoomSource{
        /**房间来源**/
        // 主页-速写
        String SOURECE_HOME_SAETCH        = "1";
        // 主页-朋友
        String SOURCE_HOME_FRIEND         = "2";
        // 房间列表
        String SOURCE_ROOM_LIST           = "3";
        // 主页-推荐
        String SOURCE_HOME_RECOMMEND      = "4";
        // 他人主页
        String SOURCE_OTHER_PROFILE       = "5";
        // 房间历史
        String SOURCE_ROOM_HISTORY        = "6";
        // 背包-礼物
        String SOURCE_BACK_PACK_GIFT      = "7";
        // 收藏的房间
        String SOURCE_COLLECT_ROOM        = "8";
        // 聊天房 更多房间
        String SOURCE_CHAT_ROOM_MOREROOM  = "9";
        // 房间外网页
        String SOURCE_WEB                 = "10";
        // IM至房间
        String SOURCE_IM_ROOM             = "11";
        // 订单列表
        String SOURCE_ORDER_LIST          = "12";
        // 房间信息
        String SOURCE_ROOM_INFO           = "13";
        // 主播-红包列表
        String SOURCE_RED_PACKET          = "14";
        // 消息-红包列表
        String SOURCE_MESSAGE_RED_PACKET  = "15";
        // 周星榜
        String SOURCE_WEEK_STAR           = "16";
        // 热门广场
        String SOURCE_HOT_SQUAR           = "17";
        // 新人引导
        String SOURCE_NEW_USER_GUIDE      = "18";

    }

    //房间标签展示位置
    public interface RoomTypeIcon{
        /**
         * The label positions use each int from 1 to 7 exactly once, declared out of numeric
         * order.
         */
        int ROOM_HOT_HEADLINE = 5; //房间 hot avatar
        int ROOM_CHAT_SCREEN = 6; //聊天房滚屏
        int HOME_TAB_NEW_ROOM_RECOMMEND = 7; //首页新房间推荐
        int ROOM_LIST_TAB = 2; //房间列表标签
        int HOT_CHAT_ROOM = 1;
        int POPULAR_ANCHOR = 3;//人气主播
        int PREMIUM_CHAT_ROOM = 4;//优质聊天房

    }

    //任务IDs编号
    public interface JobServiceIds{
        /**
         * The two job ids, 1001 and 1002, are distinct; any id added here has to avoid both.
         */
        int SERVICE_HEART = 1001;
        int SERVICE_REQ_LOCATION = 1002;
    }

}
