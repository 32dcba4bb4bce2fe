/*
 * Binds the item_room_share_user_card layout, a ConstraintLayout root holding an avatar image and
 * a name text, to typed fields. The inflate overloads end in bind, which finds avatar and name by
 * id. bind reuses the root itself as layoutRoot, so getRoot and layoutRoot return the same object.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.GradientColorTextView;

public final class ItemRoomShareUserCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  /**
   * Always the same instance as rootView, taken from the cast root in bind rather than found by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final GradientColorTextView name;

  private ItemRoomShareUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull ConstraintLayout layoutRoot,
      @NonNull GradientColorTextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layoutRoot = layoutRoot;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomShareUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomShareUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item root, then adds it to parent only
    // on request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_room_share_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomShareUserCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // avatar is checked before name, so when both are missing the error names avatar.
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById looks only below rootView and would
      // never return it. That is why no null check follows, and why a non-ConstraintLayout root
      // fails here with ClassCastException before name is searched.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.name;
      GradientColorTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemRoomShareUserCardBinding((ConstraintLayout) rootView, avatar, layoutRoot,
          name);
    }
    // id holds either the avatar or the name id, whichever lookup failed; it can never be the
    // root's id, since the root is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
