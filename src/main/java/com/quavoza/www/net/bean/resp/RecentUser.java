/*
 * Row model for a recent-chat list, built from an IM SDK conversation by transfrom. transfrom
 * copies the unread count, last message, face URL, show name, user id, conversation id and pinned
 * state, then formats the time of the last message. Fields such as remark, icons, level and status
 * are left at their defaults for callers to fill. getMsgType reads the element type from
 * lastMessage when one is held and falls back to the stored msgType otherwise.
 */
package com.quavoza.www.net.bean.resp;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.quavoza.www.util.DateTimeUtil;

import java.util.Date;
import java.util.List;

public class RecentUser {

    public String uid;
    public String nickName;
    public String avatar;
    private int msgType;
    public long time_sort;

    public int getMsgType() {
        if (null != lastMessage) {
            return lastMessage.getElemType();
        }
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int unReadCount;

    public V2TIMMessage lastMessage;
    public String time; //更新时间
    public String desc;
    public String roomId; // 进入房间的ID
    public String conversationID; // 会话ID
    public boolean isTop; // 是否置顶
    // 0-正常，1-前台隐藏（标记为已处理一直不显示），2-后台隐藏
    public int is_status_normal;

    public String levelIcon;
    public String headDress; // 头像框
    public int is_hide_red_bag;

    public String remark_name;
    public String cloud_icon;
    public int cloud_status;
    public int sex;
    public String chat_count;
    public List<RespChatInit.DataBean.UserListBean.UserIconNewListBean> user_icon_new_list;

    /**
     * With no last message, time stays null and time_sort stays 0.
     */
    public static RecentUser transfrom(V2TIMConversation v2TIMConversationResult) {
        RecentUser recentUser = new RecentUser();
        recentUser.unReadCount = v2TIMConversationResult.getUnreadCount();
        recentUser.lastMessage = v2TIMConversationResult.getLastMessage();
        recentUser.avatar = v2TIMConversationResult.getFaceUrl();
        recentUser.nickName = v2TIMConversationResult.getShowName();
        recentUser.uid = v2TIMConversationResult.getUserID();
        if (null != v2TIMConversationResult.getLastMessage()) {
            recentUser.setMsgType(v2TIMConversationResult.getLastMessage().getElemType());
        }
        recentUser.conversationID = v2TIMConversationResult.getConversationID();
        recentUser.isTop = v2TIMConversationResult.isPinned();
        if (null != v2TIMConversationResult.getLastMessage()) {
            long time_num = v2TIMConversationResult.getLastMessage().getTimestamp();
            // The SDK timestamp is in seconds, so it is multiplied by 1000 for Date and time_sort;
            // e.g. 60 gives 60000 ms. A timestamp of 0 or less gives an empty time and a time_sort
            // of 0.
            recentUser.time = time_num > 0 ? DateTimeUtil.getTimeFormatText(new Date(time_num * 1000)) : "";
            recentUser.time_sort = time_num > 0 ? time_num * 1000 : 0;
        }
        return recentUser;
    }
}
