/*
 * Binds the fragment_guard_rank layout, the largest holder here, with thirteen required child
 * views. They include a SmartRefreshLayout with a ClassicsFooter, a RecyclerView, two nested
 * containers, an avatar image and several TextViews. As in the other bindings, both inflate
 * overloads end in bind. bind checks each id one after another and constructs the instance only
 * when all thirteen are found, so fragments can read any field without a null check. The first
 * absent view stops the checks and raises a NullPointerException carrying that view's resource
 * name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class FragmentGuardRankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * FixCircleImageView comes from a separate common package; bind still requires a view of that
     * type under R.id.avatar.
     */
    @NonNull
    public final FixCircleImageView avatar;

    @NonNull
    public final ClassicsFooter footer;

    @NonNull
    public final ImageView ivCion;

    /**
     * layoutHasJoin is a ConstraintLayout like the root, but it is a separate child found by
     * R.id.layout_has_join, not the view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layoutHasJoin;

    /**
     * layoutJoin and layoutHasJoin are separate required containers, so the layout must define
     * both even if only one is shown at a time.
     */
    @NonNull
    public final LinearLayout layoutJoin;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvRank;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvNikeName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvStr;

    @NonNull
    public final TextView tvToGuard;

    /**
     * Parameters follow the field order, and bind passes the thirteen views in the same order it
     * looks them up. Adding a view means updating the field list, this signature and bind
     * together.
     */
    private FragmentGuardRankBinding(@NonNull ConstraintLayout rootView,
            @NonNull FixCircleImageView avatar, @NonNull ClassicsFooter footer,
            @NonNull ImageView ivCion, @NonNull ConstraintLayout layoutHasJoin,
            @NonNull LinearLayout layoutJoin, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvRank, @NonNull TextView tvDay, @NonNull TextView tvNikeName,
            @NonNull TextView tvNum, @NonNull TextView tvRank, @NonNull TextView tvStr,
            @NonNull TextView tvToGuard) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.footer = footer;
        this.ivCion = ivCion;
        this.layoutHasJoin = layoutHasJoin;
        this.layoutJoin = layoutJoin;
        this.refreshLayout = refreshLayout;
        this.rvRank = rvRank;
        this.tvDay = tvDay;
        this.tvNikeName = tvNikeName;
        this.tvNum = tvNum;
        this.tvRank = tvRank;
        this.tvStr = tvStr;
        this.tvToGuard = tvToGuard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuardRankBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuardRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the parent only shapes layout params. A
        // true flag needs a non-null parent for the addView call below.
        View root = inflater.inflate(R.layout.fragment_guard_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuardRankBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The thirteen lookups run in the order written. For example, if the first five succeed
        // and refresh_layout is missing, id is R.id.refresh_layout at the break, the remaining
        // seven lookups are skipped, and the exception names refresh_layout.
        missingId: {
            id = R.id.avatar;
            FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.footer;
            ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.iv_cion;
            ImageView ivCion = ViewBindings.findChildViewById(rootView, id);
            if (ivCion == null) {
                break missingId;
            }

            id = R.id.layout_has_join;
            ConstraintLayout layoutHasJoin = ViewBindings.findChildViewById(rootView, id);
            if (layoutHasJoin == null) {
                break missingId;
            }

            id = R.id.layout_join;
            LinearLayout layoutJoin = ViewBindings.findChildViewById(rootView, id);
            if (layoutJoin == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // rv_rank is looked up as a separate child, not through refreshLayout, so it only
            // needs to exist somewhere in the view tree under rootView.
            id = R.id.rv_rank;
            RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
            if (rvRank == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_nike_name;
            TextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
            if (tvNikeName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_str;
            TextView tvStr = ViewBindings.findChildViewById(rootView, id);
            if (tvStr == null) {
                break missingId;
            }

            // tv_to_guard is the last check; passing it means every earlier lookup also returned
            // non-null.
            id = R.id.tv_to_guard;
            TextView tvToGuard = ViewBindings.findChildViewById(rootView, id);
            if (tvToGuard == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException even when all thirteen children were found.
            return new FragmentGuardRankBinding((ConstraintLayout) rootView, avatar, footer, ivCion,
                    layoutHasJoin, layoutJoin, refreshLayout, rvRank, tvDay, tvNikeName, tvNum,
                    tvRank, tvStr, tvToGuard);
        }
        // id still holds the value assigned just before the failed lookup, so the message names
        // exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
