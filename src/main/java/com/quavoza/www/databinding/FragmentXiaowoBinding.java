/*
 * Binds the fragment_xiaowo layout, whose root is a SmartRefreshLayout, to its ClassicsFooter and
 * RecyclerView. inflate builds the tree and calls bind. bind looks up the footer and the
 * RecyclerView by ID and reuses the root itself as refreshLayout, so only two lookups can fail.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;

public final class FragmentXiaowoBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ClassicsFooter footer;

    /**
     * Same object as rootView, since bind assigns the cast root to it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    private FragmentXiaowoBinding(@NonNull SmartRefreshLayout rootView, @NonNull ClassicsFooter footer,
                                  @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.footer = footer;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentXiaowoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentXiaowoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot false keeps the return value the SmartRefreshLayout root that bind casts,
        // while the parent only lends layout params.
        View root = inflater.inflate(R.layout.fragment_xiaowo, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentXiaowoBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when its view is missing.
        int id;
        missingId: {
            id = R.id.footer;
            ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // No lookup here: the root is used as is, so this step cannot break out, though the
            // cast throws ClassCastException if the root is not a SmartRefreshLayout.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new FragmentXiaowoBinding((SmartRefreshLayout) rootView, footer, refreshLayout, rv);
        }
        // If rv is the missing view, id was set to R.id.rv just before the break, so the message
        // names it and not the footer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
