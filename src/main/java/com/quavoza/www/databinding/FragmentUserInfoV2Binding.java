/*
 * Binds the fragment_user_info_v2 layout, whose root is a NestedScrollView, to ten typed child
 * references: two LinearLayouts, two ImageViews, a RecyclerView and five TextViews. The inflate
 * overloads create the tree and hand its root to bind. bind finds each child by ID in field order
 * and, if all ten exist, passes them with the cast root to the private constructor. The first
 * missing ID ends the search with a NullPointerException naming it, so callers get either a fully
 * filled binding or none.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class FragmentUserInfoV2Binding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view bind received, cast to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout iv0;

    @NonNull
    public final LinearLayout iv1;

    @NonNull
    public final ImageView ivCharm;

    @NonNull
    public final ImageView ivWealth;

    /**
     * Handed over exactly as found; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvCharm;

    @NonNull
    public final TextView tvGiftInfo;

    @NonNull
    public final TextView tvWealth;

    @NonNull
    public final TextView tvWeek;

    /**
     * Stores references only; it is private, so bind's null checks always come first.
     */
    private FragmentUserInfoV2Binding(@NonNull NestedScrollView rootView, @NonNull LinearLayout iv0,
                                      @NonNull LinearLayout iv1, @NonNull ImageView ivCharm, @NonNull ImageView ivWealth,
                                      @NonNull RecyclerView recycler, @NonNull TextView tvAll,
                                      @NonNull TextView tvCharm, @NonNull TextView tvGiftInfo,
                                      @NonNull TextView tvWealth, @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.iv0 = iv0;
        this.iv1 = iv1;
        this.ivCharm = ivCharm;
        this.ivWealth = ivWealth;
        this.recycler = recycler;
        this.tvAll = tvAll;
        this.tvCharm = tvCharm;
        this.tvGiftInfo = tvGiftInfo;
        this.tvWealth = tvWealth;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, for callers that add the root to a container
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserInfoV2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attaching keeps the return value the layout root, which bind
        // needs, while the parent still lends its layout params.
        View root = inflater.inflate(R.layout.fragment_user_info_v2, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserInfoV2Binding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when its view is missing.
        int id;
        // id always holds the ID being tried. For example, a missing tv_gift_info breaks out with
        // id set to it after tvAll and tvCharm were found, and tv_wealth and tv_week are never
        // searched.
        missingId: {
            id = R.id.iv_0;
            LinearLayout iv0 = ViewBindings.findChildViewById(rootView, id);
            if (iv0 == null) {
                break missingId;
            }

            id = R.id.iv_1;
            LinearLayout iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_charm;
            ImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
            if (ivCharm == null) {
                break missingId;
            }

            id = R.id.iv_wealth;
            ImageView ivWealth = ViewBindings.findChildViewById(rootView, id);
            if (ivWealth == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_charm;
            TextView tvCharm = ViewBindings.findChildViewById(rootView, id);
            if (tvCharm == null) {
                break missingId;
            }

            id = R.id.tv_gift_info;
            TextView tvGiftInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftInfo == null) {
                break missingId;
            }

            id = R.id.tv_wealth;
            TextView tvWealth = ViewBindings.findChildViewById(rootView, id);
            if (tvWealth == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a NestedScrollView.
            return new FragmentUserInfoV2Binding((NestedScrollView) rootView, iv0, iv1, ivCharm, ivWealth, recycler,
                    tvAll, tvCharm, tvGiftInfo, tvWealth, tvWeek);
        }
        // Converts the ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
