/*
 * Holds one giver row as uid, avatar, nickname, charm text and a list of VipLevelconBean icons,
 * through plain getters and setters with nothing computed.
 */
package com.quavoza.www.bean;

import com.quavoza.www.net.bean.VipLevelconBean;
import java.util.List;

/**
 * One user in the list of who a seat user received gifts from.
 */
public class RoomUserGetGiftBean {

    private int uid;
    private String avatar;
    private String nickname;
    /**
     * Charm is held as text, not a number, so it must be parsed before comparing or summing.
     */
    private String charm;
    /**
     * Null until set, and returned as stored with no copy.
     */
    private List<VipLevelconBean> icon_new_list;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCharm() {
        return charm;
    }

    public void setCharm(String charm) {
        this.charm = charm;
    }

    public List<VipLevelconBean> getIcon_new_list() {
        return icon_new_list;
    }

    public void setIcon_new_list(List<VipLevelconBean> icon_new_list) {
        this.icon_new_list = icon_new_list;
    }
}
