/*
 * Lets the user edit their nickname. initView fills the field from the cached user's nickname, and
 * uses the launch extra only when the cache has none. save removes every space and rejects an
 * empty result. editInfo then sends the "nickname" field. On success, the new name goes into the
 * cached user and is pushed, with the cached avatar and a level, to the voice-room self profile,
 * and then the screen finishes. onDestroy cancels the request and clears the field reference.
 */
package com.quavoza.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.room.model.TRTCVoiceRoom;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.ToastManager;

/*
*
*修改昵称
* */
public class EditNameActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEditText;
    UserBean myUser = null;
    private String nickname ="";

    /**
     * The "nikename" extra is only a fallback for when the cached user has no nickname.
     */
    public static void forward(Context context, String nikename) {
        Intent intent = new Intent(context, EditNameActivity.class);
        intent.putExtra("nikename",nikename);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar(R.color.transparent);
        setContentView(R.layout.actiivity_edit_name);
    }

    @Override
    protected void initView() {
        mEditText = (EditText) findViewById(R.id.edit);
        myUser = CommonAppConfig.getInstance().getUserBean();

        // The cached nickname wins: with cached "Amy" and extra "Bob" the field shows "Amy"; with
        // no cached user or an empty nickname it shows "Bob".
        if(myUser!=null&&!TextUtils.isEmpty(myUser.getNickname())){
            nickname = myUser.getNickname();
        }else if(!TextUtils.isEmpty(getIntent().getStringExtra("nikename"))){
            nickname = getIntent().getStringExtra("nikename");
        }

        if(!TextUtils.isEmpty(nickname)) {
            mEditText.setText(nickname);
            // Focus plus a cursor at the end lets the user keep typing straight away.
            mEditText.requestFocus();
            mEditText.setSelection(nickname.length());
        }
        findViewById(R.id.btn_clear).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_clear) {
            // The null check matters because onDestroy sets this field to null.
            if (mEditText != null) {
                mEditText.setText("");
            }
        } else if (id == R.id.btn_save) {
            save();
        }
    }

    private void save() {
        // Unlike the trim, replaceAll also strips inner spaces: " a b " becomes "ab".
        String name = mEditText.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(name)) {
            ToastManager.showShort(R.string.set_profile_nickname);
            return;
        }
        editInfo(name);
    }
    public void editInfo(final String newName){
        // The level string is read once before the request and captured by the callback.
        String mUserLevel=CommonAppConfig.getInstance().getImLevel();

        MainHttpUtil.updateUserInfo("nickname", newName, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object object) {
                ToastManager.showShort("设置成功");
                if(CommonAppConfig.getInstance().getUserBean()!=null){
                    UserBean userBean=CommonAppConfig.getInstance().getUserBean();
                    userBean.setNickname(newName);
                    CommonAppConfig.getInstance().setUserBean(userBean);;
                }
                int level3=0;
                if(!TextUtils.isEmpty(mUserLevel)){
                    // The level text must be a JSON array whose first element is an Integer:
                    // "[3,1]" gives 3, and an empty string leaves 0.
                    level3 = (Integer) JSON.parseArray(mUserLevel).get(0);
                }
                // The user is re-read after the update, so the room profile gets the new name and
                // the cached avatar; the push is skipped when no user is cached.
                UserBean cachedUser = CommonAppConfig.getInstance().getUserBean();
                if (cachedUser != null) {
                    TRTCVoiceRoom.sharedInstance(AppContext.mContext).setSelfProfile(newName, cachedUser.getAvatar(), level3, null);
                }
                EditNameActivity.this.finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        MainHttpUtil.cancel("updateUserInfo");
        mEditText = null;
        super.onDestroy();
    }
}
