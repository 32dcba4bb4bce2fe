/*
 * Binds a tile with the same five kinds of child as ViewHomeTabHotRoomItemBinding, but under ids
 * ending in _one. Both inflate overloads lead to bind. bind checks each id in turn, throws naming
 * the first missing one, and otherwise builds an instance around the root cast to
 * ConstraintLayout.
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

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class ViewHomeTabHotRoomOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView imageCoverOne;

  @NonNull
  public final ImageView ivRoomTypeOne;

  /**
   * Looked up below the root by layout_root_one, so it is a separate view from rootView although
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutRootOne;

  @NonNull
  public final TextView tvHotOne;

  @NonNull
  public final TextView tvRoomNameOne;

  private ViewHomeTabHotRoomOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView imageCoverOne, @NonNull ImageView ivRoomTypeOne,
      @NonNull ConstraintLayout layoutRootOne, @NonNull TextView tvHotOne,
      @NonNull TextView tvRoomNameOne) {
    this.rootView = rootView;
    this.imageCoverOne = imageCoverOne;
    this.ivRoomTypeOne = ivRoomTypeOne;
    this.layoutRootOne = layoutRootOne;
    this.tvHotOne = tvHotOne;
    this.tvRoomNameOne = tvRoomNameOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTabHotRoomOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabHotRoomOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; addView below attaches, and throws
    // NullPointerException if asked with a null parent.
    View root = inflater.inflate(R.layout.view_home_tab_hot_room_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTabHotRoomOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are tried alphabetically. For example, with iv_room_type_one and tv_hot_one both
    // missing, image_cover_one passes, the loop stops at iv_room_type_one, and only that id is
    // reported.
    missingId: {
      id = R.id.image_cover_one;
      FixCircleImageView imageCoverOne = ViewBindings.findChildViewById(rootView, id);
      if (imageCoverOne == null) {
        break missingId;
      }

      id = R.id.iv_room_type_one;
      ImageView ivRoomTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTypeOne == null) {
        break missingId;
      }

      id = R.id.layout_root_one;
      ConstraintLayout layoutRootOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootOne == null) {
        break missingId;
      }

      id = R.id.tv_hot_one;
      TextView tvHotOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHotOne == null) {
        break missingId;
      }

      id = R.id.tv_room_name_one;
      TextView tvRoomNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNameOne == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewHomeTabHotRoomOneBinding((ConstraintLayout) rootView, imageCoverOne,
          ivRoomTypeOne, layoutRootOne, tvHotOne, tvRoomNameOne);
    }
    // Only reached after a break, with id set to the failed lookup; getResourceName turns it into
    // a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
