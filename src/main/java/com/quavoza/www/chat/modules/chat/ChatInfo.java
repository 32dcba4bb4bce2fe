package com.quavoza.www.chat.modules.chat;

import java.io.Serializable;

/**
 * 聊天信息：会话类型（单聊/群聊）和对方id，随 Intent 传给聊天页
 */
public class ChatInfo implements Serializable {
    private int type;
    private String id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
