/*
 * Binds layout_home_sign_index, a ConstraintLayout holding an image, a RecyclerView of sign
 * entries, a toggle and a text view. The inflate overloads build the tree, and bind resolves
 * iv_sign_0, rv_sign, switch_open and tv_get in that order. It builds an instance only when all
 * four are present, and otherwise throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.ToggleButton;

public final class LayoutHomeSignIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSign0;

  @NonNull
  public final RecyclerView rvSign;

  /**
   * Typed as the project's own ToggleButton, not android.widget.ToggleButton, so bind expects that
   * class at switch_open.
   */
  @NonNull
  public final ToggleButton switchOpen;

  @NonNull
  public final TextView tvGet;

  /**
   * Private, so each instance comes from bind with all four children already verified.
   */
  private LayoutHomeSignIndexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSign0,
      @NonNull RecyclerView rvSign, @NonNull ToggleButton switchOpen, @NonNull TextView tvGet) {
    this.rootView = rootView;
    this.ivSign0 = ivSign0;
    this.rvSign = rvSign;
    this.switchOpen = switchOpen;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSignIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSignIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params while inflate leaves it unattached, and addView below attaches
    // it. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_sign_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSignIndexBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_sign_0;
      ImageView ivSign0 = ViewBindings.findChildViewById(rootView, id);
      if (ivSign0 == null) {
        break missingId;
      }

      id = R.id.rv_sign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.switch_open;
      // A view with id switch_open that is not the project ToggleButton fails the assignment with
      // a ClassCastException rather than a break.
      ToggleButton switchOpen = ViewBindings.findChildViewById(rootView, id);
      if (switchOpen == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws if the inflated layout's root is of another
      // type.
      return new LayoutHomeSignIndexBinding((ConstraintLayout) rootView, ivSign0, rvSign,
          switchOpen, tvGet);
    }
    // Because the lookups stop at the first null, tv_get is only reported when the three earlier
    // ids were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
