/*
 * A process-wide singleton that, when the app settings enable it, runs a background task that
 * requests garbage collection and clears Glide's memory cache. startHeart creates the scheduler
 * and can be called again without adding a second task. release stops the scheduler, after which
 * startHeart can create a new one.
 */
package com.quavoza.www.server;

import android.text.TextUtils;

import com.quavoza.common.glide.GlideApp;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.net.bean.AppSettingBean;
import com.quavoza.www.util.CommonAppConfig;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AllClearLeakService {
    /**
     * The field is volatile so that double-checked locking publishes a fully constructed instance.
     */
    private volatile static AllClearLeakService instance;
    private static ScheduledExecutorService executor = null;//定时器

    public static AllClearLeakService getInstance() {
        if (instance == null) {
            synchronized (AllClearLeakService.class) {
                if (instance == null) {
                    instance = new AllClearLeakService();
                }
            }
        }
        return instance;
    }

    private AllClearLeakService() {

    }

    public void startHeart() {
        AppSettingBean appSettingBean = CommonAppConfig.getInstance().getModuleBean();
        // A missing settings bean, or any flag value other than "1", returns early. An executor
        // that is already running keeps going.
        if (appSettingBean == null || !TextUtils.equals(appSettingBean.app_heartbeat_enable, "1")) {
            return;
        }

        // A new schedule is made only when none exists or the last one was shut down, so repeated
        // calls keep a single task.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
            Runnable command = () -> {
                System.gc();
                GlideApp.get(AppContext.mContext).clearMemory();
            };
            // The first run comes after 300 seconds, then one every 300 seconds on a single
            // thread.
            executor.scheduleAtFixedRate(command, 300, 300, TimeUnit.SECONDS);
        }
    }

    public void release() {
        if (executor != null) {
            // shutdownNow cancels the periodic task, and nulling the field lets the next
            // startHeart build a fresh executor.
            executor.shutdownNow();
            executor = null;
        }
    }
}
