// Stand-in for the Alipay face-verification SDK (ZIM); not its code.
package com.alipay.face.api;

import android.content.Context;

/** Makes a facade bound to a screen. */
public final class ZIMFacadeBuilder {
    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
