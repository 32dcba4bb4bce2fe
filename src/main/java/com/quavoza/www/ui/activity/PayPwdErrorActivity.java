package com.quavoza.www.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.quavoza.www.R;

/**
 * Shown when the server locks the pay password (code 50020): the server's message from the
 * "content" extra, closed through the confirm button.
 */
public class PayPwdErrorActivity extends AbsActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_error;
    }

    @Override
    protected void main() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvContent = (TextView) findViewById(R.id.content);
        tvTitle.setText(R.string.native_mine_pay_pwd_error);
        tvContent.setText(getIntent().getStringExtra("content"));
        findViewById(R.id.btn_confirm_2).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
