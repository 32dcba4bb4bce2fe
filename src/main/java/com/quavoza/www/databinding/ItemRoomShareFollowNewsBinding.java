/*
 * Wraps the item_room_share_follow_news layout so callers get its avatar, invite button and name
 * views as typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind, which resolves every child once and throws if any is absent. bind can also
 * be called directly on a tree that was inflated elsewhere. getRoot returns the top
 * ConstraintLayout, which is also exposed as layoutRoot.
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
import com.quavoza.www.ui.activity.view.GradientColorTextView;

public final class ItemRoomShareFollowNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final TextView btnInvite;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than by searching, because
   * findChildViewById only looks below the view it is given.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final GradientColorTextView name;

  private ItemRoomShareFollowNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull TextView btnInvite,
      @NonNull ConstraintLayout layoutRoot, @NonNull GradientColorTextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnInvite = btnInvite;
    this.layoutRoot = layoutRoot;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomShareFollowNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomShareFollowNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attachment is
    // left false and done by hand below. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_room_share_follow_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomShareFollowNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, when one fails and control breaks out of this block,
    // it still holds the missing ID for the message below.
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.name;
      GradientColorTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemRoomShareFollowNewsBinding((ConstraintLayout) rootView, avatar, btnInvite,
          layoutRoot, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
