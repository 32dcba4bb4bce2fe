/*
 * Builds and sends the app's account, wallet, shop, room, SMS, real-name and teen-mode requests.
 * Each method gets the shared client from HttpClient.getInstance(), picks an endpoint path and a
 * tag string, and chains params or paramsValue calls to attach fields. It then calls execute with
 * the caller's HttpCallback, which is the only way a result comes back, since every method returns
 * void. The class has no fields, so calls need no set-up or order; the only things shared between
 * them are the client and the tag strings that cancel forwards.
 */
package com.quavoza.www.net.util;

import android.text.TextUtils;

import com.quavoza.www.util.YIDunCheckUtil;

/**
 * Has only static members and no state, so callers use it without creating an instance.
 */
public class PersonalHttpUtil {
    /**
     * Forwards the tag unchanged to the client. The tag to pass is the second string a request
     * method gave to post, postTest, get or getTest, for example "getFans" for getFans. Many
     * methods reuse one tag, such as "vip_right" and "select_is_has_elf".
     */
    public static void cancel(String tag){
        HttpClient.getInstance().cancel(tag);
    }

//    获取基本资料
    public static void getBaseInfo(HttpCallback callback){
        // Attaches no parameters; the tag "getUserHome" differs from the path, so cancel needs
        // that exact string.
        HttpClient.getInstance().post("/user/user_profile", "getUserHome").execute(callback);
    }
    public static void apkUpdate(HttpCallback callback) {
        HttpClient.getInstance().postTest("/config/app_update", "app_update").execute(callback);
    }
    /**
     * The int is sent under the name day, not type: incomeSummary(7, cb) sends day=7.
     */
    public static void incomeSummary(int type,HttpCallback callback){
        HttpClient.getInstance().getTest("/wallet/IncomeSummary","wallet_balance")
                .params("day",type).execute(callback);
    }
    /**
     * Shares the tag "wallet_balance" with incomeSummary.
     */
    public static void getWallet(HttpCallback callback){
        HttpClient.getInstance().postTest("/wallet","wallet_balance").execute(callback);
    }
    /**
     * The tag argument is sent as the field type, not used as a request tag: getFans(2, "20", "1",
     * cb) sends type=1, size=20, page=2 under the fixed tag "getFans".
     */
    public static void getFans(int page,String size,String tag,HttpCallback callback){
        HttpClient.getInstance().post("/user/fans","getFans")
                .params("type",tag).params("size",size).params("page",page).execute(callback);
    }
    /**
     * Same field mapping as getFans, sent to the visitor path with tag "getVisit".
     */
    public static void getVisitor(int page,String size,String tag,HttpCallback callback){
        HttpClient.getInstance().post("/user/visitor","getVisit")
                .params("type",tag).params("size",size).params("page",page).execute(callback);
    }
    /**
     * Like getVisitor but sends no type field.
     */
    public static void getRoomVisit(int page,String size,HttpCallback callback){
        HttpClient.getInstance().post("/user/new_feet_room","getFootRoom")
                .params("size",size).params("page",page).execute(callback);
    }
    /**
     * An id of 0 means no user is named, so userId is left out. type is always 1: diamondList(0,
     * cb) sends only type=1, while diamondList(15, cb) sends type=1 and userId=15.
     */
    public static void diamondList(int id, HttpCallback callback){
        if (id==0){
            HttpClient.getInstance().postTest("/pay/diamonds/list","getDiamond")
                    .params("type",1).execute(callback);
        }else {
            HttpClient.getInstance().postTest("/pay/diamonds/list","getDiamond")
                    .params("type",1).params("userId",id).execute(callback);
        }
    }
    /**
     * payType goes out as type. businessId and ydToken are added with paramsValue rather than
     * params, and the token is read from YIDunCheckUtil.getRechargedToken() at the moment the
     * request is built.
     */
    public static void diamondSandPay(String diamondId,int payType,String memberNo, HttpCallback callback){
        HttpClient.getInstance().postTest("/order/sand_pay","doDiamondPay")
                .params("diamondId",diamondId).params("type",payType).params("memberNo",memberNo)
                .paramsValue("businessId","YOUR_RECHARGE_BUSINESS_ID")
                .paramsValue("ydToken", YIDunCheckUtil.getRechargedToken())
                .execute(callback);
    }

