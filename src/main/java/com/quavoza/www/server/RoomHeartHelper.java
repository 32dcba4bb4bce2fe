/*
 * Sends a periodic heartbeat for the current room on a single background thread owned by a
 * process-wide singleton. startHeart does nothing unless settings enable heartbeats, no running
 * executor exists and a current room is known. The room is captured once at start, so a later room
 * change takes effect only after release and another startHeart.
 */
package com.quavoza.www.server;

import android.text.TextUtils;

import com.quavoza.www.net.bean.AppSettingBean;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.util.CommonAppConfig;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 房间心跳
 **/
public class RoomHeartHelper {

    private static volatile RoomHeartHelper instance;

    private RoomHeartHelper() {
    }

    public static RoomHeartHelper getInstance() {
        if (instance == null) {
            synchronized (RoomHeartHelper.class) {
                if (instance == null) {
                    instance = new RoomHeartHelper();
                }
            }
        }
        return instance;
    }

    /**
     * This field is static and shared by the single instance. A non-null executor that is not shut
     * down is what marks the heartbeat as running.
     */
    private static ScheduledExecutorService executor;

    /**
     * 启动房间心跳
     */
    public void startHeart() {

        AppSettingBean bean = CommonAppConfig.getInstance().getModuleBean();
        //空判断
        if (bean == null) return;

        if (!TextUtils.equals(bean.app_heartbeat_enable, "1")) return;

        //判断线程池
        if (executor != null && !executor.isShutdown()) return;

        RoomBean currentRoomData = RoomDataCenter.getInstance().getLiveBean();
        if (currentRoomData == null) return;

        //创建发送消息
        executor = Executors.newSingleThreadScheduledExecutor();


        //开启轮询
        Runnable runnable = () -> {

            ChatRoomHttpUtil.heartbeat(currentRoomData.getRoom_num(), 0, currentRoomData.type, new HttpCallback() {
                @Override
                public void onSuccess(int code, Object o) {

                }
            });
        };
        // The interval text is in milliseconds and serves as both the first delay and the period.
        // For example, "30000" sends the first beat after 30 s and then one every 30 s.
        executor.scheduleAtFixedRate(runnable,
                Integer.valueOf(bean.getRoom_heartbeat_interval()),
                Integer.valueOf(bean.getRoom_heartbeat_interval()),
                TimeUnit.MILLISECONDS);
    }

    /**
     * Blocks the caller for up to 5 seconds. The field is cleared only on a forced shutdown, but
     * startHeart can still restart, because a shut-down executor fails its isShutdown check.
     */
    public void release() {
        try {
            if (executor != null) {
                executor.shutdown();

                /**
                 * 等待线程池终止，若超过5秒后还没有关闭完成，则强制关闭
                 */
                if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                    executor = null;
                }
            }
        } catch (InterruptedException e) {
            if (executor != null) {
                executor.shutdownNow();
                executor = null;
            }
        }
    }
}
