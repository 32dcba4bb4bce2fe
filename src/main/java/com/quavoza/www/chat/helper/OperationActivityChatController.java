/*
 * Turns custom IM messages into typed chat items and draws them. createCommonInfoFromTimMessage
 * reads the custom element's JSON and picks a MessageInfo subclass and type code by businessID,
 * falling back to gift or plain-text payloads. createCommonViewHolder maps those type codes to
 * inflated holders, and bindCommonViewHolder draws them through CustomMessageDraw or
 * UserMatchMessgeHelper. Invite and leave-family cards fetch their status over HTTP before
 * drawing. mBoundInfo, shared by binding and those callbacks, records which message each holder
 * shows, so a late response for a reused holder is dropped.
 */
package com.quavoza.www.chat.helper;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.quavoza.www.R;
import com.quavoza.www.chat.TUIKit;
import com.quavoza.www.chat.modules.chat.layout.message.MessageLayout;
import com.quavoza.www.chat.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.quavoza.www.chat.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.quavoza.www.chat.modules.chat.layout.message.holder.MessageBaseHolder;
import com.quavoza.www.chat.modules.chat.layout.message.holder.MessageCustomHolder;
import com.quavoza.www.chat.modules.message.MessageInfo;
import com.quavoza.www.chat.modules.message.MessageInfoUtil;
import com.quavoza.www.interfaces.ExitFamilyIController;
import com.quavoza.www.net.bean.GiftBean;
import com.quavoza.www.net.util.CommonHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.ui.base.IBaseInfo;
import com.quavoza.www.ui.base.IBaseViewHolder;
import com.quavoza.www.ui.base.TUIChatControllerListener;
import com.quavoza.www.ui.base.TUIConversationControllerListener;
import com.quavoza.www.util.L;
import com.quavoza.www.util.WordUtil;

import java.util.Map;
import java.util.WeakHashMap;

public class OperationActivityChatController implements TUIChatControllerListener {
    private static final String TAG = OperationActivityChatController.class.getSimpleName();
    // 记录每个 holder 当前绑定的消息
    private final Map<Object, IBaseInfo> mBoundInfo = new WeakHashMap<>();

