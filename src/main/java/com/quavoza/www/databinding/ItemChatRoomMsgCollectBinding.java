/*
 * Binds the item_chat_room_msg_collect layout, a LinearLayout root holding the iv_room_collect
 * image. llCollect is the root itself, so bind looks up only the image. It either returns the
 * holder or throws with that id's name, and both inflate methods end in bind.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemChatRoomMsgCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoomCollect;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout llCollect;

  private ItemChatRoomMsgCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRoomCollect, @NonNull LinearLayout llCollect) {
    this.rootView = rootView;
    this.ivRoomCollect = ivRoomCollect;
    this.llCollect = llCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMsgCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMsgCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself, which bind casts. A parent still supplies
    // layout params, and a true flag needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_room_msg_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMsgCollectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iv_room_collect;
      ImageView ivRoomCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCollect == null) {
        break missingId;
      }

      // Taken after the image lookup, so a missing iv_room_collect is reported before a wrong root
      // type would raise ClassCastException.
      LinearLayout llCollect = (LinearLayout) rootView;

      return new ItemChatRoomMsgCollectBinding((LinearLayout) rootView, ivRoomCollect, llCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
