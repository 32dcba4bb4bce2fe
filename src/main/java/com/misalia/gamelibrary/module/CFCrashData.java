/*
 * Gson shapes of the crash-log upload. The request carries signing fields (sign, nonce, unix),
 * identity fields and a list of log maps, and ReportCallback reads the answer's code.
 */
package com.misalia.gamelibrary.module;

import java.util.ArrayList;
import java.util.Map;

/**
 * 异常日志上报的请求与应答
 */
public final class CFCrashData {
    public static final class CFCrashReqData {
        public String sign;
        public String nonce;
        public String unix;
        public String code;
        public String app_id;
        public String game_id;
        public String user_id;
        public String room_id;
        public String env;
        public String os;
        public ArrayList<Map> logs;
    }

    public static final class CFCrashResData {
        public int code;
        public String msg;
    }
}
