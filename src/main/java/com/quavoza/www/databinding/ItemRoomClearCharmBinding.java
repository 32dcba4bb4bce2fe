/*
 * Holds direct references to the views of the item_room_clear_charm layout. Both inflate overloads
 * end in bind, which finds each child by ID and passes them to the private constructor. bind can
 * also be called on a root that was inflated elsewhere. Every field is final, so a binding stays
 * tied to the one view tree it was built from.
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

public final class ItemRoomClearCharmBinding implements ViewBinding {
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

  private ItemRoomClearCharmBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRoomClearCharmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomClearCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; false keeps the root detached so that attaching
    // is decided below.
    View root = inflater.inflate(R.layout.item_room_clear_charm, parent, false);
    if (attachToParent) {
      // If attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomClearCharmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and id holds the one just tried, so the exception names the
    // first missing view: with tv_charm and tv_role both absent, it names tv_charm.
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new ItemRoomClearCharmBinding((ConstraintLayout) rootView, avatar, ivSel, tvCharm,
          tvNickname, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
