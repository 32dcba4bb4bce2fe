/*
 * Holds incoming calf-love orders newest first and decides where a new one is shown: through the
 * listener when the order activity is on top, otherwise in a floating overlay added to the main
 * window manager. Each new order registers this object with the shared countdown timer. Every tick
 * drops expired orders on the main thread, and once the list is empty, release clears the list,
 * removes the overlay and unregisters the timer.
 */
package com.quavoza.www.util

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.quavoza.www.app.AppContext
import com.quavoza.www.net.bean.resp.CalfLoveOrder
import com.quavoza.www.ui.activity.CalfLoveOrderActivity
import com.quavoza.www.ui.widget.view.CalfLoveFloatView
import com.quavoza.www.util.task.ActivityTaskManager
import com.quavoza.www.util.task.CountDownTimer

import java.util.concurrent.CopyOnWriteArrayList

object CalfLoveOrderCache : CountDownTimer.OnTimerListener {
    /**
     * Copy-on-write, so the timer tick can iterate it while the main thread adds or removes
     * orders.
     */
    val data = CopyOnWriteArrayList<CalfLoveOrder>()
    /**
     * Only one listener is held; a later setListener replaces it and null detaches it.
     */
    private var listener: OnDataChangeListener? = null

    fun setListener(listener: OnDataChangeListener?) {
        this.listener = listener
    }

    @SuppressLint("StaticFieldLeak")
    private var calfLoveFloatView: CalfLoveFloatView? = null

    val itemCount get() = data.size

    fun putData(order: CalfLoveOrder) {
        CountDownTimer.registerTimer(this)
        // Inserted at index 0, so getNewData and the head of the list are always the latest order.
        this.data.add(0, order)
        AppUtil.playNotificationRingtone(AppContext.mContext)
        AppUtil.vibrate(AppContext.mContext, 500)
        val lastActivity = ActivityTaskManager.lastActivity
        if (lastActivity is CalfLoveOrderActivity) {
            listener?.addNewData(order)
        } else {
            val calfLoveFloatView = this.calfLoveFloatView
            if (calfLoveFloatView != null) {
                calfLoveFloatView.notifyDataSetChanged()
            } else {
                addFloatView()
            }
        }
    }

    var isCalfLoveOrder = false

    private fun addFloatView() {
        // Does nothing if the overlay already exists or there is no order, so repeated
        // checkFloatView calls add at most one view.
        if (calfLoveFloatView == null && getNewData() != null) {
            val windowManager = CommonInfoProvider.main.windowManager
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            layoutParams.format = PixelFormat.RGBA_8888
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            layoutParams.gravity = Gravity.TOP or Gravity.START
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the negative y moves the view up by the
            // status bar height.
            layoutParams.width = -1
            layoutParams.height = -2
            layoutParams.apply {
                y = -ViewUtil.getStatusBarHeight(AppContext.mContext).toInt()
            }
            // Overwrites the type set above: API 26 and later get TYPE_APPLICATION_OVERLAY.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            calfLoveFloatView = CalfLoveFloatView(AppContext.mContext)
            windowManager?.addView(calfLoveFloatView, layoutParams)
            // The view is added to the window in the hidden state.
            calfLoveFloatView?.visibility = View.GONE
        }
    }

    fun getNewData() = when {
        data.isEmpty() -> null
        else -> data[0]
    }

    fun release() {
        data.clear()
        removeFloatView()
        CountDownTimer.unRegisterTimer(this)
    }

    /**
     * Errors are swallowed. The reference is cleared after removeView, or when removeView
     * throws, so a later addFloatView can add the view again.
     */
    fun removeFloatView() {
        try {
            val windowManager =
                calfLoveFloatView?.let { CommonInfoProvider.main?.window?.windowManager }
            if (calfLoveFloatView != null && windowManager != null) {
                windowManager.removeView(calfLoveFloatView)
                calfLoveFloatView = null
            }
        } catch (e: Exception) {
            calfLoveFloatView = null
        }
    }

    fun checkFloatView() {
        if (ActivityTaskManager.lastActivity is CalfLoveOrderActivity) {
            removeFloatView()
        } else {
            addFloatView()
        }
    }

    fun getOrderIds(): String {
        val builder = StringBuilder()
        data.forEach {
            builder.append(it.id).append(",")
        }
        // Drops the trailing comma, so orders with ids 7 then 5 give "7,5".
        return builder.substring(0, builder.length - 1).toString()
    }

    interface OnDataChangeListener {
        fun addNewData(order: CalfLoveOrder)
        fun onChange()
    }

    override fun onTimer() {
        val list = ArrayList<CalfLoveOrder>()
        // Expired orders are collected here, off the main thread, by comparing endTime with the
        // current millisecond clock.
        for (item in data) {
            if (item.endTime < System.currentTimeMillis()) {
                list.add(item)
            }
        }
        ViewUtil.getMainHandler().post {
            if (list.isNotEmpty()) {
                data.removeAll(list.toSet())
                listener?.onChange()
            }
            if (data.isEmpty()) {
                release()
            } else {
                // The overlay is refreshed only on ticks where nothing expired; a tick that
                // removed orders notifies the listener instead.
                if (list.isEmpty()) {
                    calfLoveFloatView?.notifyDataSetChanged()
                }
            }
        }
    }
}
