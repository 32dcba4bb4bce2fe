/*
 * Binds the fragment_my_manager layout: a LinearLayout root with a SmartRefreshLayout, a
 * ClassicsFooter and a RecyclerView below it. The inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and call bind. bind resolves the three ids in
 * order and either builds the binding or throws an exception naming the first absent view.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;

/**
 * Uses the same three ids as the dress binding but has a LinearLayout root and no text view.
 * Lookups are scoped to the root passed to bind, so the two bindings never share view objects.
 */
public final class FragmentMyManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClassicsFooter footer;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout smartrefresh;

    private FragmentMyManagerBinding(@NonNull LinearLayout rootView,
                                     @NonNull ClassicsFooter footer,
                                     @NonNull RecyclerView recycler,
                                     @NonNull SmartRefreshLayout smartrefresh) {
        this.rootView = rootView;
        this.footer = footer;
        this.recycler = recycler;
        this.smartrefresh = smartrefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only borrows parent's layout parameters.
        // attachToParent true with a null parent fails on the addView call.
        View view = inflater.inflate(R.layout.fragment_my_manager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentMyManagerBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search so that a break leaves it pointing at the missing view.
        // The order is footer, then recycler, then smartrefresh.
        missingId: {
            id = R.id.footer;
            ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.smartrefresh;
            SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartrefresh == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Any other class throws ClassCastException here even
            // though all three children were found.
            return new FragmentMyManagerBinding((LinearLayout) rootView, footer, recycler,
                    smartrefresh);
        }
        // The message carries the resource name of the missing id, for example one ending in
        // id/smartrefresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
