package com.alipay.face.api;

import android.content.Context;

/**
 * Stand-in for the Alipay face-verification SDK (ZIM), which no registry here serves. It is a
 * device service: install only notes the application context.
 */
public class ZIMFacade {

    private static Context installedContext;

    public static void install(Context context) {
        installedContext = context.getApplicationContext();
    }
}
