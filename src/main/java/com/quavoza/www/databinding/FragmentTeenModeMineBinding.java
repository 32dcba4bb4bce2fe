/*
 * Binds the fragment_teen_mode_mine layout to typed references: a LinearLayout root holding one
 * NiceImageView, three LinearLayouts and two TextViews. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by ID in a fixed order and throws on the
 * first one it cannot find. It calls the private constructor only when every lookup succeeds, so a
 * returned binding never holds a null view.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;

public final class FragmentTeenModeMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NiceImageView ivHead;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llToParent;

    @NonNull
    public final LinearLayout llToService;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUserId;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private FragmentTeenModeMineBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivHead,
                                        @NonNull LinearLayout llSetting, @NonNull LinearLayout llToParent,
                                        @NonNull LinearLayout llToService, @NonNull TextView tvName,
                                        @NonNull TextView tvUserId) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.llSetting = llSetting;
        this.llToParent = llToParent;
        this.llToService = llToService;
        this.tvName = tvName;
        this.tvUserId = tvUserId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeenModeMineBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have no parent to build layout params
        // from, and the caller must attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeenModeMineBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's root and not the
        // parent; the parent only supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_teen_mode_mine, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeenModeMineBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when its view is missing.
        int id;
        // id keeps the last ID tried, so after a break it names the first missing view. For
        // example, if ll_to_parent is absent, the two views found before it are dropped and
        // ll_to_service onward are never searched.
        missingId: {
            id = R.id.iv_head;
            NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.ll_to_parent;
            LinearLayout llToParent = ViewBindings.findChildViewById(rootView, id);
            if (llToParent == null) {
                break missingId;
            }

            id = R.id.ll_to_service;
            LinearLayout llToService = ViewBindings.findChildViewById(rootView, id);
            if (llToService == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentTeenModeMineBinding((LinearLayout) rootView, ivHead, llSetting, llToParent,
                    llToService, tvName, tvUserId);
        }
        // Turns the numeric ID into its resource name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