    /**
     * The string is passed through unparsed as coin, so any format check is left to the server.
     */
    public static void coinToDiamond(String num, HttpCallback callback){
        HttpClient.getInstance().postTest("/wallet/currencyExchange","doCoinToDiamond")
                .params("coin",num).execute(callback);
    }

    /**
     * Sends the password exactly as received under pwd.
     */
    public static void payPwdVerify(String pwd, HttpCallback callback){
        HttpClient.getInstance().postTest("/wallets/pay_pwd/verify","pay_pwd_verty")
                .params("pwd",pwd).execute(callback);
    }

    public static void dress_storeType(HttpCallback callback){
        HttpClient.getInstance().postTest("/dress_store/type","getDiamondIncome").execute(callback);
    }
    /**
     * Uses the same tag, "getDiamondIncome", as dress_storeType.
     */
    public static void dress_storeList(String type,HttpCallback callback){
        HttpClient.getInstance().postTest("/dress_store/list","getDiamondIncome").params
                ("type",type).execute(callback);
    }
    public static void dress_storeBuy(String member_no,String dress_price_id,HttpCallback
            callback){
        // TextUtils.isEmpty is true for both null and "", so either value makes the request leave
        // out member_no entirely rather than send it blank.
        if (!TextUtils.isEmpty(member_no)){
            HttpClient.getInstance().postTest("/dress_store/buy","story_buy").params
                    ("dress_price_id",dress_price_id).params("member_no",member_no).execute
                    (callback);
        }else {
            // Same path and tag as the branch above, sending only dress_price_id.
            HttpClient.getInstance().postTest("/dress_store/buy","story_buy").params
                    ("dress_price_id",dress_price_id).execute
                    (callback);
        }
    }
    /**
     * The position argument is sent as page.
     */
    public static void collectList(int position,HttpCallback
           callback){
            HttpClient.getInstance().postTest("/live/collect_list","getIconIncome").params
                    ("page",position).execute
                    (callback);
    }
    /**
     * bank goes out as account_bank. All six strings and type are attached in one request, with no
     * check that any of them is present.
     */
    public static void addCashAccount(int type,String account,String bank,String name,String mobile,String code,HttpCallback callback){
        HttpClient.getInstance().post("/user/account/store","addCashAccount")
                .params("account",account)
                .params("account_bank",bank)
                .params("type",type)
                .params("name",name)
                .params("mobile",mobile)
                .params("code",code)
                .execute(callback);
    }
    /**
     * Sends only the account id to set_default. It reuses the tag "addCashAccount" from
     * addCashAccount.
     */
    public static void dauftAccount(String id ,HttpCallback callback){
        HttpClient.getInstance().post("/user/account/set_default","addCashAccount")
                .params("id",id).execute(callback);
    }
    public static void deleteCashAccount(String id,HttpCallback callback){
        HttpClient.getInstance().post("/user/account/delete","deleteCashAccount")
                .params("id",id)
                .execute(callback);
    }
    public static void setTeenMode(String pWD,HttpCallback callback){
        HttpClient.getInstance().post("/user/teenager_create","setTeenMode")
                .params("password",pWD).execute(callback);
    }
    /**
     * type is sent with the password, so the server receives both the password and which way to
     * switch.
     */
    public static void switchTeenMode(String pWD,int type,HttpCallback callback){
        HttpClient.getInstance().post("/user/teenager_open_or_close","TeenModeOpen")
                .params("password",pWD).params("type",type).execute(callback);
    }
    /**
     * The first argument, named type, is sent as password and the second as new_password:
     * editTeenMode("1234", "5678", cb) sends password=1234 and new_password=5678.
     */
    public static void editTeenMode(String type,String pwd,HttpCallback callback){
        HttpClient.getInstance().post("/user/teenager_reset_password","TeenModeEdit")
                .params("password",type).params("new_password",pwd).execute(callback);
    }
    public static void getCode(String phone,String template,HttpCallback callback){
        // A null or empty template leaves the template field out. Both branches still attach
        // businessId and a ydToken read from YIDunCheckUtil.getCodeToken().
        if (!TextUtils.isEmpty(template)){
            HttpClient.getInstance().postTest("/sms/send_code","getCode")
                    .params("mobile",phone)
                    .params("template",template)
                    .paramsValue("businessId","YOUR_SMS_BUSINESS_ID")
                    .paramsValue("ydToken",YIDunCheckUtil.getCodeToken())
                    .execute(callback);
        }else {
            HttpClient.getInstance().postTest("/sms/send_code","getCode")
                    .params("mobile",phone)
                    .paramsValue("businessId","YOUR_SMS_BUSINESS_ID")
                    .paramsValue("ydToken",YIDunCheckUtil.getCodeToken())
                    .execute(callback);
        }
    }
    public static void appSetting(HttpCallback callback){
        HttpClient.getInstance().postTest("/config/app_setting","appSetting").execute(callback);
    }
    /**
     * Arguments are renamed on the way out: blackList("0", "20", "m1", cb) sends start_index=0,
     * max_limit=20 and seq=m1.
     */
    public static void blackList(String size,String page,String memberNo,HttpCallback callback){
        HttpClient.getInstance().post("/tengyun/im/black_list","appSetting").params
                ("start_index",size).params("max_limit",page)
                .params("seq",memberNo).execute(callback);
    }
    /**
     * Both values are ints here, unlike the String size used by getFans.
     */
    public static void feedbackList(int size, int page, HttpCallback callback){
        HttpClient.getInstance().post("/user/feedback/list","user_level").params("size",size)
                .params("page",page).execute(callback);
    }
    /**
     * type is sent as product_type and contents unchanged.
     */
    public static void feedbackSave(String type,String contents, HttpCallback callback){
        HttpClient.getInstance().post("/user/feedback/store","user_level").params("product_type",
                type).params
                ("contents",contents).execute(callback);
    }
    /**
     * Takes no arguments and hits set_password. Its name differs only in letter case from setPWD
     * below, which takes phone, code and password.
     */
    public static void setPWd(HttpCallback callback){
        HttpClient.getInstance().post("/user/set_password","user_level").execute(callback);
    }
    public static void setPWD(String phone,String code,String pwd,HttpCallback callback){
        HttpClient.getInstance().post("/user/set_pwd","set_pwd").params("mobile",phone).params
                ("code",code).params("password",pwd).execute(callback);
    }
    /**
     * Posts to the destroy path with no parameters; the tag is "log_out".
     */
    public static void logOut(HttpCallback callback){
        HttpClient.getInstance().postTest("/user/destroy","log_out").execute(callback);
    }
    public static void packConfig(HttpCallback callback){
        HttpClient.getInstance().postTest("/backpack/config","packConfig").execute(callback);
    }
    public static void packList(String type, int page,int size,HttpCallback callback){
        // As in dress_storeBuy, a null or empty type omits the field, so the request carries only
        // page and size.
        if (TextUtils.isEmpty(type)){
            HttpClient.getInstance().postTest("/backpack/my_list","packList").params("page",
                    page).params("size",size).execute(callback);
        }else {
            HttpClient.getInstance().postTest("/backpack/my_list","packList").params("page",
                    page).params("size",size).params("type",type)
                    .execute(callback);
        }
    }
    /**
     * The callback comes first here, unlike most methods, and type is always attached.
     */
    public static void walletBanner(HttpCallback callback,int type){
        HttpClient.getInstance().postTest("/banner/config","banner_wallet").params("type",type)
                .execute(callback);
    }
    public static void communityBanner(HttpCallback callback){
        HttpClient.getInstance().postTest("/banner/community","banner_wallet").execute(callback);
    }
    public static void dressConfig(HttpCallback callback){
        HttpClient.getInstance().postTest("/dress/config","vip_right").execute(callback);
    }
    /**
     * type is attached without an emptiness check, unlike packList.
     */
    public static void dressList(int page,int size,String type,HttpCallback callback){
        HttpClient.getInstance().postTest("/dress/my_list","vip_right").params("page",page).params
                ("size",size).params("type",type)
                .execute(callback);
    }
    /**
     * This overload always sends type=1 and no biz_id.
     */
    public static void getRoomNum(HttpCallback callback){
        HttpClient.getInstance().postTest("/recommend/live/get","vip_right").params("type",1)
                .execute(callback);
    }
    /**
     * Chosen when a String follows the callback. It sends that string as biz_id and fixes type at
     * 2.
     */
    public static void getRoomNum(HttpCallback callback,String num){
        HttpClient.getInstance().postTest("/recommend/live/get","vip_right").params("biz_id",num).params
                ("type",2)
                .execute(callback);
    }
    /**
     * num is sent as quantity.
     */
    public static void packUse(String id ,String num,HttpCallback callback){
        HttpClient.getInstance().postTest("/backpack/use","vip_right").params("id",id).params
                ("quantity",num).execute(callback);
    }
    public static void getIm_id(HttpCallback callback){
        HttpClient.getInstance().postTest("/user/get_service_im_id","im_id").execute(callback);
    }
    /**
     * status is sent as use_status.
     */
    public static void dressWear(String id,int status, HttpCallback callback){
        HttpClient.getInstance().postTest("/dress/wear","cash_confirm").params("id",id).params
                ("use_status",status).execute(callback);
    }
    public static void roomAllList(HttpCallback callback){
        HttpClient.getInstance().postTest("/live/open_live_list","cash_confirm").execute(callback);
    }
    /**
     * Page 1 and size 16 are fixed, so only the first sixteen photos are requested. id goes out as
     * uid.
     */
    public static void getUserPhotoList(HttpCallback callback,String id){
        HttpClient.getInstance().post("/user/photo_list","cash_confirm").params("uid",id).params
                ("page",1).params("size",16).execute(callback);
    }
    /**
     * id is sent as member_no.
     */
    public static void getUserName(String id,HttpCallback callback){
        HttpClient.getInstance().postTest("/user/query_nickname","query_nickname").params
                ("member_no",id).execute(callback);
    }
    /**
     * orderId goes out as id and roomId as room_num.
     */
    public static void getCalfLoveOrderInfo( String orderId, String roomId,HttpCallback callback){
        HttpClient.getInstance().postTest("/ooo_call/get_order_info","query_nickname").params
                ("id",orderId).params("room_num",roomId).execute(callback);
    }

