/*
 * Wraps the chat-room server calls as static methods. Each request method gets the shared
 * HttpClient instance, starts a request with post, postTest or getTest using a path and a tag
 * string, and chains its arguments as named params. It then passes the caller's HttpCallback to
 * execute; every method returns void, so results arrive only through the callback. The tag string
 * is the only thing linking requests: cancel forwards a tag to HttpClient, and many methods reuse
 * tags such as roomServer, get_game_list or countdown. Several methods branch to leave out a param
 * that is empty or zero, and two return without sending when room_num is 0.
 */
package com.quavoza.www.net.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

/**
 * HttpUtil
 */
public class ChatRoomHttpUtil {

    /**
     * Hands the tag straight to HttpClient.cancel. The tag is the same string that each method
     * below passes as the second argument when it builds its request. Because tags are shared, one
     * string can cover many calls: get_game_list, for example, is used by the category, PK, share
     * and member-search requests.
     */
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * Sends no params of its own.
     */
    public static void getCommonSign(HttpCallback callback) {
        HttpClient.getInstance().post("/user/common_sign", "common_sign").execute(callback);
    }

    /**
     * This call, roomFinish, createChatRoom and heartbeat all use the create_chat_room tag,
     * although they go to different paths.
     */
    public static void update_create_room(int room_num, HttpCallback callback) {
        HttpClient.getInstance().post("/app/room/update_create_room", "create_chat_room")
                .params("room_num", room_num)
                .execute(callback);
    }

    public static void roomFinish(int room_num, HttpCallback callback) {
        HttpClient.getInstance().post("/family/room/build_finish", "create_chat_room")
                .params("room_num", room_num)
                .execute(callback);
    }

    /**
     * Takes the room number as a String, unlike most methods here. It still sends it under the
     * room_num key, through postTest rather than post.
     */
    public static void createChatRoom(String name, String room_number, HttpCallback callback) {
        HttpClient.getInstance().postTest("/live/personal_open_room", "create_chat_room")
                .params("name", name)
                .params("room_num", room_number)
                .execute(callback);
    }

    public static void getRoomSetting(int room_num, HttpCallback callback) {
        HttpClient.getInstance().post("/app/room/setting", "get_room_base_info")
                .params("room_num", room_num)
                .execute(callback);
    }

    /**
     * The caller's keyName becomes the param name, so the caller decides which field changes. For
     * example, keyName "Name" and value "Lobby" send room_num plus Name=Lobby to /app/room/update.
     * modifyBg, modifyRoomNotice and modifyAllNotice post to that same path.
     */
    public static void modifyRoomInfo(int room_num, String keyName, String value, HttpCallback callback) {
        HttpClient.getInstance().post("/app/room/update", "room_setting_modify_info")
                .params("room_num", room_num)
                .params(keyName, value)
                .execute(callback);
    }

    /**
     * Same request as modifyRoomInfo, plus is_def, which is sent next to the caller-chosen key.
     */
    public static void modifyBg(int room_num, String keyName, String value,int is_def, HttpCallback callback) {
        HttpClient.getInstance().post("/app/room/update", "room_setting_modify_info")
                .params("room_num", room_num)
                .params("is_def", is_def)
                .params(keyName, value)
                .execute(callback);
    }

    /**
     * Sends type as given. set_seat_model reuses the public_screen tag for a different path.
     */
    public static void publicScreen(int room_num,int type, HttpCallback callback) {
        HttpClient.getInstance().post("/app/room/public_screen", "public_screen")
                .params("room_num", room_num)
                .params("type", type)
                .execute(callback);
    }

    public static void set_seat_model(int room_num,int type, HttpCallback callback) {
        HttpClient.getInstance().post("/app/room/set_seat_model", "public_screen")
                .params("room_num", room_num)
                .params("type", type)
                .execute(callback);
    }

    /**
     * Sends password and type together on every call; this method does not check or change either
     * value.
     */
    public static void setpwd(int room_num,String password,int type, HttpCallback callback) {
        HttpClient.getInstance().post("/app/room/set_room_password", "room_set_pwd")
                .params("room_num", room_num)
                .params("password", password)
                .params("type",type)
                .execute(callback);
    }

