/*
 * Wraps the item_medal_chlid layout, a ConstraintLayout that holds the ImageView iv0 and the
 * TextView tvName, both required. inflate builds the tree and calls bind, which finds the two
 * children by id and returns a binding whose fields stay fixed for its life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemMedalChlidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which makes sure neither argument is null.
   */
  private ItemMedalChlidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv0,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv0 = iv0;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalChlidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalChlidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medal_chlid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalChlidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is iv_0 in the layout but the field is iv0, so search for R.id.iv_0 when tracing
      // this view.
      id = R.id.iv_0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMedalChlidBinding((ConstraintLayout) rootView, iv0, tvName);
    }
    // If iv_0 is missing, tv_name is never looked up, so the message names iv_0 even when both are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
