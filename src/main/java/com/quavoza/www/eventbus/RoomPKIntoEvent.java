/*
 * Wraps one UserIntoPKRoomBean reference, kept as passed, in a public field for receivers.
 */
package com.quavoza.www.eventbus;

import com.quavoza.www.bean.UserIntoPKRoomBean;

public class RoomPKIntoEvent {
    public UserIntoPKRoomBean userIntoPKRoomBean;

    public RoomPKIntoEvent(UserIntoPKRoomBean userIntoPKRoomBean) {
        this.userIntoPKRoomBean = userIntoPKRoomBean;
    }
}
