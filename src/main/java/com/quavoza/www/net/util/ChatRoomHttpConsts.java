/*
 * Holds the string keys for chat-room requests, grouped by page or feature under the comments
 * above each group. Every field is a compile-time String constant, so other classes inline its
 * value when compiled and must be recompiled if a value here changes.
 */
package com.quavoza.www.net.util;

/**
 * Has only public static final fields and no methods, so code reads it through the class name.
 */
public class ChatRoomHttpConsts {
    //基础
    //直播间基础配置（头像、等级，房间主）
    public static final String ROOM_SERVER = "roomServer";
    //直播间公屏信息
    public static final String ROOMbOARD = "roomBoard";
    //获得个人的主页信息
    public static final String GET_USER_HOME = "getUserHome";
    //检查是否关注
    public static final String USER_ATTENTION = "user_attention";
    //点击关注按钮
    public static final String ROOM_COLLECT = "roomCollect";
    //表情列表
    public static final String EMOJI_LIST = "emoji_list";
    //倒计时
    public static final String COUNTDOWN = "countdown";

    //vip
    //检查能否首次充值或者首次购买
    public static final String CHECK_FIRST_RECHARGE = "check_first_recharge";

    //每日签到
    public static final String COMMON_SIGN = "common_sign";

    //创建直播间
    public static final String CREATE_CHAT_ROOM = "create_chat_room";
    /**
     * Belongs to the room-creation group with CREATE_CHAT_ROOM; its value is the constant name in
     * lower case, unlike the camelCase values in the first group.
     */
    public static final String SEND_OPEN_ROOM_CALL = "send_open_room_call";
    /**
     * Follows the same lower-case value style as SEND_OPEN_ROOM_CALL.
     */
    public static final String SEND_IS_OPEN_BOSS_SEAT_CALL = "send_is_open_boss_seat_call";

    //房间流程相关
    public static final String CHECK_USER_ROLE = "check_user_role";
    /**
     * Part of the room-flow group headed by CHECK_USER_ROLE.
     */
    public static final String ROOM_ALL_INFO = "room_all_info";
    public static final String SEND_IN_ROOM_WELCOME = "send_in_room_welcome";
    public static final String TICK_OUT_ROOM = "tick_out_room";

    //公屏发言
    public static final String PUBLIC_SCREEN = "public_screen";

    //点击麦位时获取
    public static final String GET_ROOM_USER_INFO = "get_room_user_info";

    //点击麦位，对主播进行静音操作
    public static final String SET_ROOM_USER_INFO_MUTE = "set_room_user_info_mute";
    //点击全麦，对全体麦位进行静音操作
    public static final String SET_ROOM_USER_INFO_ALL_MUTE = "set_room_user_info_ALL_mute";

    //装扮页面
    //点击装扮，获取背景列表
    public static final String LIVE_BACKGROUND_LIST = "live_background_list";


    //设置页面
    public static final String SEND_ROOM_BAN_CALL = "send_room_ban_call";
    /**
     * Part of the settings-page group with SEND_ROOM_BAN_CALL.
     */
    public static final String GET_ROOM_BASE_INFO = "get_room_base_info";

    //房间黑名单管理页面
    public static final String ROOM_BLACK = "room_black";


    //get_room_user_get_gift_list 礼物清单(房间总榜)
    public static final String GET_ROOM_USER_GET_GIFT_LIST = "get_room_user_get_gift_list";
    //get_room_send_gift_record 送礼清单（房间周榜）
    public static final String GET_ROOM_SEND_GIFT_RECORD = "get_room_send_gift_record";

    //房间管理员设置页面list_manager、add_manager
    public static final String LIST_MANAGER = "list_manager";
    /**
     * Together with LIST_MANAGER, one of the two keys named in the manager-page comment above.
     */
    public static final String ADD_MANAGER = "add_manager";

    //禁言列表
    public  static final String LIST_MUTE = "list_mute";

    //禁言用户操作
    public static final String FORBID_SEND_MSG = "forbid_send_msg";

    //房间黑名单设置页面add_room_manager、room_black_list
    public static final String ADD_ROOM_MANAGER = "add_room_manager";//往黑名单添加用户
    public static final String ROOM_BLACK_LIST = "room_black_list";//获取黑名单列表
    /**
     * Sits in the blacklist group although the group comment names only add_room_manager and
     * room_black_list.
     */
    public static final String GET_ROOM_BLACK_LIST_CALL = "get_room_black_list_call";//从黑名单列表移除用户

    //房间权限管理页面room_set_pwd、room_setting_modify_info
    public static final String ROOM_SET_PWD = "room_set_pwd";
    /**
     * Second of the keys named in the permission-page comment, after ROOM_SET_PWD.
     */
    public static final String ROOM_SETTING_MODIFY_INFO = "room_setting_modify_info";


    //游戏
    public static final String GET_GAME_LIST = "get_game_list";

    //音乐列表
    public static final String GET_MUSIC_LIST = "get_music_list";

    //礼物盒子
    public static final String GET_GIFT_BOX = "get_gift_box";
    //获取房间默认背景
    public static final String GET_ROOM_DEFAULT_BACKGROUND = "get_room_default_background";
    //送礼权限校验
    public static final String SEND_BAN_USER_CALL="send_ban_user_call";
    //上传音乐URL
    public static final String GET_UPLOAD_MUSIC_URL = "get_upload_music_url";
    //背景主题设置
    public static final String SET_ROOM_BACKGROUND = "set_room_background";
}
