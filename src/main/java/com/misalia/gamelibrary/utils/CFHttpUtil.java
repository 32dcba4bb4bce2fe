package com.misalia.gamelibrary.utils;

/**
 * 服务端应答码
 */
public final class CFHttpUtil {
    private CFHttpUtil() {
    }

    /** The server's "code" of a successful answer is 200. */
    public static boolean isHttpOk(int code) {
        return code == 200;
    }
}