    //modifyRoomNotice
    public static void modifyRoomNotice(int room_num,String introduction,String notification, HttpCallback callback) {
        // Uses capitalised keys Introduction and Notification, in the same style as the Name and
        // Notification keys in modifyAllNotice.
        HttpClient.getInstance().post("/app/room/update", "room_setting_modify_info")
                .params("room_num", room_num)
                .params("Introduction", introduction)
                .params("Notification", notification)
                .execute(callback);
    }
    //修改所有   仅修改文本类型
    public static void modifyAllNotice(int room_num,String say_welcome,String notification,String name,String thumb,String bg_id,int is_def, HttpCallback callback) {
        // TextUtils.isEmpty is true for both null and "". So an empty notification is left out of
        // the request, while every other field, even an empty one, is still sent. Example:
        // notification "" sends room_num, Name, bg_id, thumb, say_welcome and is_def with no
        // Notification key.
        if(!TextUtils.isEmpty(notification)){
            HttpClient.getInstance().post("/app/room/update", "room_all_info")
                    .params("room_num", room_num)
                    .params("Name", name)
                    .params("Notification", notification)
                    .params("say_welcome", say_welcome)
                    .params("bg_id", bg_id)
                    .params("thumb", thumb)
                    .params("is_def", is_def)
                    .execute(callback);
        }else{
            HttpClient.getInstance().post("/app/room/update", "room_all_info")
                    .params("room_num", room_num)
                    .params("Name", name)
                    .params("bg_id", bg_id)
                    .params("thumb", thumb)
                    .params("say_welcome", say_welcome)
                    .params("is_def", is_def)
                    .execute(callback);
        }
    }



    //房内赠送礼物
    public static void sendRoomGift(String to_uid, int gift_id, String quantity,int room_num,int giftType, HttpCallback callback) {//背包礼物  礼物类型 1是收费礼物 其他为背包礼物
        // Only giftType 1 takes the paid-gift path, where gift_id goes under the gift_id key. Any
        // other value, such as 0 or 2, posts to the backpack path and sends the same number under
        // prop_id. Both branches add System.currentTimeMillis() as timestamp at the moment of the
        // call, and both reuse the emoji_list tag.
        if(giftType==1){
            HttpClient.getInstance().postTest("/user/send_room_gift", "emoji_list")
                    .params("to_uid", to_uid)
                    .params("gift_id", gift_id)
                    .params("quantity", quantity)
                    .params("room_num", room_num)
                    .params("timestamp", System.currentTimeMillis())
                    .execute(callback);
        }else{
            HttpClient.getInstance().postTest("/user/send_room_backpack_gift", "emoji_list")
                    .params("to_uid", to_uid)
                    .params("prop_id", gift_id)
                    .params("quantity", quantity)
                    .params("room_num", room_num)
                    .params("timestamp", System.currentTimeMillis())
                    .execute(callback);
        }

    }
    /**
     * The Class argument is sent under the lowercase key class, and the nicknames under lowercase
     * keys. Apart from renaming the keys, the values are passed through unchanged.
     */
    public static void add_manager(String Im_id,int room_num,int type,int Class,String Owner_nickname,String user_nickname,  HttpCallback callback) {
        HttpClient.getInstance().post("/app/room/add_manager", "add_manager")
                .params("im_id", Im_id)
                .params("room_num", room_num)
                .params("type", type)
                .params("owner_nickname",Owner_nickname)
                .params("user_nickname", user_nickname)
                .params("class",Class)
                .execute(callback);
    }
    /**
     * Page and room number are sent as given; this method does not check the page range.
     */
    public static void manager(int page,int room_num, HttpCallback callback) {
        HttpClient.getInstance().post("/app/room/manager", "list_manager")
                .params("room_num", room_num)
                .params("page", page)
                .execute(callback);
    }
    /**
     * count_down_value is a String and is sent unparsed, next to the seat id.
     */
    public static void set_contdown_user(int room_num,String count_down_value,int count_down_sitid, HttpCallback callback) {
        HttpClient.getInstance().post("/app/room/set_contdown_user", "countdown")
                .params("room_num", room_num)
                .params("count_down_value", count_down_value)
                .params("count_down_sitid",count_down_sitid)
                .execute(callback);
    }
    public static void clear_charm(int room_num,int uid, HttpCallback callback) {
        // A uid of 0 means the request carries only room_num, so no user is named. Any other uid,
        // such as 57, adds uid=57. Both branches post to the same path with the countdown tag.
        if(uid==0){
            HttpClient.getInstance().postTest("/seat/clear_charm", "countdown")
                    .params("room_num", room_num)
                    .execute(callback);
        }else{
            HttpClient.getInstance().postTest("/seat/clear_charm", "countdown")
                    .params("room_num", room_num)
                    .params("uid", uid)
                    .execute(callback);
        }

    }
    public static void mute_list(int page,int room_num, HttpCallback callback) {
        HttpClient.getInstance().post("/app/room/get_mute_list", "list_mute")
                .params("room_num", room_num)
                .params("page", page)
                .execute(callback);
    }
    /**
     * uid, date and user_nickname are Strings passed through as given. seat_num is sent whatever
     * its value.
     */
    public static void tick_out_room(String uid,int room_num,int  type,String date,String user_nickname,int seat_num, HttpCallback callback) {
        HttpClient.getInstance().postTest("/live/tick_out_room", "tick_out_room")
                .params("uid", uid)
                .params("room_num", room_num)
                .params("seat_num", seat_num)
                .params("type",type)
                .params("date",date)
                .params("user_nickname",user_nickname)
                .execute(callback);
    }
    /**
     * Takes no room or page; the request carries no params.
     */
    public static void live_background(HttpCallback callback) {
        HttpClient.getInstance().post("/app/room/live_background", "live_background_list")
                .execute(callback);
    }



