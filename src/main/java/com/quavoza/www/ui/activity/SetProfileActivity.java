/*
 * Profile-completion screen shown after sign-in: it prefills a server-suggested nickname and a
 * default avatar for the selected sex, lets the user pick a photo, sex and birthday, and sends
 * them with update_profile. Avatar state passes through three fields: mAvatarUrl holds the default
 * from def_avatar, uploadUrl holds the URL of a finished photo upload, and submit prefers
 * uploadUrl when it is non-empty. On a successful update the returned user is stored in
 * CommonAppConfig, the earlier login screens are closed and the main screen opens; isLoginSuccess
 * records this so onDestroy keeps the login instead of clearing it. Setup also fires channel and
 * registration reports whose results are ignored, and puts an age confirmation in front of the
 * screen until it has been accepted once.
 */
package com.quavoza.www.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.http.ChannelTypeHelper;
import com.quavoza.www.http.DouYinHelper;
import com.quavoza.www.interfaces.ImageResultCallback;
import com.quavoza.www.interfaces.UploadTencentCallback;
import com.quavoza.www.interfaces.UploadTokenCallback;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.bean.resp.CalfLoveRemindFragmentDialog;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.LoginHttpUtil;
import com.quavoza.www.net.util.RemoteStorage;
import com.quavoza.www.net.util.UploadBean;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.model.TRTCVoiceRoom;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.login.LoginAccountNewActivity;
import com.quavoza.www.ui.login.LoginNewCodeActivity;
import com.quavoza.www.ui.login.LoginNewPhoneActivity;
import com.quavoza.www.ui.widget.view.TouchDownButton;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.DateFormatUtil;
import com.quavoza.www.util.DialogUtil;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.MMKVProvider;
import com.quavoza.www.util.ProcessImageUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.task.ActivityTaskManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SetProfileActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mAvatar;
    private EditText mNickname;
    /**
     * Selected sex code: 1 for the man box and 2 for the girl box. It starts at 1 to match cbMan
     * being checked in initView. The checkbox listeners, the text watcher and submit all read it,
     * and getDelAvatar sends it to def_avatar.
     */
    private int mSexVal = 1;
    private TouchDownButton mBtnSave;
    private ProcessImageUtil mImageUtil;
    private Dialog mLoading;
    /**
     * Avatar URL that submit sends. getDelAvatar sets it, and at submit time it is replaced by
     * uploadUrl when a photo upload has succeeded.
     */
    private String mAvatarUrl = "";
    private TextView tvMan, tvGirl;
    private RemoteStorage remoteStorage;
    /**
     * Reused holder for the picked photo. It is cleared before each add, so an upload only ever
     * carries the latest image.
     */
    private List<UploadBean> fileList;
    /**
     * URL from the last successful photo upload, and empty otherwise. While it is empty the shown
     * avatar is a default one, so changing sex fetches a new default. getDelAvatar resets it to
     * empty when it receives a non-empty default.
     */
    private String uploadUrl = "";
    RadioButton cbMan;
    RadioButton cbGirl;
    /**
     * Set only in onLoginSuccess. If it is still false in onDestroy, the stored login info is
     * cleared.
     */
    private boolean isLoginSuccess = false;

    private String user_register_avatar = "";

    /**
     * Starts this screen from any context without extras.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, SetProfileActivity.class));
    }
    private TextView tvBirthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar(R.color.transparent);
        setContentView(R.layout.activity_set_profile);
    }

    @Override
    protected void initView() {
        mImageUtil = new ProcessImageUtil(this);
        mAvatar = findViewById(R.id.avatar);
        mNickname = findViewById(R.id.nickname);
        mBtnSave = findViewById(R.id.btn_save);
        tvMan = findViewById(R.id.tvMan);
        tvGirl = findViewById(R.id.tvGirl);
        findViewById(R.id.iv_update_name).setOnClickListener(this);
        tvBirthday = findViewById(R.id.tv_birthday);
        tvBirthday.setOnClickListener(this);
        cbMan = findViewById(R.id.cbMan);
        cbGirl = findViewById(R.id.cbGirl);
        remoteStorage = RemoteStorage.getInstance();
        fileList = new ArrayList<>();

        mBtnSave.setOnClickListener(this);
        mAvatar.setOnClickListener(this);
        // The box is checked before any listener is attached, so no listener fires. mSexVal
        // already holds 1.
        cbMan.setChecked(true);

        findViewById(R.id.btn_back).setOnClickListener(this);
        // Both server calls are asynchronous. Their callbacks fill the avatar and the nickname
        // when they return.
        getDelAvatar();
        getRandomName();

        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(File file) {
                // A picked image is previewed at once from the local file, before its upload has
                // finished.
                if (file != null) {
                    ImgLoader2.INSTANCE.loadImg(mContext, file, mAvatar);
                    fileList.clear();
                    fileList.add(new UploadBean(file));
                    uploadAvatarImage(fileList);
                }
            }

            @Override
            public void onFailure() {

            }
        });
        cbMan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Events are ignored while man is already selected. The unchecked event sent from
                // the girl listener arrives with b false and is skipped by the next check.
                if (mSexVal == 1) {
                    return;
                }
                if (b) {
                    // Unchecking the girl box fires its listener. That listener returns at once
                    // because mSexVal is still 2 at this point.
                    cbGirl.setChecked(false);
                    mSexVal = 1;
                    tvMan.setTextColor(Color.parseColor("#1A1A1A"));
                    tvGirl.setTextColor(Color.parseColor("#AAAAAA"));
                    // Only a default avatar follows the sex choice; an uploaded photo is kept.
                    if (TextUtils.isEmpty(uploadUrl)) {
                        getDelAvatar();
                    }
                    String nickname = mNickname.getText().toString().trim();
                    if(!TextUtils.isEmpty(nickname)){
                        mBtnSave.setEnabled(true);
                    }
                }
            }
        });
        cbGirl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mSexVal == 2) {
                    return;
                }
                if (b) {
                    // mSexVal is set before cbMan is unchecked, so the man listener sees 2 and,
                    // with b false, does nothing.
                    mSexVal = 2;
                    cbMan.setChecked(false);
                    tvMan.setTextColor(Color.parseColor("#AAAAAA"));
                    tvGirl.setTextColor(Color.parseColor("#1A1A1A"));
                    if (TextUtils.isEmpty(uploadUrl)) {
                        getDelAvatar();
                    }
                    String nickname = mNickname.getText().toString().trim();
                    if(!TextUtils.isEmpty(nickname)){
                        mBtnSave.setEnabled(true);
                    }
                }
            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A nickname made only of spaces still enables the button. submit strips the
                // spaces and then rejects it.
                if (s.length() > 0 && mSexVal != 0) {
                    mBtnSave.setEnabled(true);
                } else {
                    mBtnSave.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mNickname.addTextChangedListener(textWatcher);
        showChildMode();
    }

    @Override
    protected void initData() {
        bindChannel();
    }

    /**
     * Fetches the default avatar for the current mSexVal and shows it. A non-empty result also
     * clears uploadUrl, so whichever finishes last, a default fetch or a photo upload, decides the
     * avatar that gets submitted.
     */
    public void getDelAvatar() {
        LoginHttpUtil.def_avatar(mSexVal, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object info) {
                JSONObject object = (JSONObject) info;
                user_register_avatar = object.getString("avatar");
                mAvatarUrl = user_register_avatar;
                if (!TextUtils.isEmpty(user_register_avatar)) {
                    uploadUrl = "";
                }
                // The suffix only affects the displayed copy (a 200x200 webp thumbnail). The
                // stored URL has no suffix.
                ImgLoader2.INSTANCE.loadImg(SetProfileActivity.this, user_register_avatar, mAvatar, "?imageMogr2/format/webp/thumbnail/200x200/iradius/100");
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_save) {
            submit();
        } else if (id == R.id.avatar) {
            chooseAvatar();
        } else if (id == R.id.iv_update_name) {
            getRandomName();
        } else if (id == R.id.tv_birthday) {
            // The current birthday text is passed as the picker's starting value. The chosen date
            // string is written back, and submit converts it later.
            DialogUtil.showDatePickerDialog(mContext, tvBirthday.getText().toString(), new DialogUtil.DataPickerCallback1() {
                @Override
                public void onConfirmClick(String date) {
                    tvBirthday.setText(date);
                }
            });
        } else if (id == R.id.btn_back) {
            finishActivity();
        }
    }

    /**
     * Replaces whatever the user typed with a server-suggested nickname. setText fires the text
     * watcher, which then enables save.
     */
    private void getRandomName() {
        LoginHttpUtil.getRandomNickName(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object info) {
                if (info != null) {
                    mNickname.setText(String.valueOf(info));
                }
            }
        });
    }

    /**
     * 选择头像
     */
    private void chooseAvatar() {
        // Any tag other than the camera string opens the album.
        DialogUtil.showStringArrayDialog(mContext, new Integer[]{R.string.camera, R.string.alumb}, new DialogUtil.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                if (tag == R.string.camera) {
                    mImageUtil.getImageByCamera();
                } else {
                    mImageUtil.getImageByAlumb();
                }
            }
        });
    }

    /**
     * Uploads in two steps: createUploadImpl prepares the uploader, then uploadFiles sends the
     * list. The loading dialog is created once, reused, and dismissed on each of the three
     * outcomes. On failure uploadUrl keeps its previous value, so submit may send the default
     * mAvatarUrl even though the preview shows the picked photo.
     */
    private void uploadAvatarImage(List<UploadBean> fileList) {
        if (mLoading == null) {
            mLoading = DialogUtil.loadingDialog(mContext);
        }
        mLoading.show();
        remoteStorage.createUploadImpl(mContext, new UploadTokenCallback() {
            @Override
            public void onSuccess() {
                remoteStorage.uploadFiles(fileList, new UploadTencentCallback() {
                    @Override
                    public void onSuccess(String avatar) {
                        // 记下上传后的头像地址，提交资料时使用
                        mLoading.dismiss();
                        uploadUrl = avatar;
                    }

                    @Override
                    public void onFail() {
                        mLoading.dismiss();
                    }
                });
            }

            @Override
            public void onError() {
                mLoading.dismiss();
            }
        });
    }

    /**
     * Sends a series of reports at setup: channel binding, device info with user agent, IMEI and
     * OAID, and two registration callbacks. Every callback ignores its result, so a failed report
     * does not change the screen.
     */
    public void bindChannel() {
        String channel = ChannelTypeHelper.get().getChannelType();
        LoginHttpUtil.bindChannel(channel, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object info) {

            }

            @Override
            public void onError(String code) {
                super.onError(code);
            }
        });
        String userAgent;
        // TextUtils.isEmpty also covers null, so a null user agent is sent as an empty string.
        if (TextUtils.isEmpty(getUserAgent())) {
            userAgent = "";
        } else {
            userAgent = getUserAgent();
        }
        String imei = DeviceIdentifier.getIMEI(this);
        String oaid = DeviceIdentifier.getOAID(this);
        LoginHttpUtil.sendCall(userAgent, imei, oaid, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object info) {

            }

            @Override
            public void onError(String code) {
                super.onError(code);
            }
        });
        //抖音回传
        DouYinHelper.getInstance().uploadRegister();
        LoginHttpUtil.sendDyRegisterCall(oaid, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object info) {

            }

            @Override
            public void onError(String code) {
                super.onError(code);
            }
        });
        //平台回传
        LoginHttpUtil.sendRegisterCall(userAgent, channel, imei, oaid, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object info) {

            }

            @Override
            public void onError(String code) {
                super.onError(code);
            }
        });

    }

    /**
     * Returns the device's default WebView user agent. bindChannel calls it up to twice.
     */
    private String getUserAgent() {
        return WebSettings.getDefaultUserAgent(this);
    }

    /**
     * 提交
     */
    private void submit() {
        // 验证昵称
        String nickname = mNickname.getText().toString().trim();
        // replaceAll removes every plain space, not only those at the ends: "  Tom  Lee " becomes
        // "TomLee" (6 characters). Other whitespace, such as tabs, stays.
        nickname = nickname.replaceAll(" ", "");
        if (TextUtils.isEmpty(nickname)) {
            ToastManager.showShort(R.string.set_profile_nickname);
            return;
        }
        // The limit applies to the space-free length: 20 characters pass, and 21 are rejected.
        if (nickname.length() > 20) {
            ToastManager.showShort("昵称长度不符");
            return;
        }
        // Treats 0 as no selection. The checkbox handlers only ever store 1 or 2.
        if (mSexVal == 0) {
            ToastManager.showShort("请选择性别");
            return;
        }
        // A successful upload overrides the default avatar; otherwise the def_avatar URL is sent.
        if (!TextUtils.isEmpty(uploadUrl)) {
            mAvatarUrl = uploadUrl;
        }
        // The birthday label text goes through timeToStamp before sending. The two empty strings
        // fill the parameters between the avatar and the birthday.
        LoginHttpUtil.update_profile(mSexVal, nickname, mAvatarUrl, "", "",
                DateFormatUtil.timeToStamp(tvBirthday.getText().toString()), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, Object info) {
                        // Only the success callback is handled here. Nothing here navigates on
                        // failure, so the user can press save again.
                        onLoginSuccess(info);
                    }
                });
    }

    private void showChildMode() {
        // Once the age prompt has been confirmed the flag is stored, and later visits skip it.
        if (MMKVProvider.INSTANCE.getBoolean("login_child_mode")) return;
        // 弹窗防沉迷
        CalfLoveRemindFragmentDialog dialog = new CalfLoveRemindFragmentDialog();
        dialog.setListener(new CalfLoveRemindFragmentDialog.OnClickLister() {
            @Override
            public void onClickCancel() {
                // Declining closes every activity in this task.
                finishAffinity();
            }

            @Override
            public void onClickConfirm() {
                dialog.dismissAllowingStateLoss();
                // The flag is written only on confirm, so choosing exit shows the prompt again
                // next time.
                MMKVProvider.INSTANCE.put("login_child_mode", true);
            }
        });
        Bundle params = new Bundle();
        params.putString("title", "温馨提示");
        params.putString("desc", "本平台只允许年满18周岁的成年人使用，请确认你是否已成年");
        params.putString("left", "退出软件");
        params.putString("right", "我已成年");
        dialog.setArguments(params);
        // The dialog is not cancelable, so back or an outside tap cannot dismiss it without a
        // choice.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "CalfLoveRemindDialog");
    }

    private void onLoginSuccess(Object object) {
        // A result that is not a JSONObject is ignored. The user stays here and the login is not
        // marked successful.
        if (!(object instanceof JSONObject)) {
            return;
        }
        JSONObject obj = (JSONObject) object;
        if (object.toString().startsWith("{")) {
            UserBean u = JSON.toJavaObject(obj, UserBean.class);
            CommonAppConfig appConfig = CommonAppConfig.getInstance();
            appConfig.setUserBean(u);
            TRTCVoiceRoom.sharedInstance(AppContext.mContext).setSelfProfile(u.getNickname(), u.getAvatar(), u.getVip_level(), null);
            // This must be set before finish so that onDestroy does not clear the login info just
            // stored.
            isLoginSuccess = true;
            // Closes the earlier login screens, so back from the main screen cannot return to
            // them.
            ActivityTaskManager.INSTANCE.finishActivity(LoginAccountNewActivity.class);
            ActivityTaskManager.INSTANCE.finishActivity(LoginNewPhoneActivity.class);
            ActivityTaskManager.INSTANCE.finishActivity(LoginNewCodeActivity.class);
            finish();
            Navigator.navToMainActivity(mContext);
        }
    }

    @Override
    protected void onDestroy() {
        LoginHttpUtil.cancel("update_profile");
        LoginHttpUtil.cancel("def_avatar");
        LoginHttpUtil.cancel("get_Random_name");
        LoginHttpUtil.cancel("appSetting");
        if (mImageUtil != null) {
            mImageUtil.release();
        }
        // Leaving without a successful profile update, for example through the back button, clears
        // the stored login info.
        if (!isLoginSuccess) {
            CommonAppConfig.getInstance().clearLoginInfo();
        }
        super.onDestroy();
    }
}
