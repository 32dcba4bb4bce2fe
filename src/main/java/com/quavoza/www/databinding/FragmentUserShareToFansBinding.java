/*
 * Binds the fragment_user_share_to_fans layout, rooted in a ConstraintLayout, to an EditText, an
 * ImageView, a SmartRefreshLayout with a ClassicsFooter, and a RecyclerView. inflate creates the
 * tree and calls bind, which finds the five children by ID one after another. bind builds the
 * binding only when all five are present; otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;

public final class FragmentUserShareToFansBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ClassicsFooter footer;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final SmartRefreshLayout refreshlayout;

    @NonNull
    public final RecyclerView rvFans;

    /**
     * Private, so a binding only comes out of bind, after each view has passed its null check.
     */
    private FragmentUserShareToFansBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
                                           @NonNull ClassicsFooter footer, @NonNull ImageView ivClear,
                                           @NonNull SmartRefreshLayout refreshlayout, @NonNull RecyclerView rvFans) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.footer = footer;
        this.ivClear = ivClear;
        this.refreshlayout = refreshlayout;
        this.rvFans = rvFans;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserShareToFansBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserShareToFansBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // which is what bind must receive; attaching happens in the next step.
        View root = inflater.inflate(R.layout.fragment_user_share_to_fans, parent, false);
        // Requires a non-null parent when true; a null one makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserShareToFansBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when its view is missing.
        int id;
        // The refresh layout here is a child found by ID, not the root, so it can fail like the
        // other lookups. id names whichever lookup broke out, e.g. R.id.refreshlayout if only that
        // view is absent.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.footer;
            ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.refreshlayout;
            SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshlayout == null) {
                break missingId;
            }

            id = R.id.rv_fans;
            RecyclerView rvFans = ViewBindings.findChildViewById(rootView, id);
            if (rvFans == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentUserShareToFansBinding((ConstraintLayout) rootView, etSearch, footer, ivClear,
                    refreshlayout, rvFans);
        }
        // Builds the exception message from the resource name of the failed ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
