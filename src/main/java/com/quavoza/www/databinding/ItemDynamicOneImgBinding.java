/*
 * Binds the item_dynamic_one_img layout, whose root is a ConstraintLayout holding a
 * RoundedImageView and two plain views with the ids view_0 and view_top. inflate builds the tree
 * and calls bind. bind looks up the three children in order and either returns a complete binding
 * or throws, naming the first absent id. layoutRoot is the root itself, not a separate child.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;

public final class ItemDynamicOneImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivOne;

  /**
   * Set by bind to the root view, so it and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Typed only as View, so only View methods, such as visibility and layout params, are available
   * without a cast.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View viewTop;

  private ItemDynamicOneImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivOne, @NonNull ConstraintLayout layoutRoot, @NonNull View view0,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.layoutRoot = layoutRoot;
    this.view0 = view0;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicOneImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicOneImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the inflated root itself, which bind expects. Attaching
    // afterwards with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_one_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicOneImgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each id is assigned before its lookup, so after a break it names the view that failed. If
    // iv_one is absent, the later views are not checked.
    missingId: {
      id = R.id.iv_one;
      RoundedImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, before view_0
      // or view_top are looked up.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ItemDynamicOneImgBinding((ConstraintLayout) rootView, ivOne, layoutRoot, view0,
          viewTop);
    }
    // Gives the failed id's package:type/entry name, so the exception message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
