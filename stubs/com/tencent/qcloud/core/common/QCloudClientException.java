// Stand-in for the Tencent COS SDK, written from this app's callers. Not Tencent's code.
package com.tencent.qcloud.core.common;

/** A failure on the client side, e.g. while a credentials provider fetches its keys. */
public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }
}
