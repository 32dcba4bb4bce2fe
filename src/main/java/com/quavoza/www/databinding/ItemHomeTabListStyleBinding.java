/*
 * Binds the item_home_tab_list_style layout, a LinearLayout root with thirteen required children:
 * image, text and layout views plus SVGAImageView, AnimView and AutoAvatarCarousel views. inflate
 * creates the tree and bind resolves each child in field order before calling the private
 * constructor, so a constructed binding holds all thirteen. A missing child aborts with a
 * NullPointerException naming its resource, and a child of the wrong class aborts with a
 * ClassCastException.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.AutoAvatarCarousel;
import com.quavoza.www.ui.widget.view.MarqueTextView;

public final class ItemHomeTabListStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivGameIcon;

  @NonNull
  public final SVGAImageView ivPkIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llGameState;

  @NonNull
  public final LinearLayout llPkState;

  @NonNull
  public final RelativeLayout rlRoomName;

  @NonNull
  public final RoundedImageView thumb;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MarqueTextView tvRoomGame;

  @NonNull
  public final TextView tvRoomPk;

  @NonNull
  public final AutoAvatarCarousel userAvatarBanner;

  @NonNull
  public final AnimView vapAnimView;

  /**
   * Arguments come in the same order as the lookups in bind; adding a view means extending the
   * field list, this signature and the constructor call in bind together.
   */
  private ItemHomeTabListStyleBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivGameIcon, @NonNull SVGAImageView ivPkIcon,
      @NonNull ImageView ivTag, @NonNull LinearLayout llGameState,
      @NonNull LinearLayout llPkState, @NonNull RelativeLayout rlRoomName,
      @NonNull RoundedImageView thumb, @NonNull TextView tvHot, @NonNull TextView tvName,
      @NonNull MarqueTextView tvRoomGame, @NonNull TextView tvRoomPk,
      @NonNull AutoAvatarCarousel userAvatarBanner, @NonNull AnimView vapAnimView) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.ivPkIcon = ivPkIcon;
    this.ivTag = ivTag;
    this.llGameState = llGameState;
    this.llPkState = llPkState;
    this.rlRoomName = rlRoomName;
    this.thumb = thumb;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvRoomGame = tvRoomGame;
    this.tvRoomPk = tvRoomPk;
    this.userAvatarBanner = userAvatarBanner;
    this.vapAnimView = vapAnimView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabListStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to decide where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabListStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the LinearLayout root instead of the parent;
    // attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_tab_list_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabListStyleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Thirteen lookups run in field order, and the first missing id breaks out with id still
    // pointing at it. Example: with iv_game_icon through rl_room_name present and thumb absent,
    // six lookups succeed, the seventh fails, and the message names thumb whatever the state of
    // later views.
    missingId: {
      id = R.id.iv_game_icon;
      NiceImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_pk_icon;
      // The generic lookup casts to SVGAImageView at this assignment, so a view with this id of a
      // different class throws ClassCastException here.
      SVGAImageView ivPkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPkIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_game_state;
      LinearLayout llGameState = ViewBindings.findChildViewById(rootView, id);
      if (llGameState == null) {
        break missingId;
      }

      id = R.id.ll_pk_state;
      LinearLayout llPkState = ViewBindings.findChildViewById(rootView, id);
      if (llPkState == null) {
        break missingId;
      }

      id = R.id.rl_room_name;
      RelativeLayout rlRoomName = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomName == null) {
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

      id = R.id.tv_room_game;
      MarqueTextView tvRoomGame = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomGame == null) {
        break missingId;
      }

      id = R.id.tv_room_pk;
      TextView tvRoomPk = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPk == null) {
        break missingId;
      }

      id = R.id.user_avatar_banner;
      AutoAvatarCarousel userAvatarBanner = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBanner == null) {
        break missingId;
      }

      id = R.id.vap_anim_view;
      // As with the other typed lookups, the view at vap_anim_view must be an AnimView or the
      // assignment fails with ClassCastException.
      AnimView vapAnimView = ViewBindings.findChildViewById(rootView, id);
      if (vapAnimView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires that root type; a different root throws
      // ClassCastException even after all thirteen lookups succeeded.
      return new ItemHomeTabListStyleBinding((LinearLayout) rootView, ivGameIcon, ivPkIcon, ivTag,
          llGameState, llPkState, rlRoomName, thumb, tvHot, tvName, tvRoomGame, tvRoomPk,
          userAvatarBanner, vapAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
