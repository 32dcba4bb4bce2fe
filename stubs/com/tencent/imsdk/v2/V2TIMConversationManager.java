// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

/** Conversations of the in-process IM ("c2c_<user>" / "group_<group>"), which keeps no unread counts. */
public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    /** Marks a conversation read: with no unread counts kept, there is nothing left to clear. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        if (callback != null) callback.onSuccess();
    }
}
