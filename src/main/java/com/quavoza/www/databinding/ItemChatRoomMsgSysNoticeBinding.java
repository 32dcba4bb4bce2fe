/*
 * Binds a system-notice row whose ConstraintLayout root holds one text child. layout_9 is filled
 * with the root itself, not found by id, so it is the same object that getRoot returns. The only
 * lookup is for tv_content, and its absence is the only cause of the missing-view exception.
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

import com.quavoza.www.R;

public final class ItemChatRoomMsgSysNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout_9;

  @NonNull
  public final TextView tvContent;

  private ItemChatRoomMsgSysNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout_9, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.layout_9 = layout_9;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMsgSysNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form creates a detached row, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMsgSysNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and if attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_room_msg_sys_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMsgSysNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting the root here, ahead of the tv_content lookup, means a root of the wrong type
      // fails first, with ClassCastException.
      ConstraintLayout layout9 = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is cast a second time, but it is the same object as layout9, so both fields end
      // up holding one reference.
      return new ItemChatRoomMsgSysNoticeBinding((ConstraintLayout) rootView, layout9, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
