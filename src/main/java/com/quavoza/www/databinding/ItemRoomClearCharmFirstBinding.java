/*
 * Binds the item_room_clear_charm_first layout to typed fields for its avatar, selection view,
 * charm text, nickname and role. inflate inflates the layout and then calls bind. bind can also
 * take a root inflated elsewhere, and it checks each required child before building the instance.
 * The fields are final and set once, so a binding always points at the same views.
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

public final class ItemRoomClearCharmFirstBinding implements ViewBinding {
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

  private ItemRoomClearCharmFirstBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRoomClearCharmFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomClearCharmFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds matching layout params but defers attachment to the check
    // below.
    View root = inflater.inflate(R.layout.item_room_clear_charm_first, parent, false);
    if (attachToParent) {
      // Throws on a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomClearCharmFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break reports exactly the view that was absent.
    // If iv_sel and tv_nickname are both gone, the message names iv_sel because it is checked
    // first.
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

      // A root that is not a ConstraintLayout fails with ClassCastException here, after all five
      // lookups succeed.
      return new ItemRoomClearCharmFirstBinding((ConstraintLayout) rootView, avatar, ivSel, tvCharm,
          tvNickname, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
