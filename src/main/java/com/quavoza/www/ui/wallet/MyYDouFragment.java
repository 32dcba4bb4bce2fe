/*
 * Runs a recharge screen. initData fills a two-column package grid from
 * PersonalHttpUtil.diamondList and shows the first package's price. Each time the page becomes
 * visible, getUserMoneyNum shows the diamond balance and keeps the UserBean that ordering needs.
 * The user picks a pay row, which sets payType, and a package, whose position the adapter holds.
 * Tapping pay needs the agreement box ticked (or agreement in RechargeHintDialog), then
 * YIDunCheckUtil.checkYiDun's success, then goTOPay. goTOPay checks that the wallet app is
 * installed, places the order and routes the returned OrderInfoBean by channel to the cashier SDK,
 * a WeChat mini program or LianLianAlipayActivity.
 */
package com.quavoza.www.ui.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivivan.qzf.paytypesdk.base.CallBack;
import com.brivivan.qzf.paytypesdk.base.PayTypeSdk;
import com.brivivan.qzf.paytypesdk.base.Resp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavoza.www.R;
import com.quavoza.www.bean.OrderInfoBean;
import com.quavoza.www.http.Urls;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.net.util.YIDunCallback;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.DialogUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.YIDunCheckUtil;

import java.util.List;

public class MyYDouFragment extends BaseFragmentV2 implements View.OnClickListener {

