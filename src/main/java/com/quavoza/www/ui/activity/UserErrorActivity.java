/*
 * Displays a blocking error message whose title and content come from the "title" and "content"
 * intent extras. Back is ignored, so the confirm button, which finishes the activity, is the only
 * way out.
 */
package com.quavoza.www.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.quavoza.www.R;

public class UserErrorActivity extends AbsActivity implements View.OnClickListener{

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_error;
    }

    @Override
    protected void main() {

        TextView tv_content = (TextView) findViewById(R.id.content);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        // A missing extra yields null, which leaves that text view empty.
        tv_title.setText(getIntent().getStringExtra("title"));
        tv_content.setText(getIntent().getStringExtra("content"));

        findViewById(R.id.btn_confirm_2).setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        //拦截返回键
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
