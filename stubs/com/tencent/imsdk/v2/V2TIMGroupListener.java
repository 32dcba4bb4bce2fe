// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.Map;

/** Receives a group's events; each method does nothing unless overridden. */
public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
    }

    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
    }

    public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
    }

    public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributeMap) {
    }

    public void onReceiveRESTCustomData(String groupID, byte[] customData) {
    }
}
