/*
 * Binds the fragment_mine_meet_follow layout, whose root is a NestedScrollView, to a list, an
 * empty-state container and two text views. Both inflate overloads end in bind. bind searches for
 * the four child IDs in a fixed order and throws a NullPointerException naming the first absent
 * one. Otherwise it casts the root and returns an unchanging binding.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

/**
 * 用户页-约我-关注
 */
public final class FragmentMineMeetFollowBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type. bind casts the given root to it and
   * throws ClassCastException for any other root type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvSendDt;

  private FragmentMineMeetFollowBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutNoData, @NonNull RecyclerView rvFollow,
      @NonNull TextView tvHintText, @NonNull TextView tvSendDt) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.rvFollow = rvFollow;
    this.tvHintText = tvHintText;
    this.tvSendDt = tvSendDt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineMeetFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is neither given container layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineMeetFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done manually below so bind gets the inflated
    // root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_mine_meet_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineMeetFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each search so the exception below names the exact view that failed.
      // For example, a missing tv_hint_text leaves tv_send_dt unchecked.
      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.rv_follow;
      RecyclerView rvFollow = ViewBindings.findChildViewById(rootView, id);
      if (rvFollow == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tv_send_dt;
      TextView tvSendDt = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDt == null) {
        break missingId;
      }

      // Reached only when all four children were found; only the root cast can still fail here.
      return new FragmentMineMeetFollowBinding((NestedScrollView) rootView, layoutNoData, rvFollow,
          tvHintText, tvSendDt);
    }
    // Reports the missing view by its resource name rather than by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
