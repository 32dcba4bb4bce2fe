/*
 * Settings screen that lets the user pick a backend environment and a distribution channel, then
 * persists both. initData reads the stored "is_release" int and the ChannelTypeHelper channel
 * string, shows their labels, and turns them into dialog positions held in two fields. The two
 * dialogs overwrite those positions when the user picks an item. Tapping the title's extra "保存"
 * action calls saveSetting, which turns the positions back into stored values. Nothing is written
 * until then.
 */
package com.quavoza.www.config;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.dialog.ChangeChannelDialog;
import com.quavoza.www.dialog.ChangeServiceDialog;
import com.quavoza.www.http.ChannelTypeHelper;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.util.SpUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.VersionUtil;

public class ChangeServiceActivity extends BaseActivity implements View.OnClickListener {
    private TitleView mtitleView;//标题
    private LinearLayout llService;
    private TextView tvServer;
    private LinearLayout llChannel;
    private TextView tvChannelName;
    private TextView tvVersion;

    /**
     * Holds a dialog position, not the stored is_release value, and the two differ for 1 and 2. It
     * starts at 1, which saveSetting writes as is_release 2 if initData matched no case.
     */
    private int selectServicePosition = 1;
    /**
     * Channel index 1 to 8, in the order of the if-chains below. It starts at 1, so an
     * unrecognized stored channel is saved back as "baidu".
     */
    private int selectChannelPosition = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_choice);
    }


    @Override
    protected void initView() {
        // initData dereferences every view found here, so this must run first.
        mtitleView = findViewById(R.id.titleView);

        llService = findViewById(R.id.layoutServer);
        llService.setOnClickListener(this);
        tvServer = findViewById(R.id.tv_server);

        llChannel = findViewById(R.id.ll_channel);
        llChannel.setOnClickListener(this);
        tvChannelName = findViewById(R.id.tv_channel_name);

        tvVersion = findViewById(R.id.tv_version);


    }

    @Override
    protected void initData() {

        setupSystemBar(R.color.transparent);

        mtitleView.initHeight();
        tvVersion.setText("版本号:" + VersionUtil.getAppVersionName(this));

        mtitleView.setExtraTextVisible(true);
        mtitleView.setExtraText("保存", getResources().getColor(R.color.c_1A1A1A));
        mtitleView.setOnActionClickListener(new TitleView.OnActionClickListener() {
            @Override
            public void onExtraClick(View view) {
                saveSetting();
            }

            @Override
            public void onBackClick(View view) {
                finishActivity();
            }
        });

        // Maps stored value to dialog position: is_release 1 becomes position 2, 2 becomes
        // position 1, and 3 stays 3. Any other value leaves the label as it is and the position at
        // its default.
        int is_release = SpUtil.getInstance().getIntValue("is_release",1);
        switch (is_release){
            case 1:
                tvServer.setText("正式服");
                selectServicePosition = 2;
                break;
            case 2:
                tvServer.setText("测试服");
                selectServicePosition = 1;
                break;
            case 3:
                tvServer.setText("审核环境");
                selectServicePosition = 3;
                break;
        }

        // Each known channel string sets a display name and an index. An unknown string leaves the
        // label untouched and the index at 1.
        String channelType = ChannelTypeHelper.get().getChannelType();
        if (channelType.equals("baidu")) {
            tvChannelName.setText("百度");
            selectChannelPosition = 1;
        } else if (channelType.equals("oppo")) {
            tvChannelName.setText("OPPO");
            selectChannelPosition = 2;
        } else if (channelType.equals("xiaomi")) {
            tvChannelName.setText("小米");
            selectChannelPosition = 3;
        } else if (channelType.equals("360")) {
            tvChannelName.setText("360渠道");
            selectChannelPosition = 4;
        } else if (channelType.equals("vivo")) {
            tvChannelName.setText("VIVO");
            selectChannelPosition = 5;
        } else if (channelType.equals("honor")) {
            tvChannelName.setText("荣耀");
            selectChannelPosition = 6;
        } else if (channelType.equals("appbaby")) {
            tvChannelName.setText("应用宝");
            selectChannelPosition = 7;
        } else if (channelType.equals("huawei")) {
            tvChannelName.setText("华为");
            selectChannelPosition = 8;
        }

    }

    /**
     * Reverses the initData mapping. For example, position 1 writes is_release 2 and position 2
     * writes is_release 1. It then saves the channel for the current index. The toast only asks
     * the user to reopen the app, because nothing here restarts it.
     */
    private void saveSetting() {
        if (selectServicePosition == 1) {
            saveServerUrl(2);
        } else if (selectServicePosition == 2){
            saveServerUrl(1);
        }else if (selectServicePosition == 3){
            saveServerUrl(3);
        }

        if (selectChannelPosition == 1) {
            saveChannel("baidu");
        } else if (selectChannelPosition == 2) {
            saveChannel("oppo");
        } else if (selectChannelPosition == 3) {
            saveChannel("xiaomi");
        } else if (selectChannelPosition == 4) {
            saveChannel("360");
        } else if (selectChannelPosition == 5) {
            saveChannel("vivo");
        } else if (selectChannelPosition == 6) {
            saveChannel("honor");
        } else if (selectChannelPosition == 7) {
            saveChannel("appbaby");
        } else if (selectChannelPosition == 8) {
            saveChannel("huawei");
        }

        ToastManager.showShort("请重新打开APP");

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.layoutServer) {
            showChangeServiceDialog();
        } else if (v.getId() == R.id.ll_channel) {
            showChangeChannelDialog();
        }


    }

    private void saveServerUrl(int is_release) {
        // Clears the key before writing the new int under it.
        SpUtil.getInstance().removeValue("is_release");
        SpUtil.getInstance().setIntValue("is_release",is_release);
    }

    private void saveChannel(String channel) {
        ChannelTypeHelper.get().setChannelType(channel);
    }


    private void showChangeServiceDialog() {
        ChangeServiceDialog changeServiceDialog = new ChangeServiceDialog(this);
        changeServiceDialog.showPopupWindow();

        // The dialog's position is stored unchanged, so its numbering must match saveSetting's
        // table, where position 1 means is_release 2.
        changeServiceDialog.setOnItemClickListener(new ChangeServiceDialog.onItemClickListener() {
            @Override
            public void onClick(int position, String serviceName) {
                tvServer.setText(serviceName);
                selectServicePosition = position;
            }
        });
    }

    private void showChangeChannelDialog() {
        ChangeChannelDialog changeChannelDialog = new ChangeChannelDialog(this);
        changeChannelDialog.showPopupWindow();

        // The picked position is kept as the 1-to-8 channel index that saveSetting turns back into
        // a channel string.
        changeChannelDialog.setOnItemClickListener(new ChangeChannelDialog.onItemClickListener() {
            @Override
            public void onItemClick(int position, String channelName) {
                tvChannelName.setText(channelName);
                selectChannelPosition = position;
            }
        });
    }
}
