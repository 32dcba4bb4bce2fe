/*
 * Holds typed references to the views of the fragment_my_dress layout: a RelativeLayout root with
 * a SmartRefreshLayout, a ClassicsFooter, a RecyclerView and a TextView below it. Both inflate
 * overloads read the layout and pass the new view to bind. bind looks up each child by id and
 * builds an instance only once all four are found. Because the constructor is private, bind is the
 * only way to get an instance, and every public field is final and non-null after it returns.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;

/**
 * 装扮
 */
public final class FragmentMyDressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ClassicsFooter footer;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout smartrefresh;

    @NonNull
    public final TextView tvDress;

    private FragmentMyDressBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ClassicsFooter footer,
                                   @NonNull RecyclerView recycler,
                                   @NonNull SmartRefreshLayout smartrefresh,
                                   @NonNull TextView tvDress) {
        this.rootView = rootView;
        this.footer = footer;
        this.recycler = recycler;
        this.smartrefresh = smartrefresh;
        this.tvDress = tvDress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyDressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyDressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the inflater uses parent only for layout parameters.
        // Attaching is done by hand just below, so attachToParent true with a null parent fails on
        // addView.
        View view = inflater.inflate(R.layout.fragment_my_dress, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentMyDressBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching. When a break leaves the block, id still
        // names the first missing view in this order: footer, recycler, smartrefresh, tv_dress.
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

            id = R.id.tv_dress;
            TextView tvDress = ViewBindings.findChildViewById(rootView, id);
            if (tvDress == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a RelativeLayout,
            // even when all four children were found.
            return new FragmentMyDressBinding((RelativeLayout) rootView, footer, recycler,
                    smartrefresh, tvDress);
        }
        // getResourceName turns the int id into its full resource name, so a missing recycler
        // gives a message ending in id/recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
