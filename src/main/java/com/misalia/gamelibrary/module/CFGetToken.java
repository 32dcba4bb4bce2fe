package com.misalia.gamelibrary.module;

/**
 * 获取 token 接口 (/get_token) 的请求与应答
 */
public final class CFGetToken {
    public static final class GetTokenReq {
        public int c_id;
        public String c_uid;
        public String code;
    }

    public static final class GetTokenRes {
        public int code;
        public String msg;
        public AccessToken data;
    }

    public static final class AccessToken {
        public String token;
        /** Seconds until the token expires. */
        public long left_time;
        /** 1: upload the log file. */
        public int report_log;
        public String report_desc;
        public String report_creator;
    }
}
