/*
 * Runs a dress-up store screen: a left list of categories, a right three-column grid of items in
 * the selected category, and a bottom panel with the chosen item's price options, balance, buy and
 * gift actions. initData loads the categories and then the first category's items. Tapping an item
 * calls hidePrew to show a preview for its type and fills the price list. Tapping a price sets
 * buyPosition. onClick checks the cached diamond balance against that price, may ask for a pay
 * password, and then calls dress_storeBuy for the user or for the member number entered in
 * et_member. State shared across these steps lives in fields: buyPosition, the wallet snapshot
 * bean, nikeName and member_no; the balance is fetched again on every onResume.
 */
package com.quavoza.www.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.quavoza.common.glide.GlideApp;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.interfaces.SVGAPlayerListener;
import com.quavoza.www.interfaces.VapPlayerListener;
import com.quavoza.www.net.bean.DressStrBean;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.bean.resp.MineInfo;
import com.quavoza.www.net.bean.resp.RespBalance;
import com.quavoza.www.net.bean.resp.RespDressBean;
import com.quavoza.www.net.bean.resp.RespPriceBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.adapter.DressPriceAdapter;
import com.quavoza.www.ui.adapter.DressTypeAdapter;
import com.quavoza.www.ui.adapter.StoreDressAdapter;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.widget.MemberNoView;
import com.quavoza.www.ui.widget.SexAndAgeView;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.util.AppUtil;
import com.quavoza.www.util.ClickUtil;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.DialogUtil;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.IconSmallListView;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.NinePatchChunk;
import com.quavoza.www.util.SVGAAnimateLoader;
import com.quavoza.www.util.StringUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.ViewUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One activity-level click handler serves the buy, gift, gift-confirm, recharge, search and clear
 * controls. The close button, item taps, price taps and category taps use their own listeners.
 */
public class DressStoreActivity extends BaseActivity implements View.OnClickListener {
    private TitleView titleview;
    public RecyclerView rightRecycView ;
    public RecyclerView leftRecycView ;
    public RecyclerView buyReclyView;
    public FrameLayout layoutNodata ;
    public ConstraintLayout ll_panel,layoutSound ;
    public DressTypeAdapter dressTypeAdapter ;
    public StoreDressAdapter storeDressAdapter ;
    public DressPriceAdapter dressPriceAdapter ;
    /**
     * These three lists back the three adapters. They are cleared and refilled in place, never
     * reassigned, so each adapter keeps reading the same list object it was built with.
     */
    public List<DressStrBean> dressStrTypeList ;
    public List<RespDressBean> respDressList ;
    public List<RespPriceBean> giftPriceList ;
    /**
     * This manager drives buyReclyView, the price list, not the item grid. It is replaced on every
     * item tap so the column count follows the number of prices.
     */
    public LinearLayoutManager rightLamanger ;
    private boolean moveToTop;
    public UserBean userBean ;
    public int index ;
    public ImageView ivClose ;
    public AvatarView mAvatar ;
    public AvatarView preAvatar ;
    public SVGAImageView svgaInRoom,svga_user ;
    public TextView tv_balance ,tvBuy,tvActivity,tv_name,tv_give,tvGiftName,tvBubble;
    public ImageView iv_recharge,iv_1,iv_clean,iv_profile_dress;
    public ConstraintLayout layout_bottom;
    /**
     * Filled only by a successful getUserName lookup. A non-empty value is what lets the
     * gift-confirm button go ahead. It is cleared by the close and clear buttons, by recharge, and
     * after a gift in the no-password path.
     */
    public String nikeName;
    /**
     * Read from et_member just before a purchase. It is forced to empty for a plain buy, so the
     * request carries no recipient.
     */
    public String member_no ;
    public RelativeLayout headCoin,layout_user,layoutBubble,layoutProfile ;
    public ImageView ivLight ;
    public RelativeLayout layoutInRoom;
    public LinearLayout layout_light ;
    public SVGAImageView svga_profile_dress,lottieBorder ;
    public FixCircleImageView circleImageView  ;
    public EditText et_member ;
    public TextView tv_search,tv_give_1  ;
    //个人信息卡片
    public RoundedImageView user_avatar ;
    public TextView name ;
    public SexAndAgeView view_sex_age ;
    private MemberNoView id_val ;
    private TextView mFans ;
    private IconSmallListView vipRecycview ;
    private TextView mSign ;
    private MineInfo mUserBean ;

