/*
 * Gives typed access to the views of the fragment_mine_fans_team layout: a ConstraintLayout root
 * over a SmartRefreshLayout, a ClassicsFooter, a RecyclerView, a LinearLayout and a TextView. Both
 * inflate overloads build the view tree from that resource and pass its root to bind. bind looks
 * up each child by id in a fixed order and either returns a binding holding all five or throws,
 * naming the first id it could not find.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentMineFansTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFansTeam;

  @NonNull
  public final TextView tvFans;

  private FragmentMineFansTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull LinearLayout layoutNoData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFansTeam,
      @NonNull TextView tvFans) {
    this.rootView = rootView;
    this.footer = footer;
    this.layoutNoData = layoutNoData;
    this.refreshLayout = refreshLayout;
    this.rvFansTeam = rvFansTeam;
    this.tvFans = tvFans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineFansTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFansTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the inflater returns the layout's own root instead of parent, while
    // parent still shapes the root's layout params. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mine_fans_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineFansTeamBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this labeled block on a null result
    // reaches the throw with the missing view's id. For example, if footer is present but
    // layout_no_data is absent, the block exits with id = R.id.layout_no_data.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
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

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after all five lookups have passed.
      return new FragmentMineFansTeamBinding((ConstraintLayout) rootView, footer, layoutNoData,
          refreshLayout, rvFansTeam, tvFans);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.quavoza.www:id/tv_fans".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
