/*
 * Binds the fragment_my_visitor layout, whose root is itself a SmartRefreshLayout holding a
 * ClassicsFooter, a RecyclerView and three TextViews. The inflate overloads inflate and optionally
 * attach the view, then call bind. bind looks up five children by id, and the root itself fills
 * the smartrefresh field. An instance is built only when all five are present, otherwise an
 * exception names the first missing id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 访客
 */
public final class FragmentMyVisitorBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ClassicsFooter footer;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Not searched for in bind but taken from the root, so refresh settings applied here affect
     * the whole layout root.
     */
    @NonNull
    public final SmartRefreshLayout smartrefresh;

    @NonNull
    public final TextView tvAllNumber;

    @NonNull
    public final TextView tvTodayNumber;

    @NonNull
    public final TextView tvTodayPersion;

    private FragmentMyVisitorBinding(@NonNull SmartRefreshLayout rootView,
                                     @NonNull ClassicsFooter footer,
                                     @NonNull RecyclerView recycler,
                                     @NonNull SmartRefreshLayout smartrefresh,
                                     @NonNull TextView tvAllNumber,
                                     @NonNull TextView tvTodayNumber,
                                     @NonNull TextView tvTodayPersion) {
        this.rootView = rootView;
        this.footer = footer;
        this.recycler = recycler;
        this.smartrefresh = smartrefresh;
        this.tvAllNumber = tvAllNumber;
        this.tvTodayNumber = tvTodayNumber;
        this.tvTodayPersion = tvTodayPersion;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means parent only supplies layout parameters. attachToParent true
        // with a null parent fails on addView.
        View view = inflater.inflate(R.layout.fragment_my_visitor, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentMyVisitorBinding bind(@NonNull View rootView) {
        int id;
        // The order is footer, recycler, tv_all_number, tv_today_number, tv_today_persion. A break
        // leaves id at the first one not found.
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

            // The root is cast rather than searched for, and id is not updated, so this step can
            // never be the one named in the error. A root that is not a SmartRefreshLayout throws
            // ClassCastException here, before the text views are looked up.
            SmartRefreshLayout smartrefresh = (SmartRefreshLayout) rootView;

            id = R.id.tv_all_number;
            TextView tvAllNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAllNumber == null) {
                break missingId;
            }

            id = R.id.tv_today_number;
            TextView tvTodayNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayNumber == null) {
                break missingId;
            }

            id = R.id.tv_today_persion;
            TextView tvTodayPersion = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayPersion == null) {
                break missingId;
            }

            // This cast repeats the one above, so both fields hold the same object.
            return new FragmentMyVisitorBinding((SmartRefreshLayout) rootView, footer, recycler,
                    smartrefresh, tvAllNumber, tvTodayNumber, tvTodayPersion);
        }
        // Turns the failed id into its resource name, for example one ending in
        // id/tv_today_number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