    //添加 和取消房间可见
    public static void roomCollect(int room_num, int type, HttpCallback callback) {
        // type is sent as given for both adding and cancelling (see the comment above). This
        // method does not check its value.
        HttpClient.getInstance().post("/app/room/room_collect", "roomCollect")
                .params("room_num", room_num)
                .params("type", type)
                .execute(callback);
    }
    public static void roomPeopleNumber(int room_num,  HttpCallback callback) {
        // Uses getTest, so room_num travels on a GET request. It shares the roomCollect tag with
        // roomCollect, even though it only reads the online count.
        HttpClient.getInstance().getTest("/live/onlineNum", "roomCollect")
                .params("room_num", room_num)
                .execute(callback);
    }

    /**
     * Same path as setPserionAttention, but this call also sends room_num and uses the
     * user_attention tag.
     */
    public static void setAttention(String to_uid, int type,String roomNum, HttpCallback callback){
        HttpClient.getInstance().postTest("/user/attention","user_attention")
                .params("type", type)
                .params("to_uid", to_uid)
                .params("room_num", roomNum)
                .execute(callback);
    }

    /**
     * 个人主页
     * @param to_uid
     * @param type
     * @param callback
     */
    public static void setPserionAttention(String to_uid, int type, HttpCallback callback){
        // Leaves out room_num. It uses the updateUserInfo tag, which getPersionInfo shares, so a
        // cancel by that tag covers both.
        HttpClient.getInstance().postTest("/user/attention","updateUserInfo")
                .params("type", type)
                .params("to_uid", to_uid)
                .execute(callback);
    }

    /**
     * 获取用户个人信息
     * @param uid
     * @param callback
     */
    public static void getPersionInfo(String uid,  HttpCallback callback) {
        // The caller's uid goes under the uid key.
        HttpClient.getInstance().postTest("/user/chat_profile","updateUserInfo")
                .params("uid", uid)
                .execute(callback);
    }


    public static void queue_seat_list(int room_num,  HttpCallback callback) {
        // The seat-queue list, the apply calls and outRoom all use the user_attention tag.
        HttpClient.getInstance().postTest("/live/apply_seat/apply_seat_list","user_attention")
                .params("room_num", room_num)
                .execute(callback);
    }
    public static void up_queue_seat(int room_num,int type,String im_id,  HttpCallback callback) {
        // A room_num of 0 returns before any request is built, so callback is never invoked and
        // the caller should not wait on it. Other values are logged at error level under
        // TAG_LOGOUT and then sent.
        if(room_num==0){
            return;
        }

        Log.e("TAG_LOGOUT","room_num:"+room_num);
        HttpClient.getInstance().postTest("/live/apply_seat/apply_seat","user_attention")
                .params("room_num", room_num)
                .params("type", type)
                .params("im_id",im_id)
                .execute(callback);
    }

