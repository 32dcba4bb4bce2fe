// Stand-in for the Tencent COS SDK, written from this app's callers. Not Tencent's code.
package com.tencent.qcloud.core.auth;

/** Credentials valid from a start time to an expiry time (seconds since the epoch). */
public interface QCloudLifecycleCredentials {
    String getSecretId();

    String getSecretKey();

    boolean isValid();
}
