/*
 * Binds the fragment_my_ydou layout: a NestedScrollView root with twelve required child views.
 * These are a check box, two ImageViews, four LinearLayouts, a RecyclerView and four TextViews.
 * inflate reads the layout and passes it to bind. bind resolves the ids one after another and
 * gives up at the first one that is missing. Only a complete set reaches the private constructor,
 * so every public field of a built instance is non-null.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

/**
 * 充值
 */
public final class FragmentMyYdouBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatCheckBox cbLogin;

    @NonNull
    public final ImageView ivSelectAli;

    @NonNull
    public final ImageView ivSelectWx;

    @NonNull
    public final LinearLayout llGotoDetails;

    @NonNull
    public final LinearLayout llGotoPay;

    @NonNull
    public final LinearLayout llSelectAli;

    @NonNull
    public final LinearLayout llSelectWx;

    @NonNull
    public final RecyclerView payListRecycler;

    @NonNull
    public final TextView tvMoneyNum;

    @NonNull
    public final TextView tvPayAgreement;

    @NonNull
    public final TextView tvPayHint;

    @NonNull
    public final TextView tvPayMoney;

    private FragmentMyYdouBinding(@NonNull NestedScrollView rootView,
                                  @NonNull AppCompatCheckBox cbLogin,
                                  @NonNull ImageView ivSelectAli,
                                  @NonNull ImageView ivSelectWx,
                                  @NonNull LinearLayout llGotoDetails,
                                  @NonNull LinearLayout llGotoPay,
                                  @NonNull LinearLayout llSelectAli,
                                  @NonNull LinearLayout llSelectWx,
                                  @NonNull RecyclerView payListRecycler,
                                  @NonNull TextView tvMoneyNum,
                                  @NonNull TextView tvPayAgreement,
                                  @NonNull TextView tvPayHint,
                                  @NonNull TextView tvPayMoney) {
        this.rootView = rootView;
        this.cbLogin = cbLogin;
        this.ivSelectAli = ivSelectAli;
        this.ivSelectWx = ivSelectWx;
        this.llGotoDetails = llGotoDetails;
        this.llGotoPay = llGotoPay;
        this.llSelectAli = llSelectAli;
        this.llSelectWx = llSelectWx;
        this.payListRecycler = payListRecycler;
        this.tvMoneyNum = tvMoneyNum;
        this.tvPayAgreement = tvPayAgreement;
        this.tvPayHint = tvPayHint;
        this.tvPayMoney = tvPayMoney;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyYdouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyYdouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. Attaching happens by hand below, which needs
        // a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_my_ydou, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentMyYdouBinding bind(@NonNull View rootView) {
        int id;
        // The lookups go alphabetically by id name, from cb_login to tv_pay_money, and id is set
        // before each one. If only tv_pay_hint were absent, the ten lookups before it would
        // succeed and the error would name tv_pay_hint.
        missingId: {
            id = R.id.cb_login;
            AppCompatCheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
            if (cbLogin == null) {
                break missingId;
            }

            id = R.id.iv_select_ali;
            ImageView ivSelectAli = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectAli == null) {
                break missingId;
            }

            id = R.id.iv_select_wx;
            ImageView ivSelectWx = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectWx == null) {
                break missingId;
            }

            id = R.id.ll_goto_details;
            LinearLayout llGotoDetails = ViewBindings.findChildViewById(rootView, id);
            if (llGotoDetails == null) {
                break missingId;
            }

            id = R.id.ll_goto_pay;
            LinearLayout llGotoPay = ViewBindings.findChildViewById(rootView, id);
            if (llGotoPay == null) {
                break missingId;
            }

            id = R.id.ll_select_ali;
            LinearLayout llSelectAli = ViewBindings.findChildViewById(rootView, id);
            if (llSelectAli == null) {
                break missingId;
            }

            id = R.id.ll_select_wx;
            LinearLayout llSelectWx = ViewBindings.findChildViewById(rootView, id);
            if (llSelectWx == null) {
                break missingId;
            }

            // A RecyclerView found here is returned without checks on its adapter or layout
            // manager. Only its presence and class are enforced.
            id = R.id.pay_list_recycler;
            RecyclerView payListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (payListRecycler == null) {
                break missingId;
            }

            id = R.id.tv_money_num;
            TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyNum == null) {
                break missingId;
            }

            id = R.id.tv_pay_agreement;
            TextView tvPayAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAgreement == null) {
                break missingId;
            }

            id = R.id.tv_pay_hint;
            TextView tvPayHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPayHint == null) {
                break missingId;
            }

            // tv_pay_money is the last lookup, so getting past this check means all twelve
            // children exist under the root.
            id = R.id.tv_pay_money;
            TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoney == null) {
                break missingId;
            }

            // The root must be a NestedScrollView. Any other class throws ClassCastException here,
            // after all twelve lookups have succeeded.
            return new FragmentMyYdouBinding((NestedScrollView) rootView, cbLogin, ivSelectAli,
                    ivSelectWx, llGotoDetails, llGotoPay, llSelectAli, llSelectWx, payListRecycler,
                    tvMoneyNum, tvPayAgreement, tvPayHint, tvPayMoney);
        }
        // The int id from the failed step becomes its resource name, for example one ending in
        // id/ll_goto_pay, in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
