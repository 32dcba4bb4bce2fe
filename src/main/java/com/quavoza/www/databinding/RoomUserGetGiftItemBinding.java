/*
 * Binds the room_user_get_gift_item layout: inflate builds it and passes the root to bind, which
 * looks for five child views in a fixed order: icon_list, iv_head, tv_count, tv_name, tv_num. bind
 * stores them, with the LinearLayout root, in final fields. The first absent view stops the search
 * and raises a NullPointerException naming that view's resource, so a binding exists only when all
 * five views were found.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.util.IconListView;

public final class RoomUserGetGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconListView iconList;

  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private RoomUserGetGiftItemBinding(@NonNull LinearLayout rootView,
      @NonNull IconListView iconList, @NonNull NiceImageView ivHead, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.iconList = iconList;
    this.ivHead = ivHead;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomUserGetGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root is not attached anywhere and gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomUserGetGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_user_get_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomUserGetGiftItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.icon_list;
      // The generic return type of ViewBindings.findChildViewById lets the result be assigned to
      // IconListView without a cast; a null result sends control to the error code after the
      // block.
      IconListView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point. The root is cast to LinearLayout, which
      // throws ClassCastException if the layout's top element is of another type.
      return new RoomUserGetGiftItemBinding((LinearLayout) rootView, iconList, ivHead, tvCount,
          tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
