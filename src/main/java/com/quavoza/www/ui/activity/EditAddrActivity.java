/*
 * Lets the user edit their hometown (the prompt calls it a city). forward opens the screen with
 * the current value, and initView puts it in the text field. On save, trimmed text that is not
 * blank is sent as the "hometown" field. On success, the cached user is updated and the screen
 * closes. onDestroy cancels any pending request under the "updateUserInfo" tag.
 */
package com.quavoza.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.ToastManager;

/*
* 修改地址
*/
public class EditAddrActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEditText;
    UserBean myUser = null;

    /**
     * The value travels under the "addr" extra, which initView reads back to fill the field.
     */
    public static void forward(Context context, String nikename) {
        Intent intent = new Intent(context, EditAddrActivity.class);
        intent.putExtra("addr",nikename);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar(R.color.transparent);
        setContentView(R.layout.actiivity_edit_addr);
    }


    @Override
    protected void initView() {
        mEditText = (EditText) findViewById(R.id.edit);
        String addr=getIntent().getStringExtra("addr");
        myUser = CommonAppConfig.getInstance().getUserBean();
        // The field is filled only when the extra is non-empty; setSelection puts the cursor after
        // the last character, e.g. index 5 for a 5-character value.
        if(!TextUtils.isEmpty(addr)) {
            mEditText.setText(addr);
            mEditText.setSelection(addr.length());
        }
        findViewById(R.id.btn_clear).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_clear) {
            if (mEditText != null) {
                mEditText.setText("");
            }
        } else if (id == R.id.btn_save) {
            // The check uses trimmed text, so input of only spaces gets a toast and no request is
            // sent.
            if(TextUtils.isEmpty(mEditText.getText().toString().trim())){
                ToastManager.showShort("请填写您的城市！");
                return;
            }
            editInfo();
        }
    }

    public void editInfo(){
        // Only success is handled here, so on any other outcome the screen stays open with the
        // text intact.
        MainHttpUtil.updateUserInfo("hometown", mEditText.getText().toString().trim(), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object object) {
                ToastManager.showShort("设置成功");
                // The cached user is updated only if one exists, so the local profile matches the
                // new value without reloading it.
                if(CommonAppConfig.getInstance().getUserBean()!=null){
                    UserBean userBean=CommonAppConfig.getInstance().getUserBean();
                    userBean.setHometown(mEditText.getText().toString().trim());
                    CommonAppConfig.getInstance().setUserBean(userBean);;
                }
                EditAddrActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Cancels the pending update by its tag before the activity is torn down.
        MainHttpUtil.cancel("updateUserInfo");
        super.onDestroy();
    }
}