    private LinearLayout llSelectAli;
    private ImageView ivSelectAli;
    private LinearLayout llSelectWx;
    private ImageView ivSelectWx;
    private TextView tvPayHint;
    private RecyclerView recyclerView;
    private AppCompatCheckBox checkBox;
    private TextView tvPayMoney;
    private TextView tvMoneyNum;
    private RechargeListAdapter rechargeListAdapter;
    /**
     * Created on the first goTOPay and reused afterwards; every exit path of goTOPay and of its
     * HTTP callbacks dismisses it.
     */
    private Dialog mLoading;
    /**
     * 1 goes with the Alipay row and 2 with the WeChat row; onClick sets it and goTOPay reads it,
     * treating any value other than 1 as WeChat.
     */
    private int payType = 1;
    /**
     * goTOPay overwrites this from payType on every attempt before sending it, 11 for payType 1
     * and 10 otherwise, so the initial value is never sent.
     */
    private int payMethod = 11;
    /**
     * Filled only by getUserMoneyNum's response; until that arrives, goTOPay stops without
     * ordering because the order needs the member number.
     */
    private UserBean userBean;


    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_my_ydou, null, false);
    }

    @Override
    protected void initView(View view) {
        llSelectAli = view.findViewById(R.id.ll_select_ali);
        llSelectAli.setOnClickListener(this);
        ivSelectAli = view.findViewById(R.id.iv_select_ali);
        llSelectWx = view.findViewById(R.id.ll_select_wx);
        llSelectWx.setOnClickListener(this);
        ivSelectWx = view.findViewById(R.id.iv_select_wx);
        tvPayHint = view.findViewById(R.id.tv_pay_hint);
        recyclerView = view.findViewById(R.id.pay_list_recycler);
        checkBox = view.findViewById(R.id.cb_login);
        TextView agreement = view.findViewById(R.id.tv_pay_agreement);
        agreement.setOnClickListener(this);
        View llGotoDetails = view.findViewById(R.id.ll_goto_details);
        llGotoDetails.setOnClickListener(this);
        tvPayMoney = view.findViewById(R.id.tv_pay_money);
        View llGotoPay = view.findViewById(R.id.ll_goto_pay);
        llGotoPay.setOnClickListener(this);
        tvMoneyNum = view.findViewById(R.id.tv_money_num);
    }

    @Override
    protected void initData() {
        // Draws the Alipay row as selected, matching payType's initial value of 1.
        setSelectPayMethod(1);
        setPayBottomHint();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Created before getPayList runs, because that call's success callback writes into this
        // adapter.
        rechargeListAdapter = new RechargeListAdapter(R.layout.recharge_list_adapter_item);
        recyclerView.setAdapter(rechargeListAdapter);

        getPayList();

        //支付金额集合item点击
        rechargeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item leaves both the selection and the price label unchanged.
                PayListBean.DiamondBean item = (PayListBean.DiamondBean) adapter.getItem(position);
                if (null == item) return;
                // goTOPay later reads this stored position to pick the package to buy; the label
                // shows its price, e.g. a price of 6 appears as "¥ 6".
                rechargeListAdapter.setSelectPosition(position);
                tvPayMoney.setText("¥ " + item.getPrice());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The two pay rows only change the stored payType and the highlight; nothing is ordered
        // until the pay button is tapped.
        if (v.getId() == R.id.ll_select_ali) {
            payType = 1;
            setSelectPayMethod(1);
        } else if (v.getId() == R.id.ll_select_wx) {
            payType = 2;
            setSelectPayMethod(2);
        } else if (v.getId() == R.id.tv_pay_agreement) {
            Navigator.navToHtml(getContext(), Urls.RECHARGE_AGREEMENT_URL);
        } else if (v.getId() == R.id.ll_goto_details) {
            Navigator.navToHtml(getContext(), Urls.PAY_DETAILS_URL);
        } else if (v.getId() == R.id.ll_goto_pay) {
            // With the box unticked, the dialog's agree button ticks it and runs the same check
            // and goTOPay, so both paths order only after checkYiDun reports success.
            if (!checkBox.isChecked()) {
                showHintDialog();
                return;
            }
            YIDunCheckUtil.checkYiDun("YOUR_YIDUN_BUSINESS_ID", new YIDunCallback() {
                @Override
                public void success() {
                    goTOPay();
                }
            });

        }

    }

    /**
     * 去购买
     */
    private void goTOPay() {
        // The loading dialog goes up before any checks, so each early return below has to dismiss
        // it.
        if (null == mLoading) {
            mLoading = DialogUtil.loadingDialog(getContext());
        }
        mLoading.show();
        // payType 1 maps to payMethod 11 and needs the Alipay package installed; any other payType
        // maps to 10 and needs the WeChat package.
        if (1 == payType) {
            payMethod = 11;
            boolean appExist = CommonAppConfig.isAppExist("com.eg.android.AlipayGphone");
            if (!appExist) {
                ToastManager.showShort(R.string.coin_ali_not_install);
                mLoading.dismiss();
                return;
            }
        } else {
            payMethod = 10;
            boolean appExist = CommonAppConfig.isAppExist("com.tencent.mm");
            if (!appExist) {
                ToastManager.showShort(R.string.coin_wx_not_install);
                mLoading.dismiss();
                return;
            }
        }
        if (null == rechargeListAdapter) {
            mLoading.dismiss();
            return;
        }
        // The position defaults to 0, so a user who never taps a package buys the first one, whose
        // price initData already shows.
        int selectPosition = rechargeListAdapter.getSelectPosition();
        PayListBean.DiamondBean item = rechargeListAdapter.getItem(selectPosition);
        if (null == item) {
            mLoading.dismiss();
            return;
        }

        // userBean comes from getUserMoneyNum; if that request has not answered yet, the attempt
        // ends without a message.
        if (null == userBean) {
            mLoading.dismiss();
            return;
        }

        // Sends the package id as text (id 3 becomes "3"), the mapped payMethod and the member
        // number; the reply is parsed into OrderInfoBean and routed by its channel.
        PersonalHttpUtil.diamondSandPay(item.getId() + "", payMethod, userBean.getMember_no(), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // Dismissed before any parsing, so the early returns below leave no dialog
                // showing.
                mLoading.dismiss();
                if (null == data) return;
                OrderInfoBean orderInfoBean = JSONObject.parseObject(data.toString(), OrderInfoBean.class);
                if (null == orderInfoBean) return;

                int channel = orderInfoBean.getChannel();
                // Channels 10 and 11 open the cashier URL through PayTypeSdk only when it is
                // non-empty. 14 launches a mini program, and 16 opens LianLianAlipayActivity with
                // the URL under "payUrl". Any other channel does nothing once the dialog is
                // closed.
                switch (channel) {
                    case 10:
                    case 11:
                        if (!TextUtils.isEmpty(orderInfoBean.getCashierUrl())) {
                            sendPay(orderInfoBean.getCashierUrl());
                        }
                        break;
                    case 14:
                        sendLianLianWXPay(orderInfoBean);
                        break;
                    case 16:
                        Intent intent = new Intent(getContext(), LianLianAlipayActivity.class);
                        intent.putExtra("payUrl",orderInfoBean.getCashierUrl());
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mLoading.dismiss();
                ToastManager.showShort(message);
            }
        });
    }

    /***
     * 连连微信支付
     */
    private void sendLianLianWXPay(OrderInfoBean mOrderInfoBean) {
        // The WeChat API object is built with the app id carried in the order, and the request
        // targets the mini program id and path that the order names.
        String wxAppId = mOrderInfoBean.getOpenPlatformId();
        IWXAPI mWechatAPI = WXAPIFactory.createWXAPI(getContext(), wxAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = mOrderInfoBean.getMiniOriId();
        req.path = mOrderInfoBean.getPath();
        // getMiniProgramType is parsed with Integer.parseInt, so a null or non-numeric value
        // throws NumberFormatException; numbers other than 1 and 2 fall to the last branch.
        if (Integer.parseInt(mOrderInfoBean.getMiniProgramType()) == 1) {
            req.miniprogramType = 2;// 体验版
        } else if (Integer.parseInt(mOrderInfoBean.getMiniProgramType()) == 2) {
            req.miniprogramType = 0;// 正式版
        } else {
            req.miniprogramType = 1;// 开发版
        }

        mWechatAPI.sendReq(req);

    }

    /**
     * 调取支付
     */
    private void sendPay(String url) {
        // Hands the cashier URL and the host activity to PayTypeSdk's cashierPay.
        PayTypeSdk.getInstance().cashierPay(getActivity(), url, new CallBack() {
            @Override
            public void onResult(Resp resp) {
            }

        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads the balance and userBean on every return to this page, not only on first
        // creation.
        getUserMoneyNum();

    }

    private void getUserMoneyNum() {
        PersonalHttpUtil.getBaseInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (data == null) {
                    return;
                }
                // Only a fastjson JSONObject payload is handled; data of any other type is ignored
                // and userBean keeps its previous value.
                if (data instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) data;
                    // userBean is replaced before the wallet checks, so a response without wallets
                    // still supplies the member number that goTOPay needs.
                    userBean = JSON.toJavaObject(jsonObject, UserBean.class);
                    if (null == userBean) return;
                    if (userBean.getWallets() == null) return;
                    tvMoneyNum.setText(userBean.getWallets().getDiamond());
                    // Also stores the balance in the CommonAppConfig singleton.
                    CommonAppConfig.getInstance().setDiamond(userBean.getWallets().getDiamond());

                }
            }
        });

    }

    private void showHintDialog() {
        // A new dialog is built on each tap of the pay button while the box is unticked.
        RechargeHintDialog rechargeHintDialog = new RechargeHintDialog(getContext());
        rechargeHintDialog.showPopupWindow();
        rechargeHintDialog.setOnAgreeClickListener(new RechargeHintDialog.onAgreeClickListener() {
            @Override
            public void onAgreeClick() {
                checkBox.setChecked(true);
                rechargeHintDialog.dismiss();
                YIDunCheckUtil.checkYiDun("YOUR_YIDUN_BUSINESS_ID", new YIDunCallback() {
                    @Override
                    public void success() {
                        goTOPay();
                    }
                });
            }
        });
    }


    /**
     * 获取支付列表
     */
    private void getPayList() {
        // An empty IM id sends 0; otherwise the id is parsed as an int, e.g. "1024" sends 1024,
        // and a non-numeric id throws.
        PersonalHttpUtil.diamondList(!TextUtils.isEmpty(CommonInfoProvider.getImId()) ? Integer.parseInt(CommonInfoProvider.getImId()) : 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (null == data) return;
                PayListBean payListBean = JSONObject.parseObject(data.toString(), PayListBean.class);
                if (null == payListBean) return;

                List<PayListBean.DiamondBean> diamond = payListBean.getDiamond();
                // setNewData replaces the grid's items but does not reset the adapter's selection
                // index, which keeps pointing at the same position in the new list.
                rechargeListAdapter.setNewData(diamond);
                // Only a non-empty list updates the price label, which then matches the adapter's
                // default selection of position 0.
                if (diamond != null && diamond.size() > 0) {
                    tvPayMoney.setText("¥ " + diamond.get(0).getPrice());
                }

            }
        });
    }

    /**
     * 设置选择支付方式
     */
    private void setSelectPayMethod(int type) {
        // Only 1 and 2 change the highlight; any other value leaves both rows as they were.
        switch (type) {
            case 1:
                llSelectAli.setBackgroundResource(R.drawable.shape_pay_ali_select);
                ivSelectAli.setVisibility(View.VISIBLE);
                llSelectWx.setBackgroundResource(R.drawable.shape_pay_method_unselect);
                ivSelectWx.setVisibility(View.GONE);
                break;
            case 2:
                llSelectAli.setBackgroundResource(R.drawable.shape_pay_method_unselect);
                ivSelectAli.setVisibility(View.GONE);
                llSelectWx.setBackgroundResource(R.drawable.shape_pay_wx_select);
                ivSelectWx.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 充值温馨提示
     */
    private void setPayBottomHint() {
        // Fixed text that does not depend on the chosen pay method or package.
        String text = "温馨提示：\n• 充值前请确定您已年满18，未成年人不允许充值和打赏；\n• 安全账号转账、理赔转账、刷单、代充均为骗局，请勿轻信；\n• 充值成功后，到账可能会有一定延迟，请您耐心等待。";
        tvPayHint.setText(text);
    }
}
