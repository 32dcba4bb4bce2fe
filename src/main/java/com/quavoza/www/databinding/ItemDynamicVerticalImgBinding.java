/*
 * Maps the item_dynamic_vertical_img layout to a RoundedImageView, two plain Views and the
 * ConstraintLayout root, also exposed as layoutRoot. Either inflate overload leads into bind. bind
 * checks each id-based lookup and builds the binding only after all three children are found.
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

public final class ItemDynamicVerticalImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivOne;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View view0;

  @NonNull
  public final View viewTop;

  private ItemDynamicVerticalImgBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDynamicVerticalImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent or container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicVerticalImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so the return value is always the item root; a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_dynamic_vertical_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicVerticalImgBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_one;
      RoundedImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      // The root stands in for layoutRoot with no lookup, so this step has no break.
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

      return new ItemDynamicVerticalImgBinding((ConstraintLayout) rootView, ivOne, layoutRoot,
          view0, viewTop);
    }
    // Example: if iv_one is absent, the block exits at its first check and the message names
    // iv_one; later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
