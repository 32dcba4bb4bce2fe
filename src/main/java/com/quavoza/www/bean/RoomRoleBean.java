/*
 * Holds three independent boolean role flags, each false until its setter runs and read through
 * is-prefixed getters.
 */
package com.quavoza.www.bean;

public class RoomRoleBean {

    /**
     * Setting one flag does not change the others, so an instance may report all three as true at
     * once.
     */
    private boolean manager;
    private boolean official_user;
    private boolean room_owner;

    public boolean isManager() {
        return manager;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

    public boolean isOfficial_user() {
        return official_user;
    }

    public void setOfficial_user(boolean official_user) {
        this.official_user = official_user;
    }

    public boolean isRoom_owner() {
        return room_owner;
    }

    public void setRoom_owner(boolean room_owner) {
        this.room_owner = room_owner;
    }
}
