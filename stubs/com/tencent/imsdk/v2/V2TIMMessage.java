// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

/** A sent message: id, sender, target (group or user), text and time in seconds. */
public class V2TIMMessage {
    private String msgID;
    private String sender;
    private final String groupID;
    private String userID;
    private final String text;
    private final int priority;
    private long timestamp;

    V2TIMMessage(String msgID, String sender, String groupID, String userID, String text, int priority) {
        this.msgID = msgID;
        this.sender = sender;
        this.groupID = groupID;
        this.userID = userID;
        this.text = text;
        this.priority = priority;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;

    /** The user whose copy this is (each side of a one-to-one chat keeps its own copy). */
    private String owner;
    private int elemType;
    private V2TIMElem elem;
    private final com.tencent.imsdk.message.Message message = new com.tencent.imsdk.message.Message();
    private String cloudCustomData = "";
    private boolean peerRead;

    /** A message made by the message manager, not sent yet. */
    V2TIMMessage(String msgID, String owner, int elemType, String text, V2TIMElem elem) {
        this(msgID, owner, null, null, text, 0);
        this.owner = owner;
        this.elemType = elemType;
        this.elem = elem;
    }

    /** The receiver's copy of a one-to-one message. */
    V2TIMMessage copyFor(String owner) {
        V2TIMMessage copy = new V2TIMMessage(msgID, owner, elemType, text, elem);
        copy.sender = sender;
        copy.userID = userID;
        copy.timestamp = timestamp;
        copy.setStatus(getStatus());
        copy.cloudCustomData = cloudCustomData;
        return copy;
    }

    void setSent(String sender, String receiver, int status) {
        this.sender = sender;
        this.userID = receiver;
        this.timestamp = System.currentTimeMillis() / 1000;
        message.setMessageStatus(status);
    }

    void setStatus(int status) {
        message.setMessageStatus(status);
    }

    void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    /** The receiver of a one-to-one message (the peer's id is {@link #getUserID()}). */
    String getReceiver() {
        return userID;
    }

    public boolean isSelf() {
        return owner == null || sender == null || owner.equals(sender);
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return elemType == V2TIM_ELEM_TYPE_TEXT ? (V2TIMTextElem) elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elemType == V2TIM_ELEM_TYPE_CUSTOM ? (V2TIMCustomElem) elem : null;
    }

    public V2TIMImageElem getImageElem() {
        return elemType == V2TIM_ELEM_TYPE_IMAGE ? (V2TIMImageElem) elem : null;
    }

    public V2TIMSoundElem getSoundElem() {
        return elemType == V2TIM_ELEM_TYPE_SOUND ? (V2TIMSoundElem) elem : null;
    }

    public int getStatus() {
        return message.getMessageStatus();
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData == null ? "" : cloudCustomData;
    }

    public String getNickName() {
        return null;
    }

    public String getFaceUrl() {
        return null;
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

    /** The peer of a one-to-one message as its owner sees it (the receiver of one sent, the sender of one received), else null. */
    public String getUserID() {
        return owner != null && sender != null && !owner.equals(sender) ? sender : userID;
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
