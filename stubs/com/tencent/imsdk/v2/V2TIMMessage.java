// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

/** A sent message: id, sender, target (group or user), text and time in seconds. */
public class V2TIMMessage {
    private final String msgID;
    private final String sender;
    private final String groupID;
    private final String userID;
    private final String text;
    private final int priority;
    private final long timestamp;

    V2TIMMessage(String msgID, String sender, String groupID, String userID, String text, int priority) {
        this.msgID = msgID;
        this.sender = sender;
        this.groupID = groupID;
        this.userID = userID;
        this.text = text;
        this.priority = priority;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The group of a group message, else null. */
    public String getGroupID() {
        return groupID;
    }

    /** The receiving user of a one-to-one message, else null. */
    public String getUserID() {
        return userID;
    }

    public String getText() {
        return text;
    }

    public int getPriority() {
        return priority;
    }

    public long getTimestamp() {
        return timestamp;
    }

    private byte[] customData;

    /** The data of a custom message, else null. */
    public byte[] getCustomData() {
        return customData;
    }

    void setCustomData(byte[] customData) {
        this.customData = customData;
    }
}
