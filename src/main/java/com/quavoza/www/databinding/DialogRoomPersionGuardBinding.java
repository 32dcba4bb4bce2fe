/*
 * Gives typed access to the views of the dialog_room_persion_guard layout: an avatar, a
 * MagicIndicator, a ViewPager, two images and three text views under a ConstraintLayout root. Both
 * inflate methods lead to bind, which finds each child once by id in a fixed order. Any absent
 * child stops the process with a NullPointerException naming it, so a returned binding always has
 * every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MagicIndicator;

public final class DialogRoomPersionGuardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQuest;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvGuardNum;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private DialogRoomPersionGuardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivBg, @NonNull ImageView ivQuest, @NonNull TextView tvExpired,
      @NonNull TextView tvGuardNum, @NonNull TextView tvNikeName, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.indicator = indicator;
    this.ivBg = ivBg;
    this.ivQuest = ivQuest;
    this.tvExpired = tvExpired;
    this.tvGuardNum = tvGuardNum;
    this.tvNikeName = tvNikeName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomPersionGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater does not turn the root's XML layout_ attributes into
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomPersionGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is returned and handed to
    // bind; addView attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_room_persion_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomPersionGuardBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break carries the failing id out of the block.
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The result is cast to MagicIndicator on assignment, so a different view class under this
      // id throws ClassCastException rather than breaking out.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_quest;
      ImageView ivQuest = ViewBindings.findChildViewById(rootView, id);
      if (ivQuest == null) {
        break missingId;
      }

      // tv_expired is required like the rest; a layout without it fails here, after the two images
      // are found and before the guard-number text is checked.
      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_guard_num;
      TextView tvGuardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardNum == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      TextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout; argument order must match the constructor, since three TextViews share a
      // type.
      return new DialogRoomPersionGuardBinding((ConstraintLayout) rootView, avatar, indicator, ivBg,
          ivQuest, tvExpired, tvGuardNum, tvNikeName, viewpager);
    }
    // getResourceName gives the id's resource name for the message; the throw ends bind, so no
    // partial binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
