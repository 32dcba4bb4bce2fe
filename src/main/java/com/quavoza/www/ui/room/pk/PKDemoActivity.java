/*
 * Demo screen that drives a PKProgressView from four buttons. Two buttons add a random amount to
 * one side's running total and push both totals to the view. One ends the PK, and one zeroes both
 * totals and resets the view. The totals live in this activity, so the view always receives
 * cumulative values rather than increments.
 */
package com.quavoza.www.ui.room.pk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.quavoza.www.R;

/**
 * PK进度条演示Activity
 * 用于展示PK进度条的各种功能
 */
public class PKDemoActivity extends AppCompatActivity {
    
    private PKProgressView pkProgressView;
    private Button btnAddLeftScore;
    private Button btnAddRightScore;
    private Button btnEndPK;
    private Button btnResetPK;
    
    private Handler handler = new Handler(Looper.getMainLooper());
    private int leftScore = 0;
    private int rightScore = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pk_demo);
        
        initViews();
        setupListeners();
    }

    private void initViews() {
        pkProgressView = findViewById(R.id.pk_progress_view);
        btnAddLeftScore = findViewById(R.id.btn_add_left_score);
        btnAddRightScore = findViewById(R.id.btn_add_right_score);
        btnEndPK = findViewById(R.id.btn_end_pk);
        btnResetPK = findViewById(R.id.btn_reset_pk);
    }

    private void setupListeners() {
        // 增加左侧分数
        btnAddLeftScore.setOnClickListener(v -> {
            // Math.random() is in [0, 1), so the sum is in [10, 110) and the int cast truncates it
            // to 10..109; for example, 0.5 gives 60 points.
            leftScore += (int)(Math.random() * 100 + 10);
            pkProgressView.updateScores(leftScore, rightScore);
        });
        
        // 增加右侧分数
        btnAddRightScore.setOnClickListener(v -> {
            rightScore += (int)(Math.random() * 100 + 10);
            pkProgressView.updateScores(leftScore, rightScore);
        });
        
        // 结束PK
        btnEndPK.setOnClickListener(v -> {
            pkProgressView.endPK();
        });
        
        // 重置PK
        btnResetPK.setOnClickListener(v -> {
            // Both totals are cleared along with the view; otherwise the next add click would push
            // the old totals back into the freshly reset view.
            leftScore = 0;
            rightScore = 0;
            pkProgressView.resetPK();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
