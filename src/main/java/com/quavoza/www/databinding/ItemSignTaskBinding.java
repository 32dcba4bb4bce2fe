/*
 * Wraps the item_sign_task layout in an image view and a RecyclerView found beneath the root, plus
 * con0, which is the root ConstraintLayout itself. Inflation always passes the new root to bind,
 * which checks the two children in order and throws on the first one missing.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemSignTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance that getRoot returns, because bind assigns it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout con0;

  @NonNull
  public final ImageView ivHasSign;

  @NonNull
  public final RecyclerView rvSign;

  private ItemSignTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con0, @NonNull ImageView ivHasSign,
      @NonNull RecyclerView rvSign) {
    this.rootView = rootView;
    this.con0 = con0;
    this.ivHasSign = ivHasSign;
    this.rvSign = rvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; the attach step is separate so bind receives
    // the item root.
    View root = inflater.inflate(R.layout.item_sign_task, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when both children exist.
      ConstraintLayout con0 = (ConstraintLayout) rootView;

      id = R.id.iv_has_sign;
      ImageView ivHasSign = ViewBindings.findChildViewById(rootView, id);
      if (ivHasSign == null) {
        break missingId;
      }

      id = R.id.rv_sign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      // Reached only after iv_has_sign and rv_sign both resolved.
      return new ItemSignTaskBinding((ConstraintLayout) rootView, con0, ivHasSign, rvSign);
    }
    // id holds either iv_has_sign or rv_sign, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
