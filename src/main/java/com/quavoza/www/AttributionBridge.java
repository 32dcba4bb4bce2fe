/*
 * Serves a Flutter method channel for attribution. Dart can use it to ask for a
 * tracking-authorization status, device identifiers or a channel label, or to forward a conversion
 * event with its parameters. register installs the handler on the engine's messenger, and each
 * method replies before the handler returns.
 */
package com.quavoza.www;

import android.content.Context;
import android.webkit.WebSettings;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class AttributionBridge {

  @Deprecated
  public static final String CHANNEL = "yoio/attribution";
  @Deprecated
  public static final String DEFAULT_CHANNEL = "xiaomi";
  @Deprecated
  public static final int TRACKING_AUTHORIZED = 3;

  @Deprecated
  public static final String METHOD_REQUEST_TRACKING = "requestTrackingAuthorization";
  @Deprecated
  public static final String METHOD_GET_DEVICE_IDENTIFIERS = "getDeviceIdentifiers";
  @Deprecated
  public static final String METHOD_GET_CHANNEL = "getChannel";
  @Deprecated
  public static final String METHOD_REPORT_CONVERSION = "reportConversionEvent";

  private final Context context;

  public AttributionBridge(Context context) {
    this.context = context;
  }

  public void register(FlutterEngine flutterEngine) {
    new MethodChannel(
            flutterEngine.getDartExecutor().getBinaryMessenger(),
            CHANNEL
        )
        .setMethodCallHandler(
            (call, result) -> {
              if (call.method == null) {
                result.notImplemented();
                return;
              }
              switch (call.method) {
                case METHOD_REQUEST_TRACKING:
                  // Always answers with the constant 3 and shows nothing to the user.
                  result.success(TRACKING_AUTHORIZED);
                  break;
                case METHOD_GET_DEVICE_IDENTIFIERS:
                  result.success(deviceIdentifiers());
                  break;
                case METHOD_GET_CHANNEL:
                  result.success(channel());
                  break;
                case METHOD_REPORT_CONVERSION: {
                  // A missing type or params argument is replaced by an empty string or an empty
                  // map, so the reporter is never passed null.
                  String type = call.argument("type");
                  if (type == null) type = "";
                  Map params = call.argument("params");
                  if (params == null) params = MapsKt.emptyMap();
                  DouyinConvertReporter.INSTANCE.report(type, params);
                  result.success(null);
                  break;
                }
                default:
                  result.notImplemented();
              }
            });
  }

  private String channel() {
    // Returns a fixed label rather than DEFAULT_CHANNEL.
    return "appbaby";
  }

  private Map<String, String> deviceIdentifiers() {
    String ua;
    // Any exception from getDefaultUserAgent leaves the user agent empty instead of failing the
    // whole call.
    try {
      ua = WebSettings.getDefaultUserAgent(context);
    } catch (Exception e) {
      ua = "";
    }
    // idfa and idfv are always empty strings here, while oaid and imei are whatever OaidReader
    // returns for each getter name.
    return MapsKt.mapOf(
        TuplesKt.to("oaid", OaidReader.INSTANCE.getId(context, "getOAID")),
        TuplesKt.to("imei", OaidReader.INSTANCE.getId(context, "getIMEI")),
        TuplesKt.to("idfa", ""),
        TuplesKt.to("idfv", ""),
        TuplesKt.to("ua", ua));
  }
}
