/*
 * Runs a three-step account deletion flow: step one shows warnings and an agreement checkbox, step
 * two shows the account's blocking conditions, and step three takes an SMS code. Account info is
 * fetched again on every resume into accountDeleteBean, and each click branch returns early while
 * it is null. Step one moves on only with a bound mobile and an accepted agreement. Step two moves
 * on to an SMS code request, after a hint dialog and a YIDun check when a balance exists. A sent
 * code shows step three and starts the shared CountDownTimer singleton. A verified code calls the
 * logout endpoint, then opens the success screen with the expected completion time.
 */
package com.quavoza.www.ui.mine.accountdelete;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.bean.AccountDeleteBean;
import com.quavoza.www.databinding.ActivityAccountDeleteBinding;
import com.quavoza.www.dialog.AccountDeleteDialog;
import com.quavoza.www.dialog.AccountDeleteHintDialog;
import com.quavoza.www.http.Urls;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.net.util.YIDunCallback;
import com.quavoza.www.ui.account.BindPhoneHintDialog;
import com.quavoza.www.ui.activity.WebViewActivity;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.util.StringUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.ViewUtil;
import com.quavoza.www.util.YIDunCheckUtil;
import com.quavoza.www.util.task.CountDownTimer;

/**
 * 注销账号
 */
public class AccountDeleteActivity extends BaseActivity implements View.OnClickListener, CountDownTimer.OnTimerListener {
    private ActivityAccountDeleteBinding binding;
    private AccountDeleteBean accountDeleteBean;

