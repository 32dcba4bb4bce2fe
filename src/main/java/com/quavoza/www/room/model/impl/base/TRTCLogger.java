/*
 * Static logging entry points for levels e, w, i and d, each forwarding its tag and message, with
 * a one-letter level string, to one private routine.
 */
package com.quavoza.www.room.model.impl.base;

public class TRTCLogger {

    public static void e(String tag, String msg) {
        callback("e", tag, msg);
    }

    public static void w(String tag, String msg) {
        callback("w", tag, msg);
    }

    public static void i(String tag, String msg) {
        callback("i", tag, msg);
    }

    public static void d(String tag, String msg) {
        callback("d", tag, msg);
    }

    private static void callback(String level, String tag, String msg) {

    }
}
