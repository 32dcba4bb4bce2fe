/*
 * Gson shape of a status message from the game page: a state name, its data as text, and a uid.
 */
package com.misalia.gamelibrary.module;

/**
 * 游戏页面发来的状态消息
 */
public final class CFGameMsg {
    public static final class CFGameData {
        public String state;
        public String data;
        public String uid;
    }

    /** The data of a "cf_game_call_game_exception_msg" state. */
    public static final class dataData {
        public int code;
        public String msg;
    }
}
