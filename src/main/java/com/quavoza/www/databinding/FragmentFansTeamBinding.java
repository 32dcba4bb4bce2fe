/*
 * Holds typed references to the fragment_fans_team views: a SmartRefreshLayout, a ClassicsFooter,
 * a RecyclerView and a TextView. Both inflate overloads inflate the layout without attaching it
 * and then call bind. bind resolves each id in a fixed order and builds the binding only if all
 * four exist. The constructor is private and reached only through bind, so every public field of
 * an instance is non-null, and getRoot returns the ConstraintLayout passed to bind.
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

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;

public final class FragmentFansTeamBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ClassicsFooter footer;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvFansTeam;

    @NonNull
    public final TextView tv1;

    private FragmentFansTeamBinding(@NonNull ConstraintLayout rootView,
            @NonNull ClassicsFooter footer, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvFansTeam, @NonNull TextView tv1) {
        this.rootView = rootView;
        this.footer = footer;
        this.refreshLayout = refreshLayout;
        this.rvFansTeam = rvFansTeam;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFansTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent and no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFansTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, the root is added to
        // parent afterwards, which throws if parent is null.
        View root = inflater.inflate(R.layout.fragment_fans_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFansTeamBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // footer is looked up first and tv_1 last. The first id that resolves to null is left in
        // id when break exits the block.
        missingId: {
            id = R.id.footer;
            ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_fans_team;
            RecyclerView rvFansTeam = ViewBindings.findChildViewById(rootView, id);
            if (rvFansTeam == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // All four lookups have succeeded at this point; the cast requires the layout root to
            // be a ConstraintLayout.
            return new FragmentFansTeamBinding((ConstraintLayout) rootView, footer, refreshLayout,
                    rvFansTeam, tv1);
        }
        // Reached only by break, never by falling through, because the block ends in a return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
