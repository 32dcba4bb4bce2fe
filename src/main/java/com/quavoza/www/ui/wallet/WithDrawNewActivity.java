/*
 * Drives the withdraw screen. Each onResume fetches the page info, fills the balance, profile and
 * arrival-time views, then calls showAccount. showAccount derives accountId from selectType and
 * the fetched lists. The two kind rows change selectType, and the bind link opens binding for that
 * kind. Withdraw and unbind both go through AgainSureDialog, where type 2 withdraws and type 1
 * deletes the shown account. Every successful change refetches the info, so the screen redraws
 * from fresh server data.
 */
package com.quavoza.www.ui.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.quavoza.www.R;
import com.quavoza.www.bean.WithDrawTopBean;
import com.quavoza.www.databinding.ActivityWithdrawNewBinding;
import com.quavoza.www.http.Urls;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.ToastManager;

import java.math.BigDecimal;

/**
 * Withdraw screen opened from the integral wallet (Navigator.navToWithDrawNew): the withdrawable
 * balance, the bound Alipay or bank card account (bound through BindBankCardActivity), and the
 * withdraw request, confirmed in AgainSureDialog with the tax figures the server computes.
 */
public class WithDrawNewActivity extends BaseActivity implements View.OnClickListener {

    private ActivityWithdrawNewBinding binding;
    /**
     * Null until the page info arrives; refetched on every resume, so an account bound meanwhile
     * shows.
     */
    private WithdrawInfoBean info;
    /**
     * The account kind chosen: 3 bank card, 2 Alipay (BindBankCardActivity's bindType).
     */
    private int selectType = 2;
    /**
     * The id of the shown account of the chosen kind; 0 when none is bound.
     */
    private int accountId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupSystemBar runs before the layout is set.
        setupSystemBar();
        binding = ActivityWithdrawNewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        binding.llSelectAli.setOnClickListener(this);
        binding.llSelectIdcard.setOnClickListener(this);
        binding.tvGotoBind.setOnClickListener(this);
        binding.tvUnBindAccount.setOnClickListener(this);
        binding.tvSureWithdraw.setOnClickListener(this);
        binding.tvWithdrawRule.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here instead of in initData also redraws after returning from the bind or rule
        // screens.
        getData();
    }

    private void getData() {
        PersonalHttpUtil.getWithDrawInfoCall(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // A null payload leaves the previous info and views in place.
                if (data == null) {
                    return;
                }
                info = new Gson().fromJson(data.toString(), WithdrawInfoBean.class);
                binding.tvMoneyNum.setText(info.getCoin());
                binding.tvName.setText(info.getNickname());
                ImgLoader2.INSTANCE.loadImg(WithDrawNewActivity.this, info.getAvatar(), binding.ivHead);
                binding.tvToAccountTime.setText(info.getAccount_date());
                // This call comes last so the account row is built from the info just parsed.
                showAccount();
            }
        });
    }

    /**
     * Shows the first account of the chosen kind, or the bind entry when there is none.
     */
    private void showAccount() {
        // Any selectType other than 3 is treated as Alipay, for both the icons and the lookup
        // below.
        binding.ivSelectAli.setSelected(selectType != 3);
        binding.ivSelectIdcard.setSelected(selectType == 3);
        // Reset first, so a kind with no account, or info not yet loaded, leaves 0 and shows the
        // bind entry.
        accountId = 0;
        if (info != null && selectType == 3 && info.getBank_data() != null && !info.getBank_data().isEmpty()) {
            WithdrawInfoBean.BankDataBean bank = info.getBank_data().get(0);
            accountId = bank.getId();
            binding.tvBindInfoName.setText(bank.getName());
            binding.tvBindInfoContent.setText(bank.getAccount_bank() + " " + bank.getAccount());
        } else if (info != null && selectType != 3 && info.getAlipay_data() != null && !info.getAlipay_data().isEmpty()) {
            WithdrawInfoBean.AlipayDataBean alipay = info.getAlipay_data().get(0);
            accountId = alipay.getId();
            binding.tvBindInfoName.setText(alipay.getName());
            binding.tvBindInfoContent.setText(alipay.getAccount());
        }
        // The two rows are exclusive: exactly one of the bound and unbound rows is visible.
        binding.llBind.setVisibility(accountId == 0 ? View.GONE : View.VISIBLE);
        binding.llUnbind.setVisibility(accountId == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_select_ali) {
            selectType = 2;
            showAccount();
        } else if (v.getId() == R.id.ll_select_idcard) {
            selectType = 3;
            showAccount();
        } else if (v.getId() == R.id.tv_goto_bind) {
            // Passes the current kind, so the bind screen opens for the row that is ticked.
            Navigator.navToBindBankCardNew(this, selectType);
        } else if (v.getId() == R.id.tv_withdraw_rule) {
            Navigator.navToHtml(this, Urls.WITHDRAW_RULE_URL);
        } else if (v.getId() == R.id.tv_un_bind_account) {
            // Unbind does nothing when no account is shown, since accountId is 0.
            if (accountId != 0) {
                showSureDialog(1);
            }
        } else if (v.getId() == R.id.tv_sure_withdraw) {
            checkWithdraw();
        }
    }

    /**
     * Checks, in order: the page has loaded, an amount is typed, it is within the balance and the
     * single-withdraw limits, and an account is bound; then asks for confirmation.
     */
    private void checkWithdraw() {
        if (info == null) {
            return;
        }
        String num = binding.etWithdrawNum.getText().toString().trim();
        // isDigitsOnly rejects decimals and signs: "12.5" or "-5" shows the prompt, and "120"
        // passes.
        if (TextUtils.isEmpty(num) || !TextUtils.isDigitsOnly(num)) {
            ToastManager.showShort("请输入提现金额");
            return;
        }
        BigDecimal money = new BigDecimal(num);
        // An empty coin counts as 0. Example: coin "100" with "150" typed fails here.
        if (money.compareTo(new BigDecimal(TextUtils.isEmpty(info.getCoin()) ? "0" : info.getCoin())) > 0) {
            ToastManager.showShort("提现金额超出可提现余额");
            return;
        }
        // A high_money of 0 or less means no upper cap. Example: low 100, high 5000, typed 50
        // fails, and typed 6000 fails too.
        if (money.compareTo(BigDecimal.valueOf(info.getLow_money())) < 0
                || (info.getHigh_money() > 0 && money.compareTo(BigDecimal.valueOf(info.getHigh_money())) > 0)) {
            ToastManager.showShort("单笔提现金额为" + info.getLow_money() + "-" + info.getHigh_money());
            return;
        }
        if (accountId == 0) {
            ToastManager.showShort("请先绑定提现账户");
            return;
        }
        showSureDialog(2);
    }

    /**
     * type 1 deletes the shown account and type 2 withdraws the typed amount. The dialog hands the
     * same type back to the listener.
     */
    private void showSureDialog(int type) {
        AgainSureDialog dialog = new AgainSureDialog(this, type);
        dialog.setOnSureClickListener(new AgainSureDialog.onSureClickListener() {
            @Override
            public void onSureClick(int type) {
                if (type == 1) {
                    // accountId is read when the user confirms, then the info is refetched so the
                    // row falls back to the bind entry.
                    PersonalHttpUtil.deleteCashAccount(String.valueOf(accountId), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, Object data) {
                            getData();
                        }
                    });
                } else {
                    // The amount is read from the field again at confirmation time, not taken from
                    // checkWithdraw.
                    sendWithdraw(binding.etWithdrawNum.getText().toString().trim());
                }
            }
        });
        dialog.showPopupWindow();
    }

    /**
     * The server computes the tax for the amount first; the request carries its figures.
     */
    private void sendWithdraw(String num) {
        // Two calls run in sequence: the first gets the server's estimate and tax for the amount,
        // the second submits the withdrawal with those figures.
        PersonalHttpUtil.getWithDrawTopCall(num, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                WithDrawTopBean top = new Gson().fromJson(data.toString(), WithDrawTopBean.class);
                // num has already passed the digits-only check. accountId is the one shown when
                // this response arrives.
                PersonalHttpUtil.getSendWithdrawCall(accountId, Integer.parseInt(num), top.getEstimate_amount(),
                        top.getPersonal_tax_rate(), top.getTax_amount(), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, Object data) {
                                // Clearing the field and refetching shows the reduced balance.
                                binding.etWithdrawNum.setText("");
                                ToastManager.showShort("提现申请已提交");
                                getData();
                            }
                        });
            }
        });
    }
}
