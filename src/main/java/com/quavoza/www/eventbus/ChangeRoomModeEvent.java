/*
 * Carries a single public game_id value fixed at construction.
 */
package com.quavoza.www.eventbus;

public class ChangeRoomModeEvent {
    public int game_id;

    public ChangeRoomModeEvent(int  game_id){
        this.game_id = game_id;
    }
}
