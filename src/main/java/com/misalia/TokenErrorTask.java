/*
 * Runs on the main looper after reading or parsing a get-token response threw, logging the
 * exception, reporting a login failure with code -1 and a network error message, and, when a stats
 * callback is set, reporting a get_token event with -1 and the exception text.
 */
package com.misalia;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.GameSdkHelper;
import com.misalia.gamelibrary.utils.CFL;

public final class TokenErrorTask implements Runnable {
    public final Exception exception;

    public TokenErrorTask(Exception exc) {
        this.exception = exc;
    }

    @Override
    public final void run() {
        CFL.error(LogUploader.logTag, StringBuilderUtil.createBuilder("reqAccessToken 接口异常：").append(this.exception).toString());
        GameSdkHelper.notifyLoginFail(-1, "network err!");
        CFGameSDK.ICFReportStatsEventCallback iCFReportStatsEventCallback = CFGameSDK.gCFReportStatsEventCallback;
        if (iCFReportStatsEventCallback != null) {
            iCFReportStatsEventCallback.onReportStatsEvent("get_token", -1, this.exception.toString());
        }
    }
}
