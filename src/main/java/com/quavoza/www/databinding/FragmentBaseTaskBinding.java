/*
 * Wraps the fragment_base_task layout, exposing its two RecyclerViews and two TextViews. inflate
 * builds the view tree and passes the root to bind. bind resolves the four ids in a fixed order
 * and constructs the binding only when all are present, so callers can read the fields without
 * null checks. If the layout lacks any of these views, bind throws a NullPointerException naming
 * that id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class FragmentBaseTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvDayTask;

    @NonNull
    public final RecyclerView rvTask;

    @NonNull
    public final TextView tv0;

    @NonNull
    public final TextView tv1;

    private FragmentBaseTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvDayTask, @NonNull RecyclerView rvTask, @NonNull TextView tv0,
            @NonNull TextView tv1) {
        this.rootView = rootView;
        this.rvDayTask = rvDayTask;
        this.rvTask = rvTask;
        this.tv0 = tv0;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; this is the same as calling inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent for layout params. The attach is
        // done on the next line, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_base_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseTaskBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If tv_0 cannot be found, the first two lookups have already succeeded and id is
        // R.id.tv_0 when control leaves the block. The error then names tv_0, and the tv_1 lookup
        // never runs.
        missingId: {
            id = R.id.rv_day_task;
            RecyclerView rvDayTask = ViewBindings.findChildViewById(rootView, id);
            if (rvDayTask == null) {
                break missingId;
            }

            id = R.id.rv_task;
            RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
            if (rvTask == null) {
                break missingId;
            }

            id = R.id.tv_0;
            TextView tv0 = ViewBindings.findChildViewById(rootView, id);
            if (tv0 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so the layout root must be of that type.
            return new FragmentBaseTaskBinding((ConstraintLayout) rootView, rvDayTask, rvTask, tv0,
                    tv1);
        }
        // getResourceName turns the integer id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
