/*
 * Binds the game_top_recycler_item layout, a RelativeLayout root with two ImageViews. inflate
 * builds the tree and passes its root to bind, which finds both ImageViews by ID and throws a
 * NullPointerException naming the first missing one.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class GameTopRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivSelect;

    /**
     * Private; bind is the only caller and has already checked both views.
     */
    private GameTopRecyclerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
                                       @NonNull ImageView ivSelect) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivSelect = ivSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameTopRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameTopRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the item root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.game_top_recycler_item, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameTopRecyclerItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when its view is missing.
        int id;
        // If iv_bg is absent, id stays R.id.iv_bg and iv_select is never searched.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new GameTopRecyclerItemBinding((RelativeLayout) rootView, ivBg, ivSelect);
        }
        // Names the missing view in the message through its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
