/*
 * Reports a login failure with code -1 and a network error message.
 */
package com.misalia;

import com.misalia.gamelibrary.GameSdkHelper;

public final class TokenNetworkErrorTask implements Runnable {
    @Override
    public final void run() {
        GameSdkHelper.notifyLoginFail(-1, "network err!");
    }
}
