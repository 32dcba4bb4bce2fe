package com.quavoza.www.app;

import android.app.Application;
import android.content.Context;

import com.quavoza.core.Core;
import com.quavoza.www.BuildConfig;
import com.tencent.mmkv.MMKV;

/**
 * The native version's Application. YoioApplication extends it, so one Application object
 * serves both the Flutter host and the native screens.
 */
public class AppContext extends Application {

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        MMKV.initialize(this);
        Core.Companion.getInstance().init(this, BuildConfig.DEBUG);
    }
}
