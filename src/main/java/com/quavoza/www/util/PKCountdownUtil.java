/*
 * Shows a live countdown to an absolute target time in a TextView, as a fixed prefix followed by
 * the formatted remaining time. startCountdown computes the remaining time and registers this
 * object with the shared CountDownTimer.INSTANCE, then starts that timer and draws once straight
 * away. Each onTimer tick recomputes the remaining time from the wall clock and posts a redraw to
 * the view. When the time reaches zero, the redraw stops the countdown and shows "00:00". The
 * isCounting flag keeps start and stop from registering or unregistering twice.
 */
package com.quavoza.www.util;

import android.util.Log;
import android.widget.TextView;

import com.quavoza.www.util.task.CountDownTimer;

public class PKCountdownUtil implements CountDownTimer.OnTimerListener {
    private static final String TAG = PKCountdownUtil.class.getSimpleName();
    /**
     * Shared by all instances and incremented in each constructor, giving each instance the id
     * printed in its log lines.
     */
    private static int instanceCount = 0;

    private TextView countdownView;
    /**
     * Absolute epoch milliseconds, compared against System.currentTimeMillis.
     */
    private long TARGET_TIMESTAMP;
    /**
     * Written by startCountdown and onTimer, then read later by the posted redraw.
     */
    private long remainingTimeMillis;
    private String preCountdown;
    /**
     * 0 selects formatCalfLoveRoomTime; any other value selects countdownNum.
     */
    private int type;
    private boolean isCounting = false;
    private final int instanceId;

    public PKCountdownUtil(TextView view, long time, String preCountdown, int type) {
        instanceId = ++instanceCount;
        Log.e(TAG, "===== PKCountdownUtil Instance " + instanceId + " =====");
        Log.e(TAG, "init - countdownView: " + view + ", time: " + time + ", preCountdown: " + preCountdown + ", type: " + type);
        this.countdownView = view;
        this.TARGET_TIMESTAMP = time;
        this.preCountdown = preCountdown;
        this.type = type;
        this.isCounting = false;
    }

    public void startCountdown() {
        if (isCounting) {
            Log.e(TAG, "Instance " + instanceId + " startCountdown - already counting");
            return;
        }
        Log.e(TAG, "Instance " + instanceId + " startCountdown");

        // Computed before the first draw below, so the text is correct before the first tick
        // arrives.
        remainingTimeMillis = calculateRemainingTime();
        Log.e(TAG, "Instance " + instanceId + " registerTimer");
        CountDownTimer.INSTANCE.registerTimer(this);

        Log.e(TAG, "Instance " + instanceId + " startCountDown");
        CountDownTimer.INSTANCE.startCountDown();

        updateCountdownView();
        isCounting = true;
        Log.e(TAG, "Instance " + instanceId + " startCountdown - done, isCounting: " + isCounting);
    }

    public void stopCountdown() {
        if (!isCounting) {
            Log.e(TAG, "Instance " + instanceId + " stopCountdown - not counting");
            return;
        }
        Log.e(TAG, "Instance " + instanceId + " stopCountdown");
        CountDownTimer.INSTANCE.unRegisterTimer(this);
        // Stopping also calls release on the shared timer, not only on this listener's
        // registration.
        CountDownTimer.INSTANCE.release();
        isCounting = false;
        Log.e(TAG, "Instance " + instanceId + " stopCountdown - done, isCounting: " + isCounting);
    }

    private long calculateRemainingTime() {
        long currentTime = System.currentTimeMillis();
        // Example: a target of 1,000,060,000 at a current time of 1,000,000,000 gives 60,000; a
        // target already past gives a negative value, which is clamped to 0.
        long remaining = TARGET_TIMESTAMP - currentTime;
        Log.e(TAG, "Instance " + instanceId + " calculateRemainingTime - TARGET_TIMESTAMP: " + TARGET_TIMESTAMP + "   currentTime: " + currentTime + "   remaining: " + remaining);
        return Math.max(remaining, 0);
    }

    private void updateCountdownView() {
        Log.e(TAG, "Instance " + instanceId + " updateCountdownView - countdownView: " + countdownView + ", remainingTimeMillis: " + remainingTimeMillis);
        if (countdownView == null) {
            Log.e(TAG, "Instance " + instanceId + " updateCountdownView - countdownView is null");
            return;
        }

        String formattedTime;
        if (type == 0) {
            formattedTime = TimeUtil.formatCalfLoveRoomTime(remainingTimeMillis);
        } else {
            formattedTime = TimeUtil.countdownNum(remainingTimeMillis);
        }
        Log.e(TAG, "Instance " + instanceId + " updateCountdownView - formattedTime: " + formattedTime);
        // A null preCountdown is concatenated as the text "null".
        countdownView.setText(preCountdown + formattedTime);
        Log.e(TAG, "Instance " + instanceId + " updateCountdownView - text set to: " + preCountdown + formattedTime);
    }

    private void onCountdownFinish() {
        Log.e(TAG, "Instance " + instanceId + " onCountdownFinish");
        stopCountdown();
        if (countdownView != null) {
            // Replaces the whole text, so the prefix is dropped once time is up.
            countdownView.setText("00:00");
            Log.e(TAG, "Instance " + instanceId + " onCountdownFinish - text set to 00:00");
        }
    }

    @Override
    public void onTimer() {
        Log.e(TAG, "===== Instance " + instanceId + " onTimer() called =====");
        // Recomputing from the clock rather than subtracting a tick length keeps late or missed
        // ticks from adding drift.
        remainingTimeMillis = calculateRemainingTime();
        Log.e(TAG, "Instance " + instanceId + " onTimer - remainingTimeMillis: " + remainingTimeMillis);

        if (countdownView != null) {
            Log.e(TAG, "Instance " + instanceId + " onTimer - countdownView available, posting update");
            // View.post queues the redraw on the UI thread, where setText must run.
            countdownView.post(new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "Instance " + instanceId + " onTimer - runnable executed");
                    updateCountdownView();
                    // Without a view, this finish check never runs, so the listener stays
                    // registered until stopCountdown is called.
                    if (remainingTimeMillis <= 0) {
                        Log.e(TAG, "Instance " + instanceId + " onTimer - countdown finished");
                        onCountdownFinish();
                    }
                }
            });
        } else {
            Log.e(TAG, "Instance " + instanceId + " onTimer - countdownView is null");
        }
        Log.e(TAG, "===== Instance " + instanceId + " onTimer() end =====");
    }
}
