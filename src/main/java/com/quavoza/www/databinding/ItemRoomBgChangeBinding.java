/*
 * Connects the item_room_bg_change layout to typed fields for its ConstraintLayout root and three
 * children: two ImageViews and a plain View. The inflate overloads create the view tree and end in
 * bind. bind resolves iv_bg, iv_sel and v_sel in that order and returns a binding only when all
 * three exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemRoomBgChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSel;

  /**
   * Declared as a plain View, so any widget type with the v_sel id satisfies the lookup.
   */
  @NonNull
  public final View vSel;

  private ItemRoomBgChangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivSel, @NonNull View vSel) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSel = ivSel;
    this.vSel = vSel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBgChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBgChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the item's own view and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_room_bg_change, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBgChangeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // The first null lookup breaks out; later ids are not checked, so only one missing view is
    // reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.v_sel;
      View vSel = ViewBindings.findChildViewById(rootView, id);
      if (vSel == null) {
        break missingId;
      }

      // Built only after all three views were found; a root that is not a ConstraintLayout makes
      // this cast throw.
      return new ItemRoomBgChangeBinding((ConstraintLayout) rootView, ivBg, ivSel, vSel);
    }
    // The id left from the failed lookup is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
