/*
 * Runs the app's start-up sequence behind a splash screen and decides where the user lands. After
 * the agreement check, the calls form a fixed chain: checkRelease stores a release flag and starts
 * IM, configStory loads the splash ad and story data, getAppSetting stores app settings,
 * checkForward picks phone login or an IM sign, and after IM login toMergeInspectionCheckJump
 * opens MainActivity or JiChengActivity. The ad step waits for a video end, a tap, a skip or the
 * countdown before it continues. respConfigStory is the shared state: keeping its snapshot makes
 * the final jump carry the ad's link, while clearing it drops the link.
 */
package com.quavoza.www;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.bean.UpdataUserInfoBean;
import com.quavoza.www.dialog.AgreementDialog;
import com.quavoza.www.hebing.JiChengActivity;
import com.quavoza.www.http.ChannelTypeHelper;
import com.quavoza.www.net.bean.AppSettingBean;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.bean.resp.RespConfigStory;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.LoginHttpUtil;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.room.NativeDataHolder;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.model.TRTCVoiceRoom;
import com.quavoza.www.ui.activity.MainActivity;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.login.LoginAccountNewActivity;
import com.quavoza.www.ui.login.LoginNewPhoneActivity;
import com.quavoza.www.ui.widget.view.SplashVideoView;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.L;
import com.quavoza.www.util.MMKVProvider;
import com.quavoza.www.util.SpUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.ViewUtil;
import com.quavoza.www.util.task.ActivityTaskManager;

