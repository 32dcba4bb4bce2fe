/*
 * Callback carrying a single no-argument success notification.
 */
package com.quavoza.www.net.util;

public interface YIDunCallback {
    void success();
}
