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

    private static ScheduledExecutorService executor;

    /**
     * 启动用户心跳
     */
    public void startHeart() {
        // Same gating as the room heartbeat: the setting must be present, the flag must be "1",
        // and there must be no live executor.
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
        // The interval is in milliseconds, e.g. "60000" means the first beat after 60 s and then
        // every 60 s. When it is empty nothing is scheduled. A non-numeric value throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(bean.app_heartbeat_interval)) {
            executor.scheduleAtFixedRate(runnable,
                    Long.valueOf(bean.app_heartbeat_interval),
                    Long.valueOf(bean.app_heartbeat_interval),
                    TimeUnit.MILLISECONDS);
        }
    }

    /**
     * This does not stop the executor now. It registers a JVM shutdown hook that stops it at
     * process exit, and each call adds another hook.
     */
    public void release() {
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            executor.shutdown();
            try {
                /**
                 * 等待线程池终止，若超过5秒后还没有关闭完成，则强制关闭
                 */
                if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                    executor = null;
                }
            } catch (InterruptedException e) {
                executor.shutdownNow();
                executor = null;
            }
        }));

    }
}
