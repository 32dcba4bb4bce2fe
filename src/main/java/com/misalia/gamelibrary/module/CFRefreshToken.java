/*
 * Gson shapes of the token refresh request and answer. Its AccessToken has the same fields as
 * CFGetToken.AccessToken but is a separate class, so one cannot be passed where the other is
 * expected.
 */
package com.misalia.gamelibrary.module;

/**
 * 刷新 token 接口 (/refresh_token) 的请求与应答
 */
public final class CFRefreshToken {
    public static final class RefreshTokenReq {
        public int c_id;
        public String c_uid;
        public String token;
    }

    public static final class RefreshTokenRes {
        public int code;
        public String msg;
        public AccessToken data;
    }

    public static final class AccessToken {
        public String token;
        public long left_time;
        public int report_log;
        public String report_desc;
        public String report_creator;
    }
}
