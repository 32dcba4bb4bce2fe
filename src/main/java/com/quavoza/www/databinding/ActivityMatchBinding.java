/*
 * Connects the activity_match layout, rooted at a ConstraintLayout, to typed references for eight
 * required children. These include a SoulPlanetsView and a nested ConstraintLayout. inflate builds
 * the tree from the layout and passes it to bind. bind resolves the children by id in field order
 * and returns the binding only when every one exists. Otherwise it throws a NullPointerException
 * naming the first absent resource. getRoot then returns the root view that bind received.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.planet.view.SoulPlanetsView;

public final class ActivityMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivBack;

  /**
   * A ConstraintLayout found inside the tree, separate from the root even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout layoutMatch;

  @NonNull
  public final SoulPlanetsView soulPlanets;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTimes;

  private ActivityMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnim,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout layoutMatch,
      @NonNull SoulPlanetsView soulPlanets, @NonNull TextView tv1, @NonNull TextView tvComplete,
      @NonNull TextView tvMatch, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivBack = ivBack;
    this.layoutMatch = layoutMatch;
    this.soulPlanets = soulPlanets;
    this.tv1 = tv1;
    this.tvComplete = tvComplete;
    this.tvMatch = tvMatch;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller is responsible for placing the returned root
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens in the following step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    // After a break, this holds the id of the lookup that returned null.
    int id;
    missingId: {
      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Looked up by id under the root, so the result is a descendant of the root, not the root
      // itself.
      id = R.id.layout_match;
      ConstraintLayout layoutMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatch == null) {
        break missingId;
      }

      id = R.id.soul_planets;
      SoulPlanetsView soulPlanets = ViewBindings.findChildViewById(rootView, id);
      if (soulPlanets == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Casts the root given to bind; a root of another type throws ClassCastException here after
      // all eight lookups have passed.
      return new ActivityMatchBinding((ConstraintLayout) rootView, ivAnim, ivBack, layoutMatch,
          soulPlanets, tv1, tvComplete, tvMatch, tvTimes);
    }
    // For example, if tv_1 is missing, the lookups for tv_complete, tv_match and tv_times are
    // skipped and the message ends with the resource name of tv_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
