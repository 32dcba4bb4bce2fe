/*
 * Lets the user edit their signature. The text comes from the "sign" extra, or from the stored
 * UserBean when that extra is empty. A counter shows the length as the user types. Saving sends
 * the trimmed text to the server; on success the cached UserBean is updated and stored again and
 * the screen closes. Destroying the screen cancels requests under the updateUserInfo tag.
 */
package com.quavoza.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.quavoza.www.databinding.ActiivityEditSignBinding;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.ToastManager;

/*
 * 修改签名
 */
public class EditSignActivity extends BaseActivity implements View.OnClickListener {

    private ActiivityEditSignBinding binding;

    /**
     * Opens the screen with the current signature ("sign") prefilled.
     */
    public static void forward(Context context, String sign) {
        Intent intent = new Intent(context, EditSignActivity.class);
        intent.putExtra("sign", sign);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar();
        binding = ActiivityEditSignBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.btnBack.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length with spaces included, even though the saved
                // text is trimmed.
                binding.count.setText(String.valueOf(s.length()));
            }
        });
    }

    @Override
    protected void initData() {
        String sign = getIntent().getStringExtra("sign");
        UserBean user = CommonAppConfig.getInstance().getUserBean();
        // The profile's signature is used only when no non-empty sign was passed in.
        if (TextUtils.isEmpty(sign) && user != null) {
            sign = user.getSignature();
        }
        // Starts at 0; with no signature to prefill, no text is set, so it stays at 0.
        binding.count.setText("0");
        if (!TextUtils.isEmpty(sign)) {
            binding.edit.setText(sign);
            // Places the cursor after the prefilled text.
            binding.edit.setSelection(sign.length());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnBack) {
            finish();
        } else if (v == binding.btnSave) {
            String sign = binding.edit.getText().toString().trim();
            // Trimming first means a signature of only spaces counts as empty and is refused.
            if (TextUtils.isEmpty(sign)) {
                ToastManager.showShort("请填写您的签名！");
                return;
            }
            MainHttpUtil.updateUserInfo("signature", sign, new HttpCallback() {
                @Override
                public void onSuccess(int code, Object object) {
                    ToastManager.showShort("设置成功");
                    // The cached user is changed only after the server accepts the edit and only
                    // when a user is cached; with none cached, the screen still closes.
                    UserBean userBean = CommonAppConfig.getInstance().getUserBean();
                    if (userBean != null) {
                        userBean.setSignature(sign);
                        CommonAppConfig.getInstance().setUserBean(userBean);
                    }
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels requests under this tag when the screen goes away.
        MainHttpUtil.cancel("updateUserInfo");
        super.onDestroy();
    }
}
