/*
 * One method for each lifecycle step, including restart, for objects that track an activity.
 */
package com.quavoza.www.interfaces;

/**
 * 生命周期 监听当前activity
 */

public interface LifeCycleListener {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onReStart();

    void onDestroy();
}
