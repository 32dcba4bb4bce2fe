/*
 * Binds a message row whose ConstraintLayout root holds one text child. bind never looks up
 * layout_9 by id; it assigns the root itself, so layout_9 and getRoot() refer to the same object.
 * Only a missing tv_content can make binding fail with the missing-view error.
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

public final class ItemChatRoomMsgNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout_9;

  @NonNull
  public final TextView tvContent;

  private ItemChatRoomMsgNormalBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatRoomMsgNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMsgNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_msg_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMsgNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before tv_content is checked.
      ConstraintLayout layout9 = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemChatRoomMsgNormalBinding((ConstraintLayout) rootView, layout9, tvContent);
    }
    // Only one lookup exists, so id always holds the tv_content id when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
