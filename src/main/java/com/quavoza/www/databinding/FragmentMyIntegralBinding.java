/*
 * Binds the fragment_my_integral layout: a LinearLayout root holding nineteen required child
 * views. These are one AvatarView, one EditText, four LinearLayouts, one RecyclerView, one
 * RelativeLayout and eleven TextViews. The inflate overloads read the layout and hand the view to
 * bind. bind searches for each id in turn under that root and stops at the first one it cannot
 * find, throwing an exception that names it. Only when all nineteen are present does it call the
 * private constructor, so a built instance never holds a null field.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;

/**
 * 积分
 */
public final class FragmentMyIntegralBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final LinearLayout ll30daysIncome;

    @NonNull
    public final LinearLayout ll7daysIncome;

    @NonNull
    public final LinearLayout llGotoDetails;

    @NonNull
    public final LinearLayout llIncomeSummary;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlIntegralHead;

    @NonNull
    public final TextView tv30dayHint;

    @NonNull
    public final TextView tv30daysIncome;

    @NonNull
    public final TextView tv7dayHint;

    @NonNull
    public final TextView tv7daysIncome;

    @NonNull
    public final TextView tvAllSelect;

    @NonNull
    public final TextView tvGotoExchange;

    @NonNull
    public final TextView tvIncomeSummary;

    @NonNull
    public final TextView tvMoneyNum;

    @NonNull
    public final TextView tvTixian;

    @NonNull
    public final TextView tvUserGuild;

    @NonNull
    public final TextView tvUserName;

    private FragmentMyIntegralBinding(@NonNull LinearLayout rootView,
                                      @NonNull AvatarView avatar,
                                      @NonNull EditText etNumber,
                                      @NonNull LinearLayout ll30daysIncome,
                                      @NonNull LinearLayout ll7daysIncome,
                                      @NonNull LinearLayout llGotoDetails,
                                      @NonNull LinearLayout llIncomeSummary,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull RelativeLayout rlIntegralHead,
                                      @NonNull TextView tv30dayHint,
                                      @NonNull TextView tv30daysIncome,
                                      @NonNull TextView tv7dayHint,
                                      @NonNull TextView tv7daysIncome,
                                      @NonNull TextView tvAllSelect,
                                      @NonNull TextView tvGotoExchange,
                                      @NonNull TextView tvIncomeSummary,
                                      @NonNull TextView tvMoneyNum,
                                      @NonNull TextView tvTixian,
                                      @NonNull TextView tvUserGuild,
                                      @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.etNumber = etNumber;
        this.ll30daysIncome = ll30daysIncome;
        this.ll7daysIncome = ll7daysIncome;
        this.llGotoDetails = llGotoDetails;
        this.llIncomeSummary = llIncomeSummary;
        this.recyclerView = recyclerView;
        this.rlIntegralHead = rlIntegralHead;
        this.tv30dayHint = tv30dayHint;
        this.tv30daysIncome = tv30daysIncome;
        this.tv7dayHint = tv7dayHint;
        this.tv7daysIncome = tv7daysIncome;
        this.tvAllSelect = tvAllSelect;
        this.tvGotoExchange = tvGotoExchange;
        this.tvIncomeSummary = tvIncomeSummary;
        this.tvMoneyNum = tvMoneyNum;
        this.tvTixian = tvTixian;
        this.tvUserGuild = tvUserGuild;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here because attachToRoot is false.
        // Attaching happens just below, so attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_my_integral, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentMyIntegralBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in alphabetical order of id name, from avatar to tv_user_name. The first
        // missing view ends the search, and id is left holding its id for the message below. For
        // example, if only tv_tixian were absent, the sixteen lookups before it would succeed and
        // the error would name tv_tixian.
        missingId: {
            id = R.id.avatar;
            AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.et_number;
            EditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            // ll_30days_income and ll_7days_income are separate ids with separate null checks. A
            // layout with only one of them fails at the other.
            id = R.id.ll_30days_income;
            LinearLayout ll30daysIncome = ViewBindings.findChildViewById(rootView, id);
            if (ll30daysIncome == null) {
                break missingId;
            }

            id = R.id.ll_7days_income;
            LinearLayout ll7daysIncome = ViewBindings.findChildViewById(rootView, id);
            if (ll7daysIncome == null) {
                break missingId;
            }

            id = R.id.ll_goto_details;
            LinearLayout llGotoDetails = ViewBindings.findChildViewById(rootView, id);
            if (llGotoDetails == null) {
                break missingId;
            }

            id = R.id.ll_income_summary;
            LinearLayout llIncomeSummary = ViewBindings.findChildViewById(rootView, id);
            if (llIncomeSummary == null) {
                break missingId;
            }

            // R.id.recyclerView must exist under that exact spelling, or this file does not
            // compile. A view that exists in another layout but not under this root fails only at
            // runtime, in the check below.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rl_integral_head is looked up like the others and need not be a direct child. The
            // search covers the root's descendants.
            id = R.id.rl_integral_head;
            RelativeLayout rlIntegralHead = ViewBindings.findChildViewById(rootView, id);
            if (rlIntegralHead == null) {
                break missingId;
            }

            id = R.id.tv_30day_hint;
            TextView tv30dayHint = ViewBindings.findChildViewById(rootView, id);
            if (tv30dayHint == null) {
                break missingId;
            }

            id = R.id.tv_30days_income;
            TextView tv30daysIncome = ViewBindings.findChildViewById(rootView, id);
            if (tv30daysIncome == null) {
                break missingId;
            }

            id = R.id.tv_7day_hint;
            TextView tv7dayHint = ViewBindings.findChildViewById(rootView, id);
            if (tv7dayHint == null) {
                break missingId;
            }

            id = R.id.tv_7days_income;
            TextView tv7daysIncome = ViewBindings.findChildViewById(rootView, id);
            if (tv7daysIncome == null) {
                break missingId;
            }

            id = R.id.tv_all_select;
            TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSelect == null) {
                break missingId;
            }

            id = R.id.tv_goto_exchange;
            TextView tvGotoExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoExchange == null) {
                break missingId;
            }

            id = R.id.tv_income_summary;
            TextView tvIncomeSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeSummary == null) {
                break missingId;
            }

            id = R.id.tv_money_num;
            TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyNum == null) {
                break missingId;
            }

            id = R.id.tv_tixian;
            TextView tvTixian = ViewBindings.findChildViewById(rootView, id);
            if (tvTixian == null) {
                break missingId;
            }

            id = R.id.tv_user_guild;
            TextView tvUserGuild = ViewBindings.findChildViewById(rootView, id);
            if (tvUserGuild == null) {
                break missingId;
            }

            // tv_user_name is the last lookup, so reaching the return below means all nineteen
            // checks have passed.
            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Casting the root to LinearLayout is the final check. A root of another class throws
            // ClassCastException here, after every child lookup has already succeeded.
            return new FragmentMyIntegralBinding((LinearLayout) rootView, avatar, etNumber,
                    ll30daysIncome, ll7daysIncome, llGotoDetails, llIncomeSummary, recyclerView,
                    rlIntegralHead, tv30dayHint, tv30daysIncome, tv7dayHint, tv7daysIncome,
                    tvAllSelect, tvGotoExchange, tvIncomeSummary, tvMoneyNum, tvTixian,
                    tvUserGuild, tvUserName);
        }
        // The int id left by the failed step is turned into its full resource name, for example
        // one ending in id/tv_user_guild.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
