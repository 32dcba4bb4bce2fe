/*
 * Binds the activity_image layout, which holds a frame for an indicator and a NoScrollViewPager
 * under a ConstraintLayout root. Both inflate overloads route into bind, which builds the binding
 * only after both child views are found.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.diooto.tools.NoScrollViewPager;

public final class ActivityImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout indicatorLayout;

  public final NoScrollViewPager viewPager;

  private ActivityImageBinding(ConstraintLayout rootView, FrameLayout indicatorLayout,
      NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the result is the layout's own root. If attaching is requested, it
    // follows through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Checked before viewPager, so when both views are absent the error names indicatorLayout.
      id = R.id.indicatorLayout;
      FrameLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The found view is assigned as a NoScrollViewPager. A view with this ID but of another
      // class throws ClassCastException at this assignment.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImageBinding((ConstraintLayout) rootView, indicatorLayout, viewPager);
    }
    // Reachable only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
