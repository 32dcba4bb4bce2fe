/*
 * Applies a parsed refresh-token response on the main looper, including the null result that
 * parsing can produce.
 */
package com.misalia;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.GameSdkHelper;
import com.misalia.gamelibrary.module.CFRefreshToken;
import com.misalia.gamelibrary.utils.CFHttpUtil;
import com.misalia.gamelibrary.utils.CFL;

/**
 * Runs on the main looper. A code accepted by isHttpOk with a data object saves the refreshed token;
 * any other response reports login failure with the server's code and message.
 */
public final class RefreshSuccessTask implements Runnable {
    /**
     * The parsed response handed over by RefreshTokenCallback, which may be null.
     */
    public final CFRefreshToken.RefreshTokenRes result;

    public RefreshSuccessTask(CFRefreshToken.RefreshTokenRes refreshTokenRes) {
        this.result = refreshTokenRes;
    }

    @Override
    public final void run() {
        // A null result counts as a network error and, unlike the other paths, sends no stats
        // event.
        if (this.result == null) {
            CFL.error(LogUploader.logTag, "refreshAccessToken response is empty");
            GameSdkHelper.notifyLoginFail(-1, "network err!");
            return;
        }
        // Both tests must pass, so a success code without a data object still takes the failure
        // branch and reports that code.
        if (CFHttpUtil.isHttpOk(this.result.code) && this.result.data != null) {
            CFL.info(LogUploader.logTag, "refreshAccessToken request success");
            CFRefreshToken.AccessToken accessToken = this.result.data;
            // The token, left_time and the three report fields go to saveUserToken in that order.
            GameSdkHelper.saveUserToken(accessToken.token, accessToken.left_time, accessToken.report_log, accessToken.report_desc, accessToken.report_creator);
            CFGameSDK.ICFReportStatsEventCallback iCFReportStatsEventCallback = CFGameSDK.gCFReportStatsEventCallback;
            if (iCFReportStatsEventCallback != null) {
                // Success events carry the server code together with the text success.
                iCFReportStatsEventCallback.onReportStatsEvent("refresh_token", this.result.code, "success");
            }
        } else {
            CFL.error(LogUploader.logTag, StringBuilderUtil.createBuilder("reqAccessToken 接口数据异常：code= ").append(this.result.code).append(", msg=").append(this.result.msg).toString());
            // The server's own code and message reach both the login-failure notice and the stats
            // event.
            GameSdkHelper.notifyLoginFail(this.result.code, this.result.msg);
            CFGameSDK.ICFReportStatsEventCallback iCFReportStatsEventCallback2 = CFGameSDK.gCFReportStatsEventCallback;
            if (iCFReportStatsEventCallback2 != null) {
                CFRefreshToken.RefreshTokenRes refreshTokenRes = this.result;
                iCFReportStatsEventCallback2.onReportStatsEvent("refresh_token", refreshTokenRes.code, refreshTokenRes.msg);
            }
        }
    }
}