    public static void getWithDrawInfoCall(HttpCallback callback){
        HttpClient.getInstance().post("/user/account/handle_page","withdraw_info").execute(callback);
    }
    public static void getWithDrawBottomCall(HttpCallback callback){
        HttpClient.getInstance().getTest("/wallets/cash/taxAndFeeInfo","withdraw_info").execute(callback);
    }
    /**
     * The amount string is forwarded untouched for the server to compute tax on.
     */
    public static void getWithDrawTopCall(String str,HttpCallback callback){
        HttpClient.getInstance().getTest("/wallets/cash/calc-tax","withdraw_info").params
                ("amount",str).execute(callback);
    }
    /**
     * Arguments map by position: type becomes cash_id, position becomes money, and one, two and
     * three become estimate_money, tax_rate and pay_tax.
     */
    public static void getSendWithdrawCall(int type,int position,
                                           double one,double two,double three, HttpCallback callback){
        HttpClient.getInstance().postTest("/cash/withdraw","send_withdraw").params
                ("cash_id",type).params("money",position)
                .params("estimate_money",one).params("tax_rate",two).params("pay_tax",three).execute(callback);
    }
    public static void getUserIsWealthLock(HttpCallback callback){
        HttpClient.getInstance().getTest("/user/isWealthLock","is_wealth_lock").execute(callback);
    }
    /**
     * pos is sent as type to the lock-update path.
     */
    public static void setUserIsWealthLock(int pos,HttpCallback callback){
        HttpClient.getInstance().getTest("/user/upWealthLock","is_wealth_lock").params
                ("type",pos).execute(callback);
    }
    public static void sendDeleteMsgCall(HttpCallback callback){
        HttpClient.getInstance().postTest("/dynamic/interaction/clear","send_delete_msg").execute(callback);
    }
    /**
     * Sends fixed size 20, an empty keywords string and online_status 0; only type and page vary.
     */
    public static void getAttentionList(int position,int page,HttpCallback callback){
        HttpClient.getInstance().postTest("/user/fans_list","get_attention_list").params
                ("type",position).params("size",20)
                .params("page",page).params("keywords","").params("online_status",0).execute(callback);
    }
    public static void checkIsShowRecommendDialog(HttpCallback callback){
        HttpClient.getInstance().getTest("/live/plus/is_open","check_is_show_recommend_dialog").execute(callback);
    }
    /**
     * roomNum is sent as roomId. The tag is the same as checkIsShowRecommendDialog's.
     */
    public static void sendMsgCall(String sendMsgContent,String roomNum,HttpCallback callback){
        HttpClient.getInstance().postTest("/live/plus/add_room_msg","check_is_show_recommend_dialog").params
                ("msg",sendMsgContent)
                .params("roomId",roomNum).execute(callback);
    }
    public static void getRoomPlayListCall(int roomId,HttpCallback callback){
        HttpClient.getInstance().postTest("/banner/room/play","get_room_play_list").params("roomId",roomId)
                .execute(callback);
    }
    public static void getRoomOnlineListCall(String roomNum,int page,HttpCallback callback){
        HttpClient.getInstance().postTest("/live/online_list_v2","get_room_online_list").params
                ("room_num",roomNum).params("page",page).execute(callback);
    }
    /**
     * currentEnum is always "DAY"; only typeEnum, dateEnum and roomNum come from the caller.
     */
    public static void getRoomRankListCall(String taskTypeEnum,String dateEnum,String roomNum,HttpCallback callback){
        HttpClient.getInstance().postTest("/activity/newRankSub/rankingRoomInfo","get_room_rank_list")
                .params("typeEnum",taskTypeEnum).params("dateEnum",dateEnum).params("currentEnum","DAY").params("roomNum",roomNum)
                .execute(callback);
    }
    public static void getTimeRankTabCall(HttpCallback callback){
        HttpClient.getInstance().postTest("/live/live_hour_rank/roomTitle","get_room_time_rank_tab_list")
                .execute(callback);
    }
    public static void getRoomTimeRankListCall(String roomNum,int titleType,String titleTypeEnum,HttpCallback callback){
        // A titleType of 0 leaves the field out, so the request carries only room_num and
        // titleTypeEnum.
        if (titleType==0){
            HttpClient.getInstance().postTest("/live/live_hour_rank/list","get_room_time_rank_list")
                    .params("room_num",roomNum).params("titleTypeEnum",titleTypeEnum).execute(callback);
        }else {
            HttpClient.getInstance().postTest("/live/live_hour_rank/list","get_room_time_rank_list")
                    .params("room_num",roomNum).params("titleType",titleType).params("titleTypeEnum",titleTypeEnum).execute(callback);
        }

    }
    /**
     * Reuses the "check_is_show_recommend_dialog" tag.
     */
    public static void checkIsShowSignCall(HttpCallback callback){
        HttpClient.getInstance().postTest("/sign_in/day_sign_check","check_is_show_recommend_dialog")
                .execute(callback);
    }
    public static void getBindInfoCall(HttpCallback callback){
        HttpClient.getInstance().getTest("/user/account_binding","get_bind_info").execute(callback);
    }
    /**
     * The code argument is sent under the name token.
     */
    public static void bindPhoneCall(String newPhone,String code,HttpCallback callback){
        HttpClient.getInstance().postTest("/user/change_mobile","get_bind_phone_call")
                .params("new_mobile",newPhone).params("token",code).execute(callback);
    }
    /**
     * Like getCode, attaches businessId and a ydToken from YIDunCheckUtil.getCodeToken(), plus a
     * caller-chosen type.
     */
    public static void getBindPhoneCodeCall(String newPhone,String type,HttpCallback callback){
        HttpClient.getInstance().postTest("/sms/send_code_v2","get_bind_phone_code_call")
                .params("mobile",newPhone)
                .params("type",type).paramsValue("businessId","YOUR_SMS_BUSINESS_ID")
                .paramsValue("ydToken", YIDunCheckUtil.getCodeToken())
                .execute(callback);
    }
    /**
     * Verifies against the v2 path and includes type, matching the fields sent by
     * getBindPhoneCodeCall.
     */
    public static void checkCodeCall(String newPhone,String type,String code,HttpCallback callback){
        HttpClient.getInstance().postTest("/sms/verify_code_v2","check_code_call").params("mobile",
                newPhone).params("type",type).params("code",code)
                .execute(callback);
    }
    /**
     * Uses the non-v2 verify path and sends no type.
     */
    public static void checkUpdateCodeCall(String newPhone,String code,HttpCallback callback){
        HttpClient.getInstance().postTest("/sms/verify_code","check_code_call").params("mobile",newPhone)
                .params("code",code)
                .execute(callback);
    }
    /**
     * token is sent as openid.
     */
    public static void bindOrUnBindCall(String token,int type,HttpCallback callback){
        HttpClient.getInstance().postTest("/user/third_party_binding","bind_or_unbind_call")
                .params("openid",token).params("type",type).execute(callback);
    }
    /**
     * Page size is fixed at 10.
     */
    public static void getRecentlyRoomList(int position,HttpCallback callback){
        HttpClient.getInstance().postTest("/user/room_feet","get_recently_room_list")
                .params("page",position).params("size",10).execute(callback);
    }
    public static void getTeenModeList(HttpCallback callback){
        HttpClient.getInstance().getTest("/live/adolescent_list","get_teen_mode_list")
                .execute(callback);
    }
    public static void resetTeenModePwd(String newPwd,HttpCallback callback){
        // Sends only new_password, with no current password, to the forget-password path.
        HttpClient.getInstance().post("/user/teenager_forget_password","get_teen_mode_list")
                .params("new_password",newPwd).execute(callback);
    }
    public static void checkIsShowGuide(int type,HttpCallback callback){
        HttpClient.getInstance().getTest("/user/is_complete_guide","check_is_show_guide_call")
                .params("type",type).execute(callback);
    }
    public static void getMyRoomList(int type,int position,HttpCallback callback){
        // type and position (as page) are both sent.
        HttpClient.getInstance().getTest("/live/my_room_list","get_my_room_list")
                .params("type",type).params("page",position).execute(callback);
    }
    public static void checkIsAuthOrHasRoom(HttpCallback callback){
        HttpClient.getInstance().getTest("/live/query_can_open_room","get_my_room_list")
                .execute(callback);
    }
    public static void createChatRoom(HttpCallback callback){
        HttpClient.getInstance().postTest("/live/personal_open_room","get_my_room_list")
                .execute(callback);
    }
    public static void getVisitorList(int type,int page,HttpCallback callback){
        // The tag gets type appended, so getVisitorList(2, 1, cb) is tagged "get_visitor_list2",
        // and cancel must be given that suffixed string.
        HttpClient.getInstance().postTest("/user/visit_record","get_visitor_list"+type).params("type",type)
                .params("page",page).execute(callback);
    }
    public static void getBlackList(int position,HttpCallback callback){
        // Page size is fixed at 20, and position is sent as page.
        HttpClient.getInstance().postTest("/user/black_list","get_black_list")
                .params("size",20).params("page",position).execute(callback);
    }
    public static void getAccountDeleteInfo(HttpCallback callback){
        HttpClient.getInstance().postTest("/user/query_destroy_status","get_account_delete_info")
                .execute(callback);
    }
    public static void checkUserIsAuth(HttpCallback callback){
        HttpClient.getInstance().getTest("/user/auth/V2/checkIfNeedRealName","check_user_is_auth")
                .execute(callback);
    }
    /**
     * phoneCode is sent as phone and id as code.
     */
    public static void checkAuthCode(String phoneCode,String id,HttpCallback callback){
        HttpClient.getInstance().getTest("/user/auth/V2/verifyCode","check_auth_code")
                .params("phone",phoneCode).params("code",id)
                .execute(callback);
    }
    /**
     * id goes out as idCode and token as metaInfo. All three use the tag "check_auth_code".
     */
    public static void startAuth(String name,String id,String token, HttpCallback callback){
        HttpClient.getInstance().postTest("/user/auth/V2/realNameInitFaceVerify","check_auth_code")
                .params("name",name).params("idCode",id).params("metaInfo",token).execute(callback);
    }
    /**
     * token is sent as certifyId and the long type as id.
     */
    public static void checkResult(String token, long type,HttpCallback callback){
        HttpClient.getInstance().postTest("/user/auth/V2/realNameDescribeFaceVerify","check_auth_code")
                .params("certifyId",token).params("id",type).execute(callback);
    }
    public static void getUserInfoGiftList(int id, int page,int type, HttpCallback callback){
        // Size is fixed at 16, matching getUserPhotoList.
        HttpClient.getInstance().postTest("/gift_wall/list_v2","check_auth_code")
                .params("uid",id).params("page",page).params("size",16).params("type",type).execute(callback);
    }
    /**
     * The arguments are renamed: num becomes type, details content, imgs address and list
     * item_list.
     */
    public static void postDynamic(int num, String details, String imgs, String list, HttpCallback callback){
        HttpClient.getInstance().postTest("/dynamic/publish","check_auth_code")
                .params("type",num).params("content",details).params("address",imgs)
                .params("item_list",list).execute(callback);
    }
    public static void selectIsHasElf(String id, HttpCallback callback){
        // id is sent as toUid.
        HttpClient.getInstance().postTest("/user/query_chat_info","select_is_has_elf")
                .params("toUid",id).execute(callback);
    }

