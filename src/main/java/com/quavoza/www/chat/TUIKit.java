/*
 * Shares one static listener list and the app Context held in AppContext; registering and removing
 * listeners touch only that list.
 */
package com.quavoza.www.chat;

import android.content.Context;

import com.quavoza.www.app.AppContext;
import com.quavoza.www.ui.base.IMEventListener;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 聊天组件入口：应用 Context、IM 状态监听的登记，以及退出登录时的反初始化
 */
public class TUIKit {
    /**
     * A copy-on-write list, so listeners can be added or removed while another thread walks it,
     * without a ConcurrentModificationException.
     */
    private static final List<IMEventListener> sIMEventListeners = new CopyOnWriteArrayList<>();

    public static Context getAppContext() {
        return AppContext.mContext;
    }

    public static void addIMEventListener(IMEventListener listener) {
        // Null and duplicate adds are ignored, so each listener appears at most once.
        if (listener != null && !sIMEventListeners.contains(listener)) {
            sIMEventListeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        sIMEventListeners.remove(listener);
    }

    /**
     * 退出 IM 并清掉登记的监听
     */
    public static void unInit() {
        V2TIMManager.getInstance().logout(null);
        sIMEventListeners.clear();
    }
}
