// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An in-process IM: one login per process; text messages sent to a group or a user are kept in
 * the sent log and delivered at once to every registered simple listener (this process is both
 * client and server). Sending needs a login, as with the real service.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** Error code of a call that needs a login. */
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    /** Error code of a call with a missing argument. */
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMMessage> sentMessages = new ArrayList<>();
    private final AtomicLong nextMsgSeq = new AtomicLong(1);
    private volatile String loginUser;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) {
                callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            }
            return;
        }
        loginUser = userID;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The logged-in user, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) {
            simpleMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public String sendGroupTextMessage(String text, String groupID, int priority,
            V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = send(text, groupID, null, priority, callback);
        if (message == null) {
            return null;
        }
        V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();
        sender.setUserID(message.getSender());
        for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
            listener.onRecvGroupTextMessage(message.getMsgID(), groupID, sender, text);
        }
        return message.getMsgID();
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = send(text, null, userID, 0, callback);
        if (message == null) {
            return null;
        }
        V2TIMUserInfo sender = new V2TIMUserInfo();
        sender.setUserID(message.getSender());
        for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
            listener.onRecvC2CTextMessage(message.getMsgID(), sender, text);
        }
        return message.getMsgID();
    }

    /** The messages sent so far, oldest first (a copy). */
    public List<V2TIMMessage> getSentMessages() {
        synchronized (sentMessages) {
            return new ArrayList<>(sentMessages);
        }
    }

    private V2TIMMessage send(String text, String groupID, String userID, int priority,
            V2TIMValueCallback<V2TIMMessage> callback) {
        String sender = loginUser;
        if (sender == null) {
            if (callback != null) {
                callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            }
            return null;
        }
        String target = groupID != null ? groupID : userID;
        if (target == null || target.isEmpty() || text == null) {
            if (callback != null) {
                callback.onError(ERR_INVALID_PARAMETERS, "target or text is empty");
            }
            return null;
        }
        V2TIMMessage message = new V2TIMMessage(
                "msg-" + nextMsgSeq.getAndIncrement(), sender, groupID, userID, text, priority);
        synchronized (sentMessages) {
            sentMessages.add(message);
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
        return message;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }
}
