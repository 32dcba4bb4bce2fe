/*
 * Binds the item_room_tab_list_style_5 layout, a ConstraintLayout holding text, image, SVGA
 * animation, rounded thumbnail and hot-count container views, to fourteen typed public fields plus
 * the private root. Both inflate overloads create the tree from that layout and pass it to bind,
 * the one place where children are resolved. bind can also adopt a tree inflated elsewhere. Every
 * field is set once in the constructor and is non-null afterward, since bind throws instead of
 * building a partial binding.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;

public final class ItemRoomTabListStyle5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMaskRoomStatus;

  @NonNull
  public final ImageView ivPwd;

  /**
   * Typed as SVGAImageView rather than ImageView, like svga below. The lookup in bind must assign
   * it to the same type, or the unchecked cast fails at runtime with ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivRedPack;

  @NonNull
  public final ImageView ivSuperscript;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTeamPk;

  @NonNull
  public final LinearLayout layoutHotNum;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final RoundedImageView thumb;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order must match the call at the end of bind. Many arguments share the ImageView or
   * TextView type, so swapping two of them would still compile and would silently bind the wrong
   * views.
   */
  private ItemRoomTabListStyle5Binding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull ImageView ivAnim, @NonNull ImageView ivMask, @NonNull ImageView ivMaskRoomStatus,
      @NonNull ImageView ivPwd, @NonNull SVGAImageView ivRedPack, @NonNull ImageView ivSuperscript,
      @NonNull ImageView ivTag, @NonNull ImageView ivTeamPk, @NonNull LinearLayout layoutHotNum,
      @NonNull SVGAImageView svga, @NonNull RoundedImageView thumb, @NonNull TextView tvHot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.age = age;
    this.ivAnim = ivAnim;
    this.ivMask = ivMask;
    this.ivMaskRoomStatus = ivMaskRoomStatus;
    this.ivPwd = ivPwd;
    this.ivRedPack = ivRedPack;
    this.ivSuperscript = ivSuperscript;
    this.ivTag = ivTag;
    this.ivTeamPk = ivTeamPk;
    this.layoutHotNum = layoutHotNum;
    this.svga = svga;
    this.thumb = thumb;
    this.tvHot = tvHot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTabListStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTabListStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params generated
    // by that parent without being added yet. The manual addView below then needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_tab_list_style_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTabListStyle5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that view.
    // For example, if both age and tv_name are absent, only age is reported.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_mask_room_status;
      ImageView ivMaskRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskRoomStatus == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_red_pack;
      SVGAImageView ivRedPack = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack == null) {
        break missingId;
      }

      id = R.id.iv_superscript;
      ImageView ivSuperscript = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperscript == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_team_pk;
      ImageView ivTeamPk = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamPk == null) {
        break missingId;
      }

      id = R.id.layout_hot_num;
      LinearLayout layoutHotNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotNum == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.thumb;
      RoundedImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fourteen lookups succeed. A root of
      // another type therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new ItemRoomTabListStyle5Binding((ConstraintLayout) rootView, age, ivAnim, ivMask,
          ivMaskRoomStatus, ivPwd, ivRedPack, ivSuperscript, ivTag, ivTeamPk, layoutHotNum, svga,
          thumb, tvHot, tvName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
