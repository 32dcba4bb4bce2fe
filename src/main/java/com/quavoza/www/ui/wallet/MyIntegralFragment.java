/*
 * Shows the wallet's coin balance, lets the user exchange an entered amount through
 * PersonalHttpUtil.coinToDiamond, and shows 7-day and 30-day income totals with a detail list.
 * initData fetches the wallet into bean and mMaxCanMoney. When enable_cash is 1, that response
 * also requests both income summaries. The text watcher clamps input against mMaxCanMoney. An
 * exchange first passes YIDunCheckUtil, then calls the server, then reloads the wallet.
 * mIs7DaysSelected is shared by the tab clicks and the wallet reload, so a refresh keeps the tab
 * the user picked.
 */
package com.quavoza.www.ui.wallet;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.bean.IncomeSummaryBean;
import com.quavoza.www.http.Urls;
import com.quavoza.www.net.bean.resp.RespBalance;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.net.util.YIDunCallback;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.account.QuitPKDialog;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.ui.room.adapter.IncomeSummaryAdapter;
import com.quavoza.www.util.StringUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.YIDunCheckUtil;

import java.math.BigDecimal;

public class MyIntegralFragment extends BaseFragmentV2 implements View.OnClickListener {
    private TextView tvMoneyNum;
    private RelativeLayout rlIntegralHead;
    private TextView tvUserName;
    private TextView tvUserGuild;
    private TextView tv7dayHint;
    private TextView tv30dayHint;
    private TextView tv7DaysIncome;
    private TextView tv30DaysIncome;
    private AvatarView avatar;
    private RecyclerView recyclerView;
    private TextView tvTixian;
    private EditText etNumber;
    private TextView tvGotoExchange;
    /**
     * Upper bound for the amount field; it stays 0 until the wallet loads, so typing 5 before then
     * is rewritten to 0.
     */
    private BigDecimal mMaxCanMoney = new BigDecimal(0);
    private IncomeSummaryAdapter adapter;
    private TextView tvIncomeSummary;
    private LinearLayout llIncomeSummary;
    private LinearLayout ll7DaysIncome;
    private LinearLayout ll30DaysIncome;
    /**
     * Set by set7DaysIncomeSelected and read by getUserMoneyCall to decide which income request
     * may replace the list.
     */
    private boolean mIs7DaysSelected = true;

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_my_integral, null, false);
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.ll_goto_details).setOnClickListener(this);
        tvMoneyNum = view.findViewById(R.id.tv_money_num);
        tvUserName = view.findViewById(R.id.tv_user_name);
        tvUserGuild = view.findViewById(R.id.tv_user_guild);
        tv7dayHint = view.findViewById(R.id.tv_7day_hint);
        tv30dayHint = view.findViewById(R.id.tv_30day_hint);
        tvIncomeSummary = (TextView) view.findViewById(R.id.tv_income_summary);
        llIncomeSummary = (LinearLayout) view.findViewById(R.id.ll_income_summary);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        avatar = (AvatarView) view.findViewById(R.id.avatar);

        rlIntegralHead = view.findViewById(R.id.rl_integral_head);

        tvTixian = view.findViewById(R.id.tv_tixian);
        tvTixian.setOnClickListener(this);

        etNumber = view.findViewById(R.id.et_number);
        view.findViewById(R.id.tv_all_select).setOnClickListener(this);
        tvGotoExchange = view.findViewById(R.id.tv_goto_exchange);
        tvGotoExchange.setOnClickListener(this);
        ll7DaysIncome = (LinearLayout) view.findViewById(R.id.ll_7days_income);
        ll30DaysIncome = (LinearLayout) view.findViewById(R.id.ll_30days_income);
        tv7DaysIncome = view.findViewById(R.id.tv_7days_income);
        tv30DaysIncome = view.findViewById(R.id.tv_30days_income);
        ll7DaysIncome.setOnClickListener(this);
        ll30DaysIncome.setOnClickListener(this);

        // Needs every text view and both tab layouts bound above it, because it recolours all of
        // them at once.
        set7DaysIncomeSelected(true);





    }

    @Override
    protected void initData() {
        // Digits plus one decimal point, matching the BigDecimal parsing in afterTextChanged.
        etNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        getUserMoneyCall();
        loadIncomeSummary();


        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or non-numeric text disables the exchange button. Only text accepted by
                // StringUtil.isNumeric is parsed, which keeps new BigDecimal from seeing bad
                // input.
                if (s.length() > 0 && StringUtil.isNumeric(s.toString())) {
                    // clamp the input to the available balance
                    if (new BigDecimal(s.toString()).compareTo(mMaxCanMoney) == 1) {
                        // longValue drops any fraction, so a balance of 12.7 clamps an input of 20
                        // to 12. The setText re-enters this watcher, but the new value is no
                        // longer above the limit, so there is no loop.
                        long temp = mMaxCanMoney.longValue();
                        etNumber.setText(temp + "");
                        // Puts the cursor after the rewritten digits, because setText would
                        // otherwise reset it.
                        etNumber.setSelection((temp + "").length());
                    }
                    tvGotoExchange.setEnabled(true);
                } else {
                    tvGotoExchange.setEnabled(false);
                }
            }
        });


    }

    /**
     * Builds a fresh adapter with no data and a white empty-state message. It must run before any
     * getIncomeSummary response with isInit false arrives, since that path calls
     * adapter.setNewData.
     */
    public void loadIncomeSummary() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new IncomeSummaryAdapter(R.layout.income_summary_item, null);
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        TextView textView = emptyView.findViewById(R.id.tv_content);
        textView.setText("暂无人员上榜");
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        adapter.setEmptyView(emptyView);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_goto_details) {
            String url = Urls.toDetails(1);
            Navigator.navToHtml(getContext(), url);
        } else if (view.getId() == R.id.tv_all_select) {
            setAllSelect();
            QuitPKDialog quitPKDialog = new QuitPKDialog(getContext(), "是否选择兑换全部积分?");
            quitPKDialog.showPopupWindow();
            quitPKDialog.setOnUnBindHintDialogClickListener(new QuitPKDialog.OnUnBindHintDialogClickListener() {
                @Override
                public void onSureClick() {
                    setAllSelect();
                    gotoExchange();

                }
            });
        } else if (view.getId() == R.id.tv_goto_exchange) {
            gotoExchange();


        } else if (view.getId() == R.id.tv_tixian) {
            Navigator.navToWithDrawNew(getContext());
        } else if (view.getId() == R.id.ll_7days_income) {
            set7DaysIncomeSelected(true);
            getIncomeSummary(7,false);
        } else if (view.getId() == R.id.ll_30days_income) {
            set7DaysIncomeSelected(false);
            getIncomeSummary(30,false);
        }


    }

    /**
     * Every label is reset to grey before the chosen pair turns white. Skipping the reset would
     * leave both tabs highlighted after a switch.
     */
    private void set7DaysIncomeSelected(boolean is7DaysIncome) {
        mIs7DaysSelected = is7DaysIncome;
        tv7dayHint.setTextColor(Color.parseColor("#828597"));
        tv30dayHint.setTextColor(Color.parseColor("#828597"));
        tv7DaysIncome.setTextColor(Color.parseColor("#828597"));
        tv30DaysIncome.setTextColor(Color.parseColor("#828597"));
        if (is7DaysIncome) {
            tv7dayHint.setTextColor(Color.parseColor("#FFFFFF"));
            tv7DaysIncome.setTextColor(Color.parseColor("#FFFFFF"));
            ll7DaysIncome.setBackgroundResource(R.drawable.shape_171835_radius_16);
            ll30DaysIncome.setBackgroundResource(R.drawable.shape_f5f6fa_radius_16);
        } else {
            tv30dayHint.setTextColor(Color.parseColor("#FFFFFF"));
            tv30DaysIncome.setTextColor(Color.parseColor("#FFFFFF"));
            ll7DaysIncome.setBackgroundResource(R.drawable.shape_f5f6fa_radius_16);
            ll30DaysIncome.setBackgroundResource(R.drawable.shape_171835_radius_16);
        }

    }

    /**
     * Does nothing until the wallet has loaded, so before then the field stays as it was.
     */
    private void setAllSelect() {
        if (bean != null)
            etNumber.setText(bean.coin + "");
    }


    /**
     * Last wallet response, null until getUserMoneyCall succeeds. setAllSelect and gotoExchange
     * both check it before use.
     */
    RespBalance bean = null;
    /**
     * Overwritten by every income response. Each callback reads it right after assigning it.
     */
    IncomeSummaryBean incomdeBean = null;

    /**
     * Rejects a blank field, then a missing or non-positive coin balance, and only then starts
     * verification. The amount is read again inside the success callback, so the value sent is
     * whatever the field holds when verification finishes.
     */
    private void gotoExchange() {
        if (TextUtils.isEmpty(etNumber.getText().toString().trim())) {
            ToastManager.showShort("请输入所需要兑换的Y豆数量");
            return;
        }
        if (bean != null && bean.coin > 0) {
            YIDunCheckUtil.checkYiDun("YOUR_YIDUN_CAPTCHA_ID", new YIDunCallback() {
                @Override
                public void success() {
                    PersonalHttpUtil.coinToDiamond(etNumber.getText().toString().trim(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, Object data) {
                            // Clearing the field disables the exchange button through the watcher.
                            // The wallet reload then refreshes the balance, the clamp limit and,
                            // when enable_cash is 1, both income totals.
                            etNumber.setText("");
                            ToastManager.showShort("兑换成功!");
                            getUserMoneyCall();
                        }
                    });
                }
            });
        } else {
            ToastManager.showShort("Y豆不足以兑换钻石，请先充值!");
        }

    }

    /**
     * Parses the response into bean and sets mMaxCanMoney from the same coin value, so the
     * displayed balance and the clamp limit always match.
     */
    private void getUserMoneyCall() {
        PersonalHttpUtil.getWallet(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                JSONObject resp = (JSONObject) data;
                bean = JSON.toJavaObject(resp, RespBalance.class);
                if (bean != null) {
                    tvMoneyNum.setText(bean.coin + "");
                    mMaxCanMoney = new BigDecimal(bean.coin + "");
                    // Only when enable_cash is 1 does the page show the profile header, the
                    // withdraw button and the income section. Any other value hides them, and the
                    // withdraw button is only made invisible, so it keeps its space.
                    if (bean.enable_cash == 1) {
                        tvTixian.setVisibility(View.VISIBLE);
                        rlIntegralHead.setVisibility(View.VISIBLE);
                        tvUserName.setText(bean.nick_name);
                        tvUserGuild.setText("签约公会: " + bean.guild_name);
                        avatar.setAvatar(bean.avatar);
                        tvIncomeSummary.setVisibility(View.VISIBLE);
                        llIncomeSummary.setVisibility(View.VISIBLE);
                        rlIntegralHead.setVisibility(View.VISIBLE);
                        // The request for the unselected tab has isInit true, so it fills only its
                        // total. The request for the selected tab alone replaces the list. Because
                        // only one of the two touches the adapter,
                        // the order in which they complete does not affect the list.
                        getIncomeSummary(30,mIs7DaysSelected);
                        getIncomeSummary(7,!mIs7DaysSelected);
                    } else {
                        tvIncomeSummary.setVisibility(View.GONE);
                        llIncomeSummary.setVisibility(View.GONE);
                        rlIntegralHead.setVisibility(View.GONE);
                        tvTixian.setVisibility(View.INVISIBLE);
                        rlIntegralHead.setVisibility(View.GONE);

                    }
                }
            }
        });
    }

    /**
     * day picks the window and which total label is written: 7 writes the 7-day label, any other
     * value the 30-day one. isInit true updates only that label; false also replaces the adapter's
     * list. For example, with the 30-day tab selected, a wallet reload sends (30, false) and (7,
     * true).
     */
    private void getIncomeSummary(int day, boolean isInit) {
        PersonalHttpUtil.incomeSummary(day, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                JSONObject resp = (JSONObject) data;
                incomdeBean = JSON.toJavaObject(resp, IncomeSummaryBean.class);
                if (incomdeBean != null) {
                    if (!isInit) {
                        adapter.setNewData(incomdeBean.getIncome_summary_detail_list());
                    }
                    if (day == 7) {
                        tv7DaysIncome.setText(incomdeBean.getTotal_income() + "元");
                    } else {
                        tv30DaysIncome.setText(incomdeBean.getTotal_income() + "元");
                    }
                }
                // Logs the raw response even when parsing yields null.
                Log.e("incomeSummary",resp.toString());
            }
        });
    }
}