    /**
     * Unlike the shorter overload, this one has no zero check and no logging. It sends seat_num as
     * an extra param on the same path.
     */
    public static void up_queue_seat(int room_num,int type,String im_id,int seat_num,  HttpCallback callback) {
        HttpClient.getInstance().postTest("/live/apply_seat/apply_seat","user_attention")
                .params("room_num", room_num)
                .params("type", type)
                .params("im_id",im_id)
                .params("seat_num",seat_num)
                .execute(callback);
    }
    public static void outRoom(int room_num, HttpCallback callback) {
        // Same guard as up_queue_seat: 0 skips the request and the callback, and any other room is
        // logged and then posted.
        if(room_num==0){
            return;
        }
        Log.e("TAG_LOGOUT","room_num:"+room_num);
        HttpClient.getInstance().postTest("/live/out_room", "user_attention")
                .params("room_num", room_num)
                .execute(callback);
    }

    public static void leaderBoard(int type, int size,int page,String tab,String roomNum, HttpCallback callback) {
        // tab is sent only when it is non-null and non-empty. With tab "", for example, the
        // request carries type, size, page and room_num only. roomNum is a String here.
        if(TextUtils.isEmpty(tab)){
            HttpClient.getInstance().post("/user/room_leader_board", "roomBoard")
                    .params("type", type)
                    .params("size", size)
                    .params("page", page)
                    .params("room_num",roomNum)
                    .execute(callback);
        }else{
            HttpClient.getInstance().post("/user/room_leader_board", "roomBoard")
                    .params("type", type)
                    .params("size", size)
                    .params("page", page)
                    .params("tab", tab)
                    .params("page", page)
                    .params("room_num",roomNum)
                    .execute(callback);
        }

    }
    public static void roomServer(int room_num,String password,String source,String follower_biz_id,  HttpCallback callback) {
        // follower_biz_id is added only when it is non-empty. password and source are sent in both
        // branches even when empty. Example: follower_biz_id null posts room_num, password and
        // source.
        if(TextUtils.isEmpty(follower_biz_id)){
            HttpClient.getInstance().postTest("/live/in_room","roomServer")
                    .params("room_num", room_num)
                    .params("password", password)
                    .params("source", source)
                    .execute(callback);
        }else{
            HttpClient.getInstance().postTest("/live/in_room","roomServer")
                    .params("room_num", room_num)
                    .params("password", password)
                    .params("source",source)
                    .params("follower_biz_id",follower_biz_id)
                    .execute(callback);
        }

    }
    /**
     * Uses the keys roomNum and pwd, not the room_num and password keys that roomServer sends to
     * /live/in_room.
     */
    public static void liveVerify(int room_num,String pwd,HttpCallback callback) {
        HttpClient.getInstance().postTest("/live/verify", "roomServer")
                .params("roomNum", room_num)
                .params("pwd", pwd)
                .execute(callback);
    }

    /**
     * downSeat and upSeat send the same three params and differ only in path.
     */
    public static void downSeat(int room_num, int seat_num,int room_type, HttpCallback callback) {
        HttpClient.getInstance().postTest("/seat/down_seat","roomServer")
                .params("room_num", room_num)
                .params("seat_num", seat_num)
                .params("room_type", room_type)
                .execute(callback);
    }

    public static void upSeat(int room_num, int seat_num,int room_type, HttpCallback callback) {
        HttpClient.getInstance().postTest("/seat/up_seat","roomServer")
                .params("room_num", room_num)
                .params("seat_num", seat_num)
                .params("room_type", room_type)
                .execute(callback);
    }
    /**
     * Carries both the target seat_num and the old_seat_num, so the request describes the move
     * from one seat to the other.
     */
    public static void changeSeat(int room_num, int seat_num,int old_seat_num,int room_type, HttpCallback callback) {
        HttpClient.getInstance().postTest("/seat/change_seat","roomServer")
                .params("room_num", room_num)
                .params("seat_num", seat_num)
                .params("old_seat_num", old_seat_num)
                .params("room_type",room_type)
                .params("room_type", room_type)
                .execute(callback);
    }

    //上麦后的心跳保持
    public static void heartbeat(int room_num, int seat_num,int room_type, HttpCallback callback) {
        // Sends one request per call. Any repetition that keeps the heartbeat going has to come
        // from the caller.
        HttpClient.getInstance().postTest("/live/heartbeat","create_chat_room")
                .params("room_num", room_num)
                .params("seat_num", seat_num)
                .params("room_type", room_type)
                .execute(callback);
    }


    public static void online_list(int page,int room_num, HttpCallback callback) {
        // Although it is a list query, it shares the countdown tag with the countdown,
        // charm-clearing and seat-kick calls.
        HttpClient.getInstance().postTest("/live/online_list","countdown")
                .params("room_num", room_num)
                .params("page", page)
                .execute(callback);
    }

