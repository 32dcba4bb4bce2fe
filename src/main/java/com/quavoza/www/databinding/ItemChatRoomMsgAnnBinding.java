/*
 * Binds the item_chat_room_msg_ann layout, a ConstraintLayout root holding a single tv_content
 * text. layout_9 is the root itself, so bind needs one lookup, and either returns the holder or
 * throws naming tv_content. Both inflate methods end in bind.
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

public final class ItemChatRoomMsgAnnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under this name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout layout_9;

  @NonNull
  public final TextView tvContent;

  private ItemChatRoomMsgAnnBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatRoomMsgAnnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMsgAnnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root for bind. Adding to the parent
    // happens below, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_msg_ann, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMsgAnnBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Cast rather than looked up, so this field cannot be reported missing.
      ConstraintLayout layout9 = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemChatRoomMsgAnnBinding((ConstraintLayout) rootView, layout9, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
