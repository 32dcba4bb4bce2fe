// Stand-in for ByteDance's ad-conversion SDK (com.bytedance.ads.convert), written from this app's callers. Not ByteDance's code.
package com.bytedance.ads.convert;

import android.app.Application;

import com.bytedance.ads.convert.config.BDConvertConfig;

/** Keeps the config it was started with; there is no attribution server. */
public final class BDConvert {
    public static final BDConvert INSTANCE = new BDConvert();

    private BDConvertConfig config;

    private BDConvert() {
    }

    public void init(Application application, BDConvertConfig config) {
        this.config = config;
    }

    public BDConvertConfig getConfig() {
        return config;
    }
}
