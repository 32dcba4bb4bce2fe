/*
 * Shows the user's backpack items (gifts, dress-up items or props) in a four-column refreshable
 * grid, and lets the user use, wear or take off a tapped item through a bottom popup.
 * loadDataParam sets the type and dress flag; the adapter choice in getAdapter and the request in
 * loadData both read them, and then a load starts. Tapping an item raises the grid's bottom
 * margin, marks the item in the adapter and opens the popup; closing the popup restores the
 * margin. The popup's button routes by link_type to opening a live room, the pack-use request, a
 * web page, or the wear/unwear request. Successful calls update the list in place or reload it.
 */
package com.quavoza.www.ui.activity.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.interfaces.OnItemClickListener;
import com.quavoza.www.net.bean.GiftBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.WebViewActivity;
import com.quavoza.www.ui.adapter.MinePackAdapter;
import com.quavoza.www.ui.adapter.MinePropAdapter;
import com.quavoza.www.ui.adapter.RefreshAdapter;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.widget.dialog.MemberOnOpenAnimFragmentDialog;
import com.quavoza.www.ui.widget.view.TouchDownButton;
import com.quavoza.www.ui.widget.view.refresh.CommonRefreshView;
import com.quavoza.www.util.ClickUtil;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.StringUtil;
import com.quavoza.www.util.ToastManager;

import java.math.BigDecimal;
import java.util.List;

public class PackViewHolder extends AbsMainViewHolder implements OnItemClickListener<GiftBean> {

    /**
     * Grid list whose adapter and paging come from the DataHelper installed in init.
     */
    private CommonRefreshView mRefreshView;
    /**
     * Column count; init sets it to 4 before building the grid layout, so the grid never uses the
     * initial 3.
     */
    private int MNumber = 3;

    /**
     * Created by getAdapter for any type other than "3"; onItemClick, packUse and dressWear read
     * it to mark and update rows.
     */
    private MinePackAdapter giftAdapter;
    /**
     * Created by getAdapter when type is "3"; packUse updates its list when type is still "3".
     */
    private MinePropAdapter propAdapter;

    /**
     * Backpack category code set by loadDataParam; "0" is sent to the server as an empty type, and
     * "3" selects the prop adapter.
     */
    private String type = "";
    /**
     * Popup for the current item; it is replaced on every item tap and is read by the close
     * handler, the dismiss listener and the request callbacks.
     */
    private PopupWindow payWindow;
    private View bottomDialog = null;
    /**
     * Set on the first parsed response, so onResume reloads only once data has arrived.
     */
    private boolean isHasData = false;
    /**
     * True when listing dress-up items: loadData switches to dressList, the pack adapter uses mode
     * 1, and the preview avatar gets the item id.
     */
    private boolean dreess = false;
    private int selectPosition=-1;//点击的位置 进行取消背包使用操作
    /**
     * Reset to 1 for each popup and kept in step with the quantity field by the watcher and the
     * plus and minus buttons.
     */
    int count=1;//礼物使用数量 默认为一;
    /**
     * Fallback avatar for the preview, used when temp_avatar is empty.
     */
    private String avatarImg;
    /**
     * Preferred avatar for the preview; it wins over avatarImg whenever it is not empty.
     */
    private String temp_avatar;

