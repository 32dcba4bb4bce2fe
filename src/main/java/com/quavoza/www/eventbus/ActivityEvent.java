/*
 * Carries one MessageInfo together with an int unread count as a mutable event object; the
 * constructor sets both, and the getters and setters read or replace each one.
 */
package com.quavoza.www.eventbus;

import com.quavoza.www.chat.modules.message.MessageInfo;

public class ActivityEvent {
    MessageInfo msg;
    int unread;

    public ActivityEvent(MessageInfo msg, int unread) {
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
