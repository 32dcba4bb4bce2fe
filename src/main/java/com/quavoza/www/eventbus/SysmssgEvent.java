/*
 * Wraps a MessageInfo with an int unread count, set in the constructor and read or replaced
 * through the getters and setters.
 */
package com.quavoza.www.eventbus;

import com.quavoza.www.chat.modules.message.MessageInfo;

public class SysmssgEvent {
        /**
         * These fields are package-private, so classes in this package can read msg and unread
         * directly without the getters.
         */
        MessageInfo msg;
        int unread;

               public SysmssgEvent(MessageInfo msg, int unread) {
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
