/*
 * Binds the fragment_kight_center layout, which contains a MagicIndicator, a plain View and a
 * WrapContentHeightViewPagerV2. Inflation goes through bind, which confirms each of the three ids
 * in turn. If one is not found, bind throws a NullPointerException with the resource name of the
 * first missing id. A successful binding has only non-null fields, and getRoot returns the
 * ConstraintLayout root.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MagicIndicator;
import com.quavoza.www.ui.widget.view.WrapContentHeightViewPagerV2;

public final class FragmentKightCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator indicator;

    /**
     * Typed only as View, so bind accepts a view of any class carrying R.id.view_1.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final WrapContentHeightViewPagerV2 viewpager;

    private FragmentKightCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull MagicIndicator indicator, @NonNull View view1,
            @NonNull WrapContentHeightViewPagerV2 viewpager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.view1 = view1;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKightCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is neither attached nor given parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKightCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation; the parent only shapes layout params, and
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_kight_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKightCenterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order is indicator, view_1, viewpager. If viewpager is missing, id equals
        // R.id.viewpager after the break even though the first two views were found.
        missingId: {
            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.viewpager;
            WrapContentHeightViewPagerV2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new FragmentKightCenterBinding((ConstraintLayout) rootView, indicator, view1,
                    viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