    @Override
    public IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage message) {
        // Any other element type, or a custom element without data, yields null.
        if(message.getElemType()==V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM){
            V2TIMCustomElem customElem = message.getCustomElem();
            if (customElem!=null && customElem.getData()!=null){
                MessageInfo info = null;
                String title = null;
                try {
                    // businessID decides the subclass here; a payload without businessID goes to
                    // the gift or text branch below.
                    OperationActivityMessage data = new Gson().fromJson(new String(customElem.getData()),OperationActivityMessage.class);
                    if (data!=null && data.businessID!=null) {
                        if(TextUtils.equals(data.businessID, "operation_activity")){
                            info =  new OperationActivityMessageInfo();
                            info.setMsgType(OperationActivityMessageInfo.MSG_TYPE_OPERATION_ACTIVITY);
                        }else if(TextUtils.equals(data.businessID, "invite_family")){
                            info = new InviteMessageInfo();
                            info.setMsgType(InviteMessageInfo.MSG_TYPE_INVITE);
                        }else if(TextUtils.equals(data.businessID, "leave_family")){
                            info = new ExitFamilyInfo();
                            info.setMsgType(ExitFamilyInfo.MSG_TYPE_EXIT);
                        } else if (TextUtils.equals(data.businessID, "room_invite")){
                            info = new RoomInvite();
                            info.setMsgType(RoomInvite.MSG_TYPE_ROOM_INVITE);
                        } else if (TextUtils.equals(data.businessID, "user_info")){
                            info = new UserInfo();
                            info.setMsgType(UserInfo.MSG_TYPE_USER_INFO);
                        } else if (TextUtils.equals(data.businessID, "user_info_mact")){
                            info = new UserInfo();
                            info.setMsgType(UserInfoMath.MSG_TYPE_USER_INFO_MATH);
                        }
                        // title is copied for every businessID, recognised or not, and later
                        // becomes the extra text.
                        title = data.title;
                    } else {
                        // Without a businessID the same bytes are read twice, as a generic object
                        // for contents and as a GiftBean; a non-empty gift_name wins, so a payload
                        // with both gift_name and contents becomes a gift. JSON that is not an
                        // object makes parseObject throw, which ends in the catch.
                        JSONObject jsonObject = JSON.parseObject(new String(customElem.getData()));
                        GiftBean giftBean = new Gson().fromJson(new String(customElem.getData()), GiftBean.class);
                        if (giftBean != null && !TextUtils.isEmpty(giftBean.getGift_name())){
                            info = new GiftMessageInfo();
                            info.setMsgType(GiftMessageInfo.MSG_TYPE_GIFT);
                            title = "[礼物]";
                        } else if(!TextUtils.isEmpty(jsonObject.getString("contents"))){
                            info = new MessageInfo();
                            title = jsonObject.getString("contents");
                            // Type 0 is none of this controller's codes, so createCommonViewHolder
                            // returns null for it.
                            info.setMsgType(0);
                        }
                    }

                    // Any exception from parsing through this point is caught below and becomes a
                    // logged null result.
                    MessageInfoUtil.setMessageInfoCommonAttributes(info, message);
                    if(TUIKit.getAppContext() != null){
                        // The extra is set only while the app context exists and holds the preview
                        // title: the payload's title, "[礼物]" for gifts, or the contents text.
                        info.setExtra(title);
                    }
                    return info;
                }catch (Exception e){
                    L.e(TAG,"invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public IBaseViewHolder createCommonViewHolder(ViewGroup parent, int viewType) {
        // The seven accepted codes are listed one by one; a new subclass needs its code added here
        // and in the instanceof list of bindCommonViewHolder.
        if (viewType == OperationActivityMessageInfo.MSG_TYPE_OPERATION_ACTIVITY || viewType == InviteMessageInfo.MSG_TYPE_INVITE
            ||viewType == GiftMessageInfo.MSG_TYPE_GIFT||viewType == ExitFamilyInfo.MSG_TYPE_EXIT
            || viewType == RoomInvite.MSG_TYPE_ROOM_INVITE || viewType == UserInfo.MSG_TYPE_USER_INFO
            || viewType == UserInfoMath.MSG_TYPE_USER_INFO_MATH){
            if(parent == null) {
                return null;
            }
            // The new layout serves operation, invite, exit and room-invite types; gifts use the
            // older layout, and both user-info types return a UserMatchMessgeHelper instead of an
            // OperationActivityViewHolder.
            int layoutId = R.layout.message_adapter_item_content_new;
            if(viewType == GiftMessageInfo.MSG_TYPE_GIFT){
                layoutId = R.layout.message_adapter_item_content;
            } else if (viewType == UserInfo.MSG_TYPE_USER_INFO) {
                View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.layout_user_match_msg, parent, false);
                return new UserMatchMessgeHelper(view);
            } else if (viewType == UserInfoMath.MSG_TYPE_USER_INFO_MATH) {
                View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.layout_user_match_msg_math, parent, false);
                return new UserMatchMessgeHelper(view);
            }
            View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(layoutId, parent, false);
            return new OperationActivityViewHolder(view);
        }
        return null;
    }

    @Override
    public boolean bindCommonViewHolder(IBaseViewHolder holder, IBaseInfo info, int position) {
        // Stored before any type check, so every bind replaces the holder's entry, even one that
        // returns false; checkInvite and checkExit read it when their responses arrive.
        mBoundInfo.put(holder, info);
        if (holder instanceof ICustomMessageViewGroup) {
            if(info instanceof OperationActivityMessageInfo || info instanceof InviteMessageInfo
                || info instanceof GiftMessageInfo || info instanceof ExitFamilyInfo || info instanceof RoomInvite
                    || info instanceof UserInfo || info instanceof UserInfoMath){
                // A new drawer on each bind; as an inner class it can call checkInvite and
                // checkExit and reach mBoundInfo.
                CustomMessageDraw draw = new CustomMessageDraw();
                draw.onDraw((ICustomMessageViewGroup) holder, (MessageInfo) info, position);
            }

            // Returns true for any ICustomMessageViewGroup holder, even when the info is none of
            // the listed subclasses and nothing was drawn.
            return true;

        } else if(holder instanceof UserMatchMessgeHelper) {
            UserMatchMessgeHelper cHolder = (UserMatchMessgeHelper)holder;
            cHolder.layoutViews((MessageInfo)info, position);
            return true;
        }
        return false;
    }

    /**
     * 自定义消息绘制回调实现
     */
    public class CustomMessageDraw implements IOnCustomMessageDrawListener {
        /**
         * Parses the element again at draw time, so routing follows the JSON rather than the info
         * subclass: version 1 always means an operation card, version 4 only with businessID
         * operation_activity. Example: invite_family with version 1 is drawn as an operation card
         * and never checked as an invite.
         */
        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo info, int position) {
            if (info.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                return;
            }
            // 自定义消息
            V2TIMCustomElem customElem = info.getTimMessage().getCustomElem();
            OperationActivityMessage data = null;
            try {
                data = new Gson().fromJson(new String(customElem.getData()),OperationActivityMessage.class);
            }catch (Exception e){
                L.e(TAG,"invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
            }

            if (data!=null && data.businessID!=null) {
                if(data.version==1 || (data.version==4 && data.businessID.equals("operation_activity"))){
                    if (parent instanceof MessageBaseHolder){
                        OperationActivityTIMUIController.onDraw(parent,data,position,((MessageBaseHolder)parent).getOnItemClickListener(),info);
                    }
                } else if(TextUtils.equals(data.businessID, "invite_family")){
                    checkInvite(data.invite_id, parent, data, position, ((MessageBaseHolder)parent).getOnItemClickListener(), info);
                } else if(data.businessID.equals("leave_family")){
                    checkExit(data.apply_id,parent,data,position,((MessageBaseHolder)parent).getOnItemClickListener(),info);
                }else if (TextUtils.equals(data.businessID, "room_invite")){
                    if (parent instanceof MessageBaseHolder){
                        InviteIntoRoomController.onDraw(parent, data, position, ((MessageBaseHolder)parent).getOnItemClickListener(), info);
                    }
                } else {
                    // Any other businessID not taken by the version test, user_info included, is
                    // only logged and nothing is drawn.
                    L.e(TAG,"unsupported version: " + data);
                }
            } else {
                // Without a businessID the payload is drawn as a gift once GiftBean parsing gives
                // an object whose id renders as a non-empty string; otherwise it is only logged.
                GiftBean giftBean = new Gson().fromJson(new String(customElem.getData()), GiftBean.class);
                if (giftBean != null && !TextUtils.isEmpty(String.valueOf(giftBean.getId()))){
                    ChatGiftUIController.onDraw(parent, giftBean);
                } else {
                    L.e(TAG,"No Custom : " + new String(customElem.getData()));
                }
            }
        }

    }

    /**
     * Adds no behaviour to MessageCustomHolder; it only wraps the views inflated in
     * createCommonViewHolder.
     */
    static class OperationActivityViewHolder extends MessageCustomHolder {

        public OperationActivityViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 自定义消息数据对象
     */
    static class OperationActivityMessageInfo extends MessageInfo {
        /**
         * These codes double as view types in createCommonViewHolder, so every code must differ
         * from the others.
         */
        public static final int MSG_TYPE_OPERATION_ACTIVITY = 100003;
    }
    static class InviteMessageInfo extends MessageInfo {
        public static final int MSG_TYPE_INVITE = 10001;
    }
    static class GiftMessageInfo extends MessageInfo {
        public static final int MSG_TYPE_GIFT = 10002;
    }

    static class ExitFamilyInfo extends MessageInfo {
        public static final int MSG_TYPE_EXIT = 10004;
    }

     //邀请进入房间
    static class RoomInvite extends MessageInfo {
        public static final int MSG_TYPE_ROOM_INVITE = 10005;
    }

    // 发送用户的信息
    static class UserInfo extends MessageInfo {
        public static final int MSG_TYPE_USER_INFO = 10006;
    }

    // 发送用户的信息
    static class UserInfoMath extends MessageInfo {
        public static final int MSG_TYPE_USER_INFO_MATH = 10007;
    }

    /**
     * 自定义消息会话数据对象，一般用于会话列表名称的绘制
     */
    public static class OperationActivityConversationController implements TUIConversationControllerListener {
        @Override
        public CharSequence getConversationDisplayString(IBaseInfo baseInfo) {
            // Preview text is picked by subclass; UserInfo, UserInfoMath and any other info get
            // null.
            if (baseInfo instanceof OperationActivityMessageInfo){
                return WordUtil.getString(R.string.welcome_tip);
            } else if (baseInfo instanceof InviteMessageInfo){
                return "邀请您加入家族";
            } else if (baseInfo instanceof ExitFamilyInfo){
                return "申请退出家族";
            } else if (baseInfo instanceof GiftMessageInfo){
                return "[礼物]";
            } else if (baseInfo instanceof RoomInvite){
                return "邀请您进入房间";
            }
            return null;
        }
    }

    /**
     * Asks the server for the invite's status, and the card is drawn only inside onSuccess, so it
     * appears once the response arrives.
     */
    public void checkInvite(String invite_id, ICustomMessageViewGroup parent, OperationActivityMessage data, int position, MessageLayout.OnItemLongClickListener listener, MessageInfo info) {
        L.e(TAG,"unsupported invite_id: " + invite_id);
        CommonHttpUtil.inviteCheck(invite_id, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                JSONObject jsonObject = JSON.parseObject(obj.toString());
                // status falls back to 0 when the response lacks it; example: {"status":2} passes
                // 2 on to the drawing call.
                int status = jsonObject.getInteger("status")!=null?jsonObject.getInteger("status"):0;
                // Drops the response when the holder has been bound to a different message since
                // the request; a holder with no entry is still drawn.
                if (mBoundInfo.containsKey(parent) && mBoundInfo.get(parent) != info) {
                    return;
                }
                if (parent instanceof MessageBaseHolder){
                    InviteTIMUIController.onDraw(parent,data,position,((MessageBaseHolder)parent).getOnItemClickListener(),info,status);
                }
            }
        });
    }

    /**
     * Same flow as checkInvite for a leave-family request, keyed by apply_id and the payload's
     * user_id, and drawn through ExitFamilyIController with the returned status.
     */
    public void checkExit(String apply_id, ICustomMessageViewGroup parent, OperationActivityMessage data, int position, MessageLayout.OnItemLongClickListener listener, MessageInfo info) {
        L.e(TAG,"unsupported invite_id: " + apply_id);
        CommonHttpUtil.inviteExit(apply_id,data.user_id, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                JSONObject jsonObject = JSON.parseObject(obj.toString());
                int status = jsonObject.getInteger("status")!=null?jsonObject.getInteger("status"):0;
                if (mBoundInfo.containsKey(parent) && mBoundInfo.get(parent) != info) {
                    return;
                }
                if (parent instanceof MessageBaseHolder){
                    ExitFamilyIController.onDraw(parent,data,position,((MessageBaseHolder)parent).getOnItemClickListener(),info,status);
                }
            }
        });
    }
}
