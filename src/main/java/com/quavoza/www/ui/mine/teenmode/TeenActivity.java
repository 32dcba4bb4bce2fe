/*
 * Shows whether teen mode is on for the current user and sends them to the password screen in the
 * matching mode. Each onResume fetches the user's base info, stores it in userBean and sets the
 * button and title text from its teenager record. The open button reads that same userBean, so
 * taps before the first response arrive do nothing. A missing teenager record leads to password
 * setup (mode 3), status 1 leads to the open panel (mode 1), and any other status leads to the
 * close panel (mode 2).
 */
package com.quavoza.www.ui.mine.teenmode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.databinding.ActivityTeenBinding;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseActivity;

public class TeenActivity extends BaseActivity {
    /**
     * Null until getData's first successful response; read by the open button's click handler.
     */
    UserBean userBean = null;
    private ActivityTeenBinding binding;
    private AppCompatTextView textView;
    private TextView tvTitle;

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeenBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        textView = findViewById(R.id.tv_open);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore taps until user info has loaded, since the target mode depends on it.
                if (userBean == null) {
                    return;
                }

                // No teenager record means no password exists yet, so mode 3 asks the user to set
                // one.
                if (userBean.getTeenager() == null) {
                    Navigator.navToTeenSetPwdActivity(TeenActivity.this, 3);
                } else {
                    // Status 1 is treated as off, so mode 1 shows the panel for turning it on; for
                    // example, status 2 goes to mode 2, the close panel.
                    if (userBean.getTeenager().getStatus() == 1) {
                        Navigator.navToTeenSetPwdActivity(TeenActivity.this, 1);
                    } else {
                        Navigator.navToTeenSetPwdActivity(TeenActivity.this, 2);
                    }
                }
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvTitle = findViewById(R.id.tv_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume updates the labels after returning from the password screen.
        getData();
    }

    private void getData() {
        PersonalHttpUtil.getBaseInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                JSONObject object = (JSONObject) data;
                userBean = JSON.toJavaObject(object, UserBean.class);
                if (userBean == null) {
                    return;
                }

                // Same three-way split as the click handler: no record and status 1 both show the
                // "turn on" labels, and any other status shows the "turn off" labels.
                if (userBean.getTeenager() == null) {
                    textView.setText("开启青少年模式");
                    tvTitle.setText("青少年模式未开启");
                } else {
                    if (userBean.getTeenager().getStatus() == 1) {
                        textView.setText("开启青少年模式");
                        tvTitle.setText("青少年模式未开启");
                    } else {
                        textView.setText("关闭青少年模式");
                        tvTitle.setText("青少年模式已开启");
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PersonalHttpUtil.cancel("getUserHome");
    }
}
