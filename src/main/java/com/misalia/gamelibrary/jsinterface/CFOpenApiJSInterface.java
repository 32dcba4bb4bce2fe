/*
 * Exposes native SDK features to a web game page through a WebView JavaScript bridge. The query
 * methods build a map from GameSdkHelper getters and the static CFGameSDK fields gPlatformInfo,
 * gCFCallback and gGameEngine, wrap it with getResultJson under code 0 and "success", and send it
 * back through callbackJs under the caller's invokeId. The navigation methods only forward to the
 * host's biz callback and send nothing back to JS. When a static field is null, each method logs
 * an error and uses a default value instead of failing.
 */
package com.misalia.gamelibrary.jsinterface;

import android.webkit.JavascriptInterface;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.GameSdkHelper;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.gamelibrary.view.webview.CFGWebView;

import java.util.HashMap;

/**
 * 开放 API 的 JS 接口，供网页游戏直接调用原生方法
 */
public class CFOpenApiJSInterface extends CFBaseJsInterface {

    /**
     * @param webView 承载游戏页的 WebView
     */
    public CFOpenApiJSInterface(CFGWebView webView) {
        super(webView);
    }


    /**
     * 关闭游戏页
     */
    @JavascriptInterface
    public void closeGamePage() {
        CFL.info(TAG, "closeGamePage()");
        GameSdkHelper.notifyGamePageClose();
    }

    /**
     * 获取游戏基础信息，结果通过 callbackJs 回调给 JS
     *
     * @param invokeId 调用 id
     */
    @JavascriptInterface
    public void getBaseInfo(final String invokeId) {
        // JS matches the asynchronous reply to its request by invokeId, so the same id must reach
        // callbackJs at the end.
        CFL.info(TAG, "getBaseInfo()" + "," + "invokeId: " + invokeId);
        HashMap<String, Object> resultJson = new HashMap<>();
        resultJson.put("cid", GameSdkHelper.getPlatformId());
        resultJson.put("gid", GameSdkHelper.getEngineId());//游戏id
        resultJson.put("uid", GameSdkHelper.getUserId());//用户id
        resultJson.put("token", GameSdkHelper.getUserToken());//用户token
        // The version is a fixed literal, not read from the SDK or the engine.
        resultJson.put("version", "1.8.4.3");
        CFGameSDK.PlatformInfo platformInfo = CFGameSDK.gPlatformInfo;
        String language;
        if (platformInfo != null) {
            language = platformInfo.language;
        } else {
            language = "en";
            CFL.error(GameSdkHelper.logTag, "gPlatformInfo is null!");
        }
        resultJson.put("language", language);//语言
        CFGameSDK.ICFBizCallback cCallback = CFGameSDK.gCFCallback;
        String rid;
        if (cCallback != null) {
            // The room id comes from the host app at call time, so the reply reflects the room the
            // host reports right now.
            rid = cCallback.onGetCurrentRoomId();
        } else {
            rid = "0";
            CFL.error(GameSdkHelper.logTag, "gCFCallback is null!");
        }
        resultJson.put("rid", rid);//房间id
        // Gives width and height in pixels, for example "1080x1920".
        resultJson.put("window", getWindowSize());
        boolean isRoomOwner;
        // gCFCallback is read again here, so this null check is separate from the room id check
        // above.
        CFGameSDK.ICFBizCallback bizCallback = CFGameSDK.gCFCallback;
        if(bizCallback != null){
            isRoomOwner = bizCallback.onIsRoomOwner();
        }else{
            isRoomOwner = false; // 回调未设置时按非房主处理
            CFL.error(GameSdkHelper.logTag, "gCFCallback is null!");
        }
        String ext;
        if (CFGameSDK.gGameEngine == null) {
            ext = "";
            CFL.error(GameSdkHelper.logTag, "gGameEngine is null!");
        } else {
            ext = CFGameSDK.gGameEngine.sessionKey;
        }
        resultJson.put("room_owner", isRoomOwner);
        resultJson.put("ext", ext);
        // gGameEngine is read a second time here, so voice_path is empty whenever the engine is
        // missing, like ext.
        resultJson.put("voice_path", CFGameSDK.gGameEngine == null ? "" : CFGameSDK.gGameEngine.channel);
        // The code is 0 and the message is "success" even when defaults were used, so JS can only
        // spot a fallback by values such as rid "0".
        String json = getResultJson(0, "success", resultJson);
        callbackJs(invokeId, json);
    }

    /**
     * 开放API，获取窗口可安全使用区域
     *
     * @param invokeId 调用 id
     */
    @JavascriptInterface
    public void getWindowSafeArea(final String invokeId) {
        CFL.info(TAG, "getWindowSafeArea()" + "," + "invokeId: " + invokeId);
        HashMap<String, Object> resultJson = new HashMap<>();
        CFGameSDK.CFRect rect;
        String logTag = GameSdkHelper.logTag;
        CFGameSDK.ICFBizCallback bizCallback = CFGameSDK.gCFCallback;
        if (bizCallback != null) {
            rect = bizCallback.onWindowSafeArea();
        } else {
            rect = new CFGameSDK.CFRect(- 1, -1, -1, -1, 0.f);
            CFL.error(GameSdkHelper.logTag, "gCFCallback is null!");
        }
        if (rect == null) {
            rect = new CFGameSDK.CFRect(- 1, -1, -1, -1, 0.f); // 默认值
        }
        resultJson.put("top", rect.top);//top
        resultJson.put("left", rect.left);//left
        resultJson.put("right", rect.right);//right
        resultJson.put("bottom", rect.bottom);//bottom
        resultJson.put("scale_min_limit", rect.scaleMinLimit);//最小缩放比
        String json = getResultJson(0, "success", resultJson);

        callbackJs(invokeId, json);
    }

    /**
     * WebView 大小，格式为 宽x高
     */
    private String getWindowSize() {
        // View sizes are 0 before the WebView has been laid out, which would give "0x0".
        return webView.getWidth() + "x" + webView.getHeight();
    }

    /**
     * 跳转充值中心。
     */
    @JavascriptInterface
    public void openChargePage() {
        CFL.info(TAG, "openChargePage()");
        CFGameSDK.ICFBizCallback cCallback = CFGameSDK.gCFCallback;
        if (cCallback != null) {
            // No reply is sent back to JS, so the page gets no result either way.
            cCallback.onOpenChargePage();
        } else {
            String logTag = GameSdkHelper.logTag;
            CFL.error(GameSdkHelper.logTag, "gCFCallback is null!");
            return;
        }
    }

    /**
     * 跳转道具商城页
     *
     * @param pageId 页面id
     */
    @JavascriptInterface
    public void openShopPage(String pageId) {
        CFL.info(TAG, "openShopPage()");
        CFGameSDK.ICFBizCallback cCallback = CFGameSDK.gCFCallback;
        if (cCallback != null) {
            // pageId is passed through unchanged, including null if JS passes none.
            cCallback.onOpenShopPage(pageId);
        } else {
            String logTag = GameSdkHelper.logTag;
            CFL.error(GameSdkHelper.logTag, "gCFCallback is null!");
            return;
        }
    }
}
