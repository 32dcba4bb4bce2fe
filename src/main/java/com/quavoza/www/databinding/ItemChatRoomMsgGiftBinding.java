/*
 * Binds the item_chat_room_msg_gift layout, a ConstraintLayout root holding a FixCircleImageView
 * avatar, a LinearLayout and three TextViews. Both inflate methods end in bind. bind looks each
 * child up by id in a fixed order, and either returns a holder with all five set or throws naming
 * the first id not found.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class ItemChatRoomMsgGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  /**
   * bind fills this field from the id layout, not from an id named after the field.
   */
  @NonNull
  public final LinearLayout layout_9;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvNickname;

  private ItemChatRoomMsgGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull LinearLayout layout_9,
      @NonNull TextView tvContent, @NonNull TextView tvIcon, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layout_9 = layout_9;
    this.tvContent = tvContent;
    this.tvIcon = tvIcon;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMsgGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMsgGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root that bind casts; a parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_room_msg_gift, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMsgGiftBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The lookup id is layout, so a missing view here is reported by that entry name, not by
      // layout_9.
      id = R.id.layout;
      LinearLayout layout9 = ViewBindings.findChildViewById(rootView, id);
      if (layout9 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this cast runs only after
      // all five lookups succeed.
      return new ItemChatRoomMsgGiftBinding((ConstraintLayout) rootView, avatar, layout9, tvContent,
          tvIcon, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