public class LauncherActivity extends BaseActivity {
    /**
     * True only while an image ad is shown; it lets the countdown end the splash by itself at its
     * last tick. A video ad leaves it false and ends through playback completion, a tap or a skip.
     */
    private boolean isNeedAutoStart = false;
    private final String TAG = LauncherActivity.class.getSimpleName();
    private ImageView mIvSplash;
    private TextView mTvNum, tv_skip;//跳过
    private RelativeLayout rl_skip;
    private ConstraintLayout con_skip;
    protected Context mContext;
    private SplashVideoView mVideoView;
    /**
     * Last splash config from the server. toMergeInspectionCheckJump reads its snapshot to build
     * the main screen's pushExt, so setting snapshot to null before moving on drops the ad link.
     */
    private RespConfigStory respConfigStory;
    private SystemBarPlaceHolder systemBarPlaceHolder;
    /**
     * Set false on the first way out of the splash (ad tap, skip, end of the ad), so later ones do
     * nothing.
     */
    private boolean isClick = true;
    /**
     * Countdown seconds, replaced by snapshot.second when an ad is configured; startCountDown
     * keeps decrementing it past zero down to -2.
     */
    int position = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar(R.color.transparent);
        GSYVideoType.setShowType(4);
        setContentView(R.layout.activity_launcher);
        // Resets static values kept by other classes each time this activity is created.
        CommonInfoProvider.hasInputPwd = 2;
        CommonAppConfig.respEmoList=null;
    }

    /**
     * Final gate after the app settings load. With no stored user or uid, or a user whose status
     * is 2, it goes to phone login and closes the splash; otherwise it continues with the IM sign.
     * The video is reset first, so playback stops whichever way the flow goes.
     */
    private void checkForward() {
        mVideoView.onVideoReset();
        String uid = CommonAppConfig.getInstance().getUid();
        UserBean userBean = CommonAppConfig.getInstance().getUserBean();
        if (null == userBean || null == uid) {
            Navigator.navToLoginPhone(this);
            finish();
        } else {
            if (2 == userBean.getStatus()) {
                Navigator.navToLoginPhone(this);
                finish();
            } else {
                autoGetImSign();
            }
        }
    }

    /**
     * 查看合并检查跳转
     */
    private void toMergeInspectionCheckJump() {
        MainHttpUtil.toMergeInspectionCheckJump(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                // The server answer is cast to Boolean: false opens the main screen, and true
                // opens JiChengActivity without finishing the splash.
                Boolean aBoolean = (Boolean) msg;
                if (!aBoolean) {
                    // Login screens that may still be open are closed so that they are not left
                    // under the main screen.
                    ActivityTaskManager activityTaskManager = ActivityTaskManager.INSTANCE;
                    activityTaskManager.finishActivity(LoginAccountNewActivity.class);
                    activityTaskManager.finishActivity(LoginNewPhoneActivity.class);
                    // A pushExt from the launching intent, which onNewIntent keeps current, wins
                    // over the ad link; a payload is built from the snapshot only when it is
                    // empty.
                    String pushExt = getIntent().getStringExtra("pushExt");
                    Intent intent = new Intent(mContext, MainActivity.class);
                    if (!TextUtils.isEmpty(pushExt)) {
                        intent.putExtra("pushExt", pushExt);
                    } else {
                        if (null != respConfigStory) {
                            if (null != respConfigStory.snapshot) {
                                // link_type 1 puts type 1005, roomId set to link_value and toUid
                                // 0; link_type 2 stores link_value under webUrl. Any other
                                // link_type still sends the empty JSON object as pushExt.
                                JSONObject jsonObject = new JSONObject();
                                if (respConfigStory.snapshot.link_type == 1) {//跳语音房
                                    jsonObject.put("type", "1005");
                                    jsonObject.put("roomId", respConfigStory.snapshot.link_value);
                                    jsonObject.put("toUid", 0);
                                } else if (respConfigStory.snapshot.link_type == 2) {//跳H5网址
                                    jsonObject.put("type", "1008");
                                    jsonObject.put("webUrl", respConfigStory.snapshot.link_value);
                                }
                                intent.putExtra("pushExt", jsonObject.toString());
                            }
                        }
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityCompat.startActivity(mContext, intent, null);
                    finishActivity();
                } else {
                    Intent intent = new Intent(LauncherActivity.this, JiChengActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // This error path only shows a toast and leaves the splash open.
                ToastManager.showShort(msg);
            }

            // A merge check that fails (no network, or the server refuses) goes back to login, as
            // a failed IM sign does, so the splash is not left waiting.
            @Override
            public void onError(String msg) {
                super.onError(msg);
                Navigator.navToLoginPhone(LauncherActivity.this);
                finish();
            }
        });
    }

    /**
     * Fetches an IM signature, then logs into the IM SDK with the im_id already stored in SpUtil.
     * Push setup, the profile refresh and the merge check all start only after that login
     * succeeds.
     */
    private void autoGetImSign() {
        MainHttpUtil.getImSign(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                // Stamped as soon as the sign call succeeds, before the IM login result is known.
                MMKVProvider.INSTANCE.put("login_time", System.currentTimeMillis());

                String Im_sign = ((JSONObject) msg).getString("sign");
                String im_id = SpUtil.getInstance().getStringValue("im_id");
                // The sign is saved even if the IM login below then fails.
                SpUtil.getInstance().setStringValue("im_sign", Im_sign);
                V2TIMManager.getInstance().login(im_id, Im_sign, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        //初始化推送
                        AppContext.initIMPush();
                        //更新TX用户信息
                        updateTxUserInfo();
                        //查看合并检查跳转
                        toMergeInspectionCheckJump();
                    }

                    @Override
                    public void onError(int i, String s) {
                        ToastManager.showShort("登录失败~请重试");
                        Navigator.navToLoginPhone(LauncherActivity.this);
                        finish();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                // Unlike the IM login failure above, this path opens phone login without finishing
                // the splash.
                super.onError(msg);
                ToastManager.showShort(msg);
                Navigator.navToLoginPhone(LauncherActivity.this);
            }
        });
    }

    /**
     * Copies nickname and avatar from the server into the stored UserBean and passes them, with
     * the VIP level, to the TRTCVoiceRoom profile. Each null step returns quietly and errors are
     * ignored; the merge check runs alongside and does not wait for this call.
     */
    private void updateTxUserInfo() {
        MainHttpUtil.getUserInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                if (msg.toString() == null) return;
                UpdataUserInfoBean resp = JSONObject.parseObject(msg.toString(), UpdataUserInfoBean.class);
                if (resp == null) return;
                UpdataUserInfoBean.UserBean userBean = resp.getUser();
                if (userBean == null) return;
                // The stored user is edited and written back through setUserBean, so fields other
                // than nickname and avatar keep their values.
                com.quavoza.www.net.bean.UserBean user = CommonAppConfig.getInstance().getUserBean();
                user.setNickname(userBean.getNickname());
                user.setAvatar(userBean.getAvatar());
                CommonAppConfig.getInstance().setUserBean(user);
                TRTCVoiceRoom.sharedInstance(AppContext.mContext).setSelfProfile(userBean.getNickname(), userBean.getAvatar(), userBean.getVip_level(),null);

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Video playback pauses and resumes with the activity.
        mVideoView.onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoView.onVideoPause();
    }

    @Override
    protected void initView() {
        mIvSplash = (ImageView) findViewById(R.id.iv_splash);
        mTvNum = (TextView)findViewById(R.id.tv_num);
        tv_skip = (TextView)findViewById(R.id.tv_skip);
        rl_skip = (RelativeLayout)findViewById(R.id.rl_skip);
        con_skip = (ConstraintLayout)findViewById(R.id.con_skip);
        systemBarPlaceHolder = findViewById(R.id.systembar);
        systemBarPlaceHolder.initHeight();
        mVideoView = (SplashVideoView) findViewById(R.id.video_view);
        // The HTTP callbacks later use mContext for intents and resources.
        mContext = this;
    }

    @Override
    protected void initData() {
        Intent mainIntent = getIntent();
        // A launcher intent arriving while this task already holds other activities finishes the
        // splash at once, leaving the existing screens in place instead of running start-up again.
        if (!isTaskRoot() &&
                mainIntent != null &&
                mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                mainIntent.getAction() != null &&
                mainIntent.getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        //app入口处要有用户协议
        if (!SpUtil.getInstance().getBooleanValue("is_agreement")) {
            showDialog();
        } else {
            // Once accepted, the flag persists, so later launches go straight to checkRelease.
            checkRelease();
        }
    }

    /**
     * Accepting stores is_agreement, calls AppContext.initThreadSdk and continues with
     * checkRelease. Declining calls onBackPressed, so the start-up chain never starts.
     */
    private void showDialog() {
        final AgreementDialog dialog = new AgreementDialog(this);
        dialog.setOnClickListener(new AgreementDialog.OnClickListener() {
            @Override
            public void onSure(boolean isSure) {
                if (isSure) {
                    SpUtil.getInstance().setBooleanValue("is_agreement", true);
                    if (getApplication() instanceof AppContext) {
                        ((AppContext) getApplication()).initThreadSdk();
                    }
                    checkRelease();
                } else {
                    onBackPressed();
                }
            }
        });
        dialog.showPopupWindow();
    }

    /**
     * getRoomSetting and setRoomSettingMain only forward to getAppSetting. Every way out of the
     * splash ad, and a failed config load, calls getRoomSetting.
     */
    public void getRoomSetting() {
        setRoomSettingMain();
    }

    public void setRoomSettingMain() {
        getAppSetting();
    }


    /**
     * Returns the default WebView user agent, or an empty string if the call throws.
     */
    private String getUserAgent() {
        String userAgent = "";
        try {
            userAgent = WebSettings.getDefaultUserAgent(this);
        } catch (Exception e) {
            return userAgent;
        }
        return userAgent;
    }

    /**
     * Sends two reporting calls whose results are ignored, then loads the splash config that
     * decides how the ad is shown. The default WebView user agent is passed in the imei slot,
     * while mid and oaid come from DeviceIdentifier.
     */
    private void configStory() {
        String imei = "";
        if (!TextUtils.isEmpty(getUserAgent())) {
            imei = getUserAgent();
        }
        String mid = "";
        mid = DeviceIdentifier.getIMEI(this);
        String oaid = DeviceIdentifier.getOAID(this);

        LoginHttpUtil.sendDyCall(imei, mid, oaid, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        });

        LoginHttpUtil.sendActivationCall(imei, ChannelTypeHelper.get().getChannelType(), mid, oaid, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        });

        // This request drives the flow. Its success handler starts the ad or moves straight on,
        // and its failure goes to getRoomSetting with no ad.
        LoginHttpUtil.configStory(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                Log.e(TAG, "configStory : " + msg.toString());
                respConfigStory = GsonUtils.fromJson(msg.toString(), RespConfigStory.class);
                // The story list is stored in NativeDataHolder only when it is non-empty.
                if (!CollectionUtils.isEmpty(respConfigStory.story)) {
                    NativeDataHolder.saveData("story", respConfigStory.story);
                }
                if (null != respConfigStory.snapshot) {
                    // The countdown length comes from the server; for example, second = 3 starts
                    // the label at 3s.
                    position = respConfigStory.snapshot.second;
                    String uid = CommonAppConfig.getInstance().getUid();
                    UserBean userBean = CommonAppConfig.getInstance().getUserBean();
                    // rl_skip, which keeps the ad link, is shown only to a stored user whose
                    // status is not 2. con_skip, which drops the link, is shown for any ad.
                    if (null == userBean || null == uid) {
                        rl_skip.setVisibility(View.GONE);
                    } else {
                        if (2 == userBean.getStatus()) {
                            rl_skip.setVisibility(View.GONE);
                        } else {
                            rl_skip.setVisibility(View.VISIBLE);
                        }
                    }
                    con_skip.setVisibility(View.VISIBLE);
                } else {
                    con_skip.setVisibility(View.GONE);
                    rl_skip.setVisibility(View.GONE);
                }
                if (null == mIvSplash) {
                    return;
                }
                // No snapshot, or an empty image URL, hides the ad views and continues at once
                // without a countdown.
                if ((null == respConfigStory.snapshot) || TextUtils.isEmpty(respConfigStory.snapshot.image)) {
                    mVideoView.setVisibility(View.GONE);
                    con_skip.setVisibility(View.GONE);
                    rl_skip.setVisibility(View.GONE);
                    getRoomSetting();
                } else {
                    mVideoView.setVisibility(View.VISIBLE);
                    // A URL ending in .mp4 plays as a muted video ad; anything else, including an
                    // upper-case .MP4 ending, is loaded as an image into mIvSplash.
                    if (respConfigStory.snapshot.image.endsWith(".mp4")) {
                        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                        gsyVideoOption.setVideoAllCallBack(new VideoAllCallBack() {
                            @Override
                            public void onStartPrepared(String url, Object... objects) {

                            }

                            @Override
                            public void onPrepared(String url, Object... objects) {
                                GSYVideoManager.instance().setNeedMute(true);//静音播放
                            }

                            @Override
                            public void onClickStartIcon(String url, Object... objects) {

                            }

                            @Override
                            public void onClickStartError(String url, Object... objects) {

                            }

                            @Override
                            public void onClickStop(String url, Object... objects) {

                            }

                            @Override
                            public void onClickStopFullscreen(String url, Object... objects) {

                            }

                            @Override
                            public void onClickResume(String url, Object... objects) {

                            }

                            @Override
                            public void onClickResumeFullscreen(String url, Object... objects) {

                            }

                            @Override
                            public void onClickSeekbar(String url, Object... objects) {

                            }

                            @Override
                            public void onClickSeekbarFullscreen(String url, Object... objects) {

                            }

                            @Override
                            public void onAutoComplete(String url, Object... objects) {
                                //播放完毕回调
                                if (isClick) {
                                    // Playback reaching the end counts as a skip: the snapshot is
                                    // cleared, so the main screen gets no ad link.
                                    isClick = false;
                                    respConfigStory.snapshot = null;
                                    getRoomSetting();
                                }
                                L.e("getAppSetting()");
                            }

                            @Override
                            public void onClickStartThumb(String url, Object... objects) {

                            }

                            @Override
                            public void onClickBlank(String url, Object... objects) {

                                // Tapping the video counts as opening the ad: the snapshot stays
                                // set and is saved to NativeDataHolder, so the main screen
                                // receives its link.
                                if (isClick) {
                                    isClick = false;
                                    isNeedAutoStart = false;
                                    NativeDataHolder.saveData("snapshot", respConfigStory.snapshot);
                                    getRoomSetting();
                                }
                            }

                            @Override
                            public void onClickBlankFullscreen(String url, Object... objects) {

                            }

                            @Override
                            public void onPlayError(String url, Object... objects) {

                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {

                            }

                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {

                            }

                            @Override
                            public void onComplete(String url, Object... objects) {

                            }

                            @Override
                            public void onTouchScreenSeekVolume(String url, Object... objects) {

                            }

                            @Override
                            public void onTouchScreenSeekPosition(String url, Object... objects) {

                            }

                            @Override
                            public void onTouchScreenSeekLight(String url, Object... objects) {

                            }

                            @Override
                            public void onEnterSmallWidget(String url, Object... objects) {

                            }

                            @Override
                            public void onQuitSmallWidget(String url, Object... objects) {

                            }


                        }).build(mVideoView);
                        mVideoView.setUp(respConfigStory.snapshot.image, true, "");
                        mVideoView.getTitleTextView().setVisibility(View.VISIBLE);
                        mVideoView.getBackButton().setVisibility(View.VISIBLE);
                        mVideoView.setIsTouchWiget(false);//无ui模式
                        mVideoView.setNeedOrientationUtils(false);//全屏倒竖
                        mVideoView.startPlayLogic();
                        // For video the countdown only updates the label; the ad ends through
                        // onAutoComplete, a tap or con_skip.
                        isNeedAutoStart = false;
                        startCountDown();
                    } else {
                        mVideoView.setVisibility(View.GONE);
                        ImgLoader2.INSTANCE.loadImg(mContext, respConfigStory.snapshot.image, mIvSplash);
                        rl_skip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A click on rl_skip acts like a tap on the ad, keeping the
                                // snapshot and saving it.
                                if (isClick) {
                                    isClick = false;
                                    isNeedAutoStart = false;
                                    NativeDataHolder.saveData("snapshot", respConfigStory.snapshot);
                                    getRoomSetting();
                                }
                            }
                        });
                        // Only the image ad lets the countdown end the splash.
                        isNeedAutoStart = true;
                        startCountDown();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                getRoomSetting();
            }
        });

    }

    /**
     * Updates the label once per second through the main handler, counting position down from its
     * start past zero. For example, with position 3 the labels are 3s, 2s and 1s, then 0s at 0, -1
     * and -2. At -2 no further tick is posted and, for an image ad, the splash moves on about five
     * seconds after it started. With mIvSplash null no tick runs at all.
     */
    private void startCountDown() {
        if (null != mIvSplash) {
            if (null != mTvNum) {
                if (position <= 0) {
                    mTvNum.setText("0s");
                    // At zero the skip text turns white.
                    tv_skip.setTextColor(mContext.getResources().getColor(R.color.white));
                    if (position <= -2) {
                        if (isNeedAutoStart) {
                            isClick = false;
                            respConfigStory.snapshot = null;
                            getRoomSetting();
                        }
                    } else {

                        ViewUtil.getMainHandler().postDelayed(new Runnable() {
                            public void run() {
                                // Re-checked when the tick runs, because onDestroy may have nulled
                                // mTvNum in the meantime, which ends the chain.
                                if (mTvNum != null) {
                                    position--;
                                    startCountDown();
                                }
                            }
                        }, 1000);

                    }

                } else {
                    if (null != mTvNum) {
                        mTvNum.setText(position + "s");
                    }
                    ViewUtil.getMainHandler().postDelayed(new Runnable() {
                        public void run() {
                            if (mTvNum != null) {
                                position--;
                                startCountDown();
                            }
                        }
                    }, 1000);
                }
            }

        }
        // The con_skip listener is set again on each call, replacing the previous one; a click
        // drops the ad link before moving on.
        con_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    isClick = false;
                    respConfigStory.snapshot = null;
                    isNeedAutoStart = false;
                    getRoomSetting();
                }
            }
        });
    }

    /**
     * Parses the app settings into CommonAppConfig, including the risk-control switch, before
     * checkForward. On failure only a toast is shown and the flow does not advance.
     */
    private void getAppSetting() {
        LoginHttpUtil.appSetting(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                Log.e(TAG, "111111111data: " + msg.toString());
                CommonAppConfig cac = CommonAppConfig.getInstance();
                AppSettingBean appSettingBean = JSON.parseObject(msg.toString(), AppSettingBean.class);
                cac.setFootModule(appSettingBean);
                cac.setYIDunSwitch(appSettingBean.getyidun_risk_control_enable());
                checkForward();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                ToastManager.showShort(msg);
            }
        });
    }

    /**
     * Stores is_release from the server answer: text that parses as true, in any letter case,
     * gives 3, while an empty body, any other text or a request error gives 1. Both outcomes then
     * start IM through AppContext and move on to configStory. A null body returns before either.
     */
    private void checkRelease() {
        MainHttpUtil.checkRelease(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                if (null == msg) {
                    return;
                }
                if (TextUtils.isEmpty(msg.toString())) {
                    SpUtil.getInstance().removeValue("is_release");
                    SpUtil.getInstance().setIntValue("is_release", 1);
                } else {
                    if (Boolean.parseBoolean(msg.toString())) {
                        SpUtil.getInstance().removeValue("is_release");
                        SpUtil.getInstance().setIntValue("is_release", 3);
                    } else {
                        SpUtil.getInstance().removeValue("is_release");
                        SpUtil.getInstance().setIntValue("is_release", 1);
                    }
                }
                if (getApplication() instanceof AppContext) {
                    ((AppContext) getApplication()).initIM();
                }
                configStory();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                SpUtil.getInstance().removeValue("is_release");
                SpUtil.getInstance().setIntValue("is_release", 1);
                if (getApplication() instanceof AppContext) {
                    ((AppContext) getApplication()).initIM();
                }
                configStory();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling mTvNum stops the countdown chain. Video release runs on a new thread, and
        // pending requests with these tags are cancelled.
        mTvNum = null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                GSYVideoManager.releaseAllVideos();
            }
        }).start();
        MainHttpUtil.cancel("emotion_list");
        MainHttpUtil.cancel("boom_list");
        MainHttpUtil.cancel("check_release");
        LoginHttpUtil.cancel("appSetting");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets toMergeInspectionCheckJump read the pushExt of the
        // newest intent.
        setIntent(intent);
    }
}
