// Stand-in for XXPermissions (com.hjq.permissions): checks permissions against the platform,
// asks for the missing ones through the activity's result registry (the platform's prompt) and,
// once the user has answered, reports what is then held. The special
// permission NOTIFICATION_SERVICE is the app's notifications being enabled; asking for it opens
// the app's notification settings.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";
    private static int requests;
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions permission(List<String> names) {
        permissions.addAll(names);
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        OnPermissionInterceptor in = interceptor != null ? interceptor : new OnPermissionInterceptor() {
        };
        if (isGranted(context, permissions)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            in.finishPermissionRequest(activity, permissions, true, callback);
            return;
        }
        in.launchPermissionRequest(activity, permissions, callback);
    }

    static void requestAndReport(Activity activity, List<String> all, OnPermissionInterceptor in, OnPermissionCallback callback) {
        if (activity == null) {
            report(null, all, in, callback);
            return;
        }
        List<String> runtime = new ArrayList<>(all);
        if (runtime.remove(NOTIFICATION_SERVICE) && !isGranted(activity, NOTIFICATION_SERVICE)) {
            activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
        }
        // The answer comes back through the activity's onRequestPermissionsResult.
        ActivityResultLauncher<String[]>[] prompt = new ActivityResultLauncher[1];
        prompt[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("XXPermissions#" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), answer -> {
                    prompt[0].unregister();
                    report(activity, all, in, callback);
                });
        prompt[0].launch(runtime.toArray(new String[0]));
    }

    private static void report(Activity activity, List<String> all, OnPermissionInterceptor in, OnPermissionCallback callback) {
        Context context = activity;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : all) {
            if (context != null && isGranted(context, p)) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // This is always false here, while the library sets it to true when the user chose not
            // to be asked again.
            callback.onDenied(denied, false);
        }
        in.finishPermissionRequest(activity, all, false, callback);
    }

    public static boolean isGranted(Context context, String... names) {
        return isGranted(context, Arrays.asList(names));
    }

    public static boolean isGranted(Context context, List<String> names) {
        for (String p : names) {
            if (NOTIFICATION_SERVICE.equals(p) ? !NotificationManagerCompat.from(context).areNotificationsEnabled()
                    : ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Ignores the names and always opens the app details page, where the library picks a settings
     * page that fits the permissions asked for.
     */
    public static void startPermissionActivity(Context context, List<String> names) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
