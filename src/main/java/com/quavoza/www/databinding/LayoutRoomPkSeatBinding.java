/*
 * Binds the PK seat layout and exposes twenty-four child views: rank-head images and announcement
 * containers for two sides, voice and pack-up controls, the PK progress bar, and the launch, quit,
 * follow and countdown labels. Both inflate overloads end in bind. bind looks up every child in
 * alphabetical id order and constructs the binding only if all are found, throwing on the first
 * missing id. The root must be a ConstraintLayout. A returned instance has all twenty-four fields
 * non-null and holds no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.room.pk.PKProgressView;

/**
 * Holds the views of R.layout.layout_room_pk_seat, the PK seat layout.
 */
public final class LayoutRoomPkSeatBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPackUp;

  /**
   * The rank heads come in two triples, one/two/three and sideone/sidetwo/sidethree, each as a
   * separate field. Code that fills ranks by position has to map index to field itself.
   */
  @NonNull
  public final ImageView ivRankHeadOne;

  @NonNull
  public final ImageView ivRankHeadSideone;

  @NonNull
  public final ImageView ivRankHeadSidethree;

  @NonNull
  public final ImageView ivRankHeadSidetwo;

  @NonNull
  public final ImageView ivRankHeadThree;

  @NonNull
  public final ImageView ivRankHeadTwo;

  @NonNull
  public final ImageView ivVoiceIcon;

  /**
   * llTop3 is a LinearLayout group; whatever it contains beyond the rank heads bound here is
   * reached through its children.
   */
  @NonNull
  public final LinearLayout llTop3;

  /**
   * A PKProgressView from the app's pk package; this binding only stores it, and all progress
   * logic lives in that class.
   */
  @NonNull
  public final PKProgressView pkProgressView;

  /**
   * The announcement containers mirror the rank-head naming, with one/two/three and the three side
   * variants, and are RelativeLayouts rather than text views.
   */
  @NonNull
  public final RelativeLayout rlAnnouncementOne;

  @NonNull
  public final RelativeLayout rlAnnouncementSideone;

  @NonNull
  public final RelativeLayout rlAnnouncementSidethree;

  @NonNull
  public final RelativeLayout rlAnnouncementSidetwo;

  @NonNull
  public final RelativeLayout rlAnnouncementThree;

  @NonNull
  public final RelativeLayout rlAnnouncementTwo;

  @NonNull
  public final RelativeLayout rlChangeSideVoice;

  @NonNull
  public final RelativeLayout rlPkside;

  @NonNull
  public final TextView tvFollowRoom;

  @NonNull
  public final TextView tvLaunchPk;

  @NonNull
  public final TextView tvPkCountdown;

  @NonNull
  public final TextView tvQuitPk;

  @NonNull
  public final TextView tvQuitPkHead;

  /**
   * Despite its name, voiceSwitch is bound as a TextView, so this binding supplies no checked
   * state for it.
   */
  @NonNull
  public final TextView voiceSwitch;

  /**
   * Takes the root plus twenty-four views in field order: eight ImageViews, one LinearLayout, the
   * progress view, eight RelativeLayouts and six TextViews. bind passes them by position, so
   * same-typed neighbours can be swapped without a compile error.
   */
  private LayoutRoomPkSeatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPackUp, @NonNull ImageView ivRankHeadOne, @NonNull ImageView ivRankHeadSideone, @NonNull ImageView ivRankHeadSidethree, @NonNull ImageView ivRankHeadSidetwo, @NonNull ImageView ivRankHeadThree, @NonNull ImageView ivRankHeadTwo, @NonNull ImageView ivVoiceIcon, @NonNull LinearLayout llTop3, @NonNull PKProgressView pkProgressView, @NonNull RelativeLayout rlAnnouncementOne, @NonNull RelativeLayout rlAnnouncementSideone, @NonNull RelativeLayout rlAnnouncementSidethree, @NonNull RelativeLayout rlAnnouncementSidetwo, @NonNull RelativeLayout rlAnnouncementThree, @NonNull RelativeLayout rlAnnouncementTwo, @NonNull RelativeLayout rlChangeSideVoice, @NonNull RelativeLayout rlPkside, @NonNull TextView tvFollowRoom, @NonNull TextView tvLaunchPk, @NonNull TextView tvPkCountdown, @NonNull TextView tvQuitPk, @NonNull TextView tvQuitPkHead, @NonNull TextView voiceSwitch) {
    this.rootView = rootView;
    this.ivPackUp = ivPackUp;
    this.ivRankHeadOne = ivRankHeadOne;
    this.ivRankHeadSideone = ivRankHeadSideone;
    this.ivRankHeadSidethree = ivRankHeadSidethree;
    this.ivRankHeadSidetwo = ivRankHeadSidetwo;
    this.ivRankHeadThree = ivRankHeadThree;
    this.ivRankHeadTwo = ivRankHeadTwo;
    this.ivVoiceIcon = ivVoiceIcon;
    this.llTop3 = llTop3;
    this.pkProgressView = pkProgressView;
    this.rlAnnouncementOne = rlAnnouncementOne;
    this.rlAnnouncementSideone = rlAnnouncementSideone;
    this.rlAnnouncementSidethree = rlAnnouncementSidethree;
    this.rlAnnouncementSidetwo = rlAnnouncementSidetwo;
    this.rlAnnouncementThree = rlAnnouncementThree;
    this.rlAnnouncementTwo = rlAnnouncementTwo;
    this.rlChangeSideVoice = rlChangeSideVoice;
    this.rlPkside = rlPkside;
    this.tvFollowRoom = tvFollowRoom;
    this.tvLaunchPk = tvLaunchPk;
    this.tvPkCountdown = tvPkCountdown;
    this.tvQuitPk = tvQuitPk;
    this.tvQuitPkHead = tvQuitPkHead;
    this.voiceSwitch = voiceSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomPkSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomPkSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the branch below, while parent still supplies layout params. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_room_pk_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomPkSeatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order, not rank order. Among the rank heads, three is checked
    // before two, so if both are missing, id holds R.id.iv_rank_head_three when the block breaks
    // and that name appears in the error.
    missingId: {
      id = R.id.iv_pack_up;
      // findChildViewById searches below the root only, so an id placed on the root view itself
      // would not be found.
      ImageView ivPackUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPackUp == null) {
        break missingId;
      }

      id = R.id.iv_rank_head_one;
      ImageView ivRankHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHeadOne == null) {
        break missingId;
      }

      id = R.id.iv_rank_head_sideone;
      ImageView ivRankHeadSideone = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHeadSideone == null) {
        break missingId;
      }

      id = R.id.iv_rank_head_sidethree;
      ImageView ivRankHeadSidethree = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHeadSidethree == null) {
        break missingId;
      }

      id = R.id.iv_rank_head_sidetwo;
      ImageView ivRankHeadSidetwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHeadSidetwo == null) {
        break missingId;
      }

      id = R.id.iv_rank_head_three;
      ImageView ivRankHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHeadThree == null) {
        break missingId;
      }

      id = R.id.iv_rank_head_two;
      ImageView ivRankHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHeadTwo == null) {
        break missingId;
      }

      id = R.id.iv_voice_icon;
      ImageView ivVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceIcon == null) {
        break missingId;
      }

      id = R.id.ll_top_3;
      LinearLayout llTop3 = ViewBindings.findChildViewById(rootView, id);
      if (llTop3 == null) {
        break missingId;
      }

      // The generic lookup casts to PKProgressView at assignment; a different view class under
      // pk_progress_view throws ClassCastException here instead of breaking out.
      id = R.id.pk_progress_view;
      PKProgressView pkProgressView = ViewBindings.findChildViewById(rootView, id);
      if (pkProgressView == null) {
        break missingId;
      }

      id = R.id.rl_announcement_one;
      RelativeLayout rlAnnouncementOne = ViewBindings.findChildViewById(rootView, id);
      if (rlAnnouncementOne == null) {
        break missingId;
      }

      id = R.id.rl_announcement_sideone;
      RelativeLayout rlAnnouncementSideone = ViewBindings.findChildViewById(rootView, id);
      if (rlAnnouncementSideone == null) {
        break missingId;
      }

      id = R.id.rl_announcement_sidethree;
      RelativeLayout rlAnnouncementSidethree = ViewBindings.findChildViewById(rootView, id);
      if (rlAnnouncementSidethree == null) {
        break missingId;
      }

      id = R.id.rl_announcement_sidetwo;
      RelativeLayout rlAnnouncementSidetwo = ViewBindings.findChildViewById(rootView, id);
      if (rlAnnouncementSidetwo == null) {
        break missingId;
      }

      id = R.id.rl_announcement_three;
      RelativeLayout rlAnnouncementThree = ViewBindings.findChildViewById(rootView, id);
      if (rlAnnouncementThree == null) {
        break missingId;
      }

      id = R.id.rl_announcement_two;
      RelativeLayout rlAnnouncementTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlAnnouncementTwo == null) {
        break missingId;
      }

      id = R.id.rl_change_side_voice;
      RelativeLayout rlChangeSideVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeSideVoice == null) {
        break missingId;
      }

      id = R.id.rl_pkside;
      RelativeLayout rlPkside = ViewBindings.findChildViewById(rootView, id);
      if (rlPkside == null) {
        break missingId;
      }

      id = R.id.tv_follow_room;
      TextView tvFollowRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowRoom == null) {
        break missingId;
      }

      id = R.id.tv_launch_pk;
      TextView tvLaunchPk = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchPk == null) {
        break missingId;
      }

      id = R.id.tv_pk_countdown;
      TextView tvPkCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPkCountdown == null) {
        break missingId;
      }

      id = R.id.tv_quit_pk;
      TextView tvQuitPk = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitPk == null) {
        break missingId;
      }

      id = R.id.tv_quit_pk_head;
      TextView tvQuitPkHead = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitPkHead == null) {
        break missingId;
      }

      id = R.id.voice_switch;
      TextView voiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (voiceSwitch == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed, so no field is ever null. The root
      // cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutRoomPkSeatBinding((ConstraintLayout) rootView, ivPackUp, ivRankHeadOne, ivRankHeadSideone, ivRankHeadSidethree, ivRankHeadSidetwo, ivRankHeadThree, ivRankHeadTwo, ivVoiceIcon, llTop3, pkProgressView, rlAnnouncementOne, rlAnnouncementSideone, rlAnnouncementSidethree, rlAnnouncementSidetwo, rlAnnouncementThree, rlAnnouncementTwo, rlChangeSideVoice, rlPkside, tvFollowRoom, tvLaunchPk, tvPkCountdown, tvQuitPk, tvQuitPkHead, voiceSwitch);
    }
    // Converts the failing id to its resource name for the message. Only the first missing view is
    // reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
