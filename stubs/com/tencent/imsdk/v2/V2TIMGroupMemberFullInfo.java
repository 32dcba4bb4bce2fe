// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

/** A group member as the group keeps it. */
public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
}
