/*
 * Binds the view_no_guard_rank layout: a LinearLayout root with one TextView found under id
 * tv_fans. bind is the single construction path. It checks that the child exists and then casts
 * the root, so a returned holder always has both references set. inflate adds only the optional
 * attach step before binding.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ViewNoGuardRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFans;

  private ViewNoGuardRankBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFans) {
    this.rootView = rootView;
    this.tvFans = tvFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoGuardRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without layout params from its layout_ attributes and
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoGuardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the layout root. The later addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_guard_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoGuardRankBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_fans;
      // The lookup id tv_fans is the same one the view_no_data_fan and view_no_team_fans holders
      // use; each searches only under its own root.
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, not the
      // missing-id error.
      return new ViewNoGuardRankBinding((LinearLayout) rootView, tvFans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