    /**
     * Seconds left before the code can be requested again; reset to 60 on each successful send and
     * decremented once per timer tick.
     */
    int count = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountDeleteBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
    }

    @Override
    protected void initData() {
        binding.tvNextOne.setOnClickListener(this);
        binding.tvNextTwo.setOnClickListener(this);
        binding.tvNextThree.setOnClickListener(this);
        binding.tvCountDown.setOnClickListener(this);
        // Step one is shown at once, but its nickname line is filled only after selectDeleteInfo
        // returns.
        showOneView();
        showAgreementText();
        setOneTextInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on each resume, so flags such as has_mobile and has_balance reflect the server
        // state whenever the user comes back to this screen.
        selectDeleteInfo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next_one) {
            if (accountDeleteBean == null) return;
            // Without a bound mobile no SMS code can be sent, so the user is sent to the
            // bind-phone hint dialog instead.
            if (accountDeleteBean.isHas_mobile() == false) {
                showUnBindDialog();
                return;
            }
            // An unchecked box opens the agreement dialog, whose confirm button also advances to
            // step two.
            if (binding.cbAgreement.isChecked()) {
                showTwoView();
            } else {
                showAgreementDialog();
            }

        } else if (v.getId() == R.id.tv_next_two) {
            if (accountDeleteBean == null) return;
            // With a balance, the code is requested only through the hint dialog's confirm and a
            // passed YIDun check.
            if (accountDeleteBean.isHas_balance()) {
                showTwoHintDialog();
                return;
            }
            getCode(accountDeleteBean.getMobile());
        } else if (v.getId() == R.id.tv_next_three) {
            String code = binding.etSmsCode.getText().toString();
            // An empty code is rejected locally, before any network call.
            if (TextUtils.isEmpty(code)) {
                ToastManager.showShort("请输入验证码");
                return;
            }
            if (accountDeleteBean == null) return;
            checkPhone(code);
        } else if (v.getId() == R.id.tv_count_down) {
            // Resend button; onTimer keeps it disabled until the countdown reaches zero.
            if (accountDeleteBean == null) return;
            getCode(accountDeleteBean.getMobile());
        }
    }

    private void showTwoHintDialog() {
        AccountDeleteHintDialog accountDeleteHintDialog = new AccountDeleteHintDialog(this);
        accountDeleteHintDialog.showPopupWindow();
        accountDeleteHintDialog.setOnSureClickListener(new AccountDeleteHintDialog.onSureClickListener() {
            @Override
            public void onSureClick() {
                // The YIDun check has to succeed before the SMS code is requested; only its
                // success callback is handled here.
                YIDunCheckUtil.checkCode(accountDeleteBean.getMobile(), new YIDunCallback() {
                    @Override
                    public void success() {
                        getCode(accountDeleteBean.getMobile());
                    }
                });
            }
        });
    }

    private void getCode(final String mobile) {
        // The masked number is shown before the request completes, so it is already on step
        // three's label when that view appears.
        binding.tvPhone.setText("验证码发送至 +86 " + StringUtil.getProtectPhone(mobile));
        // Requests an SMS code with the scene string "modify_passwd"; step three and the countdown
        // start only in onSuccess.
        PersonalHttpUtil.getCode(mobile, "modify_passwd", new HttpCallback() {
            @Override
            public void onSuccess(int tag, Object data) {
                ToastManager.showShort("验证码发送成功，5分钟内有效!");
                showThreeView();
                //启动倒计时
                count = 60;
                // Register before start so the first tick reaches onTimer; count is reset first,
                // so the first tick shows 59.
                CountDownTimer.INSTANCE.registerTimer(AccountDeleteActivity.this);
                CountDownTimer.INSTANCE.startCountDown();
            }

        });
    }

    private void checkPhone(String code) {
        // A correct code leads straight to LogOut; a server error message is shown as a toast and
        // the user stays on step three.
        PersonalHttpUtil.checkUpdateCodeCall(accountDeleteBean.getMobile(), code, new HttpCallback() {
            @Override
            public void onSuccess(int tag, Object data) {
                //跳转下一页
                LogOut();
            }

            @Override
            public void onError(int tag, String arg0) {
                ToastManager.showShort(arg0);
            }
        });
    }

    /**
     * Calls the logout endpoint and, on success, passes the expected completion time under the
     * "time" extra. The success screen reads that extra, and finish removes this screen from the
     * back stack.
     */
    public void LogOut() {
        PersonalHttpUtil.logOut(new HttpCallback() {
            @Override
            public void onSuccess(int tag, Object data) {
                //  跳转成功页
                Intent intent = new Intent(AccountDeleteActivity.this, AccountDeleteSuccessActivity.class);
                intent.putExtra("time", accountDeleteBean.getExpected_completion_time());
                startActivity(intent);
                finish();
            }
        });
    }

    //显示协议弹窗
    private void showAgreementDialog() {
        AccountDeleteDialog accountDeleteDialog = new AccountDeleteDialog(this);
        accountDeleteDialog.showPopupWindow();
        accountDeleteDialog.setOnClickListener(new AccountDeleteDialog.OnClickListener() {
            @Override
            public void onSure() {
                showTwoView();
            }
        });
    }

    private void showUnBindDialog() {
        // The value 4 is passed to the dialog as it stands.
        BindPhoneHintDialog bindPhoneHintDialog = new BindPhoneHintDialog(this, 4);
        bindPhoneHintDialog.showPopupWindow();
    }

    /**
     * Step indicator: a completed or current step shows its icon, and the later steps show grey
     * circles. The three showXView methods set the same widgets, so the last one called fully
     * defines the indicator and which content block is visible.
     */
    private void showOneView() {
        binding.ivAuthOne.setVisibility(View.VISIBLE);
        binding.viewAuthOne.setVisibility(View.INVISIBLE);
        binding.viewLineOne.setBackgroundColor(Color.parseColor("#D1D1D1"));

        binding.ivAuthTwo.setVisibility(View.INVISIBLE);
        binding.viewAuthTwo.setVisibility(View.VISIBLE);
        binding.viewAuthTwo.setBackgroundResource(R.drawable.shape_circle_d1d1d1);
        binding.viewLineTwo.setBackgroundColor(Color.parseColor("#D1D1D1"));

        binding.ivAuthThree.setVisibility(View.INVISIBLE);
        binding.viewAuthThree.setVisibility(View.VISIBLE);
        binding.viewAuthThree.setBackgroundResource(R.drawable.shape_circle_d1d1d1);

        binding.llOne.setVisibility(View.VISIBLE);
        binding.llTwo.setVisibility(View.GONE);
        binding.llThree.setVisibility(View.GONE);
    }

    /**
     * Step one is marked done with a filled circle and a coloured connector, and step two becomes
     * current.
     */
    private void showTwoView() {
        binding.ivAuthOne.setVisibility(View.INVISIBLE);
        binding.viewAuthOne.setVisibility(View.VISIBLE);
        binding.viewAuthOne.setBackgroundResource(R.drawable.shape_circle_6973ff);
        binding.viewLineOne.setBackgroundColor(Color.parseColor("#6973FF"));

        binding.ivAuthTwo.setVisibility(View.VISIBLE);
        binding.viewAuthTwo.setVisibility(View.INVISIBLE);
        binding.viewLineTwo.setBackgroundColor(Color.parseColor("#D1D1D1"));


        binding.ivAuthThree.setVisibility(View.INVISIBLE);
        binding.viewAuthThree.setVisibility(View.VISIBLE);
        binding.viewAuthThree.setBackgroundResource(R.drawable.shape_circle_d1d1d1);

        binding.llOne.setVisibility(View.GONE);
        binding.llTwo.setVisibility(View.VISIBLE);
        binding.llThree.setVisibility(View.GONE);
    }

    /**
     * Steps one and two are marked done, and only the SMS code block is visible.
     */
    private void showThreeView() {
        binding.ivAuthOne.setVisibility(View.INVISIBLE);
        binding.viewAuthOne.setVisibility(View.VISIBLE);
        binding.viewAuthOne.setBackgroundResource(R.drawable.shape_circle_6973ff);
        binding.viewLineOne.setBackgroundColor(Color.parseColor("#6973FF"));

        binding.ivAuthTwo.setVisibility(View.INVISIBLE);
        binding.viewAuthTwo.setVisibility(View.VISIBLE);
        binding.viewAuthTwo.setBackgroundResource(R.drawable.shape_circle_6973ff);
        binding.viewLineTwo.setBackgroundColor(Color.parseColor("#6973FF"));


        binding.ivAuthThree.setVisibility(View.VISIBLE);
        binding.viewAuthThree.setVisibility(View.INVISIBLE);

        binding.llOne.setVisibility(View.GONE);
        binding.llTwo.setVisibility(View.GONE);
        binding.llThree.setVisibility(View.VISIBLE);
    }


    //获取账号注销信息
    private void selectDeleteInfo() {
        PersonalHttpUtil.getAccountDeleteInfo(new HttpCallback() {
            @Override
            public void onSuccess(int tag, Object data) {
                if (data == null) return;
                // Parses the response text into the bean; null data or a null parse result returns
                // early, leaving the texts unchanged.
                accountDeleteBean = JSONObject.parseObject(data.toString(), AccountDeleteBean.class);
                if (accountDeleteBean == null) return;
                showOneTopText(accountDeleteBean.getNick_name());
                showTwoTopText(accountDeleteBean.getNick_name());
                showTwoCenterText();
            }
        });
    }

    //显示第一页的文本
    private void setOneTextInfo() {
        String content = "1.您的账号的基本信息、实名认证、银行卡、身份证等身份信息将被清空且无法恢复；\n" +
                "2.您的账号绑定的社交账号信息：微信，将被解绑且无法恢复；\n" +
                "3.您已确认您的账号资产和权益已结清，申请提现收益均已到账，如未到账仍继续注销，将导致无法完成提现打款。您的甜豆、魅力、礼物道具、积分等无法提现的所有虚拟财产，您可选择消费后再注销账号；\n" +
                "4. 您的账号将被无法恢复，如您继续操作注销的，将视为您放弃包括但不限于以上所有未消费、未兑换、未到账的资产及权益。\n";
        binding.tvOne2.setText(content);
    }

    //显示第一页上方的文本
    private void showOneTopText(String momName) {
        String content = "您正在注销账号：" + momName + "，请谨慎操作";
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#6973FF"));
        // The span covers the first match of the nickname. For "Ann", the prefix "您正在注销账号：" is 8
        // characters, so start=8 and end=11.
        int start = content.indexOf(momName);
        int end = start + momName.length();
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
        spannableString.setSpan(foregroundColorSpan, start, end, 0);
        binding.tvOne1.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvOne1.setText(spannableString);
    }

    private void showTwoTopText(String momName) {
        String content = "您正在注销账号：【" + momName + "】，请谨慎操作";
        SpannableString spannableString = new SpannableString(content);
        // Same as step one but with the opening bracket "【" added, so for "Ann" start=9 and
        // end=12; only bold is applied here.
        int start = content.indexOf(momName);
        int end = start + momName.length();
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
        binding.tvTwo1.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTwo1.setText(spannableString);
    }

    //显示注销前必须条件是否达到
    private void showTwoCenterText() {
        // Each of the four flags maps to one icon and text pair, offset by one (ivTwo1 with tvTwo2
        // and so on). True gives the state_2 icon and dark text; false gives state_1 and grey
        // text.
        if (accountDeleteBean == null) return;
        if (accountDeleteBean.isHas_balance()) {
            binding.ivTwo1.setImageResource(R.mipmap.icon_delete_state_2);
            binding.tvTwo2.setTextColor(Color.parseColor("#1A1A1A"));
        } else {
            binding.ivTwo1.setImageResource(R.mipmap.icon_delete_state_1);
            binding.tvTwo2.setTextColor(Color.parseColor("#828597"));
        }
        if (accountDeleteBean.isHas_withdraw_pending()) {
            binding.ivTwo2.setImageResource(R.mipmap.icon_delete_state_2);
            binding.tvTwo3.setTextColor(Color.parseColor("#1A1A1A"));

        } else {
            binding.ivTwo2.setImageResource(R.mipmap.icon_delete_state_1);
            binding.tvTwo3.setTextColor(Color.parseColor("#828597"));
        }
        if (accountDeleteBean.isJoined_union()) {
            binding.ivTwo3.setImageResource(R.mipmap.icon_delete_state_2);
            binding.tvTwo4.setTextColor(Color.parseColor("#1A1A1A"));
        } else {
            binding.ivTwo3.setImageResource(R.mipmap.icon_delete_state_1);
            binding.tvTwo4.setTextColor(Color.parseColor("#828597"));
        }
        if (accountDeleteBean.isHas_violation_in30_days()) {
            binding.ivTwo4.setImageResource(R.mipmap.icon_delete_state_2);
            binding.tvTwo5.setTextColor(Color.parseColor("#1A1A1A"));
        } else {
            binding.ivTwo4.setImageResource(R.mipmap.icon_delete_state_1);
            binding.tvTwo5.setTextColor(Color.parseColor("#828597"));
        }
    }


    private void showAgreementText() {
        String content = "我已阅读并同意《用户注销协议》";
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan secondKeyWord = new ForegroundColorSpan(Color.parseColor("#34a7ff"));
        // Indices 7 to 15 cover "《用户注销协议》": the prefix "我已阅读并同意" is 7 characters and the bracketed
        // title is 8, ending at the string's length of 15. Changing the text requires updating all
        // three spans.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 7, 15, 0);
        spannableString.setSpan(secondKeyWord, 7, 15, 0);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.forward(AccountDeleteActivity.this, Urls.USER_DELETE_URL, false, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the underline that ClickableSpan draws by default, leaving only the
                // colour and bold.
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, 7, 15, 0);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(spannableString);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels in-flight requests by tag and detaches from the shared timer singleton when the
        // screen goes away.
        PersonalHttpUtil.cancel("get_account_delete_info");
        CountDownTimer.INSTANCE.unRegisterTimer(this);
        CountDownTimer.INSTANCE.release();

        PersonalHttpUtil.cancel("get_bind_phone_call");
        PersonalHttpUtil.cancel("get_bind_phone_code_call");
        PersonalHttpUtil.cancel("check_code_call");
        PersonalHttpUtil.cancel("log_out");
    }

    @Override
    public void onTimer() {
        // Decrements the shared count on each tick and posts the UI update to the main handler.
        // From 60, the first tick shows "重新获取 (59s ) ", and the 60th tick reaches 0, which
        // re-enables the button and stops the timer.
        final int left = --count;
        ViewUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (left == 0) {
                    binding.tvCountDown.setEnabled(true);
                    binding.tvCountDown.setText("重新获取");
                    binding.tvCountDown.setTextColor(getResources().getColor(R.color.c_6973FF));
                    CountDownTimer.INSTANCE.unRegisterTimer(AccountDeleteActivity.this);
                    CountDownTimer.INSTANCE.release();
                } else {
                    binding.tvCountDown.setEnabled(false);
                    binding.tvCountDown.setText("重新获取 (" + left + "s ) ");
                    binding.tvCountDown.setTextColor(getResources().getColor(R.color.c_1A1A1A));
                }
            }
        });
    }

}
