/*
 * Serves a Flutter method channel that lets Dart open the system APK installer for a downloaded
 * file or open the app's store listing. register must run on the engine before Dart calls can
 * arrive, and each call is dispatched by method name. Every path ends in exactly one success,
 * error or notImplemented reply. The install case checks the path argument, wraps the file in a
 * content URI through FileProvider and launches an install intent. The store case tries a market:
 * link and falls back to a Play web URL.
 */
package com.quavoza.www;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class AppUpdateBridge {

  private final FlutterActivity activity;

  /**
   * Dart must open a MethodChannel with this same name for its calls to reach the handler.
   */
  @Deprecated
  public static final String APP_UPDATE_CHANNEL = "yoio/app_update";

  public AppUpdateBridge(FlutterActivity activity) {
    this.activity = activity;
  }

  public void register(FlutterEngine flutterEngine) {
    new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), APP_UPDATE_CHANNEL)
        .setMethodCallHandler(
            (call, result) -> {
              if (call.method == null) {
                result.notImplemented();
                return;
              }
              switch (call.method) {
                case "installApk": {
                  Object arguments = call.arguments;
                  // Arguments that are not a map leave filePath null, which the next check
                  // rejects, along with blank text such as "  ".
                  String filePath = arguments instanceof Map ? NativeBridgeArgumentsKt.stringValue((Map) arguments, "filePath") : null;
                  if (filePath == null || StringsKt.isBlank(filePath)) {
                    result.error("INVALID_ARGUMENT", "APK file path is empty", null);
                    return;
                  }

                  File file = new File(filePath);
                  if (!file.exists()) {
                    result.error("FILE_NOT_FOUND", "APK file not found: " + filePath, null);
                    return;
                  }

                  try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // getUriForFile throws IllegalArgumentException when no provider with this
                    // authority is configured or the file lies outside its shared paths; the catch
                    // below turns that into INSTALL_FAILED.
                    Uri apkUri =
                        FileProvider.getUriForFile(
                            activity, activity.getPackageName() + ".fileprovider", file);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    // The read grant lets the installer open the content URI, and NEW_TASK starts
                    // it in its own task.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    result.success(MapsKt.mapOf(TuplesKt.to("status", "opened_installer")));
                  } catch (Exception e) {
                    String message = e.getMessage();
                    result.error("INSTALL_FAILED", message != null ? message : "Failed to open APK installer", null);
                  }
                  break;
                }
                case "openAppStore": {
                  try {
                    Intent intent =
                        new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    result.success(true);
                  } catch (Exception e) {
                    // Reached when starting the market: link throws, for example when no app
                    // handles it. The web URL is tried next, and UNAVAILABLE is returned only if
                    // that also fails.
                    try {
                      Intent intent =
                          new Intent(
                              Intent.ACTION_VIEW,
                              Uri.parse(
                                  "https://play.google.com/store/apps/details?id="
                                      + activity.getPackageName()));
                      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      activity.startActivity(intent);
                      result.success(true);
                    } catch (Throwable ex) {
                      result.error("UNAVAILABLE", "Failed to open App Store", null);
                    }
                  }
                  break;
                }
                default:
                  result.notImplemented();
              }
            });
  }
}
