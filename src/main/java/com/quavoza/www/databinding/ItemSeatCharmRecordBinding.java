/*
 * Binds the item_seat_charm_record layout to its avatar image, its diamond text and its name text.
 * inflate creates the tree and hands its root to bind, which checks the three ids in the order
 * avatar, tv_diamond, tv_name. It builds the binding only when all three are present; otherwise it
 * throws, naming the first id that was not found.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.DrawableTextView;

public final class ItemSeatCharmRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final DrawableTextView tvDiamond;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private ItemSeatCharmRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull DrawableTextView tvDiamond,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tvDiamond = tvDiamond;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatCharmRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatCharmRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_seat_charm_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatCharmRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      DrawableTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSeatCharmRecordBinding((ConstraintLayout) rootView, avatar, tvDiamond,
          tvName);
    }
    // Example: with avatar present and tv_diamond absent, the checks stop at the second one, so
    // the exception names tv_diamond even if tv_name is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