    public static void getTaskList(HttpCallback callback){
        // This and the following shortcut and newbie calls all use the tag "select_is_has_elf".
        HttpClient.getInstance().getTest("/newbie/taskList","select_is_has_elf")
                .execute(callback);
    }
    public static void newbieList(int sex, HttpCallback callback){
        // sex is sent as gender.
        HttpClient.getInstance().getTest("/newbie/list","select_is_has_elf")
                .params("gender",sex).execute(callback);
    }
    public static void newbieCall(int userId, HttpCallback callback){
        HttpClient.getInstance().getTest("/newbie/call","select_is_has_elf")
                .params("toUid",userId).execute(callback);
    }
    public static void getChatCount( HttpCallback callback){
        HttpClient.getInstance().getTest("/newbie/getChatCount","select_is_has_elf")
                .execute(callback);
    }
    public static void addShortcuts(String content, HttpCallback callback){
        // The shortcut text travels in a getTest request under content.
        HttpClient.getInstance().getTest("/newbie/addShortcuts","select_is_has_elf")
                .params("content",content).execute(callback);
    }
    public static void deleteShortcuts(int id, HttpCallback callback){
        HttpClient.getInstance().getTest("/newbie/deleteShortcuts","select_is_has_elf")
                .params("id",id).execute(callback);
    }
    public static void shortcutsList(HttpCallback callback){
        HttpClient.getInstance().getTest("/newbie/shortcutsList","select_is_has_elf")
                .execute(callback);
    }
    public static void editShortcuts(int id, String text, HttpCallback callback){
        // id and text are both sent, text as content.
        HttpClient.getInstance().getTest("/newbie/editShortcuts","select_is_has_elf")
                .params("id",id).params("content",text).execute(callback);
    }

    /**
     * 贵族权益
     */
    public static void vipRight(HttpCallback callback) {
        // Same path and tag as charmLevel; only type=1 distinguishes it.
        HttpClient.getInstance().postTest("/vip_level/config", "vip_right")
                .params("type", 1)
                .execute(callback);
    }

    /**
     * 魅力等级
     */
    public static void charmLevel(HttpCallback callback) {
        // Same request as vipRight except for type=2.
        HttpClient.getInstance().postTest("/vip_level/config", "vip_right")
                .params("type", 2)
                .execute(callback);
    }
}
