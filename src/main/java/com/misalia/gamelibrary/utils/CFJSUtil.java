/*
 * Reads a whole asset file as UTF-8 text for injection into the game page.
 */
package com.misalia.gamelibrary.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取注入游戏页的 js
 */
public final class CFJSUtil {
    private CFJSUtil() {
    }

    /** The asset's text, or "" when it cannot be read. */
    public static String getJSFromAsset(Context context, String fileName) {
        // Try-with-resources closes the stream on success and on failure. A missing or unreadable
        // asset throws an IOException, which is logged and returns the empty string.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            CFL.error("CFJSUtil", "read asset failed: " + fileName + " " + e);
            return "";
        }
    }
}
