/*
 * Gives typed access to the views of the activity_edit_team_name layout, nine children plus the
 * root. Both inflate overloads inflate that layout and pass its root to bind. bind looks up each
 * child by ID in a fixed order, then builds the instance through the private constructor. Every
 * field is final, so one instance is tied to a single inflated hierarchy; inflating again yields a
 * new binding over new views.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityEditTeamNameBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Typed as ImageView despite its tv prefix: bind stores the view found under tv_nameplate in an
   * ImageView variable, so the layout must declare an ImageView there or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvNameplate;

  @NonNull
  public final TextView tvStatus;

  private ActivityEditTeamNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etName, @NonNull LinearLayout layout1, @NonNull TitleView titleview,
      @NonNull TextView tv0, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull ImageView tvNameplate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etName = etName;
    this.layout1 = layout1;
    this.titleview = titleview;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvNameplate = tvNameplate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step so that bind
    // always receives the layout root rather than the parent itself.
    View root = inflater.inflate(R.layout.activity_edit_team_name, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTeamNameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out on the first null leaves id
    // naming the missing view; lookups after that one are skipped.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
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

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_nameplate;
      ImageView tvNameplate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameplate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityEditTeamNameBinding((ConstraintLayout) rootView, etName, layout1,
          titleview, tv0, tv1, tv2, tv3, tvNameplate, tvStatus);
    }
    // Turns the numeric ID into its package-qualified resource name so that the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
