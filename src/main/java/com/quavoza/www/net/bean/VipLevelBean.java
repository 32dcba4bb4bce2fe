/*
 * Describes a VIP level as a recursive bean: privilige is a list of the same type, and user_level
 * is a single nested instance. Because nested rows reuse the same fields, one row may fill only
 * some of them, such as icon, icon_lock, name and level. The accessors only read or assign the
 * public fields.
 */
package com.quavoza.www.net.bean;

import java.util.List;

/** A VIP level and its privileges; privilege rows carry icon, lock icon, name and level, and the first one the user's own level (mineLevel). */
public class VipLevelBean {
    /**
     * mineLevel is a plain int that reads 0 when unset, so a user with no level and one at level 0
     * look the same.
     */
    public int mineLevel;
    public int level;
    public String name;
    public String icon;
    public String icon_lock;
    /**
     * The field name is spelled privilige as it stands; renaming it would change the key any
     * name-based mapping uses.
     */
    public List<VipLevelBean> privilige;
    /**
     * user_level can nest further VipLevelBean objects, so code that walks it should not assume a
     * fixed depth.
     */
    public VipLevelBean user_level;

    public int getMineLevel() {
        return mineLevel;
    }

    public void setMineLevel(int mineLevel) {
        this.mineLevel = mineLevel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon_lock() {
        return icon_lock;
    }

    public void setIcon_lock(String icon_lock) {
        this.icon_lock = icon_lock;
    }

    public List<VipLevelBean> getPrivilige() {
        return privilige;
    }

    public void setPrivilige(List<VipLevelBean> privilige) {
        this.privilige = privilige;
    }

    public VipLevelBean getUser_level() {
        return user_level;
    }

    public void setUser_level(VipLevelBean user_level) {
        this.user_level = user_level;
    }
}
