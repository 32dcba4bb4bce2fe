/*
 * Gives typed access to the five required child views of the dialog_trans_account layout. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * root to bind, and both paths end in bind. bind looks up every view by id before building the
 * holder, so a binding exists only when all lookups succeed and none of its public fields is null.
 * getRoot returns the same view that bind received.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class DialogTransAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDiamond;

    private DialogTransAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnConfirm, @NonNull Guideline guideLine, @NonNull TextView tvContent,
            @NonNull TextView tvDiamond) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.guideLine = guideLine;
        this.tvContent = tvContent;
        this.tvDiamond = tvDiamond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTransAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTransAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true, so parent
        // only supplies layout params and the attach happens through addView below. With
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_trans_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTransAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its id in id, and the first null result breaks out of the block
        // with id still naming that view. For example, if btnCancel and btnConfirm are found but
        // guide_line is absent, control leaves at the third check and the exception names
        // guide_line.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.guide_line;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_diamond;
            TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamond == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DialogTransAccountBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
                    guideLine, tvContent, tvDiamond);
        }
        // This line is reached only through a break, so id holds the first required id that did
        // not resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
