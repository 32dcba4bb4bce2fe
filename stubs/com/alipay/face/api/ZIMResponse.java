// Stand-in for the Alipay face-verification SDK (ZIM); not its code.
package com.alipay.face.api;

/** A verify outcome. */
public class ZIMResponse {
    /** No face capture on this device. */
    public static final int CODE_UNAVAILABLE = 1001;

    public int code;
    public String reason;
}
