/*
 * Binds the item_my_dynamic_horizontal_img layout to typed fields: one RoundedImageView and two
 * plain views, all found by id. bind also uses the root ConstraintLayout itself as layoutRoot.
 * inflate creates the view and calls bind, which throws if any of the three children is missing.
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

public final class ItemMyDynamicHorizontalImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivOne;

  /**
   * Same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View view0;

  @NonNull
  public final View viewTop;

  private ItemMyDynamicHorizontalImgBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMyDynamicHorizontalImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDynamicHorizontalImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout parameters. Attaching is done separately below,
    // so bind gets the item's own root.
    View root = inflater.inflate(R.layout.item_my_dynamic_horizontal_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDynamicHorizontalImgBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with that child's id.
    int id;
    // Checks iv_one, then view_0, then view_top. For example, if view_0 and view_top are both
    // missing, only view_0 is reported.
    missingId: {
      id = R.id.iv_one;
      RoundedImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById looks only below the root. A root of another class
      // throws ClassCastException before view_0 is checked.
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

      return new ItemMyDynamicHorizontalImgBinding((ConstraintLayout) rootView, ivOne, layoutRoot,
          view0, viewTop);
    }
    // Reached only through a break, naming the first missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
