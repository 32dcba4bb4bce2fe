// Stand-in for the Alipay face-verification SDK (ZIM); not its code.
package com.alipay.face.api;

/** The outcome of verify; return true when the result is handled. */
public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
