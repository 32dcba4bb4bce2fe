/*
 * Shows a paged grid of gifts in a chat screen, lets the user pick a gift and a count, and sends
 * the gift to the user whose id arrives in the "liveUid" argument. When the view is built, it
 * requests the wallet balance and the gift list without waiting for either. The gift list response
 * builds the pager and its radio-button page dots. A gift checked in the pager adapter becomes
 * mChatGiftBean, and sending captures that gift and the count, may ask for a payment password,
 * runs a delayed check, posts the gift and passes it to the ActionListener. A Handler-driven
 * five-second countdown swaps the combo button back for the normal send group.
 */
package com.quavoza.www.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quavoza.www.R;
import com.quavoza.www.interfaces.OnItemClickListener;
import com.quavoza.www.net.bean.ChatGiftBean;
import com.quavoza.www.net.bean.GiftBean;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.bean.resp.RespWallet.WalletBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.CommonHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.net.util.YIDunCallback;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.adapter.ChatGiftCountNewAdapter;
import com.quavoza.www.ui.adapter.ChatGiftPagerAdapter;
import com.quavoza.www.ui.widget.view.DrawableTextView;
import com.quavoza.www.util.AppUtil;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.DialogUtil;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.L;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.YIDunCheckUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatGiftFragment extends Fragment implements View.OnClickListener, OnItemClickListener<String>, ChatGiftPagerAdapter.ActionListener{
    /**
     * What code of the countdown messages; hideLianBtn and showLianBtn remove pending messages
     * with this code before changing the countdown.
     */
    private static final int WHAT_LIAN = 100;
    /**
     * Count restored whenever a gift is checked with a different count chosen; compared by equals
     * in onItemChecked.
     */
    private static final String DEFAULT_COUNT = "1";
    private ChatGiftPagerAdapter mLiveGiftPagerAdapter;
    private DrawableTextView mCoin;//余额
    private View mLoading;
    private SVGAParser parser;
    private View mBtnSendGroup;//底部组合
    private SVGAImageView gifSend;
    private View mBtnSend;
    private TextView mBtnChooseCount;//数量
    /**
     * Count string sent with the gift; set from the count popup in onItemClick and captured at the
     * start of each send.
     */
    private String mCount = DEFAULT_COUNT;
    private LinearLayout layoutChose; //选中
    private ViewPager mViewPager;
    private RadioGroup mRadioGroup;
    /**
     * Currently checked gift; null until the pager adapter reports a check, and sendGift does
     * nothing while it is null.
     */
    private ChatGiftBean mChatGiftBean;
    /**
     * True while the combo button is shown; lets showLianBtn restart only the countdown when the
     * button is already visible.
     */
    private boolean mShowLianBtn;
    /**
     * Seconds left before the combo button hides; each WHAT_LIAN message lowers it by one.
     */
    private int mLianCountDownCount;
    private Handler mHandler;
    private String mLiveUid;
    private ActionListener mActionListener;
    private PopupWindow mGiftCountPopupWindow;//数量Window
    /**
     * Callback for the send request; rebuilt on every sendGift call.
     */
    private HttpCallback mSendGiftCallback;
    /**
     * Set when the wallet screen is opened, so onResume refreshes the balance once on return.
     */
    private boolean isRecharge = false;//充值状态

    /**
     * Stores liveUid in the arguments, where onActivityCreated reads it; without it sendGift
     * returns early.
     */
    public static ChatGiftFragment newInstance(String liveUid) {
        ChatGiftFragment fragment = new ChatGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveUid", liveUid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.dialog_chat_gift, viewGroup, false);
        // Binds views and starts loading through the single-argument method below, an ordinary
        // method of this class rather than the framework callback, before the view is returned.
        onActivityCreated(view);
        return view;
    }

    public void onActivityCreated(View view) {
        mCoin = (DrawableTextView) view.findViewById(R.id.coin);
        mLoading = view.findViewById(R.id.loading);
        mBtnSend = view.findViewById(R.id.btn_send);
        mBtnSendGroup = view.findViewById(R.id.btn_send_group);
        gifSend = view.findViewById(R.id.btn_send_lian);
        mBtnChooseCount = (TextView) view.findViewById(R.id.btn_choose);
        layoutChose = (LinearLayout) view.findViewById(R.id.layoutChose);
        mViewPager = (ViewPager) view.findViewById(R.id.viewPager);
        parser = new SVGAParser(getActivity());
        // Keeps up to five pages on each side of the current one alive, so swiping among nearby
        // gift pages does not rebuild them.
        int itemCount = 5;
        mViewPager.setOffscreenPageLimit(itemCount);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the page dots in step with swipes; the null checks cover the time before
                // showGiftList has added the dots.
                if (mRadioGroup != null && mRadioGroup.getChildAt(position) != null) {
                    ((RadioButton) mRadioGroup.getChildAt(position)).setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mRadioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
        mBtnSend.setOnClickListener(this);
        gifSend.setOnClickListener(this);
        layoutChose.setOnClickListener(this);
        view.findViewById(R.id.arrow).setOnClickListener(this);
        mCoin.setOnClickListener(this);
        view.findViewById(R.id.arrow).setOnClickListener(this);
        view.findViewById(R.id.tvCharge).setOnClickListener(this);

        //赠送连击礼物，需要显示一个5秒的倒计时，5秒后连击按钮就要隐藏掉，继续显示发送按钮，防止用户不再发礼物了，还显示连击按钮
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Each message is one tick of a second. Starting from 5, ticks that bring the
                // count to 4, 3, 2 and 1 post the next tick, and the fifth tick reaches 0 and
                // hides the combo button.
                mLianCountDownCount--;
                if (mLianCountDownCount == 0) {
                    hideLianBtn();
                } else {
                    // mHandler is nulled in onDestroy, so a tick handled after that does not post
                    // another one.
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(WHAT_LIAN, 1000);
                    }
                }
            }
        };
        Bundle bundle = getArguments();
        if (bundle != null) {
            mLiveUid = bundle.getString("liveUid");
            L.e("mLiveUid" + mLiveUid);
        }
        // Both requests write the balance text, so whichever response arrives last decides what
        // mCoin shows.
        getWalletDiamond();
        loadData();
        // Decodes the combo button's animation from assets and starts it once parsed; a parse
        // error leaves the button without animation.
        parser.decodeFromAssets("gifsv.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                gifSend.setVideoItem(videoItem);
                gifSend.startAnimation();
            }

            @Override
            public void onError() {
            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> file) {

            }
        });
    }

    /*
     * 加载礼物列表
     */
    private void loadData() {
        final CommonAppConfig appConfig = CommonAppConfig.getInstance();
        CommonHttpUtil.getGiftList(new HttpCallback() {

            @Override
            public void onSuccess(int code, Object obj) {
                // The response is a JSON object with a "gift" array and a "wallet" object. Each
                // GiftBean is wrapped in a ChatGiftBean, with its currency_type copied onto the
                // wrapper, where the send callback reads it.
                JSONObject obj2 = (JSONObject) obj;
                String giftData = obj2.getString("gift");

                List<GiftBean> list = JSON.parseArray(giftData, GiftBean.class);

                List<ChatGiftBean> listNew = new ArrayList<>();
                for (GiftBean bean : list) {
                    ChatGiftBean giftBean = new ChatGiftBean(bean);
                    giftBean.currency_type = bean.currency_type;
                    listNew.add(giftBean);
                }

                showGiftList(listNew);

                //余额
                WalletBean walletBean = JSON.toJavaObject(obj2.getJSONObject("wallet"), WalletBean.class);

                // A missing wallet object shows and caches a balance of 0.
                if (walletBean != null) {
                    mCoin.setText(String.valueOf(walletBean.diamond));
                    appConfig.setDiamond(String.valueOf(walletBean.diamond));
                } else {
                    mCoin.setText(String.valueOf(0));
                    appConfig.setDiamond(String.valueOf(0));
                }
            }

            @Override
            public void onFinish() {
                // Hidden in onFinish, so the spinner goes away whether or not the request
                // succeeded.
                if (mLoading != null) {
                    mLoading.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /*
     * 显示礼物列表
     */
    private void showGiftList(List<ChatGiftBean> list) {
        // The response may arrive after the activity is gone; building views is then skipped.
        if (AppUtil.checkActivityDestroy(getActivity())) {
            return;
        }
        // The adapter pages the list and reports checked gifts through onItemChecked.
        mLiveGiftPagerAdapter = new ChatGiftPagerAdapter(getActivity(), list, 1);
        mLiveGiftPagerAdapter.setActionListener(this);
        mViewPager.setAdapter(mLiveGiftPagerAdapter);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        int length = mLiveGiftPagerAdapter.getCount();
        RadioButton radioButton;
        for (int index = 0; index < length; index++) {
            radioButton = (RadioButton) inflater.inflate(R.layout.view_chat_indicator, mRadioGroup, false);
            // RadioGroup tracks its checked child by id, so each dot gets its own id, index plus
            // 10000.
            radioButton.setId(index + 10000);
            if (index == 0) {
                radioButton.setChecked(true);
            }
            mRadioGroup.addView(radioButton);
        }
    }

    @Override
    public void onClick(View v) {
        // The normal send button and the combo button both send the current gift and count.
        switch (v.getId()) {
            case R.id.btn_send:
            case R.id.btn_send_lian:
                sendGift();
                break;
            case R.id.arrow:
            case R.id.layoutChose:
                showGiftCount();
                break;
            case R.id.tvCharge:
                forwardMyCoin();
                break;
            default:
                break;
        }
    }

    /*
     * 充值
     */
    private void forwardMyCoin() {
        // Tells onResume to refresh the balance when the user comes back from the wallet screen.
        isRecharge = true;
        Navigator.navToWalletNewActivity(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the balance cached in CommonAppConfig instead of asking the server, then clears
        // the flag so later resumes leave mCoin alone.
        if(isRecharge){
            CommonAppConfig appConfig = CommonAppConfig.getInstance();
            mCoin.setText(appConfig.getDiamond());
            isRecharge = false;
        }
    }

    /**
     * 显示赠送礼物的数量
     */
    private void showGiftCount() {
        // The current count label goes to the adapter so the popup can mark it as selected.
        String count = mBtnChooseCount.getText().toString().trim();
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.view_gift_count_new, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // The third argument is reverseLayout, so items are laid out from the bottom up.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(layoutManager);
        ChatGiftCountNewAdapter adapter = new ChatGiftCountNewAdapter(getActivity());
        adapter.setSelect(count);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        int width = DpUtil.dp2px(120);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A focusable popup with a blank background and outside touches enabled, so a tap outside
        // dismisses it. The reference is kept for hideGiftCount and onDestroy.
        mGiftCountPopupWindow = new PopupWindow(contentView, width, height, true);
        mGiftCountPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mGiftCountPopupWindow.setOutsideTouchable(true);
        mGiftCountPopupWindow.showAtLocation(mBtnChooseCount, Gravity.BOTTOM, DpUtil.dp2px(80), DpUtil.dp2px(60));
    }

    private void hideGiftCount() {
        if (mGiftCountPopupWindow != null) {
            mGiftCountPopupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(String bean, int position) {
        // The picked count becomes both the label and the value captured by the next sendGift.
        mCount = bean;
        mBtnChooseCount.setText(mCount);
        hideGiftCount();
    }

    /**
     * 礼物选中的回调
     */
    @Override
    public void onItemChecked(ChatGiftBean bean, int position) {
        // Checking a gift hides the combo button, enables sending, shows the stored diamond
        // balance with the coin icon, and resets any other count to 1, so a count picked for one
        // gift does not carry over to the next.
        mChatGiftBean = bean;
        hideLianBtn();
        mBtnSend.setEnabled(true);
        mCoin.setText(String.valueOf(diamond));
        mCoin.setLeftDrawable(this.getResources().getDrawable(R.mipmap.icon_chat_gift_coin));
        if (!DEFAULT_COUNT.equals(mCount)) {
            mCount = DEFAULT_COUNT;
            mBtnChooseCount.setText(DEFAULT_COUNT);
        }
    }

    public void sendGift() {
        // Nothing is sent without a target user or a checked gift.
        if (TextUtils.isEmpty(mLiveUid) || mChatGiftBean == null) {
            return;
        }

        // Built for each send. It uses the gift and count captured when this send started, not
        // the selection when the response arrives.
        final ChatGiftBean sendBean = mChatGiftBean;
        final String sendCount = mCount;
        mSendGiftCallback = null;
        if (mSendGiftCallback == null) {
            mSendGiftCallback = new HttpCallback() {
                @Override
                public void onSuccess(int code, Object obj) {
                    ToastManager.showShort("赠送成功");
                    JSONObject obj2 = (JSONObject) obj;
                    String diamond = obj2.getString("diamond");
                    String score = obj2.getString("score");
                    // A currency_type of 1 updates the diamond balance, and any other value
                    // updates score. The string is cut at the first dot, so "120.50" is stored and
                    // shown as 120.
                    if (1 == sendBean.currency_type.intValue()) {
                        if (diamond.contains(".")) {
                            int pos = diamond.indexOf(".");
                            ChatGiftFragment.this.diamond = Long.valueOf(diamond.substring(0, pos));
                            mCoin.setText(diamond.substring(0, pos));
                        } else {
                            ChatGiftFragment.this.diamond = Long.valueOf(diamond);
                            mCoin.setText(diamond);
                        }

                    } else {
                        if (score.contains(".")) {
                            int pos = score.indexOf(".");
                            ChatGiftFragment.this.score = Long.valueOf(score.substring(0, pos));
                            mCoin.setText(score.substring(0, pos));
                        } else {
                            ChatGiftFragment.this.score = Long.valueOf(score);
                            mCoin.setText(score);
                        }
                    }
                    // The diamond string is cached as returned, fractional part included, even
                    // when score was charged.
                    CommonAppConfig.getInstance().setDiamond(diamond);
                    // The count captured at send time is set on the gift's GiftBean before it goes
                    // to the listener.
                    sendBean.getGiftBean().setCount(sendCount);
                    mActionListener.onGiftSend(sendBean.getGiftBean());
                }

                @Override
                public void onError(String errorStr) {
                    hideLianBtn();
                    // Errors "50004" and "50005" end quietly after the combo button is hidden; any
                    // other error goes on to the base HttpCallback handling.
                    if (TextUtils.equals("50004", errorStr)||TextUtils.equals("50005", errorStr)) {
                        return;
                    }
                    super.onError(errorStr);
                }

            };
        }
        final HttpCallback sendCallback = mSendGiftCallback;
        // With is_pay_pwd 1 and hasInputPwd 2, a password dialog comes first. The server verifies
        // its content, the delayed check runs, and hasInputPwd becomes 1 so later sends take the
        // other branch; only then is the gift posted. Cancelling the dialog sends nothing.
        if (CommonInfoProvider.getUserInit().is_pay_pwd == 1 && CommonInfoProvider.hasInputPwd == 2) {
            DialogUtil.showPayPWD(getActivity(), new DialogUtil.SexCallback1() {
                @Override
                public void onConfirmClick(int pos, String content) {
                    PersonalHttpUtil.payPwdVerify(content, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, Object obj) {
                            YIDunCheckUtil.checkYiDunDelay("YOUR_YIDUN_BUSINESS_ID", new YIDunCallback() {
                                @Override
                                public void success() {
                                    CommonInfoProvider.hasInputPwd = 1;
                                    CommonHttpUtil.sendGift(mLiveUid, sendBean.getGiftBean().getId(), sendCount, sendCallback);
                                }
                            });
                        }
                    });
                }

                @Override
                public void onCancelClick() {

                }
            }).show();
        } else {
            // Otherwise only the delayed check runs before the gift is posted with the captured
            // gift id and count.
            YIDunCheckUtil.checkYiDunDelay("YOUR_YIDUN_BUSINESS_ID", new YIDunCallback() {
                @Override
                public void success() {
                    CommonHttpUtil.sendGift(mLiveUid, sendBean.getGiftBean().getId(), sendCount, sendCallback);
                }
            });
        }
    }

    /**
     * Stops the countdown and shows the normal send group in place of the combo button; visibility
     * changes only where it differs.
     */
    private void hideLianBtn() {
        mShowLianBtn = false;
        if (mHandler != null) {
            mHandler.removeMessages(WHAT_LIAN);
        }
        if (gifSend != null && gifSend.getVisibility() == View.VISIBLE) {
            gifSend.setVisibility(View.INVISIBLE);
        }
        if (mBtnSendGroup != null && mBtnSendGroup.getVisibility() != View.VISIBLE) {
            mBtnSendGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call restarts the five-second countdown, even when the combo button is already visible.
     * Only the first call after a hide swaps the views.
     */
    private void showLianBtn() {
        mLianCountDownCount = 5;
        if (mHandler != null) {
            mHandler.removeMessages(WHAT_LIAN);
            mHandler.sendEmptyMessageDelayed(WHAT_LIAN, 1000);
        }
        if (mShowLianBtn) {
            return;
        }
        mShowLianBtn = true;
        if (mBtnSendGroup != null && mBtnSendGroup.getVisibility() == View.VISIBLE) {
            mBtnSendGroup.setVisibility(View.INVISIBLE);
        }
        if (gifSend != null && gifSend.getVisibility() != View.VISIBLE) {
            gifSend.setVisibility(View.VISIBLE);
        }
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void onDestroy() {
        // The listener and handler are dropped and pending ticks removed, so no callback or
        // countdown touches this fragment later. The three requests are cancelled by tag, and the
        // adapter is released.
        mActionListener = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        if (mGiftCountPopupWindow != null) {
            mGiftCountPopupWindow.dismiss();
        }
        CommonHttpUtil.cancel("getGiftList");
        CommonHttpUtil.cancel("pay_pwd_verty");
        CommonHttpUtil.cancel("sendGift");
        if (mLiveGiftPagerAdapter != null) {
            mLiveGiftPagerAdapter.release();
        }
        super.onDestroy();
    }

    /**
     * Balances in whole units, filled by getWalletDiamond and updated after each successful send.
     */
    private long diamond;
    private long score;

    public void getWalletDiamond() {

        ChatRoomHttpUtil.wallet(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                JSONObject obj2 = (JSONObject) obj;
                // Both values are cut to long through BigDecimal.longValue, which drops any
                // fractional part, while the raw diamond string goes onto the cached UserBean.
                diamond = obj2.getBigDecimal("diamond").longValue();
                score = obj2.getBigDecimal("score").longValue();
                UserBean mUserBean = CommonAppConfig.getInstance().getUserBean();
                mUserBean.setDiamond(obj2.getString("diamond"));
                CommonAppConfig.getInstance().setUserBean(mUserBean);
                mCoin.setText(String.valueOf(diamond));
            }
        });
    }

    /**
     * Implemented by the host to receive each gift once the server accepts it, with its count
     * already set.
     */
    public interface ActionListener {
        //赠送礼物
        void onGiftSend(GiftBean giftBean);

    }
}
