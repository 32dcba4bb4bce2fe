/*
 * Routes runtime permission requests and activity-result requests through a headless
 * ProcessFragment. The constructor adds that fragment to the activity, and each method forwards to
 * it. Results come back through the supplied callbacks.
 */
package com.quavoza.www.util;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quavoza.www.interfaces.ActivityResultCallback;
import com.quavoza.www.interfaces.CommonCallback;
import com.quavoza.www.ui.fragment.ProcessFragment;

public class ProcessResultUtil {

    /**
     * Public, so callers can reach the fragment directly or set it to null, which release
     * tolerates.
     */
    public ProcessFragment mFragment;

    public ProcessResultUtil(FragmentActivity activity) {
        mFragment = new ProcessFragment(activity);
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(mFragment, ProcessFragment.class.getSimpleName());
        // commit is asynchronous, so the fragment attaches later, and it must be called before the
        // activity saves its state.
        ft.commit();
    }

    /**
     * 申请权限
     * @param permissions 要申请的权限
     * @param commonCallback 回调函数
     */
    public void requestPermissions(String[] permissions, CommonCallback<Boolean> commonCallback) {
        // Reports a Boolean result, while requestPer goes through requestPerm and reports an
        // Integer.
        mFragment.requestPermissions(permissions, commonCallback);
    }

    /**
     * 申请权限
     * @param permissions 要申请的权限
     * @param commonCallback 回调函数
     */
    public void requestPer(String[] permissions, CommonCallback<Integer> commonCallback) {
        mFragment.requestPerm(permissions, commonCallback);
    }

    /**
     * 申请权限
     * @param commonCallback 回调函数
     * @param permission 要申请的权限
     */
    public void requestPermissions(CommonCallback<Boolean> commonCallback, String... permission) {
        // Varargs form of the Boolean request above, with the callback first.
        mFragment.requestPermissions(permission, commonCallback);
    }

    /**
     * Intent方式获取结果
     * @param intent intent
     * @param callback 结果回调
     */
    public void startActivityForResult(Intent intent, ActivityResultCallback callback) {
        mFragment.startActivityForResult(intent, callback);
    }

    public void release() {
        if (mFragment != null) {
            mFragment.release();
        }
    }
}
