/*
 * Returns the device's Settings.Secure ANDROID_ID, but only once AgreementConsent reports
 * acceptance; before that it yields an empty string without reading the setting. A non-empty id is
 * kept in a volatile static field that the fast path reads without locking. The slow path checks
 * the field again inside the lock, so concurrent first callers read the setting only once.
 */
package com.quavoza.www;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

public final class AndroidIdProvider {

  public static final AndroidIdProvider INSTANCE = new AndroidIdProvider();

  private static final String TAG = "YOIO_ANDROID_ID";
  private static volatile String cachedAndroidId;

  private AndroidIdProvider() {
  }

  public String androidId(@NonNull Context context) {
    String cached = cachedAndroidId;
    if (cached != null) return cached;
    if (!AgreementConsent.INSTANCE.hasAccepted(context)) {
      Log.i(TAG, "Android ID access blocked before privacy agreement");
      return "";
    }
    synchronized (this) {
      cached = cachedAndroidId;
      if (cached != null) return cached;
      String raw = null;
      // Any exception or error from the read becomes null, which turns into an empty result
      // instead of propagating to the caller.
      try {
        raw = Settings.Secure.getString(
            context.getApplicationContext().getContentResolver(),
            Settings.Secure.ANDROID_ID);
      } catch (Throwable ignored) {
        raw = null;
      }
      String resolved = raw == null ? "" : raw;
      // Only a non-empty id is cached, so an empty read is retried later.
      if (resolved.length() > 0) {
        cachedAndroidId = resolved;
        Log.i(TAG, "Android ID resolved and cached after agreement");
      } else {
        Log.w(TAG, "Android ID resolved empty, will retry on next access");
      }
      return resolved;
    }
  }
}