    public PackViewHolder(Context context, ViewGroup parentView, String share_avatar, String avatar, int memberOnId) {
        super(context, parentView);
        this.temp_avatar = share_avatar;
        // An empty or null avatar argument falls back to the avatar held by CommonInfoProvider.
        if (!TextUtils.isEmpty(avatar)) {
            avatarImg = avatar;
        } else {
            avatarImg = CommonInfoProvider.getAvatar();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_mine_pack;
    }

    @Override
    public void init() {
        MNumber = 4;

        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        // Vertical grid with MNumber columns, which is 4 at this point.
        mRefreshView.setLayoutManager(new GridLayoutManager(mContext, MNumber, GridLayoutManager.VERTICAL, false));

        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<GiftBean>() {

            @Override
            public RefreshAdapter<GiftBean> getAdapter() {
                // The refresh view calls this to obtain its adapter. Type "3" gets a prop adapter;
                // any other type gets a pack adapter in mode 1 for dress items and mode 0
                // otherwise. Each call stores the new adapter in the matching field, and this
                // holder becomes its click listener.
                if (TextUtils.equals("3", type)) {
                    propAdapter = new MinePropAdapter(mContext, 0);
                    propAdapter.setOnItemClickListener(PackViewHolder.this);
                    return propAdapter;
                } else {
                    if (dreess) {
                        giftAdapter = new MinePackAdapter(mContext, 1);
                    } else {
                        giftAdapter = new MinePackAdapter(mContext, 0);
                    }
                    giftAdapter.setOnItemClickListener(PackViewHolder.this);
                    return giftAdapter;
                }
            }

            @Override
            public void loadData(int p, HttpCallback callback) {

                // Requests pages of 25. Dress mode queries dressList by type; otherwise packList
                // is used, with type "0" sent as an empty type. Example: type "0" on page 2 calls
                // packList("", 2, 25, callback).
                if (dreess) {
                    PersonalHttpUtil.dressList(p, 25, type, callback);
                } else {
                    if ("0".equals(type)) {
                        PersonalHttpUtil.packList("", p, 25, callback);
                    } else {
                        PersonalHttpUtil.packList(type, p, 25, callback);
                    }
                }
            }

            @Override
            public List<GiftBean> processData(Object data) {
                // Parses the response text as a JSON array of GiftBean and records that data has
                // arrived, which onResume checks.
                List<GiftBean> list = JSON.parseArray(data.toString(), GiftBean.class);
                isHasData = true;
                return list;
            }

            @Override
            public void onRefreshSuccess(List<GiftBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<GiftBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });


    }

    @Override
    public void loadData() {
        super.loadData();
    }


    public void loadDataParam(int i, String type, boolean dreess) {
        // Both fields must be set before the load below, because getAdapter and loadData read
        // them.
        this.type = type;
        this.dreess = dreess;


        if (mRefreshView != null) {
            // The empty layout is set again on each call so that its message matches the current
            // mode: dress items when the dress flag is set, otherwise gifts for "1", dress items
            // for "2" or an empty type, props for "3", and the whole backpack for "0".
            View emptyView = mRefreshView.setEmptyLayoutId(R.layout.view_no_pack);
            TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
            if (dreess) {
                tvEmpty.setText("还没有任何装扮噢~");
            } else {
                if ("1".equals(type)) {
                    tvEmpty.setText("还没有任何礼物噢~");
                } else if ("2".equals(type) || TextUtils.isEmpty(type)) {
                    tvEmpty.setText("还没有任何装扮噢~");
                } else if ("3".equals(type) || TextUtils.isEmpty(type)) {
                    tvEmpty.setText("还没有任何道具噢~");
                } else if ("0".equals(type)) {
                    tvEmpty.setText("您的背包还是空的噢~");
                }
            }
        }
        // Starts a new load that uses the type and flag just stored.
        mRefreshView.initData();
    }

    @Override
    public void onItemClick(GiftBean bean, int position) {
        // Lifts the grid's bottom edge by 155dp so rows stay visible above the popup; the close
        // button, the action button and the dismiss listener set it back to 0.
        FrameLayout.LayoutParams refreshParams = (FrameLayout.LayoutParams) mRefreshView.getLayoutParams();
        refreshParams.bottomMargin = DpUtil.dp2px(155);
        mRefreshView.setLayoutParams(refreshParams);
        // Only one adapter is marked: the pack adapter takes precedence whenever it has been
        // created.
        if (giftAdapter != null) {
            giftAdapter.setPosition(position);
        } else {
            if (propAdapter != null) {
                propAdapter.setPosition(position);
            }
        }

        // Kept so packUse can replace or remove the row at this position after a successful use.
        selectPosition=position;
        showpopw(mRefreshView,bean);
    }

    //背包
    private void showpopw(View view, GiftBean bean) {
         // A new view and popup are built on every tap, and count restarts at 1 to match the
         // initial field text.
         count=1;
        bottomDialog = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog, null);
        payWindow = new PopupWindow(bottomDialog, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TouchDownButton tvBottom = bottomDialog.findViewById(R.id.tvBottom);
        TextView tvGiftName = bottomDialog.findViewById(R.id.tvGiftName);
        TextView tvDesc = bottomDialog.findViewById(R.id.tVip);
        ImageView ivClose = bottomDialog.findViewById(R.id.ivClose);
        LinearLayout layout_et= bottomDialog.findViewById(R.id.layout_et);
        ImageView iv_minus= bottomDialog.findViewById(R.id.iv_minus);
        ImageView iv_add= bottomDialog.findViewById(R.id.iv_add);
        EditText et_num=bottomDialog.findViewById(R.id.et_num);


        AvatarView mAvatarView = bottomDialog.findViewById(R.id.avatar);
        LinearLayout layoutDress = bottomDialog.findViewById(R.id.layoutDress);
        // A button label supplied with the item takes precedence. Without one, the button toggles
        // dress state: it reads cancel when use_status is 1 and wear otherwise.
        if (TextUtils.isEmpty(bean.getBtn())) {
            if (1 == bean.use_status) {
                tvBottom.setText("取消装扮");
                tvBottom.setTextColor(mContext.getResources().getColor(R.color.black));
                tvBottom.setBackgroundResource(R.drawable.bg_pack_cancel);
            } else {
                tvBottom.setText("立即装扮");
                tvBottom.setTextColor(mContext.getResources().getColor(R.color.white));
                tvBottom.setBackgroundResource(R.drawable.bg_recharge_pay);
            }
        } else {
            tvBottom.setText(bean.getBtn());
        }
        //限制输入非负整数
        et_num.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // The field starts at "1"; the text watcher is added further down, so this initial text
        // does not pass through it.
        et_num.setText((1)+"");
        tvGiftName.setText(bean.getName());
        // The quantity editor is shown only for business_type 2, which is also the only case where
        // the action button sends a user-entered amount.
        if(2==bean.business_type){
            layout_et.setVisibility(View.VISIBLE);
        }else{
            layout_et.setVisibility(View.GONE);
        }
        // In dress mode the preview avatar gets the item id. Outside dress mode, type 1 items
        // leave the avatar as it is, and other items pass their category_id.
        if(dreess){
            mAvatarView.removeBorder();
            layoutDress.setVisibility(View.GONE);
            mAvatarView.setAvatar(
                    TextUtils.isEmpty(temp_avatar) ? avatarImg : temp_avatar,
                    bean.getId()+"");
        }else{
            if(1==bean.getType()){
                layoutDress.setVisibility(View.GONE);
            }else{
                mAvatarView.removeBorder();
                layoutDress.setVisibility(View.GONE);
                mAvatarView.setAvatar(
                        TextUtils.isEmpty(temp_avatar) ? avatarImg : temp_avatar,
                        bean.category_id);
            }

        }

        tvDesc.setText(bean.getDesc());
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing by the close icon resets the grid margin before the popup goes away.
                FrameLayout.LayoutParams refreshParams = (FrameLayout.LayoutParams) mRefreshView.getLayoutParams();
                refreshParams.bottomMargin = 0;
                mRefreshView.setLayoutParams(refreshParams);
                payWindow.dismiss();
            }
        });

        // The popup was just created, so it is shown here, anchored to the grid.
        if (!payWindow.isShowing()) {
            showPop(view, payWindow);
        }

        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    // Removes any decimal point that the decimal input flag lets through, then
                    // rewrites the text. The rewrite runs this watcher again on the cleaned text,
                    // so the clamping below happens on that pass. Example: "3." becomes "3".
                    if (s.toString().contains(".")) {
                        String str=s.toString().replace(".","");
                        et_num.setText(str);
                        et_num.setSelection(str.length());
                        return;
                    }

                    // Clamps entries above the item's quantity using BigDecimal, so long digit
                    // strings compare without int overflow. Example: quantity 5 and input "12"
                    // resets the text to "5".
                    if(StringUtil.isNumeric(s.toString())){
                        BigDecimal str=new BigDecimal(s.toString());
                        BigDecimal str2=new BigDecimal(bean.getQuantity());
                        if(str.compareTo(str2)==1){
                            et_num.setText(str2+"");
                        }
                    }
                    // Copies the field's value, after any clamping, into count.
                    if(!TextUtils.isEmpty(et_num.getText().toString().trim())){
                        PackViewHolder.this.count=Integer.parseInt(et_num.getText().toString().trim());
                    }
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtil throttles repeated taps; after that the grid margin is restored before
                // routing.
                if (!ClickUtil.INSTANCE.canClick()) return;
                FrameLayout.LayoutParams refreshParams = (FrameLayout.LayoutParams) mRefreshView.getLayoutParams();
                refreshParams.bottomMargin = 0;
                mRefreshView.setLayoutParams(refreshParams);
                // link_type "1" opens a live room, "3" uses the item, and any other non-empty
                // value opens link_url in a web page; an empty link_type toggles wearing.
                if (!TextUtils.isEmpty(bean.link_type)) {
                    if ("1".equals(bean.link_type)) {
                        getRoomNum();
                    } else if ("3".equals(bean.link_type)) {
                        // For business_type 2, the entered amount must be present and greater than
                        // 0; other business types use one unit.
                        if(2==bean.business_type){
                            if(!TextUtils.isEmpty(et_num.getText().toString().trim())){
                                if(Integer.parseInt(et_num.getText().toString().trim())<=0){
                                    ToastManager.showShort("使用数量必须大于0");
                                    return;
                                }else{
                                    packUse(bean,et_num.getText().toString().trim());
                                }
                            }else{
                                ToastManager.showShort("请输入使用数量！");
                                return;
                            }
                        }else{
                            packUse(bean,"1");
                        }
                    } else {
                        WebViewActivity.forward(mContext, bean.getLink_url(), false, false);
                    }
                } else {
                    // use_status 1 means the item is worn, so this sends 2 to take it off; any
                    // other status sends 1 to wear it.
                    dressWear(bean.getId()+"", bean.use_status != 1 ? 1 : 2);
                }
            }
        });

        iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button reads the field, treats an empty field as 1, and never goes
                // below 1. Example: "4" becomes "3", and "1" stays "1".
                if(!TextUtils.isEmpty(et_num.getText().toString().trim())){
                    count = Integer.parseInt(et_num.getText().toString().trim().trim());
                }else{
                    count=1;
                }
                if (count>1){
                    count--;
                }
                et_num.setText(count + "");
                et_num.setSelection(et_num.getText().toString().length());
            }
        });

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus button stops at the item's quantity; once count equals quantity, the
                // field is left unchanged.
                if(!TextUtils.isEmpty(et_num.getText().toString().trim())){
                    count = Integer.parseInt(et_num.getText().toString().trim().trim());
                }else{
                    count=1;
                }
                if (count < bean.getQuantity()){
                    count++;
                    et_num.setText(count + "");
                    et_num.setSelection(et_num.getText().toString().length());
                }
            }
        });
    }


    //打开直播间
    public void getRoomNum() {
        // On success the popup closes and a non-empty roomId opens that live chat room. An empty
        // roomId shows a toast and resets the margin through marginBottom. On error the popup is
        // closed as well.
        PersonalHttpUtil.getRoomNum(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object info) {
                JSONObject jsonObject = (JSONObject) info;
                if (payWindow != null && payWindow.isShowing()) {
                    payWindow.dismiss();
                }
                if (!TextUtils.isEmpty(jsonObject.getString("roomId"))) {
                    String roomIdd = jsonObject.getString("roomId");
                    Navigator.navToJoinLiveChatRoom(mContext, roomIdd, "7", "");
                } else {
                    ToastManager.showShort("房间正在准备中~");
                    marginBottom();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                if (payWindow != null && payWindow.isShowing()) {
                    payWindow.dismiss();
                }
            }
        });
    }

    //背包礼物使用
    public void packUse(GiftBean bean,String num) {
        // The remaining amount is computed before the request, from the quantity shown. Example:
        // quantity 5 and num "2" gives 3, while num "5" gives 0 and removes the row.
        int quantity=bean.getQuantity()-Integer.parseInt(num);//礼物剩余数量
        PersonalHttpUtil.packUse(bean.getId() + "", num, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object info) {
                // In dress mode the popup is left open here.
                if (!dreess) {
                    payWindow.dismiss();
                }
                // Business_type 3 reads back_member_no from the response and plays the membership
                // animation. Type 4 shows a text toast. Any other type shows the success image
                // toast.
                if (bean.business_type == 3) {//会员开通

                    JSONObject jsonObject = (JSONObject) info;
                    String member_no = jsonObject.getString("back_member_no");
                    showOpenMemberOnAnim(bean, member_no);
                } else if(bean.business_type == 4) {
                    ToastManager.showShort("使用成功!");
                }else{
                    ToastView(mContext, 0);
                }
                // Items with units left are replaced in place at selectPosition. At 0 or below,
                // the bean is removed and the whole list is refreshed. The adapter is picked by
                // type, the same test getAdapter uses.
                if(quantity>0){
                    bean.setQuantity(quantity);
                    if (TextUtils.equals("3", type)) {
                        propAdapter.getList().set(selectPosition,bean);
                        propAdapter.notifyItemChanged(selectPosition);
                    } else {
                        giftAdapter.getList().set(selectPosition,bean);
                        giftAdapter.notifyItemChanged(selectPosition);
                    }
                }else{
                    if (TextUtils.equals("3", type)) {
                        propAdapter.getList().remove(bean);
                        propAdapter.notifyDataSetChanged();
                    } else {
                        giftAdapter.getList().remove(bean);
                        giftAdapter.notifyDataSetChanged();
                    }
                }


            }
        });
    }

    //背包装扮
    public void dressWear(String id, int use_status) {
        // On success the popup closes and a toast shows the cancel image for status 2 or the
        // success image otherwise. The grid then reloads to show the new worn state, and the pack
        // adapter's highlight is cleared.
        PersonalHttpUtil.dressWear(id, use_status, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object info) {
                payWindow.dismiss();
                ToastView(mContext, use_status);
                mRefreshView.initData();//背包
                if (giftAdapter != null) {

                        giftAdapter.setPosition(-1);

                }
            }
        });
    }

    private void showOpenMemberOnAnim(GiftBean bean, String member_on_num) {
        // Passes the item's animation url and the returned member number to the dialog. The dialog
        // is shown only when mContext is a BaseActivity, which supplies the fragment manager.
        MemberOnOpenAnimFragmentDialog dialog = new MemberOnOpenAnimFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putString("url", bean.anim_url);
        bundle.putString("member_no", member_on_num);
        dialog.setArguments(bundle);
        if (mContext instanceof BaseActivity)
            dialog.show(((BaseActivity) mContext).getSupportFragmentManager(), "MemberOnOpenAnimDialog");
    }

    public void marginBottom() {
        // Resets the grid margin and closes the popup; getRoomNum calls this when no room is
        // ready.
        FrameLayout.LayoutParams refreshParams = (FrameLayout.LayoutParams) mRefreshView.getLayoutParams();
        refreshParams.bottomMargin = 0;
        mRefreshView.setLayoutParams(refreshParams);
        payWindow.dismiss();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only after a first response has been parsed, so a holder that never
        // loaded does not request here.
        if (isHasData && mRefreshView != null) {
            mRefreshView.initData();
        }
    }


    public void showPop(View parent, PopupWindow popupWindow) {
        // 使其聚集
        popupWindow.setFocusable(true);
        // 在外点击不消失
        popupWindow.setOutsideTouchable(false);
        // 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // INPUT_METHOD_NEEDED lets the soft keyboard open for the quantity field while the popup
        // holds focus.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
// 设置软键盘的模式：SOFT_INPUT_ADJUST_RESIZE  这个属性表示Activity的主窗口总是会被调整大小，从而保证软键盘显示空间。
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
// popupWindow消失时恢复列表底部边距
        popupWindow.setOnDismissListener(new poponDismissListener());
        // Shown at the bottom of the window that contains parent, with no offset.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Restores the grid margin however the popup closes, including the back key on this focusable
     * popup.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            FrameLayout.LayoutParams refreshParams = (FrameLayout.LayoutParams) mRefreshView.getLayoutParams();
            refreshParams.bottomMargin = 0;
            mRefreshView.setLayoutParams(refreshParams);
            payWindow.dismiss();
        }

    }


    /**
     * Shows a centered toast containing only an image: status 2 shows the cancel image, and any
     * other value the success image.
     */
    public void ToastView(Context context, int use_status) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_mine_toast, null);
        ImageView ivTost = inflate.findViewById(R.id.ivTost);
        if (2 == use_status) {
            ivTost.setBackgroundResource(R.mipmap.toast_cancel);//取消
        } else {
            ivTost.setBackgroundResource(R.mipmap.toast_success);//装扮
        }
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(inflate);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void popDisWindow() {
        // Does nothing when no popup has been created yet or the popup is already closed.
        if (payWindow != null && payWindow.isShowing()) {
            payWindow.dismiss();
        }
    }

}
