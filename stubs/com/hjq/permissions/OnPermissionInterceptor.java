// Stand-in for XXPermissions (com.hjq.permissions): the request interceptor. The default
// request asks the system and, once answered, reports the permissions the app now holds and lacks.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionInterceptor {

    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        XXPermissions.requestAndReport(activity, allPermissions, this, callback);
    }

    default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
    }
}
