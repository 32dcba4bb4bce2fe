/*
 * Shows the text passed in the tip intent extra; the screen closes only through the confirm
 * button.
 */
package com.quavoza.www.room;

import android.view.View;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.ui.activity.AbsActivity;

/**
 * 进房异常提示页，显示传入的提示文字
 */
public class RoomErrorActivity extends AbsActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_error;
    }

    @Override
    protected void main() {
        TextView mTvContent = findViewById(R.id.content);
        String tip = getIntent().getStringExtra("tip");
        mTvContent.setText(tip);

        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    /**
     * Left empty, so Back does not close the screen; only the confirm button finishes it.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
