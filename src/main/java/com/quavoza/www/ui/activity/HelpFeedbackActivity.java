/*
 * Shows the app's version on a help and feedback screen, checks the server for an update and
 * starts uploading logs. On entry `checkVersion(1)` writes the result into the status label, and a
 * tap on the update row calls `checkVersion(2)`, which answers with a toast or the update dialog
 * instead. A tap on the log row starts the upload through `FeedBackManager` and shows an uploading
 * state. The final result arrives later as a `UPLogDialogEvent` on the main thread.
 */
package com.quavoza.www.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.eventbus.UPLogDialogEvent;
import com.quavoza.www.net.bean.resp.RespApkUpdate;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.service.FeedBackManager;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.widget.UpdateApkDialogFragment;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.VersionUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HelpFeedbackActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar(R.color.transparent);
        setContentView(R.layout.activity_help_feedback);
    }

    /**
     * Label that receives the update-check result text and colour; it is a different view from the
     * one showing the version number.
     */
    private TextView tvName;
    /**
     * Hidden until an upload starts, then shows uploading, finished or failed.
     */
    private TextView tvUplogStatus;
    @Override
    protected void initView() {
        TextView mTvVersionName = findViewById(R.id.tvVersionName);
        tvUplogStatus = findViewById(R.id.tv_uplog_status);
       // The version is prefixed with V, so a version name of 1.2.0 is shown as V1.2.0.
       mTvVersionName.setText("V" + VersionUtil.getAppVersionName(AppContext.mContext));
        TitleView titleView = findViewById(R.id.titleview);
        titleView.setOnActionClickListener(new TitleView.OnActionClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }
            @Override
            public void onExtraClick(View v) {

            }
        });
        titleView.initHeight();
        titleView.setBackSrc(R.mipmap.icon_back_black);
        findViewById(R.id.ll_update).setOnClickListener(this);
        tvName = findViewById(R.id.tv_version_name);
        findViewById(R.id.ll_up_log).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Check on entry in label mode, so the result is written quietly into `tvName` and no
        // toast or dialog appears.
        checkVersion(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_update:
                // Explicit tap uses mode 2, so the user gets a toast or the update dialog rather
                // than a label change.
                checkVersion(2);
                break;
            case R.id.ll_up_log:
                // The upload starts with an empty text and a null second argument, and the status
                // is set to uploading at once; its outcome is only shown when `onUPLogDialogEvent`
                // fires.
                FeedBackManager.Companion.getInstance().feedBack("", null);
                tvUplogStatus.setVisibility(View.VISIBLE);
                tvUplogStatus.setText("上传中");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUPLogDialogEvent(UPLogDialogEvent eventGo) {
        // The event can arrive after the screen has started closing, so views are left alone in
        // that case.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        tvUplogStatus.setVisibility(View.VISIBLE);
        // Only status 1 counts as success; every other value is shown as a failure.
        if (eventGo.status == 1) {
            tvUplogStatus.setText("上传完成");
        } else {
            tvUplogStatus.setText("上传失败");
        }
    }

    /**
     * A `type` of 1 reports through `tvName`, and any other value reports through a toast or the
     * update dialog. Versions are compared by plain string equality, not by order, so a local
     * 1.0.1 against a server 1.0.0 is still reported as a new version.
     */
    private void checkVersion(int type) {
        PersonalHttpUtil.apkUpdate(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object info) {
                // A reply that is null or not a `JSONObject` is treated as already up to date.
                if (info != null && info instanceof JSONObject) {
                    RespApkUpdate.DataBean dataBean = JSON.toJavaObject((JSONObject) info, RespApkUpdate.DataBean.class);
                    // If the server version or the local version name is empty, nothing is shown
                    // at all, in either mode.
                    if (!TextUtils.isEmpty(dataBean.version_num)) {
                        String version_name = VersionUtil.getAppVersionName(HelpFeedbackActivity.this);
                        if (!TextUtils.isEmpty(version_name)) {
                            if (TextUtils.equals(version_name, dataBean.version_num)) {
                                if (type == 1) {
                                    tvName.setText("已是最新版本");
                                    tvName.setTextColor(Color.parseColor("#828597"));
                                } else {
                                    ToastManager.showShort("已经是最新版本");
                                }
                            } else {
                                if (type == 1) {
                                    tvName.setText("有新版本可更新");
                                    tvName.setTextColor(Color.parseColor("#FF4A7C"));
                                } else {
                                    updateVersion(dataBean);
                                }
                            }
                        }
                    }
                } else {
                    if (type == 1) {
                        tvName.setText("已是最新版本");
                        tvName.setTextColor(Color.parseColor("#828597"));
                    } else {
                        ToastManager.showShort("已经是最新版本");
                    }
                }
            }
        });
    }

    /**
     * Hands the server's update data to the dialog fragment and shows it under a fixed tag.
     */
    public void updateVersion(RespApkUpdate.DataBean mDataBean) {
        UpdateApkDialogFragment updateApkDialogFragment = new UpdateApkDialogFragment();
        updateApkDialogFragment.setDataBean(mDataBean);
        updateApkDialogFragment.show(getSupportFragmentManager(), "UpdateApkDialogFragment");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending request tagged app_update when the screen goes away.
        PersonalHttpUtil.cancel("app_update");
    }
}
