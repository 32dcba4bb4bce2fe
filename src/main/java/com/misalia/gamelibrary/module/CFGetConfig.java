package com.misalia.gamelibrary.module;

/**
 * 渠道配置接口 (/get_channel_ext) 的请求与应答
 */
public final class CFGetConfig {
    public static final class GetConfigReq {
        public int c_id;
        public String c_uid;
        public String token;
    }

    public static final class GetConfigRes {
        public int code;
        public String msg;
        public ConfigData data;
    }

    public static final class ConfigData {
        /** 0: show the loading view while the game loads. */
        public int is_hide_loading;
        public Screen screen;
    }

    public static final class Screen {
        /** true: the game page shows a close button. */
        public boolean is_open_close;
    }
}
