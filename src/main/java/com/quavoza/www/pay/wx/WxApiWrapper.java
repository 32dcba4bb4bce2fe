package com.quavoza.www.pay.wx;

import com.quavoza.www.app.AppContext;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the app's WeChat API object: setAppID names the app id, getWxApi creates the API for it
 * (once per app id) on the application context.
 */
public class WxApiWrapper {

    private static WxApiWrapper sInstance;

    private String mAppID;
    private IWXAPI mWxApi;

    public static synchronized WxApiWrapper getInstance() {
        if (sInstance == null) {
            sInstance = new WxApiWrapper();
        }
        return sInstance;
    }

    public void setAppID(String appID) {
        if (mAppID == null || !mAppID.equals(appID)) {
            mAppID = appID;
            mWxApi = null;
        }
    }

    public IWXAPI getWxApi() {
        if (mWxApi == null) {
            mWxApi = WXAPIFactory.createWXAPI(AppContext.mContext, mAppID, true);
        }
        return mWxApi;
    }
}
