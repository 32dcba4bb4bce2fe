/*
 * Holds process-wide static settings filled in once by init: the test flag, the Application
 * context, the process name, the log tag and the package's version data. init runs its steps in a
 * fixed order: the process name and context come first, then the tag, then log setup, then package
 * info. initLog reads gTag, sProcessName and gContext, so those must be set before it runs.
 * initLog also sets the level, tag and directories on L and points XLogProxy at the same root and
 * relative path.
 */
package com.quavoza.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.quavoza.core.log.L;
import com.quavoza.core.log.XLogProxy;
import com.quavoza.core.utils.ApplicationUtil;
import com.quavoza.core.utils.FP;
import com.quavoza.core.utils.FileStorage;
import com.quavoza.core.utils.ResourceUtils;
import com.quavoza.core.utils.StringUtils;

import java.io.File;

public class CoreValue {
    public static  String gTag = null;
    public static boolean gIsTestMod = false;
    public static Application gContext = null;
    public static String sProcessName;
    private static boolean isInit = false;

    /**
     * Only the first call does any work. Later calls return at once, so an isTest value passed
     * later is ignored.
     */
    static void init(Application ctx , boolean isTest) {
        if(isInit) return;
        isInit = true;
        gIsTestMod = isTest;
        // A process name already assigned to the public field before init is kept; ApplicationUtil
        // is only asked when the field is null or empty.
        if(StringUtils.isNullOrEmpty(sProcessName)) {
            sProcessName = ApplicationUtil.INSTANCE.getProcessName();
        }

        gContext = ctx;
        initTag();
        initLog();
        initCommonValue(ctx);
    }

    private static String sVersionName;
    private static int sVersionCode;
    private static String sPackageName;


    /**
     * If the package lookup throws NameNotFoundException, sPackageName stays set but versionName()
     * returns null and versionCode() returns 0.
     */
    private static void initCommonValue(Context context){
        try {
            sPackageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(sPackageName, 0);
            sVersionCode = info.versionCode;
            sVersionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static String versionName(){
        return sVersionName;
    }
    public static int versionCode(){
        return sVersionCode;
    }

    public static void initLog(){

        if (isTestEnv()) {
            L.setLogLevel(android.util.Log.DEBUG);
        } else {
            L.setLogLevel(android.util.Log.INFO);
        }

        // Secondary processes get their process name appended, e.g. tag "app" in process
        // "com.x.app:push" becomes "app/com.x.app:push".
        if(!isMainProcess()){
            gTag = String.format("%s/%s", gTag, sProcessName);
        }

        // 修改log日志目录 内部缓存存储log
        Log.i("CoreValue", "gTag "+gTag);
        L.TAG = gTag;
        L.isStoreExist = FileStorage.isStoreExist(FileStorage.Location.Cache);
        // XLogProxy later joins these two values as root plus relative path, e.g. the cache root's
        // parent followed by "/app/logs".
        L.sLogPath = String.format("/%s/logs", gTag);
        L.sLogDir = FileStorage.getInstance().getRootDir(FileStorage.Location.Cache).getParentFile().getAbsolutePath();

        // The cache dir is "log/" under the app files dir, plus the process name in non-main
        // processes, e.g. files/log/com.x.app:push.
        String dir = "log"+ File.separator;
        if(!isMainProcess()){
            dir+=ApplicationUtil.INSTANCE.getProcessName();
        }
        L.sLogCacheDir = gContext.getFilesDir().getAbsolutePath() + File.separator + dir;

        XLogProxy.resetRoot(L.sLogDir);
        XLogProxy.resetLogPath(L.sLogPath);

        // false 关闭
        L.setLogEnable(true);

        L.debug("CoreValue", "log:%s,cache:%s", L.sLogDir, L.sLogCacheDir);
    }

    /**
     * A process counts as main only when its name equals the package name, so an unknown or empty
     * name counts as secondary.
     */
    public static boolean isMainProcess(){
        if(FP.empty(sProcessName) || !gContext.getPackageName().equals(sProcessName)){
            return false;
        }
        return true;
    }

    public static boolean isTestEnv(){
        return gIsTestMod;
    }

    /**
     * The manifest meta-data "TAG" wins; otherwise the last dot segment of the package name is
     * used, e.g. "com.quavoza.demo" gives "demo", and a name with no dot is used whole.
     */
    private static void initTag() {
        gTag = ResourceUtils.getMetaValue(gContext, "TAG");
        if(FP.empty(gTag)){//默认tag是包名最后一级
            String[] strings = gContext.getPackageName().split("\\.");
            gTag = strings[strings.length - 1];
        }
    }


}
