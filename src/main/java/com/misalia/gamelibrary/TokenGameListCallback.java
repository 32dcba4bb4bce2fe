/*
 * Finishes login after a token save. onSuccess and onError both report login success when the held
 * token is non-empty. Both then pass that token to onRefreshToken, even when it is empty.
 * onSuccess also creates the upload log file and starts one log upload when the user's status is
 * 1. Both end by initialising CFCrashHandler with the application context, and both do nothing
 * when no engine exists.
 */
package com.misalia.gamelibrary;

import com.misalia.LogUploader;
import com.misalia.gamelibrary.interfaces.ICFGameListCallback;
import com.misalia.gamelibrary.module.CFGameList;
import com.misalia.gamelibrary.utils.CFCrashHandler;
import com.misalia.gamelibrary.utils.CFFP;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.NoOpRequestCallback;
import com.misalia.GameServiceClient;

import java.util.List;

/**
 * 获取用户token的时候，再发起获取游戏列表的回调
 */
public final class TokenGameListCallback implements ICFGameListCallback {
    /**
     * Captured at construction, so callbacks report the token of the request that created them
     * even if a newer one is stored later.
     */
    public final String token;

    public TokenGameListCallback(String token) {
        this.token = token;
    }

    @Override
    public final void onSuccess(List<CFGameList.GameInfo> aGameList) {
        if (CFGameSDK.gGameEngine == null) {
            CFL.error(GameSdkHelper.logTag, "gGameEngine is null!");
            return;
        }

        // Login success is reported before the token refresh, so the host sees them in that order.
        if (CFGameSDK.gCFLoginCallback != null && !CFFP.empty(token)) {
            CFGameSDK.gCFLoginCallback.onLoginSuccess();
        }

        CFGameSDK.ICFLoginCallback loginCallback = CFGameSDK.gCFLoginCallback;
        if (loginCallback != null) {
            loginCallback.onRefreshToken(token);
        }

        // 如果开启了日志上报，则开始初始化日志
        if (CFGameSDK.gUserInfo.status == 1) {
            // 如果开启了日志功能，则创建本地日志上报文件目录
            CFL.createUploadFile();

            // 日志上报
            LogUploader service = CFGameSDK.gGameEngine.service;

            // This branch assumes gUserInfo is set. Without a service, the local log file is still
            // created but no upload starts.
            if (service == null) {
                CFL.error(GameServiceClient.TAG, "mService is null!");
            } else {
                service.uploadLog(new NoOpRequestCallback());
            }
        }

        // 异常捕捉
        CFCrashHandler.getInstance(CFGameSDK.gApplication.getApplicationContext());
    }

    @Override
    public final void onError(int error, String message) {
        if (CFGameSDK.gGameEngine == null) {
            CFL.error(GameSdkHelper.logTag, "gGameEngine is null!");
            return;
        }

        // Same login reporting as onSuccess, but this path never starts log upload.
        if (CFGameSDK.gCFLoginCallback != null && !CFFP.empty(token)) {
            CFGameSDK.gCFLoginCallback.onLoginSuccess();
        }

        CFGameSDK.ICFLoginCallback loginCallback = CFGameSDK.gCFLoginCallback;
        if (loginCallback != null) {
            loginCallback.onRefreshToken(token);
        }

        // 异常捕捉
        CFCrashHandler.getInstance(CFGameSDK.gApplication.getApplicationContext());
    }
}
