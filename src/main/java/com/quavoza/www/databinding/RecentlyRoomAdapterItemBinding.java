/*
 * Binds a list item layout with a LinearLayout root holding an avatar NiceImageView, an ImageView
 * and four text views. inflate builds the item from its layout resource and hands the root to
 * bind. bind resolves all six children by ID in field order and returns a binding only when every
 * one is found. The public final fields then give direct access to each child without further
 * lookups.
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

public final class RecentlyRoomAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView avatar;

  @NonNull
  public final ImageView ivIsRoom;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvTime;

  private RecentlyRoomAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView avatar, @NonNull ImageView ivIsRoom, @NonNull TextView tvBottom,
      @NonNull TextView tvName, @NonNull TextView tvRoomId, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivIsRoom = ivIsRoom;
    this.tvBottom = tvBottom;
    this.tvName = tvName;
    this.tvRoomId = tvRoomId;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyRoomAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlyRoomAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout parameters from that parent
    // without adding it. The addView call below is the only place the view joins the parent, so
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.recently_room_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlyRoomAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in this order: avatar, iv_is_room, tv_bottom, tv_name, tv_room_id, tv_time.
    // The first one that returns null ends the block with id still set to that ID. For example,
    // for a layout lacking tv_name and tv_time, the error names tv_name and tv_time is never
    // searched.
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

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException and no
      // binding is returned.
      return new RecentlyRoomAdapterItemBinding((LinearLayout) rootView, avatar, ivIsRoom, tvBottom,
          tvName, tvRoomId, tvTime);
    }
    // This is reached only through a break. It turns the absent ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