    public static void skick_seat(int room_num, String to_uid,int seat_num,int room_type, HttpCallback callback) {
        // to_uid picks the user to move off seat_num; room_type is passed through as given.
        HttpClient.getInstance().postTest("/seat/kick_seat","countdown")
                .params("room_num", room_num)
                .params("seat_num", seat_num)
                .params("to_uid", to_uid)
                .params("room_type", room_type)
                .execute(callback);
    }

    public static void chatRoomClose(String room_number, HttpCallback callback) {
        // Takes the room number as a String and sends it under room_num.
        HttpClient.getInstance().postTest("/live/close","roomServer")
                .params("room_num",room_number)
                .execute(callback);
    }

    public static void barrageSend(String content, HttpCallback callback) {
        // Sends only content. No room or user id is attached by this method.
        HttpClient.getInstance().postTest("/barrage/send","roomServer")
                .params("content",content)
                .execute(callback);
    }

    public static void wallet(HttpCallback callback) {
        // Posts with no params and shares the roomServer tag.
        HttpClient.getInstance().postTest("/wallet","roomServer")
                .execute(callback);
    }

    public static void closeSeat(int roomNum, int seatNum,int type,HttpCallback callback) {
        // Sends type as given under /seat/seat_block. This method does not interpret it.
        HttpClient.getInstance().postTest("/seat/seat_block","roomServer")
                .params("room_num",roomNum)
                .params("seat_num",seatNum)
                .params("type",type)
                .execute(callback);
    }
    //禁止麦位说话
    // Its own tag: the seat menu that sends it closes at once, and its closing cancels "roomServer".
    public static void seatMute(int roomNum, int seatNum,int type, HttpCallback callback) {
        HttpClient.getInstance().postTest("/seat/seat_mute","seatMute")
                .params("room_num",roomNum)
                .params("seat_num",seatNum)
                .params("type",type)
                .execute(callback);
    }
    //根据id获取不同数据
    public static void getData(String dataId, HttpCallback callback) {
        // data_id is sent as given, so the caller's string decides which data the server returns.
        HttpClient.getInstance().postTest("/room/get_data","roomServer")
                .params("data_id",dataId)
                .execute(callback);
    }

    public static void getRoomStatus(String room_number, HttpCallback callback) {
        // Sends the String room number under roomNum, with a different key style from
        // chatRoomClose.
        HttpClient.getInstance().postTest("/live/ping","roomServer")
                .params("roomNum",room_number)
                .execute(callback);
    }

    public static void sendRoomInWelcome(int roomNum, HttpCallback callback) {
        // Sends the int room number under roomNum, with its own tag.
        HttpClient.getInstance().postTest("/live/send_in_room_effect","send_in_room_welcome")
                .params("roomNum",roomNum)
                .execute(callback);
    }

    public static void getRoomSendGiftRecord(int roomNum,int currentPage,HttpCallback callback) {
        // page is sent as given, and size is fixed at 10. Every page therefore asks for ten
        // records, and callers cannot change the page size through this method.
        HttpClient.getInstance().postTest("/live/give_gift_record","get_room_send_gift_record")
                .params("room_num",roomNum)
                .params("page",currentPage)
                .params("size",10)
                .execute(callback);
    }

    public static void getRoomUserGetGiftList(int roomNum,int currentPage,int uid,HttpCallback callback) {
        // Uses the same fixed size of 10 as the gift-record call. It filters by an int uid and
        // sends the room under roomNum.
        HttpClient.getInstance().postTest("/seat/charm_record","get_room_user_get_gift_list")
                .params("roomNum",roomNum)
                .params("page",currentPage)
                .params("size",10)
                .params("uid",uid)
                .execute(callback);
    }


    public static void checkUserRole(int roomNum,HttpCallback callback) {
        // A GET request that sends only roomNum; it shares the check_user_role tag with
        // checkUserIsGame and saveRoomSet.
        HttpClient.getInstance().getTest("/live/query_room_identity","check_user_role")
                .params("roomNum",roomNum)
                .execute(callback);
    }

    /**
     * 检查用户游戏状态
     * @param roomId
     * @param callback
     */
    public static void checkUserIsGame(int roomId, HttpCallback callback){
        // Sends the room under the key roomId, not roomNum.
        HttpClient.getInstance().getTest("/mini-game/get_user_game_state","check_user_role")
                .params("roomId",roomId)
                .execute(callback);
    }

