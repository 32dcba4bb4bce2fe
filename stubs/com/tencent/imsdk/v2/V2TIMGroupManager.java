// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The groups of the in-process IM: profile, members and attributes of each group. Changes are
 * reported at once to the manager's group listener, as the service would push them to members.
 * A group comes into being when first joined or given attributes (the app's backend owns rooms).
 */
public class V2TIMGroupManager {
    /** Error code of a call on a group the caller has not joined. */
    public static final int ERR_NOT_GROUP_MEMBER = 10007;
    /** Error code of a join by a member. */
    public static final int ERR_ALREADY_GROUP_MEMBER = 10013;

    static final class Group {
        final String id;
        final V2TIMGroupInfo info = new V2TIMGroupInfo();
        final Map<String, String> attributes = new LinkedHashMap<>();
        final Map<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();

        Group(String id) {
            this.id = id;
            info.setGroupID(id);
        }
    }

    private final V2TIMManager manager;
    private final Map<String, Group> groups = new HashMap<>();

    V2TIMGroupManager(V2TIMManager manager) {
        this.manager = manager;
    }

    synchronized Group group(String groupID) {
        Group group = groups.get(groupID);
        if (group == null) {
            group = new Group(groupID);
            groups.put(groupID, group);
        }
        return group;
    }

    synchronized Group existing(String groupID) {
        return groups.get(groupID);
    }

    public void getGroupAttributes(String groupID, List<String> keyList, V2TIMValueCallback<Map<String, String>> callback) {
        if (groupID == null || groupID.isEmpty()) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        Map<String, String> result = new HashMap<>();
        synchronized (this) {
            Group group = groups.get(groupID);
            if (group != null) {
                for (Map.Entry<String, String> e : group.attributes.entrySet()) {
                    if (keyList == null || keyList.isEmpty() || keyList.contains(e.getKey())) {
                        result.put(e.getKey(), e.getValue());
                    }
                }
            }
        }
        if (callback != null) callback.onSuccess(result);
    }

    /** Sets (adds or replaces) these attributes; members get the whole new attribute map. */
    public void setGroupAttributes(String groupID, HashMap<String, String> attributes, V2TIMCallback callback) {
        if (manager.getLoginUser() == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (groupID == null || groupID.isEmpty() || attributes == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "groupID or attributes is empty");
            return;
        }
        putAttributes(groupID, attributes);
        if (callback != null) callback.onSuccess();
    }

    /** The service side: the app's server sets a group's attributes (the members are told). */
    public void putAttributes(String groupID, Map<String, String> attributes) {
        Map<String, String> all;
        synchronized (this) {
            Group group = group(groupID);
            group.attributes.putAll(attributes);
            all = new HashMap<>(group.attributes);
        }
        for (V2TIMGroupListener listener : manager.groupListeners()) listener.onGroupAttributeChanged(groupID, all);
    }

    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        if (info == null || info.getGroupID() == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        List<V2TIMGroupChangeInfo> changes = new ArrayList<>();
        synchronized (this) {
            V2TIMGroupInfo current = group(info.getGroupID()).info;
            if (info.getGroupName() != null) {
                current.setGroupName(info.getGroupName());
                changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NAME, null, info.getGroupName()));
            }
            if (info.getIntroduction() != null) {
                current.setIntroduction(info.getIntroduction());
                changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_INTRODUCTION, null, info.getIntroduction()));
            }
            if (info.getNotification() != null) {
                current.setNotification(info.getNotification());
                changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION, null, info.getNotification()));
            }
            if (info.getFaceUrl() != null) {
                current.setFaceUrl(info.getFaceUrl());
                changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_FACE_URL, null, info.getFaceUrl()));
            }
        }
        if (callback != null) callback.onSuccess();
        if (!changes.isEmpty()) {
            for (V2TIMGroupListener listener : manager.groupListeners()) listener.onGroupInfoChanged(info.getGroupID(), changes);
        }
    }

    /** The members in join order; this stand-in returns them in one page. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        List<V2TIMGroupMemberFullInfo> list;
        synchronized (this) {
            Group group = groups.get(groupID);
            list = group == null ? new ArrayList<>() : new ArrayList<>(group.members.values());
        }
        if (callback != null) callback.onSuccess(new V2TIMGroupMemberInfoResult(0, list));
    }

    /** Changes a member's name card in the group. */
    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo info, V2TIMCallback callback) {
        V2TIMGroupMemberFullInfo member;
        synchronized (this) {
            Group group = groups.get(groupID);
            member = group == null || info == null ? null : group.members.get(info.getUserID());
            if (member != null && info.getNameCard() != null) member.setNameCard(info.getNameCard());
        }
        if (callback == null) return;
        if (member == null) callback.onError(ERR_NOT_GROUP_MEMBER, "not a group member");
        else callback.onSuccess();
    }
}
