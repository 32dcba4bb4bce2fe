// Stand-in for the Tencent IM SDK (com.tencent.imsdk.message), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.message;

/** The inner message record of a V2TIMMessage, which holds its send status. */
public class Message {
    private int messageStatus;

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }
}
