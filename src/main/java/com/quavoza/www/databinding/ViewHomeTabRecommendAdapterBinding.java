/*
 * Binds the view_home_tab_recommend_adapter layout, a RelativeLayout root with eleven required
 * children: image views, text views, two LinearLayout groups, an SVGAImageView, a MarqueTextView
 * and an AnimView. inflate creates the tree and passes the root to bind, which looks up each child
 * by id in a set order. The object is built only when every lookup succeeds. A missing child ends
 * binding with an exception that names the first absent id, so nothing is partly bound.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MarqueTextView;

/**
 * Every field is fixed at construction, so as long as this binding is held, the whole inflated
 * tree stays reachable, including the animation views.
 */
public final class ViewHomeTabRecommendAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final NiceImageView ivGameIcon;

  @NonNull
  public final SVGAImageView ivPkIcon;

  @NonNull
  public final LinearLayout llGameState;

  @NonNull
  public final LinearLayout llPkState;

  @NonNull
  public final ImageView tagRoomType;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final MarqueTextView tvRoomGame;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomPk;

  @NonNull
  public final AnimView vapAnimView;

  private ViewHomeTabRecommendAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull NiceImageView ivGameIcon,
      @NonNull SVGAImageView ivPkIcon, @NonNull LinearLayout llGameState,
      @NonNull LinearLayout llPkState, @NonNull ImageView tagRoomType, @NonNull TextView tvHot,
      @NonNull MarqueTextView tvRoomGame, @NonNull TextView tvRoomName, @NonNull TextView tvRoomPk,
      @NonNull AnimView vapAnimView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivGameIcon = ivGameIcon;
    this.ivPkIcon = ivPkIcon;
    this.llGameState = llGameState;
    this.llPkState = llPkState;
    this.tagRoomType = tagRoomType;
    this.tvHot = tvHot;
    this.tvRoomGame = tvRoomGame;
    this.tvRoomName = tvRoomName;
    this.tvRoomPk = tvRoomPk;
    this.vapAnimView = vapAnimView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTabRecommendAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabRecommendAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root proper layout params without attaching it. With
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_home_tab_recommend_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after the attach, so a missing child throws even though the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewHomeTabRecommendAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps to the error code below, and id keeps the value of the view that was
    // not found.
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      NiceImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_pk_icon;
      SVGAImageView ivPkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPkIcon == null) {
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

      id = R.id.tag_room_type;
      ImageView tagRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tagRoomType == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_room_game;
      MarqueTextView tvRoomGame = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomGame == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_pk;
      TextView tvRoomPk = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPk == null) {
        break missingId;
      }

      id = R.id.vap_anim_view;
      AnimView vapAnimView = ViewBindings.findChildViewById(rootView, id);
      if (vapAnimView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ViewHomeTabRecommendAdapterBinding((RelativeLayout) rootView, avatar, ivGameIcon,
          ivPkIcon, llGameState, llPkState, tagRoomType, tvHot, tvRoomGame, tvRoomName, tvRoomPk,
          vapAnimView);
    }
    // Example: if only ll_pk_state is absent, the lookups for avatar, iv_game_icon, iv_pk_icon and
    // ll_game_state pass, id becomes R.id.ll_pk_state, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
