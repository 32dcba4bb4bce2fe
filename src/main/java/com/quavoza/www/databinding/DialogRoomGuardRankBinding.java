/*
 * Gives typed access to the views of the dialog_room_guard_rank layout: an avatar, a
 * MagicIndicator, a ViewPager, two images and two text views, plus layoutRoot. inflate builds the
 * tree and passes it to bind. bind searches the root's descendants by id in a fixed order and
 * either returns a filled holder or throws NullPointerException naming the first missing child.
 * layoutRoot is not searched for but is the root itself, so it and getRoot return the same
 * ConstraintLayout.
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

public final class DialogRoomGuardRankBinding implements ViewBinding {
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

  /**
   * Same object as rootView; because it is the root, it gets no descendant lookup and no
   * missing-id check.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvGuardNum;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final ViewPager viewpager;

  private DialogRoomGuardRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivBg, @NonNull ImageView ivQuest, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView tvGuardNum, @NonNull TextView tvNikeName, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.indicator = indicator;
    this.ivBg = ivBg;
    this.ivQuest = ivQuest;
    this.layoutRoot = layoutRoot;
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
  public static DialogRoomGuardRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomGuardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's root rather than parent;
    // attaching is done by addView only when asked.
    View root = inflater.inflate(R.layout.dialog_room_guard_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomGuardRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before looking it up, so a break leaves the failed id for the message
    // below.
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.indicator;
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

      // findChildViewById looks only below the root, so the root's own view is taken by casting; a
      // root of another class throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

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

      // Arguments must follow the constructor's parameter order; ivBg and ivQuest share a type, as
      // do the two TextViews, so swapping them would still compile but bind the wrong views.
      return new DialogRoomGuardRankBinding((ConstraintLayout) rootView, avatar, indicator, ivBg,
          ivQuest, layoutRoot, tvGuardNum, tvNikeName, viewpager);
    }
    // getResourceName turns the int id into its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