    public static void saveRoomSet(HashMap<String, String> hashMap, HttpCallback callback) {
        // Every entry in the caller's map becomes a param, so the map's keys decide what is saved.
        // How the false flag changes param handling is decided inside HttpClient.
        HttpClient.getInstance().postTest("/live/setting","check_user_role")
                .params(hashMap, false)
                .execute(callback);
    }

    /**
     * 获取房间默认背景
     * @param callback
     */
    public static void getRoomDefaultBackground(HttpCallback callback){
        // Sends no params. getMyBackground reuses this tag.
        HttpClient.getInstance().getTest("/live/room_default_bg","get_room_default_background")
                .execute(callback);
    }

    /**
     * 获取我的背景(包括头像)
     * @param roomNum
     * @param callback
     */
    public static void getMyBackground(int roomNum,HttpCallback callback){
        // Sends roomNum so the server can return this room's own backgrounds; the comment above
        // says these include avatars.
        HttpClient.getInstance().getTest("/live/room_my_bg","get_room_default_background")
                   .params("roomNum",roomNum)
                .execute(callback);
    }

    /**
     * 设置房间背景
     * @param roomNum
     * @param bgId
     * @param callback
     */
    public static void setRoomBackground(int roomNum, int bgId,HttpCallback callback){
        // Goes out through getTest, so roomNum and bgId travel on a GET request even though the
        // call sets the background.
        HttpClient.getInstance().getTest("/live/dress_bg","set_room_background")
                .params("roomNum",roomNum)
                .params("bgId",bgId)
                .execute(callback);
    }

    public static void getRoomUserInfo(String to_uid,String room_num, HttpCallback callback) {
        // The user id goes under uid and the room number as a String under room_num.
        HttpClient.getInstance().postTest("/user/room_profile","get_room_user_info")
                .params("room_num",room_num)
                .params("uid",to_uid)
                .execute(callback);
    }


    public static void setUserMuteCall(String uid,String fenzhong,int roomNum,int type,HttpCallback callback){
        // The duration argument fenzhong is sent as a String under minutes, unparsed. This call,
        // sendBanUserCall and sendUserAllMuteCall all send freezeUid, minutes and roomNum, and
        // they differ in path and in the final type or reason param.
        HttpClient.getInstance().postTest("/user/freeze-records/mute","set_room_user_info_mute")
                .params("freezeUid",uid)
                .params("minutes",fenzhong)
                .params("roomNum",roomNum)
                .params("type",type)
                .execute(callback);
    }

    public static void sendBanUserCall(String uid,String fenzhong,int roomNum,String reason,HttpCallback callback){
        // The ban call sends a reason string where the mute calls send type.
        HttpClient.getInstance().postTest("/user/freeze-records/freeze","send_ban_user_call")
                .params("freezeUid",uid)
                .params("minutes",fenzhong)
                .params("roomNum",roomNum)
                .params("reason",reason)
                .execute(callback);
    }

    public static void sendUserAllMuteCall(String uid,String fenzhong,int roomNum,int type,HttpCallback callback){
        // Same params as setUserMuteCall, posted to the forbidPrivateChat path under its own tag.
        HttpClient.getInstance().postTest("/user/freeze-records/forbidPrivateChat","set_room_user_info_ALL_mute")
                .params("freezeUid",uid)
                .params("minutes",fenzhong)
                .params("roomNum",roomNum)
                .params("type",type)
                .execute(callback);
    }

    public static void getRoomBlackListCall(int roomNum,HttpCallback callback){
        // Listing the kicked-out users and removing one of them share the get_room_black_list_call
        // tag.
        HttpClient.getInstance().getTest("/live/kick_out_list","get_room_black_list_call")
                .params("roomNum",roomNum)
                .execute(callback);
    }

    public static void sendRoomCancelBlackCall(int roomNum, int  uid,HttpCallback callback){
        // uid is an int here, while the freeze calls take the user id as a String.
        HttpClient.getInstance().postTest("/live/remove_kick_out","get_room_black_list_call")
                .params("roomNum",roomNum)
                .params("uid",uid)
                .execute(callback);
    }

    public static void sendBanRoomCall(int roomNum, int  minutes,String reason,HttpCallback callback){
        // minutes is an int here, while the per-user freeze calls send minutes as a String.
        HttpClient.getInstance().postTest("/user/freeze-records/freezeRoom","send_room_ban_call")
                .params("roomNum",roomNum)
                .params("minutes",minutes)
                .params("reason",reason)
                .execute(callback);
    }

