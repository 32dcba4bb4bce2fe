/*
 * Confirms a submitted deletion by showing the expected completion date received in the "time"
 * extra, then logs the user out. The logout button counts down from 10 and logs out by itself when
 * the count reaches zero. The title back button is hidden and the back key only sends the task to
 * the background, so the button or the countdown ends the screen. The shared CountDownTimer
 * singleton is released first, and this screen registers with it one second later.
 */
package com.quavoza.www.ui.mine.accountdelete;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.quavoza.www.databinding.ActivityAccountDeleteSuccessBinding;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.ViewUtil;
import com.quavoza.www.util.task.CountDownTimer;

public class AccountDeleteSuccessActivity extends BaseActivity implements CountDownTimer.OnTimerListener {
    private ActivityAccountDeleteSuccessBinding binding;

    /**
     * Seconds left before the automatic logout; each timer tick decrements it.
     */
    private int count = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountDeleteSuccessBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        binding.titleview.showBackBtn(false);
    }

    @Override
    protected void initData() {
        String time = getIntent().getStringExtra("time");
        showTimeText(time);
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
        //启动倒计时
        count = 10;
        // Clears whatever state the shared timer holds before this screen registers with it.
        CountDownTimer.INSTANCE.release();
        ViewUtil.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CountDownTimer.INSTANCE.registerTimer(AccountDeleteSuccessActivity.this);
                CountDownTimer.INSTANCE.startCountDown();
            }
        }, 1000L);
    }


    private void showTimeText(String time) {
        String content = "预计注销成功日期：" + time;
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FE0400"));
        // For time "2024-01-01", the prefix "预计注销成功日期：" is 9 characters, so the date spans 9 to
        // 19.
        int start = content.indexOf(time);
        int end = start + time.length();
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
        spannableString.setSpan(foregroundColorSpan, start, end, 0);
        binding.tvTime.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTime.setText(spannableString);
    }


    private void logout() {
        // Clears the login state through CommonInfoProvider, then closes this screen; the
        // countdown path calls this method too.
        CommonInfoProvider.logout();
        finish();
    }

    @Override
    public void onTimer() {
        // From 10, the first tick shows "退出登录（9s）". The 10th tick reaches 0, which stops the timer
        // and logs out without a tap.
        final int left = --count;
        ViewUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (left == 0) {
                    binding.tvLogout.setText("退出登录");
                    //关闭定时器
                    CountDownTimer.INSTANCE.unRegisterTimer(AccountDeleteSuccessActivity.this);
                    CountDownTimer.INSTANCE.release();
                    logout();
                } else {
                    binding.tvLogout.setText("退出登录（" + left + "s）");
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key and sends the whole task to the background, so this screen is
            // neither closed nor skipped.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches from the timer singleton so no further ticks reach this destroyed screen's
        // binding.
        CountDownTimer.INSTANCE.unRegisterTimer(this);
        CountDownTimer.INSTANCE.release();
    }
}