    /**
     * Index into giftPriceList. -1 means no price chosen; onClick rejects that with a toast. It is
     * reset to -1 on every item tap.
     */
    public int buyPosition = -1 ;
    /**
     * Position of the last tapped category. It is compared on the next tap to decide whether the
     * open panel belongs to another category.
     */
    public int selectType = 0 ;
    private final int HEAD_SIZE = 42;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_store);
    }
    @Override
    protected void initView() {
        /**商城**/

        titleview = findViewById(R.id.view_top) ;
        // The title bar's extra action opens the user's own dress list; back closes this screen.
        titleview.setExtraDrawable(R.mipmap.ic_right_dress) ;
        titleview.setOnActionClickListener(new TitleView.OnActionClickListener() {
            @Override
            public void onExtraClick(View v) {
                Navigator.navToMineDress(mContext) ;
            }

            @Override
            public void onBackClick(View v) {
                finish() ;
            }
        }) ;
        titleview.initHeight() ;
        leftRecycView = findViewById(R.id.rvLeftView) ;
        rightRecycView = findViewById(R.id.rvRightView) ;
        buyReclyView = findViewById(R.id.buyReclyView) ;
        ll_panel = findViewById(R.id.ll_panel) ;
        ivClose = findViewById(R.id.ivClose) ;
        mAvatar = findViewById(R.id.avatar) ;
        preAvatar = findViewById(R.id.preavatar) ;
        svgaInRoom = findViewById(R.id.svgaInRoom) ;
        tvBuy = findViewById(R.id.tvBuy) ;
        iv_recharge = findViewById(R.id.iv_recharge) ;
        iv_1 = findViewById(R.id.iv_1) ;
        tv_balance = findViewById(R.id.tv_balance) ;
        tvActivity = findViewById(R.id.tvActivity) ;
        layout_bottom = findViewById(R.id.layout_bottom) ;
        tvGiftName = findViewById(R.id.tvGiftName) ;
        layoutNodata = findViewById(R.id.layoutNodata) ;
        headCoin = findViewById(R.id.HeadCoin) ;
        ivLight = findViewById(R.id.iv_light) ;
        layoutInRoom = findViewById(R.id.layoutInRoom) ;
        layoutProfile = findViewById(R.id.layoutProfile) ;
        layout_light = findViewById(R.id.layout_light) ;
        svga_profile_dress = findViewById(R.id.svga_profile_dress) ;
        layout_user = findViewById(R.id.layout_user) ;
        layoutSound = findViewById(R.id.layoutSound) ;
        lottieBorder = findViewById(R.id.lottieBorder) ;
        circleImageView = findViewById(R.id.iv_circle_avatar) ;
        et_member = findViewById(R.id.et_member) ;
        iv_clean = findViewById(R.id.iv_clean) ;
        tv_search = findViewById(R.id.tv_search) ;
        tv_give_1 = findViewById(R.id.tv_give_1) ;
        tv_give = findViewById(R.id.tv_give) ;
        tv_name = findViewById(R.id.tv_name) ;

        user_avatar = findViewById(R.id.user_avatar) ;
        name = findViewById(R.id.name) ;
        view_sex_age = findViewById(R.id.view_sex_age) ;
        id_val = findViewById(R.id.id_val) ;
        mFans = findViewById(R.id.fans) ;
        vipRecycview = findViewById(R.id.vipRecycview) ;
        mSign = findViewById(R.id.sign) ;
        svga_user = findViewById(R.id.svga_user) ;


        // Number input that also allows a decimal point. The watcher below strips every '.', so
        // only digits stay in the field.
        et_member.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        layoutBubble = findViewById(R.id.layoutBubble) ;
        tvBubble = findViewById(R.id.tvBubble) ;
        iv_profile_dress = findViewById(R.id.iv_profile_dress) ;


        // The lists must exist before the adapters below are built, because each adapter is handed
        // these exact references.
        dressStrTypeList = new ArrayList<>() ;
        respDressList = new ArrayList<>() ;
        giftPriceList = new ArrayList<>() ;
        // The keyboard's search action runs the same lookup as the search button and then hides
        // the keyboard. Returning false leaves the event to the default editor handling as well.
        et_member.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    getUserName(et_member.getText().toString().trim());
                    ViewUtil.closeInputWindow(DressStoreActivity.this);

                }
                return false;
            }
        });
        et_member.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty or blank field hides the clear icon. Any other text shows it.
                if (TextUtils.isEmpty(et_member.getText().toString().trim())){
                    iv_clean.setVisibility(View.GONE);
                } else {
                    // setText fires afterTextChanged again. That second pass finds no '.', so it
                    // does not loop. Example: typing "12.3" becomes "123", and the cursor is moved
                    // to position 3.
                    if (et_member.getText().toString().contains(".")){
                        et_member.setText(et_member.getText().toString().replace(".",""));
                        //光标移到末尾，否则会停在第一位
                        et_member.setSelection(et_member.getText().toString().length());
                    }
                    iv_clean.setVisibility(View.VISIBLE);
                }
            }
        });

        // Categories are shown as a single vertical list.
        dressTypeAdapter = new DressTypeAdapter(R.layout.item_dress_type,dressStrTypeList) ;
        leftRecycView.setLayoutManager(new LinearLayoutManager(this)) ;
        leftRecycView.setAdapter(dressTypeAdapter) ;


        storeDressAdapter = new StoreDressAdapter(R.layout.item_store_show,respDressList) ;
        // Items are shown three per row.
        rightRecycView.setLayoutManager(new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false));
        rightRecycView.setAdapter(storeDressAdapter) ;



        dressPriceAdapter = new DressPriceAdapter(R.layout.item_store_price,giftPriceList) ;
        // Starts with one column; the item-tap listener swaps in one to three columns.
        rightLamanger = new GridLayoutManager(this,1) ;
        buyReclyView.setLayoutManager(rightLamanger);
        buyReclyView.setAdapter(dressPriceAdapter) ;

        // These six controls all go through onClick, which branches on the view id.
        findViewById(R.id.tvBuy).setOnClickListener(this);
        findViewById(R.id.tv_give).setOnClickListener(this);
        findViewById(R.id.iv_recharge).setOnClickListener(this);
        tv_search.setOnClickListener(this);
        iv_clean.setOnClickListener(this);
        tv_give_1.setOnClickListener(this);

        // Must run after the three adapters are created, since it registers listeners on them.
        initListener();
        // Fills the profile-card preview with the current user's data ahead of any profile-card
        // item being tapped.
        getUserInfo();
        // Works in two steps. If the recipient entry is showing, it goes back to the price list
        // with the buy and gift buttons. Otherwise it hides the whole panel. The recipient text,
        // input, member_no and nikeName are cleared in both cases.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_name.setText("");
                et_member.setText("");
                member_no = "";
                nikeName ="";
                if (et_member.getVisibility()==View.VISIBLE){
                    tv_give_1.setVisibility(View.GONE);
                    et_member.setVisibility(View.GONE);
                    iv_clean.setVisibility(View.GONE);
                    tv_search.setVisibility(View.GONE);
                    tv_name.setVisibility(View.GONE);
                    buyReclyView.setVisibility(View.VISIBLE);
                    tv_give.setVisibility(View.VISIBLE);
                    tvBuy.setVisibility(View.VISIBLE);
                } else {
                    ll_panel.setVisibility(View.GONE);
                }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is refreshed after returning from the wallet screen
        // opened by the recharge button.
        getBalance();
    }

    @Override
    protected void initData() {
        // userBean supplies the avatar for the header and for every preview in hidePrew.
        userBean = CommonAppConfig.getInstance().getUserBean();
        mAvatar.setAvatar(userBean.getAvatar(),"");
        // On success the category list is replaced and the first category's items are requested.
        // If there are no categories, no item request is made.
        PersonalHttpUtil.dress_storeType(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object info) {
                dressStrTypeList.clear();
                dressStrTypeList.addAll(JSON.parseArray(info.toString(),DressStrBean.class));
                dressTypeAdapter.notifyDataSetChanged();
                if (dressStrTypeList.size()>0){
                    getDressList(dressStrTypeList.get(0).id);
                }
            }
        });
    }
    /**
     * Replaces the item grid with the server's list for typeId and switches to the empty view when
     * the list has no entries.
     */
    public void getDressList(String typeId){
        PersonalHttpUtil.dress_storeList(typeId, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object info) {
                respDressList.clear();
                respDressList.addAll(JSON.parseArray(info.toString(),RespDressBean.class));
                // Clears the highlighted item, because the old position would point into the
                // previous list.
                storeDressAdapter.setSelectPosition(-1);

                if (CollectionUtils.isEmpty(respDressList)){
                    layoutNodata.setVisibility(View.VISIBLE);
                    rightRecycView.setVisibility(View.GONE);
                }else {
                    layoutNodata.setVisibility(View.GONE);
                    rightRecycView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    @Override
    public void onClick(View view) {
        //去购买或者赠送
        if (view.getId() == R.id.tvBuy || view.getId() == R.id.tv_give || view.getId() == R.id.tv_give_1){
            // Returns early whenever ClickUtil.canClick reports false.
            if (!ClickUtil.INSTANCE.canClick())return;
            // No price chosen yet. This is the state right after every item tap.
            if (buyPosition < 0){//代表没有选择价格类型
                ToastManager.showShort("请选择价格类型!");
                return ;
            }
            // An out-of-range index falls through and does nothing.
            if (buyPosition < giftPriceList.size()){
                // bean is the wallet snapshot from getBalance. Until that request succeeds,
                // purchases return here without a message.
                if (bean==null) return;
                // The cached diamond value must be non-empty, greater than 0, and not less than
                // the chosen price. Example: diamond "100" with price 100 gives compareTo 0, which
                // passes. Price 101 gives -1, which shows the insufficient-balance toast.
                if (!TextUtils.isEmpty(CommonAppConfig.getInstance().getDiamond())
                        && new BigDecimal(CommonAppConfig.getInstance().getDiamond()).compareTo(new BigDecimal(0))==1
                        && new BigDecimal(CommonAppConfig.getInstance().getDiamond()).compareTo(new BigDecimal((giftPriceList.get(buyPosition).price)))!=-1){ //余额充足
                    // The password dialog appears only when the user has a pay password
                    // (is_pay_pwd 1) and hasInputPwd is 2. A verified password sets hasInputPwd to
                    // 1, so later purchases take the else branch without asking again.
                    if (1 ==CommonInfoProvider.getUserInit().is_pay_pwd  && 2 == CommonInfoProvider.hasInputPwd ){ //设置支付密码
                        //支付密码
                        DialogUtil.showPayPWD(mContext, new DialogUtil.SexCallback1() {
                            @Override
                            public void onCancelClick() {
                            }
                            @Override
                            public void onConfirmClick(int type, String str) {
                                // Only a successful server check of the entered password
                                // continues. Cancelling the dialog does nothing.
                                PersonalHttpUtil.payPwdVerify(str, new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, Object msg) {
                                        CommonInfoProvider.hasInputPwd = 1; //输入了密码
                                        // The first gift tap only switches the panel to recipient
                                        // entry; no purchase is made. Money is spent only from
                                        // tvBuy or tv_give_1.
                                        if (view.getId() == R.id.tv_give){
                                            buyReclyView.setVisibility(View.GONE);
                                            tv_give.setVisibility(View.GONE);
                                            tvBuy.setVisibility(View.GONE);
                                            tv_give_1.setVisibility(View.VISIBLE);
                                            et_member.setVisibility(View.VISIBLE);
                                            tv_search.setVisibility(View.VISIBLE);
                                            tv_name.setVisibility(View.VISIBLE);
                                        }else {
                                            // A gift needs a nickname found by a prior lookup,
                                            // otherwise the user is told to search the recipient
                                            // ID first.
                                            if (TextUtils.isEmpty(nikeName)&&view.getId() == R.id.tv_give_1){
                                                ToastManager.showShort("请查询受赠用户id");
                                                return;
                                            }
                                            // The trimmed input is the recipient. A plain buy
                                            // overwrites it with empty so the item goes to the
                                            // user.
                                            member_no = et_member.getText().toString().trim();
                                            if (view.getId()==R.id.tvBuy){
                                                member_no = "";
                                            }

                                            // The price entry's id is sent as a string. On success
                                            // the server returns user data carrying the new
                                            // diamond balance.
                                            PersonalHttpUtil.dress_storeBuy(member_no, "" + giftPriceList.get(buyPosition).id, new HttpCallback() {
                                                @Override
                                                public void onSuccess(int code, Object info) {
                                                    //购买成功
                                                    if(view.getId()==R.id.tv_give_1) {
                                                        ToastManager.showShort("赠送成功，已存入ta的装扮背包");
                                                    }else {
                                                        ToastManager.showShort("购买成功，物品已放进我的装扮中，快去穿戴起来吧~");
                                                    }
                                                    // Only the cached diamond value is updated here, and
                                                    // only when the response carries one. The tv_balance
                                                    // label is rewritten by getBalance.
                                                    UserBean beang = JSON.parseObject(info.toString(),UserBean.class);
                                                    if (!TextUtils.isEmpty(beang.getDiamond())){
                                                        CommonAppConfig.getInstance().setDiamond(beang.getDiamond());
                                                    }
                                                    ll_panel.setVisibility(View.GONE);
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        }).show();
                    }else {
                        // Same flow as inside the password callback, for users who need no
                        // password or already entered it.
                        if (view.getId()==R.id.tv_give){
                            buyReclyView.setVisibility(View.GONE);
                            tv_give.setVisibility(View.GONE);
                            tvBuy.setVisibility(View.GONE);
                            tv_give_1.setVisibility(View.VISIBLE);
                            et_member.setVisibility(View.VISIBLE);
                            tv_search.setVisibility(View.VISIBLE);
                            tv_name.setVisibility(View.VISIBLE);
                        }else {
                            if (TextUtils.isEmpty(nikeName)&&view.getId() == R.id.tv_give_1){
                                ToastManager.showShort("请查询受赠用户id");
                                return;
                            }
                            member_no = et_member.getText().toString().trim();
                            if (view.getId()==R.id.tvBuy){
                                member_no = "";
                            }
                            PersonalHttpUtil.dress_storeBuy(member_no, "" + giftPriceList.get(buyPosition).id, new HttpCallback() {
                                @Override
                                public void onSuccess(int code, Object info) {
                                    //购买成功
                                    if(view.getId()==R.id.tv_give_1) {
                                        ToastManager.showShort("赠送成功，已存入ta的装扮背包");
                                    }else {
                                        ToastManager.showShort("购买成功，物品已放进我的装扮中，快去穿戴起来吧~");
                                    }
                                    UserBean beang = JSON.parseObject(info.toString(),UserBean.class);
                                    if (!TextUtils.isEmpty(beang.getDiamond())){
                                        CommonAppConfig.getInstance().setDiamond(beang.getDiamond());
                                    }
                                    // After success the recipient state is reset, so the next gift
                                    // needs a fresh lookup.
                                    tv_name.setText("");
                                    et_member.setText("");
                                    member_no = "";
                                    nikeName ="";
                                    ll_panel.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                }else {
                    // Also shown when the cached diamond value is empty or zero.
                    ToastManager.showShort("钻石余额不足");
                }
            }
        }else if (view.getId() == R.id.iv_recharge){
            // Opens the wallet and closes the panel. onResume fetches the balance again on return.
            Navigator.navToWalletNewActivity(this);
            ll_panel.setVisibility(View.GONE);
            nikeName = "";

        } else if (view.getId() == R.id.tv_search){
            // Looks up the entered ID; on success nikeName is set, which the gift-confirm step
            // requires.
            getUserName(et_member.getText().toString().trim());
            ViewUtil.closeInputWindow(this);
        } else if (view.getId() == R.id.iv_clean){
            // Clearing the input also fires the watcher, which hides this icon.
            tv_name.setText("");
            et_member.setText("");
            member_no = "";
            nikeName ="";

        }
    }

    /**
     * Wallet snapshot, null until the first getWallet success. onClick will not buy while it is
     * null.
     */
    RespBalance bean = null ;
    public void getBalance(){
        PersonalHttpUtil.getWallet(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                // The response is cast to a fastjson object and mapped to RespBalance. Its diamond
                // value is cached as a string for the purchase check and shown formatted by
                // StringUtil.formatDouHao.
                JSONObject extraData = (JSONObject) msg;
                bean = JSONObject.toJavaObject(extraData,RespBalance.class);
                CommonAppConfig.getInstance().setDiamond(String.valueOf(bean.diamond)) ;
                tv_balance.setText(StringUtil.formatDouHao(String.valueOf(bean.diamond)));
            }
            @Override
            public void onError(String error) {
                super.onError(error);
                ToastManager.showShort(error);
            }
        });
    }

    /**
     * 商城-
     * */
    private void initListener() {
        dressTypeAdapter.setOnItemClickListener(new DressTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DressStrBean strBean, int position) {
                // Taps are ignored while the category list is scrolling or settling.
                if (leftRecycView.getScrollState()!=RecyclerView.SCROLL_STATE_IDLE) return;

                // Switching to a different category closes an open panel, since its item belongs
                // to the old category. Re-tapping the same category leaves it open.
                if (selectType!=position){
                    if (ll_panel.getVisibility() == View.VISIBLE) { //打开状态
                        ll_panel.setVisibility(View.GONE);
                    }
                }                selectType = position ;
                dressTypeAdapter.fromClick = true ;
                dressTypeAdapter.setChecked(position);

                // The item request is sent even when the same category is tapped again.
                String typeId = dressStrTypeList.get(position).id ;
                getDressList(typeId);
            }
        });

        storeDressAdapter.setOnItemClickListener(new StoreDressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RespDressBean bean, int position) {

                // The item's type picks which preview hidePrew shows. Its id, animation or image
                // URL and property string feed that preview.
                hidePrew(respDressList.get(position).getType(), ""+bean.getId(),bean.svga_url,bean.image,bean.property) ;

                // The panel's prices become this item's price_list. The old choice is dropped by
                // setting buyPosition to -1.
                giftPriceList.clear();
                giftPriceList.addAll(bean.price_list) ;
                buyPosition = -1 ; //默认不选中
                // The column count is the number of prices capped at 3, with at least 1. Example:
                // 5 prices give 3 columns over 2 rows, 2 prices give 2, and 1 or 0 prices give 1.
                if (giftPriceList.size() >= 3){
                    rightLamanger = new GridLayoutManager(DressStoreActivity.this,3) ;
                } else if (giftPriceList.size() == 2){
                    rightLamanger = new GridLayoutManager(DressStoreActivity.this,2) ;
                } else {
                    rightLamanger = new GridLayoutManager(DressStoreActivity.this,1) ;
                }
                buyReclyView.setLayoutManager(rightLamanger);
                // Passes -1 so no price is highlighted after the list is swapped.
                dressPriceAdapter.setSelectPosition(buyPosition);
                storeDressAdapter.setSelectPosition(position) ;

                // The panel always opens in buy mode, with the recipient input, search, clear and
                // gift-confirm controls hidden.
                ll_panel.setVisibility(View.VISIBLE);
                tvGiftName.setText(bean.getName());
                tvBuy.setBackgroundResource(R.mipmap.ic_buy_0);
                tvBuy.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                tv_give_1.setVisibility(View.GONE);
                et_member.setVisibility(View.GONE);
                iv_clean.setVisibility(View.GONE);
                tv_search.setVisibility(View.GONE);
                tv_name.setVisibility(View.GONE);

                // When is_buy is "1", the buy button is enabled with its text cleared and the
                // price list, balance and recharge controls are shown. Any other value disables
                // buying and shows the item's source text in tvActivity instead of the prices.
                if ("1".equals(bean.is_buy)) { //是否可购买 1 可购买
                    tvBuy.setEnabled(true);
                    tvBuy.setText("");
                    layout_bottom.setVisibility(View.VISIBLE);
                    tv_balance.setVisibility(View.VISIBLE);
                    tvActivity.setVisibility(View.GONE);
                    buyReclyView.setVisibility(View.VISIBLE);
                    iv_recharge.setVisibility(View.VISIBLE);
                    tvBuy.setVisibility(View.VISIBLE);
                    tv_give.setVisibility(View.VISIBLE);
                    iv_1.setVisibility(View.VISIBLE);
                    //清除可能从赠送回来的状态
                    et_member.setText("");
                    member_no = "";
                    iv_clean.setVisibility(View.GONE);
                }else {
                    tvBuy.setEnabled(false);
                    tvBuy.setText("不可购买");
                    tvActivity.setVisibility(View.VISIBLE);
                    tvActivity.setText(bean.source);
                    tvActivity.setTextColor(Color.parseColor("#7B7AFF"));
                    buyReclyView.setVisibility(View.GONE);
                    layout_bottom.setVisibility(View.GONE);
                    tv_balance.setVisibility(View.GONE);
                    iv_recharge.setVisibility(View.GONE);
                    iv_1.setVisibility(View.GONE);
                }
            }


        });
        //价格的选择
        dressPriceAdapter.setOnItemClickListener(new DressPriceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RespPriceBean bean, int position) {
                // Only records the choice. The purchase reads buyPosition when a buy or gift
                // button is pressed.
                buyPosition = position ; 
                dressPriceAdapter.setSelectPosition(buyPosition);
            }
        });
    }

    //隐藏所有预览，再按装扮类型显示对应的预览
    public void hidePrew(int index ,String svgId,String svga_url,String image,String property){
        layoutProfile.setVisibility(View.GONE) ;
        headCoin.setVisibility(View.GONE);
        layoutInRoom.setVisibility(View.GONE) ;
        layoutSound.setVisibility(View.GONE) ;
        layoutBubble.setVisibility(View.GONE) ;

        layout_light.setVisibility(View.GONE);
        layout_user.setVisibility(View.GONE) ;

        if(1 == index) {//头像框
            headCoin.setVisibility(View.VISIBLE);
            // The avatar is drawn with the item's frame animation taken from svga_url.
            mAvatar.setAvatarFromUrl(userBean.getAvatar(),svga_url);
        }else if(4 == index){//声浪框
            layoutSound.setVisibility(View.VISIBLE) ;
            // The avatar goes into the circle view and the border animation plays in lottieBorder.
            // The loader is given a WeakReference to the view.
            ImgLoader2.INSTANCE.loadImg(DressStoreActivity.this, userBean.getAvatar(), circleImageView, "?imageMogr2/format/webp/thumbnail/200x200/iradius/100");
            if (!TextUtils.isEmpty(svga_url)){
                SVGAAnimateLoader.getInstance().loadSvga(svga_url, new WeakReference<>(lottieBorder));
            }

        }else if(6 == index){//灯光
            layout_light.setVisibility(View.VISIBLE);
            // Here svga_url is treated as a plain image address for the light preview.
            ImgLoader2.INSTANCE.loadImg(DressStoreActivity.this,svga_url,ivLight);
        }else if(2 == index){//进房
            layoutInRoom.setVisibility(View.VISIBLE) ;
            // The avatar is first loaded as a circle-cropped bitmap, because the entry animation
            // is built with it. Nothing is shown until that bitmap arrives, and the branch is
            // skipped entirely when svga_url is empty.
            if (!TextUtils.isEmpty(svga_url)){
                GlideApp.with(mContext)
                        .asBitmap()
                        .transform(new CircleCrop())
                        .load(CommonInfoProvider.getAvatar())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (resource != null){
                                    // The bitmap arrives asynchronously, so the activity may
                                    // already be destroyed by then.
                                    if (!AppUtil.checkActivityDestroy(DressStoreActivity.this)) {
                                        // An .svga address plays in svgaInRoom. Any VAP view left
                                        // from a previous preview is removed first so it cannot
                                        // cover the SVGA view.
                                        if (svga_url.endsWith(".svga")){//svga矢量
                                            View previewView = layoutInRoom.findViewById(R.id.in_room_anim_preview);
                                            if (previewView != null) {
                                                layoutInRoom.removeView(previewView);//清除vap控件
                                            }
                                            // Loads the entry animation by item id with the label
                                            // "我" and the avatar bitmap. On failure it falls back
                                            // to playing svga_url directly in the same view.
                                            SVGAAnimateLoader.getInstance().loadAttireMountById(svgaInRoom, svgId, new SVGAPlayerListener() {
                                                @Override
                                                public void onSuccess(com.opensource.svgaplayer.SVGAImageView view, SVGAVideoEntity videoItem) {
                                                    svgaInRoom.startAnimation();
                                                }
                                                @Override
                                                public void onError(int roomID) {
                                                    SVGAAnimateLoader.getInstance().loadSvga(svga_url, new WeakReference<>(svgaInRoom));//失败时直接按地址播放
                                                }

                                            }, "我", resource, "1");

                                        }else {
                                            //停止播放svga
                                            svgaInRoom.stopAnimation();
                                            //移除vap
                                            View previewView = layoutInRoom.findViewById(R.id.in_room_anim_preview);
                                            if (previewView != null) {
                                                if (previewView instanceof AnimView){
                                                    ((AnimView)previewView).stopPlay();
                                                }
                                                layoutInRoom.removeView(previewView);//清除vap控件
                                            }

                                            //新建vap
                                            AnimView anim = new AnimView(DressStoreActivity.this);
                                            anim.setScaleType(ScaleType.FIT_CENTER);
                                            // The fixed id is how the next preview finds and
                                            // removes this view. setLoop(1) plays the entry
                                            // animation a single time.
                                            anim.setId(R.id.in_room_anim_preview);
                                            anim.setLoop(1);
                                            layoutInRoom.addView(anim, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                                            // The VAP version receives the user's nickname and
                                            // avatar bitmap. Its listener ignores both outcomes.
                                            SVGAAnimateLoader.getInstance().loadAttireMountById(anim, svgId, new VapPlayerListener() {
                                                @Override
                                                public void onSuccess() {
                                                }

                                                @Override
                                                public void onError(int errorType) {

                                                }
                                            },CommonInfoProvider.getNickName(),resource,null);
                                        }
                                    }
                                }
                            }
                        });
            }
        }else if(5 == index){ //资料卡
            layoutProfile.setVisibility(View.VISIBLE) ;
            preAvatar.setAvatar(userBean.getAvatar(),"");
            // Profile-card frames with an .svga address animate in svga_profile_dress. Any other
            // address, including empty, is loaded as a still image into iv_profile_dress.
            if (!TextUtils.isEmpty(svga_url) && svga_url.endsWith(".svga")){
                iv_profile_dress.setVisibility(View.GONE);
                svga_profile_dress.setVisibility(View.VISIBLE);
                SVGAAnimateLoader.getInstance().loadSvga(svga_url, new WeakReference<>(svga_profile_dress));
            } else {
                iv_profile_dress.setVisibility(View.VISIBLE);
                ImgLoader2.INSTANCE.loadImg(DressStoreActivity.this, svga_url, iv_profile_dress);
                svga_profile_dress.setVisibility(View.GONE);
            }
        } else if (3==index){//气泡
            layoutBubble.setVisibility(View.VISIBLE) ;
            // property is a JSON string. Its "color" value is applied to the bubble text only if
            // it contains '#'. A value Color.parseColor rejects is caught and leaves the previous
            // color.
            if (!TextUtils.isEmpty(property)){
                JSONObject jsonObject = JSON.parseObject(property);
                if (jsonObject.getString("color").contains("#")) {
                    try {
                        tvBubble.setTextColor(Color.parseColor(jsonObject.getString("color")));
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
            // The bubble image is downloaded as a file so its raw bytes can be checked for
            // nine-patch data.
            Glide.with(tvBubble).asFile().load(svga_url).into(new CustomTarget<File>() {

                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    if (resource!=null&&!AppUtil.checkActivityDestroy(DressStoreActivity.this)){
                        Bitmap wholebmp = BitmapFactory.decodeFile(resource.getAbsolutePath());
                        // If the decoded bitmap carries a nine-patch chunk, it becomes a
                        // stretchable background whose padding is read from that chunk, so the
                        // text sits inside the bubble's content area. Otherwise the file is used
                        // as an ordinary drawable.
                        if (wholebmp!=null && wholebmp.getNinePatchChunk()!= null){
                            NinePatchDrawable drawable = new NinePatchDrawable(tvBubble.getResources(), wholebmp, wholebmp.getNinePatchChunk(), NinePatchChunk.deserialize(wholebmp.getNinePatchChunk()).mPaddings, null);
                            tvBubble.setBackground(drawable);
                        }else {
                            tvBubble.setBackground(Drawable.createFromPath(resource.getAbsolutePath()));
                        }
                    }

                }
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else{ //主页动态
            // Every type not matched above is previewed in layout_user. Nothing is played when
            // svga_url is empty.
            layout_user.setVisibility(View.VISIBLE) ;
            if (!TextUtils.isEmpty(svga_url)){
                // An AnimView from a previous preview is stopped and removed, so at most one stays
                // in layout_user.
                View previewView = layout_user.findViewById(R.id.in_room_anim_preview);
                if (previewView != null) {
                    if (previewView instanceof AnimView){
                        ((AnimView)previewView).stopPlay();
                    }
                    layout_user.removeView(previewView);//清除vap控件
                }
                // An .svga address plays in svga_user. Anything else is played as VAP in a new
                // AnimView 120 dp wide.
                if (svga_url.endsWith(".svga")){
                    svga_user.setVisibility(View.VISIBLE);
                    SVGAAnimateLoader.getInstance().loadSvga(svga_url, new WeakReference<>(svga_user));

                }else {
                    svga_user.setVisibility(View.GONE);
                    //新建vap
                    AnimView anim = new AnimView(DressStoreActivity.this);
                    anim.setScaleType(ScaleType.CENTER_CROP);
                    // Integer.MAX_VALUE as the loop count keeps this preview repeating, unlike the
                    // single-play entry animation.
                    anim.setLoop(Integer.MAX_VALUE);
                    anim.setId(R.id.in_room_anim_preview);
                    layout_user.addView(anim, DpUtil.dp2px(120), ViewGroup.LayoutParams.MATCH_PARENT);

                    SVGAAnimateLoader.getInstance().loadVap(svga_url, new WeakReference<>(anim));
                }
            }
        }


    }

    /**
     * Fetches home-page data and fills the profile-card preview. The response is parsed only when
     * its text contains '{'; other responses leave the card as it is. Several views are
     * null-checked before use.
     */
    public void getUserInfo() {
        MainHttpUtil.getUserHome("",new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                String info1 = msg.toString();
                if (info1.contains("{")) {
                    mUserBean = JSON.parseObject(msg.toString(), MineInfo.class);
                    if (view_sex_age != null) {
                        view_sex_age.setSexAndAge(mUserBean.sex,mUserBean.age);
                    }
                    if (!TextUtils.isEmpty(mUserBean.avatar)) {
                        ImgLoader2.INSTANCE.loadImg(mContext, mUserBean.avatar, user_avatar);
                    }
                    name.setText(mUserBean.nickname);
                    if (id_val != null) {
                        id_val.setData(mUserBean.member_no);
                        id_val.setVisibility(View.VISIBLE);
                    }
                    if (mFans != null) {
                        // The fans label is built by concatenation, so a missing count shows as
                        // "粉丝：null".
                        mFans.setText("粉丝：" + mUserBean.fans_num);
                    }
                    vipRecycview.setData(mUserBean.icon_list);
                    if (mSign != null) {
                        // An empty signature shows a prompt text instead.
                        mSign.setText(TextUtils.isEmpty(mUserBean.signature) ? "设置您的个性签名" : mUserBean.signature);
                    }

                }
            }
        });
    }

    /**
     * Resolves a member ID to a nickname for gifting. A non-200 code, a reply that is not a JSON
     * object, or a request error all show the same "wrong user ID" toast and "no such user" text.
     * Only a success sets nikeName.
     */
    public void getUserName(String userId) {
        PersonalHttpUtil.getUserName(userId, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                if (200==code){
                    if (null != msg && msg instanceof JSONObject) {
                        JSONObject userInfo = (JSONObject) msg;
                        nikeName = userInfo.getString("nickname");
                        tv_name.setText("用户昵称：" + nikeName);
                    }else {
                        ToastManager.showShort("用户ID错误，请重新输入");
                        tv_name.setText("没有此用户");
                    }
                }else {
                    ToastManager.showShort("用户ID错误，请重新输入");
                    tv_name.setText("没有此用户");
                }

            }

            @Override
            public void onError(String error) {
                ToastManager.showShort("用户ID错误，请重新输入");
                tv_name.setText("没有此用户");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests under these three tags so their callbacks do not touch this
        // activity's views after it is destroyed.
        PersonalHttpUtil.cancel("pay_pwd_verty");
        PersonalHttpUtil.cancel("wallet_balance");
        PersonalHttpUtil.cancel("query_nickname");
    }
}
