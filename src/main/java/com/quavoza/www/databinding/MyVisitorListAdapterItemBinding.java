/*
 * Exposes the seven child views of a list row as typed final fields: a NiceImageView, an
 * IconListView, two ImageViews and three TextViews. Construction goes only through bind, which is
 * reached directly or through either inflate overload. bind checks every child in a fixed order,
 * so a returned binding is complete and a failed call reports the first missing ID.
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
import com.quavoza.www.util.IconListView;

public final class MyVisitorListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * NiceImageView and IconListView come from project packages; bind types them exactly, so the
   * layout must declare those classes at these IDs.
   */
  @NonNull
  public final NiceImageView avatar;

  @NonNull
  public final IconListView ivKnight;

  @NonNull
  public final ImageView ivRoomStatus;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final ImageView viewSexAge;

  private MyVisitorListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView avatar, @NonNull IconListView ivKnight,
      @NonNull ImageView ivRoomStatus, @NonNull TextView tvNickname, @NonNull TextView tvTime,
      @NonNull TextView tvVisitorNum, @NonNull ImageView viewSexAge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivKnight = ivKnight;
    this.ivRoomStatus = ivRoomStatus;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvVisitorNum = tvVisitorNum;
    this.viewSexAge = viewSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVisitorListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout size attributes have no container from which
    // to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVisitorListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so that bind always receives the inflated
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.my_visitor_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVisitorListAdapterItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its ID left in "id".
    int id;
    // IDs are tried from avatar through view_sex_age; only a complete set reaches the return
    // inside the block.
    missingId: {
      id = R.id.avatar;
      NiceImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_knight;
      IconListView ivKnight = ViewBindings.findChildViewById(rootView, id);
      if (ivKnight == null) {
        break missingId;
      }

      id = R.id.iv_room_status;
      ImageView ivRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomStatus == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_visitor_num;
      TextView tvVisitorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorNum == null) {
        break missingId;
      }

      id = R.id.view_sex_age;
      ImageView viewSexAge = ViewBindings.findChildViewById(rootView, id);
      if (viewSexAge == null) {
        break missingId;
      }

      // The constructor receives rootView cast to LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new MyVisitorListAdapterItemBinding((LinearLayout) rootView, avatar, ivKnight,
          ivRoomStatus, tvNickname, tvTime, tvVisitorNum, viewSexAge);
    }
    // Example: a layout lacking tv_visitor_num passes avatar through tv_time, breaks with id set
    // to R.id.tv_visitor_num, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