    public static void checkFirstRecharge(HttpCallback callback){
        // Sends no params. checkIsFirst reuses the check_first_recharge tag for the other recharge
        // check.
        HttpClient.getInstance().getTest("/2025/recharge/newUserGiftPackInspect","check_first_recharge")
                .execute(callback);
    }

    public static void checkIsFirst(HttpCallback callback){
        // Sends no params and shares its tag with checkFirstRecharge.
        HttpClient.getInstance().getTest("/2025/recharge/firstChargeInspect","check_first_recharge")
                .execute(callback);
    }

    public static void sendIsOpenBossSeatCall(int roomNum,int status,HttpCallback callback){
        // status is sent as given. This method does not limit it to particular values.
        HttpClient.getInstance().postTest("/live/change_boss_status","send_is_open_boss_seat_call")
                .params("room_num",roomNum)
                .params("status",status)
                .execute(callback);
    }

    public static void sendOpenRoomCall(int roomNum,int  categoryId,int gameId,HttpCallback callback){
     // A gameId of 0 leaves gameId out of the request. Any other value, such as 12, is sent next
     // to categoryId. Both branches post to the same path and tag.
     if(gameId==0){
         HttpClient.getInstance().postTest("/live/official_open_room","send_open_room_call")
                 .params("room_num",roomNum)
                 .params("categoryId",categoryId)
                 .execute(callback);
     }else{
         HttpClient.getInstance().postTest("/live/official_open_room","send_open_room_call")
                 .params("room_num",roomNum)
                 .params("categoryId",categoryId)
                 .params("gameId",gameId)
                 .execute(callback);
     }

    }



    public static void getUpLoadMusicUrl(int roomId,HttpCallback callback){
        // Sends the room under roomId. The upload URL is returned only through callback; this
        // method does not upload anything.
        HttpClient.getInstance().getTest("/live/BackgroundMusic/getUploadUrl","get_upload_music_url")
                .params("roomId",roomId)
                .execute(callback);
    }

    public static void getMusicList(int roomId,HttpCallback callback){
        // Uses the same roomId key and BackgroundMusic path prefix as the upload-URL call.
        HttpClient.getInstance().getTest("/live/BackgroundMusic/list","get_music_list")
                .params("roomId",roomId)
                .execute(callback);
    }


    public static void getGameList(int roomNum,HttpCallback callback){
        // The categories fetched here supply the categoryId and gameId that changeRoomType and
        // sendOpenRoomCall send.
        HttpClient.getInstance().getTest("/live/room_category","get_game_list")
                .params("roomNum",roomNum)
                .execute(callback);
    }

    public static void changeRoomType(int roomNum,int   categoryId,int   gameId,HttpCallback callback){
        // Same zero rule as sendOpenRoomCall: gameId 0 sends only roomNum and categoryId, and any
        // other gameId is added as a third param.
        if(gameId==0){
            HttpClient.getInstance().postTest("/live/change_room_categoryId","get_game_list")
                    .params("roomNum",roomNum)
                    .params("categoryId",categoryId)
                    .execute(callback);
        }else{
            HttpClient.getInstance().postTest("/live/change_room_categoryId","get_game_list")
                    .params("roomNum",roomNum)
                    .params("categoryId",categoryId)
                    .params("gameId",gameId)
                    .execute(callback);
        }

    }

    public static void sendShareRoomRecordCall(String uid,int roomNum,HttpCallback callback){
        // The uid argument is sent as to_uid, alongside room_num.
        HttpClient.getInstance().postTest("/live/share_room","get_game_list")
                .params("room_num",roomNum)
                .params("to_uid",uid)
                .execute(callback);
    }

    public static void searchRoomUser(String memberNo,int roomNum, HttpCallback callback) {
        // Uses post rather than postTest, like the other /app/room paths in this class.
        HttpClient.getInstance().post("/app/room/seek_user", "get_game_list")
                .params("room_num", roomNum)
                .params("member_no", memberNo)
                .execute(callback);
    }

    public static void searchPkRoom(int  niceNum,HttpCallback callback){
        // Looks up a room by niceNum before a PK invite; the result arrives through callback.
        HttpClient.getInstance().getTest("/live/cross/pk/findRoom","get_game_list")
                .params("niceNum",niceNum)
                .execute(callback);
    }

