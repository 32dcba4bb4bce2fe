/*
 * Shows two notification settings: a recommendation switch saved through SpUtil, and a row
 * reporting whether system notifications are enabled for the app. When they are off, that row
 * opens the app's system settings screen. onResume re-reads the system state, so the label updates
 * after the user returns from that screen.
 */
package com.quavoza.www.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.databinding.ActivityMessageNotificationBinding;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.util.SpUtil;
import com.quavoza.www.util.ToastManager;

public class MessageNotificationActivity extends BaseActivity implements View.OnClickListener {


    private ActivityMessageNotificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageNotificationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
    }

    @Override
    protected void initData() {
        // The switch has already toggled when onClick runs, so onClick reads its new state.
        binding.switchRecommend.setOnClickListener(this);
        //默认值是开
        boolean isOpen = SpUtil.getInstance().getBooleanValue("set_recommend_is_open", true);
        binding.switchRecommend.setChecked(isOpen);
        binding.llOpen.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkNotificationPermission();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.switch_recommend) {
            if(binding.switchRecommend.isChecked()){
                ToastManager.showShort("开启成功");
            }else {
                ToastManager.showShort("关闭成功");
            }
            // Written on every click under the same key initData reads, so the next visit shows
            // the last choice.
            SpUtil.getInstance().setBooleanValue("set_recommend_is_open",binding.switchRecommend.isChecked());
        }else if(v.getId()==R.id.ll_open){
            // Nothing is requested directly: the app details settings page is opened, and any
            // change shows up through checkNotificationPermission in onResume.
            if (!NotificationManagerCompat.from(AppContext.mContext).areNotificationsEnabled()) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", AppContext.mContext.getPackageName(), null));
                mContext.startActivity(intent);
            }else {
                ToastManager.showShort("已开启通知权限");
            }
        }
    }


    private void checkNotificationPermission() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(AppContext.mContext);
        boolean notificationEnabled = notificationManagerCompat.areNotificationsEnabled();
        if (!notificationEnabled) {
            binding.tvIsOpen.setText("开启推送， 消息不错过");

        }else {
            binding.tvIsOpen.setText("已开启");
        }
    }
}
