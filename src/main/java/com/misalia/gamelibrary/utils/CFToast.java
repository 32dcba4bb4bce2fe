/*
 * Shows text messages as toasts through the application context held in CFGameSDK.gApplication,
 * logging an error when it is null. show and showTeShort run showTePrompt on the main thread,
 * posting to it when called from another thread; showTePrompt inflates a custom centered layout
 * capped at 80% of the display width. The toast it builds is a ToastCompt, which on API level 25
 * replaces the Toast's internal handler through reflection with a CFToastHandler that catches
 * exceptions raised while dispatching messages. showLong instead uses a plain long toast on the
 * calling thread.
 */
package com.misalia.gamelibrary.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.misalia.StringBuilderUtil;
import com.misalia.StringResources;
import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.R;

import java.lang.reflect.Field;

public class CFToast {
    private static final String TAG = StringResources.getString("CFGame_", "CFToast");

    /**
     * Reads the private mTN field of the toast and then its mHandler, and stores a wrapper around
     * the original handler in its place. Any reflection failure is reported through CFL.error and
     * the toast keeps its own handler.
     */
    private static void setupHandler(Toast instance) {
        try {
            // 获取 Toast 内部的 mTN 对象
            Field mTNField = Toast.class.getDeclaredField("mTN");
            mTNField.setAccessible(true);
            Object mTN = mTNField.get(instance);

            // 获取 TN 类中的 mHandler 字段
            Field mHandlerField = mTN.getClass().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);

            // 获取原始的 handler
            Handler mHandler = (Handler) mHandlerField.get(mTN);

            // 将原始 handler 替换为新的 handler
            mHandlerField.set(mTN, new CFToastHandler(mHandler));
        } catch (Exception e) {
            CFL.error(TAG,StringBuilderUtil.createBuilder("the toast exception is:").append(e.getMessage()).toString());

        }
    }

    // 定义一个自定义的 Handler
    public static class CFToastHandler extends Handler {
        /**
         * The toast's own handler; every message that reaches handleMessage is passed on to it.
         */
        private Handler mOriginalHandler;

        public CFToastHandler(Handler originalHandler) {
            mOriginalHandler = originalHandler;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // For messages without a callback, super.dispatchMessage ends in handleMessage
                // below, so exceptions from the original handler are caught and printed here
                // instead of reaching the looper.
                super.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            mOriginalHandler.handleMessage(msg);
        }
    }

    /**
     * Uses a plain Toast rather than ToastCompt and does not switch threads, so the caller must be
     * on a thread with a Looper.
     */
    public static void showLong(String msg) {
        if (CFGameSDK.gApplication!=null){
            Toast.makeText(CFGameSDK.gApplication.getApplicationContext(),msg,Toast.LENGTH_LONG).show();
        } else {

            Log.e(TAG,"application is null!");
        }
    }

    //public（外部调用）
    public static void show(String content){
        showTeShort(content);
    }


    //处理线程问题的方法
    public static void showTeShort(final String content){
       //判断当前线程是不是主线程
        if (CFGameSDK.gApplication!=null){
            final Context ctx = CFGameSDK.gApplication.getApplicationContext();
            // Comparing loopers detects the main thread; any other thread posts the display to a
            // Handler bound to the main looper.
            if (Looper.myLooper()==Looper.getMainLooper()){//主线程
                showTePrompt(ctx,content);
            } else {//子线程
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        showTePrompt(ctx,content);//显示
                    }
                });
            }
        } else {

            Log.e(TAG,"application is null!");
        }



    }

    public static boolean isSdk25() {
        // True only for level 25 exactly; 24 or 26, for example, return false.
        if (Build.VERSION.SDK_INT == 25) {
            return true;
        }
        return false;
    }

    public static class ToastCompt extends Toast{

        public ToastCompt(Context cxt){
            super(cxt);
        }

        @Override
        public void show() {
            // The handler is wrapped before showing only on API 25; any exception from show is
            // printed rather than thrown.
            try{
                if(isSdk25()) {
                    setupHandler(this);
                }
                super.show();
            }catch(Exception e){
                e.printStackTrace();
            }

        }
    }

    public static void showTePrompt(Context cxt, String msg){
        // Empty or null text, or a null context, shows nothing.
        if (!TextUtils.isEmpty(msg)&&cxt!=null){//判断数据是否有效
            //获取底部View
            View dialogView = LayoutInflater.from(cxt.getApplicationContext()).inflate(R.layout.cf_view_common_toast, null);
            TextView toastMessage = dialogView.findViewById(R.id.tvCFToast);//获取提示信息控件
            // For example, a display width of 1080 gives a maximum text width of 864, with the
            // cast dropping any fraction.
            toastMessage.setMaxWidth((int) (CFDensityUtil.getDisplayWidth(cxt) * 0.8));//设置最大的宽度
            toastMessage.setText(msg);//设置提示信息

            //Toast的生成
            Toast toast = new CFToast.ToastCompt(cxt.getApplicationContext());
                // Centered vertically with no offset and shown for the short duration.
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);//设置位置
                toast.setDuration(Toast.LENGTH_SHORT);//设置显示时间
                toast.setView(dialogView);//赋值View
                toast.show();//显示信息
        }

    }

    public static void showDebugToast(String msg){
    }

}
