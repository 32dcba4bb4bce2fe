/*
 * Settings screen for a one-to-one chat partner, opened with the partner's uid as an intent extra.
 * On every resume it fetches that user's profile into mineInfo and fills the name, remark, ID,
 * avatar and blacklist toggle from it. Taps on the screen open the user's home page, the report
 * page or the remark editor, or send a block or unblock request. The string user_black is shared
 * by the profile load, the toggle tap and the block callback, so the toggle's next action always
 * follows the last known block state.
 */
package com.quavoza.www.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.core.ui.dialog.NormalTip;
import com.quavoza.core.ui.dialog.TipCancelListener;
import com.quavoza.core.ui.dialog.TipSureListener;
import com.quavoza.www.R;
import com.quavoza.www.http.Urls;
import com.quavoza.www.net.bean.resp.MineInfo;
import com.quavoza.www.net.util.CommonHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.ui.widget.view.ToggleButton;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.ToastManager;

public class ChatSetActivity extends BaseActivity implements View.OnClickListener {

    private RoundedImageView mavatar;
    private TextView name;
    private TextView tvID;
    /**
     * Remark name taken from the loaded profile and handed to the remark editor.
     */
    private String remark_name;
    private TextView tv_mark;
    private ToggleButton toggleButton;
    private MineInfo mineInfo;
    private String uid;
    private TitleView titleview;
    /**
     * Block state: "1" after a successful block and "2" after an unblock; otherwise it holds
     * whatever is_black the profile returned.
     */
    private String user_black;
    public LinearLayout layout_remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar(R.color.transparent);
        setContentView(R.layout.activity_chat_new_set);
    }

    @Override
    protected void initView() {
        toggleButton = findViewById(R.id.togBlack);
        name = findViewById(R.id.name);
        tvID = findViewById(R.id.tv_ID);
        mavatar = findViewById(R.id.avatar);
        tv_mark = findViewById(R.id.tv_mark);
        layout_remark = findViewById(R.id.layout_remark);
        findViewById(R.id.layout_root).setOnClickListener(this);
        findViewById(R.id.layout_root).setOnClickListener(this);
        findViewById(R.id.layout_report).setOnClickListener(this);
        findViewById(R.id.layout_remark).setOnClickListener(this);
        toggleButton.setOnClickListener(this);
        titleview = findViewById(R.id.titleview);
        //根据is_attention控制备注入口显示
        if (!TextUtils.isEmpty(getIntent().getStringExtra("is_attention"))) {
            if (TextUtils.equals("1", getIntent().getStringExtra("is_attention"))) {
                layout_remark.setVisibility(View.VISIBLE);
            } else {
                layout_remark.setVisibility(View.GONE);
            }
        }
        titleview.setOnActionClickListener(new TitleView.OnActionClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onExtraClick(View view) {

            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is reloaded on every resume, so edits made in screens opened from here show
        // on return; with no uid nothing loads, mineInfo stays null and every tap is ignored.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("uid"))) {
            uid = getIntent().getStringExtra("uid");
            getUserData();
        }
    }

    /**
     * Starts the screen for a result with request code 1002, so the context passed in must be an
     * Activity for the cast to work.
     */
    public static void forward(Context context, String uid) {
        Intent intent = new Intent(context, ChatSetActivity.class);
        intent.putExtra("uid", uid);
        ((Activity) context).startActivityForResult(intent, 1002);
    }

    @Override
    public void onClick(View v) {
        // Every branch needs the loaded profile, so taps that arrive before the fetch completes
        // are dropped.
        if (mineInfo == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.layout_root://点击进入用户主页
                Navigator.navToUserHome(this, mineInfo.uid);
                break;
            case R.id.layout_report://点击举报
                Navigator.navToHtml(mContext, Urls.getReportUrl(1, mineInfo.uid), "1");
                break;
            case R.id.togBlack:
                // When the state is "2" (not blocked), the user must confirm before blocking with
                // 1; any other value, including "1", unblocks straight away with 2.
                if (TextUtils.equals("2", user_black)) {
                    showBlockDialog();
                } else {
                    block(2);
                }
                break;
            case R.id.layout_remark:
                // Passes the current remark, the uid from the intent and the nickname to the
                // remark editor.
                Navigator.navToSetMark(mContext, remark_name, uid, mineInfo.nickname);
                break;
        }
    }

    /**
     * 拉黑操作
     */
    private void showBlockDialog() {
        NormalTip normalTip = new NormalTip(this);
        normalTip.setCanceledOnTouchOutside(false);
        normalTip.setCancelable(false);
        normalTip.setTextSure("确定");
        normalTip.setTextCancel("取消");
        normalTip.setContent("拉黑后，将无法发送私信，也将不再\n收到对方私信，并且无法再关注对方");
        normalTip.setSureListener(new TipSureListener() {
            @Override
            public void onSure() {
                block(1);
            }
        });
        normalTip.setCancelListener(new TipCancelListener() {
            @Override
            public void onCancel() {
                // Detaches any checked-change listener, then unchecks the toggle, because the user
                // declined the block.
                toggleButton.setOnCheckedChangeListener(null);
                toggleButton.setChecked(false);
            }
        });
        normalTip.show();
    }

    /**
     * Sends 1 to block or 2 to unblock. user_black changes only on success, so the next tap flips
     * the action; the toggle itself is not touched here.
     */
    public void block(int black) {
        CommonHttpUtil.blackUser(mineInfo.uid, black, new HttpCallback() {

            @Override
            public void onSuccess(int code, Object obj) {
                // Any value other than 1 is reported as an unblock.
                if (1 == black) {
                    user_black = "1";
                    ToastManager.showShort("拉黑成功");
                } else {
                    user_black = "2";
                    ToastManager.showShort("已移除黑名单");
                }
            }

            // Both error overrides only pass through to the base callback, so a failed request
            // leaves user_black unchanged.
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }
        });
    }


    /**
     * 获取用户信息
     */
    private void getUserData() {
        MainHttpUtil.getUserHome(uid, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                // The response object is turned into a string and parsed into MineInfo; if that
                // yields null, the views keep their current content.
                mineInfo = JSON.parseObject(obj.toString(), MineInfo.class);
                if (mineInfo != null) {
                    //备注名
                    if (!TextUtils.isEmpty(mineInfo.remark_name)) {
                        name.setText("昵称：" + mineInfo.nickname);
                        name.setTypeface(null, Typeface.NORMAL);
                        name.setTextColor(Color.parseColor("#6A6A71"));
                        name.setTextSize(12);
                    } else {
                        name.setText(mineInfo.nickname);
                        name.setTypeface(null, Typeface.BOLD);
                        name.setTextColor(Color.parseColor("#181818"));
                        name.setTextSize(18);
                    }
                    //标记名称
                    remark_name = mineInfo.remark_name;
                    if (!TextUtils.isEmpty(remark_name)) {
                        tv_mark.setText(remark_name);
                        tv_mark.setVisibility(View.VISIBLE);
                    } else {
                        tv_mark.setVisibility(View.GONE);
                    }
                    //用户ID
                    tvID.setText("ID：" + mineInfo.member_no);
                    //是否拉黑
                    user_black = mineInfo.is_black;
                    //头像
                    ImgLoader2.INSTANCE.loadImg(ChatSetActivity.this, mineInfo.avatar, mavatar, "?imageMogr2/format/webp/thumbnail/200x200/iradius/100");
                    // Only "1" shows the toggle as checked; any other value, including null,
                    // leaves it unchecked.
                    if (TextUtils.equals("1", user_black)) {
                        toggleButton.setChecked(true);
                    } else {
                        toggleButton.setChecked(false);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }
        });
    }

}
