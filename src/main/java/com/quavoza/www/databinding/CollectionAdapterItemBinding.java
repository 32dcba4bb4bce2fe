/*
 * Holds typed references to the views of the collection_adapter_item layout under a LinearLayout
 * root: an avatar image, an image view and three text views. inflate creates the tree and passes
 * it to bind. bind searches the root's descendants for each ID in turn and throws on the first one
 * not found.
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

public final class CollectionAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView avatar;

  @NonNull
  public final ImageView ivIsRoom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomId;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private CollectionAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView avatar, @NonNull ImageView ivIsRoom, @NonNull TextView tvCancel,
      @NonNull TextView tvName, @NonNull TextView tvRoomId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivIsRoom = ivIsRoom;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvRoomId = tvRoomId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached, with no parent to resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionAdapterItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the exception can name it. For example, with tv_name
    // missing, avatar, iv_is_room and tv_cancel are found, the block breaks with id set to
    // R.id.tv_name, and tv_room_id is never looked up.
    int id;
    missingId: {
      id = R.id.avatar;
      NiceImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_is_room;
      ImageView ivIsRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivIsRoom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type raises ClassCastException.
      return new CollectionAdapterItemBinding((LinearLayout) rootView, avatar, ivIsRoom, tvCancel,
          tvName, tvRoomId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
