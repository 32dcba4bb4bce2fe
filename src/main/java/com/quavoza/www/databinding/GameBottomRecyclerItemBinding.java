/*
 * Binds the game_bottom_recycler_item layout, a LinearLayout root with a NiceImageView, an
 * ImageView and two TextViews. inflate creates the tree, using a parent when one is given, and
 * bind resolves the four children by ID in order. bind throws a NullPointerException for the first
 * child that is absent. The binding holds only these references, so callers fill the views through
 * the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;

public final class GameBottomRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NiceImageView ivIcon;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvSelect;

    /**
     * Private, reached only from bind once all four views are known to be non-null.
     */
    private GameBottomRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivIcon,
                                          @NonNull ImageView ivSelect, @NonNull TextView tvGameName,
                                          @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.tvGameName = tvGameName;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameBottomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameBottomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the item's own root; the parent, when given, only supplies
        // layout params.
        View root = inflater.inflate(R.layout.game_bottom_recycler_item, parent, false);
        // Needs a non-null parent; with null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameBottomRecyclerItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when its view is missing.
        int id;
        // A failure at tv_game_name, for example, leaves id at that ID and skips tv_select.
        missingId: {
            id = R.id.iv_icon;
            NiceImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the item root is not a LinearLayout.
            return new GameBottomRecyclerItemBinding((LinearLayout) rootView, ivIcon, ivSelect, tvGameName, tvSelect);
        }
        // Resolves the ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
