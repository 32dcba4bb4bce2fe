package com.quavoza.www.util;

import java.util.Locale;

/**
 * The language the app asks the server to answer in: the device's language code, e.g. "zh".
 */
public class LanguageUtil {
    private static final LanguageUtil INSTANCE = new LanguageUtil();

    public static LanguageUtil getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
