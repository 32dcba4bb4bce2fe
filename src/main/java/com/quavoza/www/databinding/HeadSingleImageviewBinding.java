/*
 * Binds the head_single_imageview layout, a FrameLayout root wrapping one DrawableTextView.
 * inflate creates the view and passes it to bind. bind finds the DrawableTextView by ID and, if it
 * is absent, throws a NullPointerException with its resource name.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.DrawableTextView;

public final class HeadSingleImageviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DrawableTextView drawTextView;

    /**
     * Private, so a binding exists only after bind has found the DrawableTextView.
     */
    private HeadSingleImageviewBinding(@NonNull FrameLayout rootView, @NonNull DrawableTextView drawTextView) {
        this.rootView = rootView;
        this.drawTextView = drawTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadSingleImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadSingleImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated without attaching so inflate returns the FrameLayout root for bind.
        View root = inflater.inflate(R.layout.head_single_imageview, parent, false);
        // Requires a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadSingleImageviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.draw_text_view;
            DrawableTextView drawTextView = ViewBindings.findChildViewById(rootView, id);
            if (drawTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new HeadSingleImageviewBinding((FrameLayout) rootView, drawTextView);
        }
        // id can only be R.id.draw_text_view here, since that is the single lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
