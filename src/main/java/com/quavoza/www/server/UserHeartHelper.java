/*
 * Sends a periodic user heartbeat on a single background thread held by a process-wide singleton.
 * startHeart checks the app settings and whether an executor is already running before it
 * schedules anything, and release stops the executor.
 */
package com.quavoza.www.server;

import android.text.TextUtils;

import com.quavoza.www.net.bean.AppSettingBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.util.CommonAppConfig;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 用户心跳
 **/
public class UserHeartHelper {

    private static volatile UserHeartHelper instance;

    private UserHeartHelper() {
    }

    public static UserHeartHelper getInstance() {
        if (instance == null) {
            synchronized (UserHeartHelper.class) {
                if (instance == null) {
                    instance = new UserHeartHelper();
                }
            }
        }
        return instance;
    }

    /**
     * A non-null executor that is not shut down marks the heartbeat as running. release clears
     * this field at once, so startHeart may create a new executor while the old one is still
     * draining.
     */
    private static ScheduledExecutorService executor;

    /**
     * 启动用户心跳
     */
    public void startHeart() {
        AppSettingBean bean = CommonAppConfig.getInstance().getModuleBean();
        //空判断
        if (bean == null) return;
        if (!TextUtils.equals(bean.app_heartbeat_enable, "1")) return;

        //判断线程池
        if (executor != null && !executor.isShutdown()) return;

        //创建发送消息
        executor = Executors.newSingleThreadScheduledExecutor();

        Runnable runnable = () -> {

            MainHttpUtil.heartbeat(new HttpCallback() {
                @Override
                public void onSuccess(int code, Object o) {

                }
            });

        };
        // With an empty interval, the executor is created but nothing is scheduled, and later
        // startHeart calls return at the running check until release. Otherwise the value is in
        // milliseconds and is used as both the first delay and the period.
        if (!TextUtils.isEmpty(bean.app_heartbeat_interval)) {
            executor.scheduleAtFixedRate(runnable,
                    Long.valueOf(bean.app_heartbeat_interval),
                    Long.valueOf(bean.app_heartbeat_interval),
                    TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Stops the executor now so no further heartbeats are scheduled; the wait for termination
     * runs on a background thread.
     */
    public void release() {
        // Copied to a local so the background waiter keeps its reference after the field is set to
        // null.
        final ScheduledExecutorService service = executor;
        if (service == null) return;
        service.shutdown();
        executor = null;
        new Thread(() -> {
            try {
                /**
                 * 等待线程池终止，若超过5秒后还没有关闭完成，则强制关闭
                 */
                if (!service.awaitTermination(5, TimeUnit.SECONDS)) {
                    service.shutdownNow();
                }
            } catch (InterruptedException e) {
                service.shutdownNow();
            }
        }).start();

    }
}
