// Stand-in for the NetEase Yidun HTProtect risk-control SDK (no registry serves it); not its code.
package com.netease.htprotect;

import android.content.Context;

import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;

import java.util.UUID;

/**
 * A risk service with no server behind it: init notes the product id; a token request after init
 * answers code 200 with a fresh opaque token, before init code 201 ("not initialized").
 * Callbacks run on the calling thread.
 */
public final class HTProtect {
    private static volatile String productId;

    private HTProtect() {
    }

    public static void init(Context context, String productId, HTPCallback callback, HTProtectConfig config) {
        HTProtect.productId = productId;
        if (callback != null) {
            callback.onReceive(200, "init ok serverType=" + (config != null ? config.getServerType() : 0));
        }
    }

    public static void getTokenAsync(int timeoutMs, String businessId, GetTokenCallback callback) {
        AntiCheatResult result = new AntiCheatResult();
        if (productId == null) {
            result.code = 201;
            result.codeStr = "not initialized";
        } else {
            result.code = 200;
            result.codeStr = "ok";
            result.token = businessId + ":" + UUID.randomUUID();
        }
        callback.onResult(result);
    }
}
