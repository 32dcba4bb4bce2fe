/*
 * Connects the activity_main layout, rooted at a ConstraintLayout, to typed references for five
 * required children: a Guideline, a text view, TabButtonGroup, TabButton and MyViewPager. inflate
 * builds the tree and calls bind. bind resolves every child by id in field order, then either
 * returns the binding or throws for the first id it cannot resolve.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MyViewPager;
import com.quavoza.www.ui.widget.view.TabButton;
import com.quavoza.www.ui.widget.view.TabButtonGroup;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final TabButtonGroup tabGroup;

  @NonNull
  public final TabButton tvBroadcast;

  @NonNull
  public final MyViewPager viewpager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
      @NonNull TextView redPoint, @NonNull TabButtonGroup tabGroup,
      @NonNull TabButton tvBroadcast, @NonNull MyViewPager viewpager) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.redPoint = redPoint;
    this.tabGroup = tabGroup;
    this.tvBroadcast = tvBroadcast;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root; attaching, if asked for,
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Guideline is looked up and required like any other child, so a layout without
      // guide_line fails to bind even though nothing else here depends on it.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.red_point;
      TextView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tab_group;
      TabButtonGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.tv_broadcast;
      TabButton tvBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcast == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, guideLine, redPoint, tabGroup,
          tvBroadcast, viewpager);
    }
    // Reached only by a break, with id set to the first lookup that failed; for example, a missing
    // tab_group stops binding before tv_broadcast and viewpager are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
