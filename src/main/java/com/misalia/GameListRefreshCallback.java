/*
 * Upload callback that, whichever way the upload ends, requests the game list with a
 * TokenGameListCallback built from the stored token. On error, it first replaces the SDK's config
 * data with a freshly constructed CFGetConfig.ConfigData before making that same request.
 */
package com.misalia;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.GameSdkHelper;
import com.misalia.gamelibrary.TokenGameListCallback;
import com.misalia.gamelibrary.module.CFGetConfig;

public final class GameListRefreshCallback implements LogUploader.UploadCallback {
    public final String token;

    public GameListRefreshCallback(String token) {
        this.token = token;
    }

    @Override // com.misalia.LogUploader.UploadCallback
    public final void onSuccess() {
        CFGameSDK.getGameList(new TokenGameListCallback(this.token));
    }

    @Override // com.misalia.LogUploader.UploadCallback
    public final void onError(int code, String msg) {
        GameSdkHelper.setConfigData(new CFGetConfig.ConfigData());
        CFGameSDK.getGameList(new TokenGameListCallback(this.token));
    }
}