    public static void sendPkInvite(int  roomId, int toRoomId, int duration, int  type,HttpCallback callback){
        // roomId is the inviting room and toRoomId the invited one. duration and type are sent as
        // given.
        HttpClient.getInstance().postTest("/live/cross/pk/invite","get_game_list")
                .params("roomId",roomId)
                .params("toRoomId",toRoomId)
                .params("duration",duration)
                .params("type",type)
                .execute(callback);
    }


    public static void getPkMatchList(HttpCallback callback){
        // Sends no params; the PK calls all use the get_game_list tag.
        HttpClient.getInstance().getTest("/live/cross/pk/WaitingList","get_game_list")
                .execute(callback);
    }

    public static void sendPkISOpenCall(int roomId,boolean open,HttpCallback callback){
        // The boolean open is sent as a param as it is. Its text form is decided by HttpClient.
        HttpClient.getInstance().postTest("/live/cross/pk/switch","get_game_list")
                .params("roomId",roomId)
                .params("open",open)
                .execute(callback);
    }


    /**
     * The parameters take toRoomId first and roomId second, but both are sent under their own
     * keys. Swapping the arguments therefore swaps which room the server treats as the operating
     * one. operate carries the accept-or-refuse choice.
     */
    public static void  acceptORRefusePkRoom(int  toRoomId, int  roomId,boolean  operate,HttpCallback callback ){
        HttpClient.getInstance().postTest("/live/cross/pk/operate","get_game_list")
                .params("roomId",roomId)
                .params("toRoomId",toRoomId)
                .params("operate",operate)
                .execute(callback);

    }


    public static void  endPkRoom(int roomId,HttpCallback callback ){
        // Ending a PK sends only roomId.
        HttpClient.getInstance().postTest("/live/cross/pk/end","get_game_list")
                .params("roomId",roomId)
                .execute(callback);

    }


    public static void  quitPunishment(int roomId,HttpCallback callback ){
        // Like endPkRoom and quitPk, this sends only roomId and differs only in path.
        HttpClient.getInstance().postTest("/live/cross/pk/quitPunishment","get_game_list")
                .params("roomId",roomId)
                .execute(callback);

    }

    public static void  switchSideAudio(int roomId,boolean open,HttpCallback callback ){
        // open is sent as a boolean, in the same way as sendPkISOpenCall.
        HttpClient.getInstance().postTest("/live/cross/pk/switchAudio","get_game_list")
                .params("roomId",roomId)
                .params("open",open)
                .execute(callback);

    }


    public static void  quitPk(int roomId,HttpCallback callback ){
        // Sends only roomId to the quitPk path.
        HttpClient.getInstance().postTest("/live/cross/pk/quitPk","get_game_list")
                .params("roomId",roomId)
                .execute(callback);

    }

    public static void  queryRoomPKState(int roomNum,HttpCallback callback ){
        // Unlike the other PK calls, it sends the room under room_num rather than roomId.
        HttpClient.getInstance().postTest("/live/cross/pk/queryRoomPKState","get_game_list")
                .params("room_num",roomNum)
                .execute(callback);

    }

    /**
     * 魅力值显示开关
     */
    public static void charm_show(int roomNum, int type, HttpCallback callback) {
        // type is passed through as given; this method does not interpret it.
        HttpClient.getInstance().postTest("/live/charm_show", "roomServer")
                .params("room_num", roomNum)
                .params("type", type)
                .execute(callback);
    }

    /**
     * 房间内禁言
     */
    public static void forbid_send_msg(String toUid, int roomNum, String time, HttpCallback callback) {
        // time is a String sent unparsed. It is not the minutes field that the freeze-records
        // calls use.
        HttpClient.getInstance().postTest("/live/forbid_send_msg", "roomServer")
                .params("to_uid", toUid)
                .params("room_num", roomNum)
                .params("time", time)
                .execute(callback);
    }

    /**
     * 拉黑并移出麦位
     */
    public static void seat_black(String toUid, int roomNum, int online, int seatNum, HttpCallback callback) {
        // online and seatNum are sent as given, alongside the target user and room.
        HttpClient.getInstance().postTest("/live/seat_black", "roomServer")
                .params("to_uid", toUid)
                .params("room_num", roomNum)
                .params("online", online)
                .params("seat_num", seatNum)
                .execute(callback);
    }
}
