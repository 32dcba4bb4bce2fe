/*
 * Gson shapes of the game list request and answer, nested as GameListRes.data.game_list holding
 * GameInfo entries.
 */
package com.misalia.gamelibrary.module;

import java.util.List;

/**
 * 游戏列表接口 (/get_game_list) 的请求与应答
 */
public final class CFGameList {
    public static final class GameListReq {
        public int c_id;
        public String c_uid;
        public String token;
        public String version;
    }

    public static final class GameListRes {
        public int code;
        public String msg;
        public GameList data;
    }

    public static final class GameList {
        public List<GameInfo> game_list;
    }

    public static final class GameInfo {
        public int g_id;
        /**
         * String fields start as empty text, so a field missing from the JSON reads as "" rather
         * than null.
         */
        public String g_name = "";
        public String g_icon = "";
        public String g_url = "";
        public String g_zip_url = "";
        /** 1: the game opens in a half window. */
        public int screen_half;
    }
}
