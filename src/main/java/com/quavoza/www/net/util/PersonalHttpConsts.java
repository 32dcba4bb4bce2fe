/*
 * Holds string constants that name requests, and some of them equal tags that MainHttpUtil passes
 * to HttpClient, such as "user_level" for userLevel and "getUserHome" for getUserHome. Each one is
 * a public static final String set from a literal, so Java inlines the value into any class that
 * reads it. Changing a value therefore takes effect only in classes that are recompiled.
 */
package com.quavoza.www.net.util;

/**
 * Holds only constants and no methods. The values mix snake_case and camelCase, so a value has to
 * be copied exactly and cannot be worked out from the constant's name. For example,
 * DEL_CASH_ACCOUNT holds "deleteCashAccount".
 */
public class PersonalHttpConsts {
    /**
     * Same string that MainHttpUtil.userLevel passes as its tag.
     */
    public static final String USER_LEVEL = "user_level";
    public static final String DO_CASH_GIFT = "doCashGift";
    public static final String GET_BASE_INFO = "getBaseInfo";
    public static final String GET_BIND_INFO = "get_bind_info";
    public static final String GET_DIAMOND = "getDiamond";
    public static final String BANNER_WALLET = "banner_wallet";
    public static final String GET_PROFIT = "getProfit";
    public static final String GET_ICON_INCOME = "getIconIncome";
    public static final String BLACK_USER = "blackUser";
    public static final String CASH_CONFIRM = "cash_confirm";
    public static final String DO_DIAMOND_PAY = "doDiamondPay";
    public static final String WITHDRAW_INFO = "withdraw_info";
    public static final String WALLET_BALANCE = "wallet_balance";
    public static final String GET_CODE = "getCode";
    public static final String GET_DIAMOND_INCOME = "getDiamondIncome";
    public static final String GET_ORDER_CANCEL_LIST = "getOrderCancelList";
    /**
     * The only value here that contains a dot.
     */
    public static final String GET_AGENT_CODE = "Agent.getCode";
    public static final String GET_FANS = "getFans";
    public static final String GET_VISIT = "getVisit";
    /**
     * Same string that MainHttpUtil.getUserHome passes to postTest as its tag.
     */
    public static final String GET_USER_HOME = "getUserHome";
    public static final String QUERY_NICKNAME = "query_nickname";
    public static final String GET_FOOT_ROOM = "getFootRoom";
    public static final String BIND_OR_UNBIND_CALL = "bind_or_unbind_call";
    public static final String GET_BLACK_LIST = "get_black_list";
    public static final String IS_WEALTH_LOCK = "is_wealth_lock";
    public static final String GET_VISITOR_LIST = "get_visitor_list";
    public static final String GET_MY_ROOM_LIST = "get_my_room_list";
    public static final String GET_RECENTLY_ROOM_LIST = "get_recently_room_list";
    public static final String DO_CION_TO_DIAMOND = "doCoinToDiamond";
    public static final String CHECK_CODE_CALL = "check_code_call";
    public static final String GET_ATTENTION_LIST = "get_attention_list";
    public static final String CHECK_IS_SHOW_GUIDE_CALL = "check_is_show_guide_call";
    public static final String GET_ROOM_ONLINE_LIST= "get_room_online_list";
    public static final String GET_ROOM_PLAY_LIST = "get_room_play_list";
    public static final String GET_ROOM_RANK_LIST = "get_room_rank_list";
    public static final String GET_ROOM_TIME_RANK_LIST = "get_room_time_rank_list";
    public static final String GET_ROOM_TIME_RANK_TAB_LIST = "get_room_time_rank_tab_list";
    public static final String GET_BIND_PHONE_CODE_CALL = "get_bind_phone_code_call";
    public static final String App_SETTING = "appSetting";
    public static final String APP_UPDATE = "app_update";
    public static final String PAY_PWD_VERTY = "pay_pwd_verty";
    public static final String SEND_WITHDRAW = "send_withdraw";
    public static final String ADD_CASH_ACCOUNT = "addCashAccount";
    public static final String DEL_CASH_ACCOUNT = "deleteCashAccount";
    public static final String GET_BIND_PHONE_CALL = "get_bind_phone_call";
    public static final String GET_ACCOUNT_DELETE_INFO = "get_account_delete_info";
    public static final String LOG_OUT = "log_out";
    public static final String SET_PWD = "set_pwd";
    public static final String PACK_CONFIG = "packConfig";
    public static final String IM_ID = "im_id";
    /**
     * This value and the next one start with a capital letter, unlike most values in this class.
     */
    public static final String TEED_MODE_OPEN = "TeenModeOpen";
    public static final String TEED_MODE_EDIT = "TeenModeEdit";
    public static final String SELECT_IS_HAS_ELF = "select_is_has_elf";
    public static final String PACK_LIST = "packList";
    public static final String STORY_BUY = "story_buy";
    public static final String CHECK_USER_IS_AUTH = "check_user_is_auth";
    public static final String CHECK_IS_SHOW_RECOMMEND_DIALOG = "check_is_show_recommend_dialog";
    public static final String CHECK_AUTH_CODE = "check_auth_code";
    public static final String VIP_RIGHT = "vip_right";
    public static final String GET_TEEN_MODE_LIST = "get_teen_mode_list";
    public static final String SET_NEED_MODE = "setTeenMode";
    public static final String SEND_DELETE_MSG = "send_delete_msg";

}
