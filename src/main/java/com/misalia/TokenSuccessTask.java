/*
 * Applies a parsed get-token response on the main looper, including the null result that parsing
 * can produce.
 */
package com.misalia;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.GameSdkHelper;
import com.misalia.gamelibrary.module.CFGetToken;
import com.misalia.gamelibrary.utils.CFHttpUtil;
import com.misalia.gamelibrary.utils.CFL;

/**
 * Runs on the main looper. A code accepted by isHttpOk with a data object saves the token; any other
 * response reports login failure with the server's code and message.
 */
public final class TokenSuccessTask implements Runnable {
    /**
     * The parsed response handed over by TokenCallback, which may be null.
     */
    public final CFGetToken.GetTokenRes result;

    public TokenSuccessTask(CFGetToken.GetTokenRes getTokenRes) {
        this.result = getTokenRes;
    }

    @Override
    public final void run() {
        // A null result counts as a network error and, unlike the other paths, sends no stats
        // event.
        if (this.result == null) {
            CFL.error(LogUploader.logTag, "reqAccessToken response is empty");
            GameSdkHelper.notifyLoginFail(-1, "network err!");
            return;
        }
        // Both tests must pass, so a success code without a data object still takes the failure
        // branch and reports that code.
        if (CFHttpUtil.isHttpOk(this.result.code) && this.result.data != null) {
            CFL.info(LogUploader.logTag, "reqAccessToken request success");
            CFGetToken.AccessToken accessToken = this.result.data;
            // The token, left_time and the three report fields go to saveUserToken in that order.
            GameSdkHelper.saveUserToken(accessToken.token, accessToken.left_time, accessToken.report_log, accessToken.report_desc, accessToken.report_creator);
            CFGameSDK.ICFReportStatsEventCallback iCFReportStatsEventCallback = CFGameSDK.gCFReportStatsEventCallback;
            if (iCFReportStatsEventCallback != null) {
                // Success events carry the server code together with the text success.
                iCFReportStatsEventCallback.onReportStatsEvent("get_token", this.result.code, "success");
            }
        } else {
            CFL.error(LogUploader.logTag, StringBuilderUtil.createBuilder("reqAccessToken 接口异常：code=").append(this.result.code).append(", msg=").append(this.result.msg).toString());
            // The server's own code and message reach both the login-failure notice and the stats
            // event.
            GameSdkHelper.notifyLoginFail(this.result.code, this.result.msg);
            CFGameSDK.ICFReportStatsEventCallback iCFReportStatsEventCallback2 = CFGameSDK.gCFReportStatsEventCallback;
            if (iCFReportStatsEventCallback2 != null) {
                CFGetToken.GetTokenRes getTokenRes = this.result;
                iCFReportStatsEventCallback2.onReportStatsEvent("get_token", getTokenRes.code, getTokenRes.msg);
            }
        }
    }
}
