/*
 * Serves one method channel with a single method, "hasAcceptedAgreement", which replies with
 * whatever AgreementConsent reports for the stored context. Any other method name, including a
 * null one, gets notImplemented.
 */
package com.quavoza.www;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

public final class PrivacyConsentBridge {
    @Deprecated
    public static final String PRIVACY_CONSENT_CHANNEL = "yoio/privacy_consent";

    private final Context context;

    public PrivacyConsentBridge(Context context) {
        this.context = context;
    }

    public final void register(FlutterEngine flutterEngine) {
        new MethodChannel(
            flutterEngine.getDartExecutor().getBinaryMessenger(),
            "yoio/privacy_consent"
        ).setMethodCallHandler((call, result) -> {
            if ("hasAcceptedAgreement".equals(call.method)) {
                result.success(AgreementConsent.INSTANCE.hasAccepted(context));
            } else {
                result.notImplemented();
            }
        });
    }
}
