/*
 * Hosts the Flutter UI and connects native features to it: when the engine is configured it
 * registers three platform view factories under fixed view-type strings, then builds the
 * method-channel bridges. Four bridges are also kept in fields because the activity forwards
 * callbacks to them: activity results go to the login and share bridges, permission results to the
 * verification bridge, new intents to the deep-link bridge, and destroy to the share bridge.
 * Before any bridge is built, it sets a consent flag in an SDK and stores a resolved device model
 * string for it.
 */
package com.quavoza.www;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.C00;
import com.chuanglan.shanyan_sdk.Ec0;
import com.chuanglan.shanyan_sdk.U5;
import com.chuanglan.shanyan_sdk.eS;
import com.chuanglan.shanyan_sdk.yZ;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

public final class MainActivity extends FlutterActivity {
    /**
     * Main-looper handler shared by every bridge that takes one, so their replies and callbacks
     * can be posted back to the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * These fields stay null until registerNativeBridges runs, so each forwarding callback checks
     * for null and skips a call that arrives before the engine is configured.
     */
    private AuthLoginBridge authLoginBridge;
    private RealNameVerificationBridge realNameVerificationBridge;
    private RoomShareBridge roomShareBridge;
    private SchemeDeeplinkBridge schemeDeeplinkBridge;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        // Views are registered before bridges; the web view and animation factories get the
        // engine's binary messenger, the small-game factory takes none.
        registerNativeViews(flutterEngine);
        registerNativeBridges(flutterEngine);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (authLoginBridge != null) {
            authLoginBridge.onActivityResult(requestCode, resultCode, data);
        }
        if (roomShareBridge != null) {
            roomShareBridge.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // The share bridge is torn down before super.onDestroy, while the activity is still
        // intact.
        if (roomShareBridge != null) {
            roomShareBridge.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the launch intent so later getIntent calls see this one, and it is
        // stored before the deep-link bridge handles it.
        setIntent(intent);
        if (schemeDeeplinkBridge != null) {
            schemeDeeplinkBridge.onNewIntent(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (realNameVerificationBridge != null) {
            realNameVerificationBridge.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void registerNativeViews(FlutterEngine flutterEngine) {
        flutterEngine
            .getPlatformViewsController()
            .getRegistry()
            .registerViewFactory(
                "yoio/native_webview",
                new YoioNativeWebViewFactory(
                    flutterEngine.getDartExecutor().getBinaryMessenger()
                )
            );
        flutterEngine
            .getPlatformViewsController()
            .getRegistry()
            .registerViewFactory(
                "yoio/vap_animation",
                new YoioVapAnimationViewFactory(
                    flutterEngine.getDartExecutor().getBinaryMessenger()
                )
            );
        flutterEngine
            .getPlatformViewsController()
            .getRegistry()
            .registerViewFactory(
                "yoio/small_game",
                new YoioSmallGameViewFactory()
            );
    }

    private void registerNativeBridges(FlutterEngine flutterEngine) {
        // Consent setup runs first, ahead of constructing any bridge.
        configureTencentSdkConsent();
        AuthLoginBridge authLoginBridge = new AuthLoginBridge(this, mainHandler);
        authLoginBridge.register(flutterEngine);
        // The field is assigned only after register returns, so if register throws, the field
        // stays null and no callbacks are forwarded.
        this.authLoginBridge = authLoginBridge;
        new WalletPaymentBridge(this, mainHandler).register(flutterEngine);
        RealNameVerificationBridge realNameVerificationBridge =
            new RealNameVerificationBridge(this, mainHandler);
        realNameVerificationBridge.register(flutterEngine);
        this.realNameVerificationBridge = realNameVerificationBridge;
        new NotificationSettingsBridge(this).register(flutterEngine);
        new RoomForegroundServiceBridge(this).register(flutterEngine);
        new TencentImLegacyBridge(mainHandler).register(flutterEngine);
        new ImPushBridge(this).register(flutterEngine);
        new AppUpdateBridge(this).register(flutterEngine);
        new DeviceInfoBridge(this).register(flutterEngine);
        new AttributionBridge(this).register(flutterEngine);
        new PrivacyConsentBridge(this).register(flutterEngine);
        new BuglyCrashBridge(this).register(flutterEngine);
        RoomShareBridge roomShareBridge = new RoomShareBridge(this);
        roomShareBridge.register(flutterEngine);
        this.roomShareBridge = roomShareBridge;
        SchemeDeeplinkBridge schemeDeeplinkBridge = new SchemeDeeplinkBridge(this);
        schemeDeeplinkBridge.register(flutterEngine);
        this.schemeDeeplinkBridge = schemeDeeplinkBridge;
        // The media upload bridge is registered through a static companion call and is not kept,
        // so it gets no lifecycle callbacks.
        DynamicMediaUploadBridge.Companion.register(flutterEngine, this);
    }

    // Grants the Tencent open SDK permission and caches the device model it reports.
    private void configureTencentSdkConsent() {
        eS.H("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true");
        U5 deviceInfo = Ec0.a;
        deviceInfo.a(yZ.f);
        String model = deviceInfo.c;
        // A null or empty cached model falls back to Build.MODEL.
        if (model == null || model.isEmpty()) {
            model = Build.MODEL;
        }
        eS.H("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true, model = " + model);
        // A blank model, such as "  ", is logged as an error and replaced with "unknown", so from
        // here on model is never blank.
        if (model == null || model.trim().isEmpty()) {
            eS.E("openSDK_LOG.Tencent", "setIsPermissionGranted error! model= [" + model + "]");
            model = "unknown";
        }
        C00.c = true;
        Context context = yZ.f;
        eS.H("openSDK_LOG.DeviceInfoUtils", "setBuildModel, model = " + model);
        if (model.trim().isEmpty()) {
            deviceInfo.c = "";
            if (context != null) {
                context.getSharedPreferences("device_info_file", 4).edit().remove("build_model").commit();
            }
        } else {
            // If the resolved model already equals the cached value, for example both are "ABC-1",
            // it returns without touching shared preferences.
            if (model.equals(deviceInfo.c)) {
                eS.H("openSDK_LOG.DeviceInfoUtils", "setBuildModel, needn't update sp.");
                return;
            }
            deviceInfo.c = model;
            if (context != null) {
                // commit writes synchronously, so the stored model is on disk before
                // configureFlutterEngine goes on to build the bridges.
                context.getSharedPreferences("device_info_file", 4).edit().putString("build_model", deviceInfo.c).commit();
                eS.H("openSDK_LOG.DeviceInfoUtils", "setBuildModel, update sp.");
            }
        }
    }
}
