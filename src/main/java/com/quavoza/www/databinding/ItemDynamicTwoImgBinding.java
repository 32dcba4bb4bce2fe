/*
 * Holds the item_dynamic_two_img layout's two RatioImageViews, two plain Views and the
 * ConstraintLayout root, which also appears as layoutRoot. The inflate overloads produce the tree
 * and pass it to bind. bind fills locals in order and, only when all are present, hands them to
 * the private constructor.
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

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.RatioImageView;

public final class ItemDynamicTwoImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatioImageView ivOne;

  @NonNull
  public final RatioImageView ivTwo;

  /**
   * Refers to the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View view0;

  @NonNull
  public final View viewTop;

  private ItemDynamicTwoImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioImageView ivOne, @NonNull RatioImageView ivTwo,
      @NonNull ConstraintLayout layoutRoot, @NonNull View view0, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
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
  public static ItemDynamicTwoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is inflated detached and then
   * added, so the returned binding always wraps the item root.
   */
  @NonNull
  public static ItemDynamicTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_two_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTwoImgBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_one;
      RatioImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      RatioImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // Cast rather than looked up because it is the root; this step has no null check or break.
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

      return new ItemDynamicTwoImgBinding((ConstraintLayout) rootView, ivOne, ivTwo, layoutRoot,
          view0, viewTop);
    }
    // If ivTwo is the missing view, id was set to R.id.iv_two just before the break, so the
    // exception names iv_two; view_0 and view_top are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
