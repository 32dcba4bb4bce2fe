/*
 * Installs the face-verification SDK through ZIMFacade, but only once the user has accepted the
 * agreement. onCreate tries this at startup when consent is already stored, and
 * installFaceSdkIfAccepted can be called again later, for example after consent is given. An
 * AtomicBoolean lets only one caller run the install and is reset when the install throws.
 */
package com.quavoza.www;

import android.util.Log;

import com.alipay.face.api.ZIMFacade;
import com.quavoza.www.app.AppContext;

import java.util.concurrent.atomic.AtomicBoolean;

public final class YoioApplication extends AppContext {

    private static final Companion Companion = new Companion();

    @Deprecated
    public static final String LOG_TAG = "YoioApplication";

    private final AtomicBoolean faceSdkInstalled;

    public YoioApplication() {
        this.faceSdkInstalled = new AtomicBoolean(false);
    }

    private boolean hasAcceptedAgreement() {
        return AgreementConsent.INSTANCE.hasAccepted(this);
    }

    /**
     * Returns true when this call installed the SDK or another call already claimed the install,
     * even if that call is still running. Returns false without consent or when the install
     * throws.
     */
    public final boolean installFaceSdkIfAccepted() {
        if (!hasAcceptedAgreement()) {
            return false;
        }

        // compareAndSet lets exactly one concurrent caller move past this point.
        if (!faceSdkInstalled.compareAndSet(false, true)) {
            return true;
        }

        Throwable installError = null;
        try {
            ZIMFacade.install(this);
        } catch (Throwable e) {
            installError = e;
        }
        if (installError != null) {
            // Allow a later retry.
            faceSdkInstalled.set(false);
            Log.w(LOG_TAG, "Failed to install face SDK", installError);
            return false;
        }

        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The result is ignored here; a failed install is only logged and can be retried later.
        if (hasAcceptedAgreement()) {
            installFaceSdkIfAccepted();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
