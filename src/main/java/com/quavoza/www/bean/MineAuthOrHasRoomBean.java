package com.quavoza.www.bean;

/**
 * Whether the user may open a room (PersonalHttpUtil.checkIsAuthOrHasRoom): real-name verified
 * and already owning a room.
 */
public class MineAuthOrHasRoomBean {

    private boolean get_is_real_name;
    private boolean has_room;

    public boolean isGet_is_real_name() {
        return get_is_real_name;
    }

    public void setGet_is_real_name(boolean get_is_real_name) {
        this.get_is_real_name = get_is_real_name;
    }

    public boolean isHas_room() {
        return has_room;
    }

    public void setHas_room(boolean has_room) {
        this.has_room = has_room;
    }
}
