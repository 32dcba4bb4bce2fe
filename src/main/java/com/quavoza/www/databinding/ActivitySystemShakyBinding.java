/*
 * Binds the shaky-activity list layout: inflate reads R.layout.activity_system_shaky and passes
 * the root to bind. bind needs three views below the root: refresh_activity, rv_activity and
 * titleview. With all three found it builds the binding. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivitySystemShakyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshActivity;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final TitleView titleview;

  /**
   * The constructor is private, so each argument has passed bind's null check before it is stored.
   */
  private ActivitySystemShakyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshActivity, @NonNull RecyclerView rvActivity,
      @NonNull TitleView titleview) {
    this.rootView = rootView;
    this.refreshActivity = refreshActivity;
    this.rvActivity = rvActivity;
    this.titleview = titleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemShakyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemShakyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own root; the parent, if any, supplies
    // layout params only.
    View root = inflater.inflate(R.layout.activity_system_shaky, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemShakyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run refresh_activity, then rv_activity, then titleview. With rv_activity and
    // titleview both absent, id is rv_activity at the break.
    missingId: {
      id = R.id.refresh_activity;
      SmartRefreshLayout refreshActivity = ViewBindings.findChildViewById(rootView, id);
      if (refreshActivity == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      // All three views are non-null here. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ActivitySystemShakyBinding((ConstraintLayout) rootView, refreshActivity,
          rvActivity, titleview);
    }
    // getResourceName turns the int id left by the break into a readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
