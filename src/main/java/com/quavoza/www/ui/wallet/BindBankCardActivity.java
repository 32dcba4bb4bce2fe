/*
 * Screen for adding a cash-out account, either a bank card (bindType 3, the default) or an Alipay
 * account (any other bindType), reusing the same input fields with different labels. initData
 * reads bindType from the intent, sets labels and hints, and shows or hides the bank-name row. The
 * send-code button runs a YIDun check, requests an SMS code and starts a 60-second countdown
 * driven by mHandler. The bind button validates the fields in order and submits them through
 * addCashAccount, closing the screen on success, and onDestroy stops any running countdown.
 */
package com.quavoza.www.ui.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.CashAccountBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.net.util.YIDunCallback;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.YIDunCheckUtil;

/**
 * 绑定银行卡界面(包含支付宝)
 */
public class BindBankCardActivity extends BaseActivity implements View.OnClickListener {

    private TitleView titleView;
    private EditText etName;
    private EditText etBankcardNum;
    private EditText etBankcardName;
    private EditText etPhone;
    private EditText etSmsCode;
    private TextView tvGetCode;
    private TextView tvNameLeft;
    private TextView tvBankcardLeft;
    private LinearLayout llBankcardName;

    /**
     * Seconds left before a new code can be requested; it is put back to 60 when it reaches zero,
     * so the next send starts a full countdown.
     */
    private int mCount = 60;
    /**
     * Posts message 0 once per second for the countdown. It is set to null in onDestroy, and both
     * the handler and getSmsCode check for null before posting.
     */
    private Handler mHandler;
    int bindType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar(R.color.transparent);
        setContentView(R.layout.activity_bind_bankcard);
    }

    @Override
    protected void initView() {
        titleView = (TitleView) findViewById(R.id.titleview);
        etName = (EditText) findViewById(R.id.et_name);
        etBankcardNum = (EditText) findViewById(R.id.et_bankcard_num);
        etBankcardName = (EditText) findViewById(R.id.et_bankcard_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etSmsCode = (EditText) findViewById(R.id.et_sms_code);
        tvGetCode = (TextView) findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.tv_bind).setOnClickListener(this);
        tvNameLeft = (TextView) findViewById(R.id.tv_name_left);
        tvBankcardLeft = (TextView) findViewById(R.id.tv_bankcard_left);
        llBankcardName = (LinearLayout) findViewById(R.id.ll_bankcard_name);
    }

    @Override
    protected void initData() {
        titleView.initHeight();
        titleView.setBackSrc(R.mipmap.icon_back_black);
        // The extra defaults to 3, so a launch without it shows the bank-card form.
        bindType = getIntent().getIntExtra("bindType", 3); // 3银行卡，其他为支付宝
        if (bindType == 3) { //绑定银行卡
            titleView.setTitleText("绑定银行卡");
            tvNameLeft.setText("持卡人姓名");
            etName.setHint("请输入持卡人姓名");
            tvBankcardLeft.setText("银行卡号");
            etBankcardNum.setHint("请输入银行卡号");
            etPhone.setHint("请输入银行预留手机号");

            llBankcardName.setVisibility(View.VISIBLE);
        } else {//绑定支付宝
            titleView.setTitleText("绑定支付宝");
            tvNameLeft.setText("真实姓名");
            etName.setHint("请输入真实姓名");
            tvBankcardLeft.setText("支付宝账号");
            etBankcardNum.setHint("请输入支付宝账号");
            etPhone.setHint("请输入手机号");

            llBankcardName.setVisibility(View.GONE);
        }

        // Each message decrements mCount and, while it stays above zero, shows the remaining
        // seconds and reposts itself one second later, so a single sendEmptyMessage starts the
        // whole chain: 60 becomes 59 and shows "59s". When mCount reaches 0, the button reads
        // 重新获取, is re-enabled and the count resets to 60.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mCount--;
                if (mCount > 0) {
                    tvGetCode.setText(mCount + "s");
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    tvGetCode.setText("重新获取");
                    mCount = 60;
                    if (tvGetCode != null) {
                        tvGetCode.setEnabled(true);
                    }
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_bind) {
            bindBankCard();
        } else if (v.getId() == R.id.tv_get_code) {
            getSmsCode();
        }
    }

    /**
     * Checks the fields in screen order and stops at the first empty one with a toast: name,
     * account number, bank name (bank card only), phone, then SMS code. For Alipay, bankName stays
     * null and is passed that way to addCashAccount.
     */
    private void bindBankCard() {
        String userName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastManager.showShort(R.string.cash_input_user_name);
            return;
        }
        String bankCard = null;
        String bankName = null;
        if (bindType == 3) { //绑定银行卡
            bankCard = etBankcardNum.getText().toString().trim();
            if (TextUtils.isEmpty(bankCard)) {
                ToastManager.showShort(R.string.cash_input_bank_account);
                return;
            }
            bankName = etBankcardName.getText().toString().trim();
            if (TextUtils.isEmpty(bankName)) {
                ToastManager.showShort(R.string.cash_input_bank_name);
                return;
            }
        } else { //绑定支付宝
            bankCard = etBankcardNum.getText().toString().trim();
            if (TextUtils.isEmpty(bankCard)) {
                ToastManager.showShort("请输入支付宝账号");
                return;
            }
        }
        final String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastManager.showShort(R.string.cash_input_user_phone);
            return;
        }
        String code = etSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastManager.showShort(R.string.cash_input_user_code);
            return;
        }
        // Only success is handled here. All inputs are cleared before the screen closes, so
        // nothing is left in the fields if it is reused.
        PersonalHttpUtil.addCashAccount(bindType, bankCard, bankName, userName, phone, code,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, Object object) {
                        CashAccountBean bean = JSON.parseObject(object.toString(),
                                CashAccountBean.class);
                        etName.setText("");
                        etBankcardNum.setText("");
                        etBankcardName.setText("");
                        etPhone.setText("");
                        etSmsCode.setText("");
                        ToastManager.showShort("账户添加成功!");
                        finishActivity();
                    }
                });
    }

    /**
     * 设置为默认提现账号
     */
    public void setDefualt(String bankid) {
        // Sends the account id to be marked as the default withdrawal account; the success
        // callback does nothing with the reply.
        PersonalHttpUtil.dauftAccount(bankid, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object object) {
            }
        });
    }

    /**
     * Needs a non-empty phone number. The code request is sent, with an empty second argument,
     * only after the YIDun check reports success.
     */
    private void getSmsCode() {
        final String phoneNum = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastManager.showShort(R.string.login_input_phone);
            return;
        }
        YIDunCheckUtil.checkCode(phoneNum, new YIDunCallback() {
            @Override
            public void success() {
                PersonalHttpUtil.getCode(phoneNum, "", new HttpCallback() {
                    @Override
                    public void onSuccess(int code, Object object) {
                        String mCode = (String) object;
                        // The button is disabled only once the server confirms the send, and the
                        // countdown in mHandler is what re-enables it.
                        if (tvGetCode != null) {
                            tvGetCode.setEnabled(false);
                        }
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(0);
                        }
                        ToastManager.showShort("验证码发送成功，5分钟内有效!");
                        if (!TextUtils.isEmpty(mCode) && mCode.contains("123456")) {
                            ToastManager.showShort(mCode);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending message 0 and nulling the handler ends the countdown chain, because
        // handleMessage reposts only while mHandler is non-null.
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler = null;
        }
    }
}
