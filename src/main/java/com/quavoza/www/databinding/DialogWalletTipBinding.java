/*
 * Resolves the three TextViews of the dialog_wallet_tip layout into a holder whose fields are all
 * non-null. Inflating on its own or against a parent always funnels into bind, so the same
 * missing-view check applies to every entry point. getRoot returns the LinearLayout that bind was
 * given.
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

import com.quavoza.www.R;

public final class DialogWalletTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    private DialogWalletTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
            @NonNull TextView content, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWalletTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root has no container layout params until the caller adds
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWalletTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here whatever attachToParent says, so the view is added below with
        // addView. A null parent with attachToParent true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_wallet_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWalletTipBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order btn_confirm, content, title. If content is missing, id equals
        // R.id.content at the break, and the thrown message names that resource.
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast fails.
            return new DialogWalletTipBinding((LinearLayout) rootView, btnConfirm, content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
