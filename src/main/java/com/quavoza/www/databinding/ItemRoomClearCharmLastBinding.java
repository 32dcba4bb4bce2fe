/*
 * Gives typed, final access to the five views of the item_room_clear_charm_last layout: avatar,
 * selection view, charm text, nickname and role. inflate inflates the layout and passes the root
 * to bind. bind requires every child to be present and returns a binding only when all are found.
 * Otherwise it throws, naming the absent view.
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

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.DrawableTextView;

public final class ItemRoomClearCharmLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final View ivSel;

  @NonNull
  public final DrawableTextView tvCharm;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRole;

  private ItemRoomClearCharmLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull View ivSel, @NonNull DrawableTextView tvCharm,
      @NonNull TextView tvNickname, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivSel = ivSel;
    this.tvCharm = tvCharm;
    this.tvNickname = tvNickname;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomClearCharmLastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomClearCharmLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; false leaves attaching to the
    // branch below.
    View root = inflater.inflate(R.layout.item_room_clear_charm_last, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true, otherwise this
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomClearCharmLastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run avatar, iv_sel, tv_charm, tv_nickname, tv_role, and id keeps the last
    // one tried. For example, a missing avatar stops the search at once, and the message names
    // avatar even if others are missing too.
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      View ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.tv_charm;
      DrawableTextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, although every child
      // lookup has passed.
      return new ItemRoomClearCharmLastBinding((ConstraintLayout) rootView, avatar, ivSel, tvCharm,
          tvNickname, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
