/*
 * Binds the dialog_vip_desc layout to typed references for its close image and its
 * DiscreteScrollView. Both inflate overloads inflate the layout and hand the root to bind. bind
 * resolves each id in order and builds the holder only when both views exist; otherwise it throws,
 * naming the first missing id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.rcycview.DiscreteScrollView;

public final class DialogVipDescBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final DiscreteScrollView mRecyclerview;

    private DialogVipDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull DiscreteScrollView mRecyclerview) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.mRecyclerview = mRecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so the parent only supplies layout
        // params. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_vip_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipDescBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every lookup so that, after a break, it names the view that was not
        // found. ivClose is checked before mRecyclerview.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.mRecyclerview;
            DiscreteScrollView mRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerview == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogVipDescBinding((LinearLayout) rootView, ivClose, mRecyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
