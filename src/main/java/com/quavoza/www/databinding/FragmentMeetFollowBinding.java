/*
 * Binds the views of the fragment_meet_follow layout to typed final fields, so a screen can reach
 * its refresh layout, footer, list and empty-state views without repeated lookups. Callers either
 * inflate the layout through one of the two inflate overloads, both of which end in bind, or call
 * bind on a view tree they already hold. bind looks up each required ID under the root and throws
 * an exception naming the first one that is absent. The resulting object never changes, and
 * getRoot returns the top view cast to ConstraintLayout.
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

/**
 * 约我-关注
 */
public final class FragmentMeetFollowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the view a caller attaches or returns
   * as the fragment's content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final TextView tvEmpty;

  private FragmentMeetFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull LinearLayout layoutNoData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFollow,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.footer = footer;
    this.layoutNoData = layoutNoData;
    this.refreshLayout = refreshLayout;
    this.rvFollow = rvFollow;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root and it is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself below, so the root handed
    // to bind is the inflated layout rather than the parent. The parent is still passed so its
    // layout params can be generated. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_meet_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the view that was
      // not found. The checks run in this order and stop at the first miss.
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

      id = R.id.rv_follow;
      RecyclerView rvFollow = ViewBindings.findChildViewById(rootView, id);
      if (rvFollow == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all five children were found.
      return new FragmentMeetFollowBinding((ConstraintLayout) rootView, footer, layoutNoData,
          refreshLayout, rvFollow, tvEmpty);
    }
    // Turns the numeric ID into its resource name, so a missing tv_empty is reported by the name
    // of R.id.tv_empty rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
