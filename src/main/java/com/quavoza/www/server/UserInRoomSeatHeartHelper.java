/*
 * Posts one RoomDownSeatEvent after the timer has run for 1800 seconds, then shuts its own
 * executor down. startHeart arms the timer only when none is active, and a call while one is
 * active does not reset it. release cancels a pending timer and unregisters the helper from the
 * default EventBus.
 */
package com.quavoza.www.server;

import com.quavoza.www.eventbus.RoomDownSeatEvent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 判断用户是否在直播间没有操作
 **/
public class UserInRoomSeatHeartHelper {

    private static volatile UserInRoomSeatHeartHelper instance;

    private UserInRoomSeatHeartHelper() {
    }

    public static UserInRoomSeatHeartHelper getInstance() {
        if (instance == null) {
            synchronized (UserInRoomSeatHeartHelper.class) {
                if (instance == null) {
                    instance = new UserInRoomSeatHeartHelper();
                }
            }
        }
        return instance;
    }

    private static ScheduledExecutorService executor;

    /**
     * 启动无动作判断器
     */
    public void startHeart() {

        //判断线程池
        if (executor != null && !executor.isShutdown()) return;

        //创建发送消息
        executor = Executors.newSingleThreadScheduledExecutor();

        // After firing, the task clears the static field itself, so the next startHeart arms a
        // fresh 30-minute timer.
        Runnable runnable = () -> {
            //超时1800秒未操作 ， 主动下麦
            EventBus.getDefault().post(new RoomDownSeatEvent());
            if (executor != null) {
                executor.shutdownNow();
                executor = null;
                EventBus.getDefault().unregister(this);
            }
        };
        executor.schedule(runnable,
                1800,
                TimeUnit.SECONDS);


    }

    /**
     * shutdownNow discards the pending one-shot task, so no event is posted after release.
     */
    public void release() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
            EventBus.getDefault().unregister(this);
        }
    }
}
