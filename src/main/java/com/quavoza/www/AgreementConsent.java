/*
 * Reports whether the user has accepted the privacy agreement by checking a boolean flag in each
 * of two SharedPreferences files; the singleton keeps no state, so every call reads the flags
 * again.
 */
package com.quavoza.www;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class AgreementConsent {

  public static final AgreementConsent INSTANCE = new AgreementConsent();

  private static final String LEGACY_PREFS_NAME = "SharedPreferences";
  private static final String LEGACY_AGREEMENT_KEY = "is_agreement";
  private static final String FLUTTER_PREFS_NAME = "FlutterSharedPreferences";
  private static final String FLUTTER_AGREEMENT_KEY = "flutter.has_seen_agreement";

  private AgreementConsent() {
  }

  public boolean hasAccepted(@NonNull Context context) {
    // Either the native legacy flag or the flag stored by Flutter's
    // shared_preferences counts as accepted.
    SharedPreferences legacyPrefs = context.getSharedPreferences(LEGACY_PREFS_NAME, Context.MODE_PRIVATE);
    // The Flutter-side file is opened only when the legacy flag is absent or false, because a
    // missing key reads as false.
    if (legacyPrefs.getBoolean(LEGACY_AGREEMENT_KEY, false)) {
      return true;
    }
    SharedPreferences flutterPrefs =
        context.getSharedPreferences(FLUTTER_PREFS_NAME, Context.MODE_PRIVATE);
    return flutterPrefs.getBoolean(FLUTTER_AGREEMENT_KEY, false);
  }
}
