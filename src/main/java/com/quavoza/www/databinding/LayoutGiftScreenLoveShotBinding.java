/*
 * Binds layout_gift_screen_love_shot, a ConstraintLayout tree, to eleven view fields. Inflating
 * and binding an existing tree both end in bind, which resolves ten of the fields one at a time by
 * id. The eleventh field, clScreenRoot, is the root view itself rather than a child. The first id
 * that cannot be found stops the search and is reported by name in a NullPointerException, so a
 * returned binding always has every field set.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class LayoutGiftScreenLoveShotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatarLeft;

  @NonNull
  public final FixCircleImageView avatarRight;

  /**
   * Same object as the private rootView, so changes made through clScreenRoot and through
   * getRoot() act on one view.
   */
  @NonNull
  public final ConstraintLayout clScreenRoot;

  /**
   * Looked up like any other child, so the layout must contain this Guideline even though it draws
   * nothing.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  private LayoutGiftScreenLoveShotBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatarLeft, @NonNull FixCircleImageView avatarRight,
      @NonNull ConstraintLayout clScreenRoot, @NonNull Guideline guide, @NonNull ImageView ivClose,
      @NonNull ImageView ivFrame, @NonNull TextView tvLeftName, @NonNull TextView tvRightName,
      @NonNull TextView tvRoomName, @NonNull TextView tvSave, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.clScreenRoot = clScreenRoot;
    this.guide = guide;
    this.ivClose = ivClose;
    this.ivFrame = ivFrame;
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
    this.tvRoomName = tvRoomName;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftScreenLoveShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftScreenLoveShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects;
    // parent only supplies layout params until the manual addView.
    View root = inflater.inflate(R.layout.layout_gift_screen_love_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftScreenLoveShotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was not found; for
    // example, with both avatars present but guide absent, control breaks at guide and the message
    // carries guide's resource name.
    missingId: {
      id = R.id.avatar_left;
      FixCircleImageView avatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.avatar_right;
      FixCircleImageView avatarRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      // The root is reused as clScreenRoot with no lookup and no null check. This cast runs before
      // guide is searched, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout clScreenRoot = (ConstraintLayout) rootView;

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding's root and once as clScreenRoot.
      return new LayoutGiftScreenLoveShotBinding((ConstraintLayout) rootView, avatarLeft,
          avatarRight, clScreenRoot, guide, ivClose, ivFrame, tvLeftName, tvRightName, tvRoomName,
          tvSave, tvTime);
    }
    // Reached only through a break; the failing id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
