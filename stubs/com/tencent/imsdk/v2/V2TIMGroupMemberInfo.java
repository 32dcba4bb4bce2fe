// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

/** The sender of a group message. */
public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
    private String nameCard;

    /** The member's card in the group (the room keeps the member's level there). */
    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }
}
