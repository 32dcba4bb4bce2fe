/*
 * Gives typed access to the item_sign_home layout, whose root ConstraintLayout is exposed as con0
 * alongside two children found by ID. inflate builds the tree and passes the root to bind. bind
 * casts the root, looks up iv_has_sign and then rv_sign, and throws a NullPointerException naming
 * the first one that is absent.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemSignHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // Same object as rootView and getRoot(); it is the root, not a nested layout.
  @NonNull
  public final ConstraintLayout con0;

  @NonNull
  public final ImageView ivHasSign;

  @NonNull
  public final RecyclerView rvSign;

  private ItemSignHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout con0,
      @NonNull ImageView ivHasSign, @NonNull RecyclerView rvSign) {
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
  public static ItemSignHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below when requested.
    View root = inflater.inflate(R.layout.item_sign_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked; id is still unassigned here, but no break
      // comes before it is set.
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

      return new ItemSignHomeBinding((ConstraintLayout) rootView, con0, ivHasSign, rvSign);
    }
    // Example: if rv_sign is missing, id holds R.id.rv_sign and the message names it by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
