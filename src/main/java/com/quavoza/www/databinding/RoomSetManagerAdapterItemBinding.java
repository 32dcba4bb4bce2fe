/*
 * Exposes the six required children of room_set_manager_adapter_item as final fields: a
 * LinearLayout holding a NiceImageView, an ImageView and four TextViews. inflate builds the tree
 * and hands its root to bind; bind may also wrap a view the caller already has. Any missing child
 * stops construction with a NullPointerException that names the first absent id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;

public final class RoomSetManagerAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final ImageView ivIdentify;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvRoomRole;

  private RoomSetManagerAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivHead, @NonNull ImageView ivIdentify, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvRemove, @NonNull TextView tvRoomRole) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIdentify = ivIdentify;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
    this.tvRoomRole = tvRoomRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSetManagerAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item; attach it through getRoot or use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSetManagerAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and attachment happens separately so that root,
    // not the parent, reaches bind. With attachToParent true, parent must be supplied or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.room_set_manager_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSetManagerAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Six lookups run in field order, each ending the block on null. For example, if iv_identify
    // is absent, only iv_head was found and id holds R.id.iv_identify. The lookups from tv_id
    // through tv_room_role are then skipped.
    missingId: {
      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_identify;
      ImageView ivIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentify == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_room_role;
      TextView tvRoomRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRole == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a LinearLayout for the cast.
      return new RoomSetManagerAdapterItemBinding((LinearLayout) rootView, ivHead, ivIdentify, tvId,
          tvName, tvRemove, tvRoomRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
