/*
 * Pairs a MessageInfo with an int unread count; both are set in the constructor and can later be
 * replaced through the setters, so the object can change after it is built.
 */
package com.quavoza.www.eventbus;

import com.quavoza.www.chat.modules.message.MessageInfo;

public class BoardcastEvent {
    MessageInfo msg;
    int unread;

    public BoardcastEvent(MessageInfo msg, int unread) {
        this.msg = msg;
        this.unread = unread;
    }

    public MessageInfo getMsg() {
        return msg;
    }

    public void setMsg(MessageInfo msg) {
        this.msg = msg;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
