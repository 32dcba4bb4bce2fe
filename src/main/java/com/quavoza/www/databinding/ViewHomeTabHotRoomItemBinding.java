/*
 * Binds one hot-room tile layout. inflate builds the tree. bind looks up five required children by
 * id and wraps them, with the root cast to ConstraintLayout, in final fields. The first missing
 * child stops construction with a NullPointerException naming its id.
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

public final class ViewHomeTabHotRoomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FixCircleImageView from the shared views package. Another class under image_cover makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final FixCircleImageView imageCover;

  @NonNull
  public final ImageView ivRoomType;

  /**
   * Found below the root by layout_root, so it is a different view from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvRoomName;

  private ViewHomeTabHotRoomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView imageCover, @NonNull ImageView ivRoomType,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvHot,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.ivRoomType = ivRoomType;
    this.layoutRoot = layoutRoot;
    this.tvHot = tvHot;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTabHotRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tile's root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabHotRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the explicit addView below controls attaching. A true flag with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_home_tab_hot_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTabHotRoomItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow alphabetical id order: image_cover, iv_room_type, layout_root, tv_hot,
    // tv_room_name. If only tv_room_name is missing, the four earlier checks pass and the message
    // names it.
    missingId: {
      id = R.id.image_cover;
      FixCircleImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.layout_root;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root even when every child was found.
      return new ViewHomeTabHotRoomItemBinding((ConstraintLayout) rootView, imageCover, ivRoomType,
          layoutRoot, tvHot, tvRoomName);
    }
    // Turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
