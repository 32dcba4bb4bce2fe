// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An in-process IM: one login per process; text messages sent to a group or a user are kept in
 * the sent log and delivered at once to the registered simple listeners (this process is both
 * client and server). A listener is the client of the user logged in when it was added (or, if
 * none was, of the user logged in now). A group message is sent only by a member of the group
 * (others get ERR_NOT_GROUP_MEMBER) and reaches only the clients of its other members. Sending
 * needs a login, as with the real service.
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
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager(INSTANCE);
    private static final V2TIMSignalingManager SIGNALING_MANAGER = new V2TIMSignalingManager(INSTANCE);
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    /** The user logged in when each listener was added: that client is not sent its own group messages. */
    private final java.util.Map<V2TIMSimpleMsgListener, String> listenerUsers = new java.util.concurrent.ConcurrentHashMap<>();
    private final List<V2TIMMessage> sentMessages = new ArrayList<>();
    private final AtomicLong nextMsgSeq = new AtomicLong(1);
    private volatile String loginUser;
    private volatile V2TIMGroupListener groupListener;
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private final java.util.Map<String, V2TIMUserFullInfo> profiles = new java.util.HashMap<>();

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        // Any non-empty userSig is accepted and the callback runs at once on the calling thread,
        // whereas the real service checks the signature and answers login later.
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
        // Only LOGINED or LOGOUT comes back here, since login completes at once; the SDK also
        // reports LOGINING while a login is under way.
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) {
            simpleMsgListeners.add(listener);
        }
        String user = loginUser;
        if (listener != null && user != null) listenerUsers.put(listener, user);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
        if (listener != null) listenerUsers.remove(listener);
    }

    /** Whether the listener's client hears a group message: its user is a member and not the sender. */
    private boolean hearsGroup(V2TIMSimpleMsgListener listener, String groupID, String sender) {
        String user = listenerUsers.get(listener);
        if (user == null) user = loginUser;
        return user != null && !user.equals(sender) && isMember(groupID, user);
    }

    private static boolean isMember(String groupID, String user) {
        synchronized (GROUP_MANAGER) {
            V2TIMGroupManager.Group group = GROUP_MANAGER.existing(groupID);
            return group != null && group.members.containsKey(user);
        }
    }

    public String sendGroupTextMessage(String text, String groupID, int priority,
            V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = send(text, null, groupID, null, priority, callback);
        if (message == null) {
            return null;
        }
        V2TIMGroupMemberInfo sender = groupSender(groupID, message.getSender());
        for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
            if (!hearsGroup(listener, groupID, message.getSender())) continue;
            listener.onRecvGroupTextMessage(message.getMsgID(), groupID, sender, text);
        }
        return message.getMsgID();
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = send(text, null, null, userID, 0, callback);
        if (message == null) {
            return null;
        }
        V2TIMUserInfo sender = new V2TIMUserInfo();
        sender.setUserID(message.getSender());
        // Every registered listener hears the message, including the sender's own client and
        // clients of users other than userID, unlike the real service, which delivers a one-to-one
        // message only to the addressee.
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

    private V2TIMMessage send(String text, byte[] customData, String groupID, String userID, int priority,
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
        if (groupID != null && !isMember(groupID, sender)) {
            if (callback != null) {
                callback.onError(V2TIMGroupManager.ERR_NOT_GROUP_MEMBER, "not a group member");
            }
            return null;
        }
        V2TIMMessage message = new V2TIMMessage(
                "msg-" + nextMsgSeq.getAndIncrement(), sender, groupID, userID, text, priority);
        if (customData != null) message.setCustomData(customData);
        synchronized (sentMessages) {
            sentMessages.add(message);
        }
        // The callback runs at once on the sending thread, before the message id is returned and
        // before any listener hears the message, whereas the SDK answers a send later, as
        // joinGroup does here.
        if (callback != null) {
            callback.onSuccess(message);
        }
        return message;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return SIGNALING_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    /** The set listener and the added ones, in that order. */
    List<V2TIMGroupListener> groupListeners() {
        List<V2TIMGroupListener> list = new ArrayList<>();
        V2TIMGroupListener set = groupListener;
        if (set != null) list.add(set);
        list.addAll(groupListeners);
        return list;
    }

    /** Joins a group as the logged-in user; members are told (a member joining again gets 10013); the caller is answered later. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null || groupID == null || groupID.isEmpty()) {
            if (callback != null) {
                if (user == null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
                else callback.onError(ERR_INVALID_PARAMETERS, "groupID is empty");
            }
            return;
        }
        V2TIMGroupMemberFullInfo member;
        synchronized (GROUP_MANAGER) {
            V2TIMGroupManager.Group group = GROUP_MANAGER.group(groupID);
            if (group.members.containsKey(user)) {
                member = null;
            } else {
                member = new V2TIMGroupMemberFullInfo();
                member.setUserID(user);
                V2TIMUserFullInfo profile = profile(user);
                member.setNickName(profile.getNickName());
                member.setFaceUrl(profile.getFaceUrl());
                group.members.put(user, member);
            }
        }
        // The service's answer comes later, on the main thread, as the SDK's does: the caller's own code runs on first.
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        if (member == null) {
            if (callback != null) main.post(() -> callback.onError(V2TIMGroupManager.ERR_ALREADY_GROUP_MEMBER, "already group member"));
            return;
        }
        if (callback != null) main.post(callback::onSuccess);
        for (V2TIMGroupListener listener : groupListeners()) {
            List<V2TIMGroupMemberInfo> list = new ArrayList<>();
            list.add(member);
            listener.onMemberEnter(groupID, list);
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String user = loginUser;
        V2TIMGroupMemberFullInfo member;
        synchronized (GROUP_MANAGER) {
            V2TIMGroupManager.Group group = GROUP_MANAGER.existing(groupID);
            member = group == null || user == null ? null : group.members.remove(user);
        }
        if (member == null) {
            if (callback != null) callback.onError(V2TIMGroupManager.ERR_NOT_GROUP_MEMBER, "not a group member");
            return;
        }
        if (callback != null) callback.onSuccess();
        for (V2TIMGroupListener listener : groupListeners()) listener.onMemberLeave(groupID, member);
    }

    /** The service side: the app's server dismisses a group (its members are told). */
    public void dismissGroupByServer(String groupID) {
        synchronized (GROUP_MANAGER) {
            V2TIMGroupManager.Group group = GROUP_MANAGER.existing(groupID);
            if (group == null) return;
            group.members.clear();
            group.attributes.clear();
        }
        for (V2TIMGroupListener listener : groupListeners()) listener.onGroupDismissed(groupID, null);
    }

    /** The service side: the app's server pushes custom data to a group's members. */
    public void sendGroupRESTCustomData(String groupID, byte[] data) {
        for (V2TIMGroupListener listener : groupListeners()) listener.onReceiveRESTCustomData(groupID, data);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority,
            V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = send(customData == null ? null : new String(customData), customData, groupID, null, priority, callback);
        if (message == null) {
            return null;
        }
        V2TIMGroupMemberInfo sender = groupSender(groupID, message.getSender());
        for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
            if (!hearsGroup(listener, groupID, message.getSender())) continue;
            listener.onRecvGroupCustomMessage(message.getMsgID(), groupID, sender, customData);
        }
        return message.getMsgID();
    }

    /** The group member who sends: the member's card if in the group, else the profile. */
    private V2TIMGroupMemberInfo groupSender(String groupID, String userID) {
        V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();
        sender.setUserID(userID);
        V2TIMUserFullInfo profile = profile(userID);
        sender.setNickName(profile.getNickName());
        sender.setFaceUrl(profile.getFaceUrl());
        synchronized (GROUP_MANAGER) {
            V2TIMGroupManager.Group group = GROUP_MANAGER.existing(groupID);
            V2TIMGroupMemberFullInfo member = group == null ? null : group.members.get(userID);
            if (member != null) sender.setNameCard(member.getNameCard());
        }
        return sender;
    }

    private V2TIMUserFullInfo profile(String userID) {
        synchronized (profiles) {
            V2TIMUserFullInfo info = profiles.get(userID);
            if (info == null) {
                info = new V2TIMUserFullInfo();
                info.setUserID(userID);
                profiles.put(userID, info);
            }
            return info;
        }
    }

    /** Sets the logged-in user's profile fields that are given (non-null). */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo profile = profile(user);
        synchronized (profiles) {
            if (info.getNickName() != null) profile.setNickName(info.getNickName());
            if (info.getFaceUrl() != null) profile.setFaceUrl(info.getFaceUrl());
            // The level is copied even when the caller never set it, unlike the SDK, which changes
            // only the fields set on the given info.
            profile.setLevel(info.getLevel());
            profile.getCustomInfo().putAll(info.getCustomInfo());
        }
        if (callback != null) callback.onSuccess();
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo p = profile(id);
            V2TIMUserFullInfo copy = new V2TIMUserFullInfo();
            synchronized (profiles) {
                copy.setUserID(p.getUserID());
                copy.setNickName(p.getNickName());
                copy.setFaceUrl(p.getFaceUrl());
                copy.setLevel(p.getLevel());
                copy.setCustomInfo(new java.util.HashMap<>(p.getCustomInfo()));
            }
            list.add(copy);
        }
        if (callback != null) callback.onSuccess(list);
    }
}
