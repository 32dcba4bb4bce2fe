/*
 * Collects static helpers that share the appContext, logger and cache fields. getAppContext
 * resolves and caches the application Context, and getPackageNameOf falls back to it. The
 * permission helpers handle POST_NOTIFICATIONS specially below API 33: checkPermission answers
 * from the notification setting, while the request and rationale helpers drop or refuse it. The
 * EdgeEffect helpers call the API 31 methods when available and degrade on older releases. The two
 * log helpers route through Logging only when logger is set. The class is abstract, so subclasses
 * must supply findMatching and onStart.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EdgeEffect;

import androidx.core.util.Pools;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import javax.net.ssl.SSLPeerUnverifiedException;

import unnamed.StringUtil;

public abstract class SdkUtils3 implements ResultCallback2 {

    /**
     * Filled lazily by getAppContext; once it is non-null, the reflective lookup is never
     * repeated.
     */
    public static Context appContext = null;

    public static Context getAppContext() {
        // Takes the class lock so the null check and the assignment happen together when first
        // callers race.
        synchronized (SdkUtils3.class) {
            if (appContext == null) {
                try {
                    // Calls the static ActivityThread.currentApplication() reflectively. Each
                    // reflection failure is only printed, which leaves appContext null, so the
                    // method returns null and tries again on the next call.
                    Class activityThread = Class.forName("android.app.ActivityThread");
                    Method method = activityThread.getDeclaredMethod("currentApplication");
                    appContext = (Context) method.invoke(null);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            return appContext;
        }
    }

    /**
     * Sends a list holding exactly one MessageStat. With no message it carries only the package
     * name and proDomain; otherwise it copies type, global id, task id and both extras from the
     * message, passing null in the sixth slot.
     */
    public static void reportStat(Context context, String proDomain, DataMessage dataMessage) {
        List<MessageStat> stats = new ArrayList<MessageStat>();

        String packageName = context.getPackageName();
        if (dataMessage == null) {
            stats.add(new MessageStat(packageName, proDomain));
        } else {
            stats.add(new MessageStat(dataMessage.getMessageType(), packageName,
                    dataMessage.getGlobalId(), dataMessage.getTaskID(), proDomain, null,
                    dataMessage.getStatisticsExtra(), dataMessage.getDataExtra()));
        }

        StatsReporter.report(context, stats);
    }

    /**
     * Returns an empty string for a null context. It prefers the ApplicationInfo package name and
     * otherwise uses the cached application context. If that context is null, the resulting
     * exception is caught and the result is again an empty string.
     */
    public static String getPackageNameOf(Context context) {
        String packageName = "";

        if (context != null) {
            try {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null && !TextUtils.isEmpty(applicationInfo.packageName)) {
                    packageName = applicationInfo.packageName;
                } else {
                    Context ctx = getAppContext();
                    packageName = ctx.getPackageName();
                }
            } catch (Exception e) {
                packageName = "";
            }
        }
        return packageName;
    }

    /**
     * Checks that a value is not negative.
     *
     * @throws IllegalArgumentException if {@code value} is negative
     */
    public static void checkNonNegative(long value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    /**
     * Checks that an operation has not rounded.
     *
     * @param exact true if the operation did not round
     * @throws ArithmeticException if we are rounding in UNNECESSARY mode
     */
    public static void checkRoundingAllowed(boolean exact) {
        if (!exact) {
            // Our rounding mode is UNNECESSARY; we throw.
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /**
     * A null permission fails fast. Other permissions are checked against this process's pid and
     * uid, except POST_NOTIFICATIONS below API 33, which is answered from whether notifications
     * are enabled.
     */
    public static int checkPermission(Context context, String permFlag) {
        if (permFlag == null) {
            throw new NullPointerException("permission must be non-null");
        }

        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permFlag)) {
            NotificationHelper helper = new NotificationHelper(context);
            boolean isEnabled = helper.manager.areNotificationsEnabled();
            if (!isEnabled) {
                return PackageManager.PERMISSION_DENIED;
            } else {
                return PackageManager.PERMISSION_GRANTED;
            }
        }
        return context.checkPermission(permFlag, Process.myPid(), Process.myUid());
    }

    /**
     * Returns 0 below API 31, where no stretch distance can be queried.
     */
    public static float getEdgeDistance(EdgeEffect edge) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edge);
        }
        return 0;
    }

    /**
     * Only the null-ness of logger is read here. When it is set, the message goes to Logging.error
     * under the fixed tag "tpdlnative"; otherwise the tag and the constant ":0" are folded into
     * the android Log tag.
     */
    public static void logError(String TAG, String message) {
        if (logger != null) {
            Logging.error("tpdlnative", "[" + TAG + ":" + 0 + "] " + message);
        } else {
            Log.e("[tpdlnative][" + TAG + ":" + 0 + "]", message);
        }
    }

    /**
     * Shared pool that keeps at most 19 released objects.
     */
    public static final Pools.SimplePool cache = new Pools.SimplePool(19);

    /**
     * Its null-ness selects between Logging and android Log in logError and logInfo.
     */
    public static Logger logger = null;

    /**
     * Converts every entry in every list of the primary map into a KeyInfo. It then requires the
     * key id of the secondary entry, when present, to appear among them. A missing id ends in an
     * IllegalStateException wrapping a GeneralSecurityException.
     */
    public static void validateKeyset(KeysetEntries keyset)  {
        List<KeyInfo> keyInfoList = new ArrayList<KeyInfo>();
        KeysetMetadata metadata = KeysetMetadata.defaultType;

        Iterator groups = ((ConcurrentMap) keyset.primary).values().iterator();

        while (groups.hasNext()) {
            Iterator entries = ((List) groups.next()).iterator();
            while (entries.hasNext()) {
                CacheKeyStore entry = (CacheKeyStore) entries.next();
                KeyStatusType keyStatus;
                // Any status other than the three known values aborts the whole walk.
                switch (entry.status) {
                    case ENABLED:
                        keyStatus = KeyStatusType.ENABLED;
                        break;
                    case DISABLED:
                        keyStatus = KeyStatusType.DISABLED;
                        break;
                    case DESTROYED:
                        keyStatus = KeyStatusType.DESTROYED;
                        break;
                    default:
                        throw new IllegalStateException("Unknown key status");
                }
                int keyId = entry.keyId;
                String keyType = entry.typeUrl;
                final String KEY_TYPE_PREFIX = "type.googleapis.com/google.crypto.";
                // Only the fixed prefix is cut: a type URL made of the prefix followed by X.Y
                // becomes X.Y, and URLs without the prefix are kept whole.
                if (keyType.startsWith(KEY_TYPE_PREFIX)) {
                    keyType = keyType.substring(KEY_TYPE_PREFIX.length());
                }
                String outputPrefixType = entry.outputPrefixType.name();
                KeyInfo keyInfo = new KeyInfo(keyStatus, keyId, keyType, outputPrefixType);
                keyInfoList.add(keyInfo);
            }
        }

        // A null secondary entry skips the presence check entirely.
        CacheKeyStore primaryEntry = (CacheKeyStore) keyset.secondary;
        Integer primaryKeyId = null;
        if (primaryEntry != null) {
            primaryKeyId = primaryEntry.keyId;
        }

        try {
            if (primaryKeyId != null) {
                int   primaryKeyIdValue = primaryKeyId;
                boolean found = false;

                // Linear scan that stops at the first matching id, so duplicate ids among entries
                // still pass.
                for (int size = keyInfoList.size(), index = 0; index < size; ++index) {
                    KeyInfo key = (KeyInfo) keyInfoList.get(index);
                    if (key.keyId == primaryKeyIdValue) {
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    throw new GeneralSecurityException("primary key ID is not present in entries");
                }
            }
            Collections.unmodifiableList(keyInfoList);
        } catch (GeneralSecurityException e) {
            // Wraps the checked exception so that callers see an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes. For example, 0xBF
     * (-65) gives false, while 0xC0 (-64) and any ASCII byte give true.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }
    /**
     * On API 31 and above, returns the distance the effect actually consumed. On older releases it
     * calls onPull and reports the whole deltaDistance as consumed.
     */
    public static float pullEdgeEffect(EdgeEffect edge, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edge, deltaDistance, displacement);
        } else {
            edge.onPull(deltaDistance, displacement);
            return deltaDistance;
        }
    }

    // Last value reachable from index toward anchor in steps of step.
    public static final int alignToStep(int index, int anchor, int step) {
        // Java's % keeps the dividend's sign, so each remainder is shifted into 0..step-1 before
        // use. Example: index 3, anchor 10, step 4 gives anchorMod 2, indexMod 3, diff (2-3)%4 =
        // -1 → 3, and the result is 7, the last of 3, 7, 11 not past 10. When index is not below
        // anchor, anchor is returned as is.
        if (step > 0) {
            if (index < anchor) {
                int anchorMod = anchor % step;
                if (anchorMod < 0) {
                    anchorMod += step;
                }

                int indexMod = index % step;
                if (indexMod < 0) {
                    indexMod += step;
                }

                int diff = (anchorMod - indexMod) % step;
                if (diff < 0) {
                    diff += step;
                }

                return anchor - diff;
            }
        } else {
            // Inside this branch step is not positive, so this test only catches zero.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }

            // Mirror case for a negative step. Example: index 10, anchor 3, step -4 gives indexMod
            // 2, anchorMod 3, diff 3, and the result is 6, the last of 10, 6, 2 not below 3.
            if (index > anchor) {
                int positiveStep = -step;
                int indexMod = index % positiveStep;
                if (indexMod < 0) {
                    indexMod += positiveStep;
                }

                int anchorMod = anchor % positiveStep;
                if (anchorMod < 0) {
                    anchorMod += positiveStep;
                }

                int diff = (indexMod - anchorMod) % positiveStep;
                if (diff < 0) {
                    diff += positiveStep;
                }

                return anchor + diff;
            }
        }

        return anchor;
    }

    /**
     * Same routing as logError, at info level.
     */
    public static void logInfo(String TAG, String message) {
        if (logger != null) {
            Logging.info("tpdlnative", "[" + TAG + ":" + 0 + "] " + message);
        } else {
            Log.i("[tpdlnative][" + TAG + ":" + 0 + "]", message);
        }
    }

    /**
     * Rejects the request if any entry is null or empty. Below API 33 it removes every
     * POST_NOTIFICATIONS entry; for example, a request for CAMERA and POST_NOTIFICATIONS on API 32
     * asks only for CAMERA. If every entry is removed, nothing is requested at all.
     */
    public static void requestPermissionsCompat(Activity activity, String[] permissions, int requestCode) {
        // Stores indices rather than names, so repeated POST_NOTIFICATIONS entries are each
        // dropped by position.
        Set<Integer> extraInfos = new HashSet();
        for(int i = 0; i < permissions.length; ++i) {
            if (TextUtils.isEmpty(permissions[i])) {
                StringBuilder builder = new StringBuilder("Permission request for permissions ");
                String message = StringUtil.appendTo(Arrays.toString(permissions), " must not contain null or empty values", builder);
                throw new IllegalArgumentException(message);
            }

            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permissions[i])) {
                extraInfos.add(i);
            }
        }

        int extraSize = extraInfos.size();
        String[] requestPermissions = permissions;
        if (extraSize > 0) {
            requestPermissions = new String[permissions.length - extraSize];
        }
        if (extraSize > 0) {
            if (extraSize == permissions.length) {
                return;
            }
            // Copies the kept permissions in their original order into the shorter array.
            int realIdx = 0;
            for(int i = 0; i < permissions.length; ++i) {
                if (!extraInfos.contains(i)) {
                    requestPermissions[realIdx] = permissions[i];
                    ++realIdx;
                }
            }
        }

        // Lets an activity that implements the validator reject the request code before the system
        // call is made.
        if (activity instanceof PermissionRequestCodeValidator) {
            ((PermissionRequestCodeValidator)activity).validateRequestPermissionsRequestCode(requestCode);
        }
        activity.requestPermissions(requestPermissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        // Below API 33 this permission is never requested, so no rationale is shown for it.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= 32) {
            return activity.shouldShowRequestPermissionRationale(permission);
        } else if (Build.VERSION.SDK_INT == 31) {
            // On API 31 ask the package manager through reflection, falling back to the activity.
            try {
                PackageManager pm = activity.getApplication().getPackageManager();
                Method method =
                        PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class);
                // Any reflection failure falls back to asking the activity, as on other API
                // levels.
                return (boolean) method.invoke(pm, permission);
            } catch (NoSuchMethodException
                     | InvocationTargetException
                     | IllegalAccessException e) {
                return activity.shouldShowRequestPermissionRationale(permission);
            }
        } else {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    /**
     * Implemented by subclasses; may signal that no certificate matched the hostname.
     */
    public abstract List findMatching(List certificates, String hostname) throws SSLPeerUnverifiedException;

    /**
     * Callback implemented by subclasses, receiving an int, two strings and a Bundle.
     */
    public abstract void onStart(int i, String TK, String token, Bundle bundle);
}
