package com.quavoza.www.util;

import java.util.Locale;

public class Utils {

    /** mm:ss of a number of seconds, as the music progress shows it. */
    public static String formattedTime(long seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
