/*
 * Binds the view_room_team_pk layout, whose root is a ConstraintLayout, to eleven final fields:
 * two RecyclerViews, five TextViews, two ImageViews and two plain Views. The inflate overloads
 * inflate the layout without attaching it and route the root to bind. bind finds each child by ID
 * in a fixed order, then either builds the binding or throws a NullPointerException naming the
 * first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ViewRoomTeamPkBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a root of any other type fails with
   * ClassCastException even when all children are present.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWinIcon;

  @NonNull
  public final RecyclerView rvBlue;

  @NonNull
  public final RecyclerView rvRed;

  @NonNull
  public final TextView tvBlueName;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLeftCharm;

  @NonNull
  public final TextView tvRedName;

  @NonNull
  public final TextView tvRightCharm;

  /**
   * Declared as plain View, so bind accepts any view type under this ID.
   */
  @NonNull
  public final View vLeftUserBg;

  @NonNull
  public final View vRightUserBg;

  /**
   * Only bind calls this, after checking each argument against null.
   */
  private ViewRoomTeamPkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivWinIcon, @NonNull RecyclerView rvBlue, @NonNull RecyclerView rvRed,
      @NonNull TextView tvBlueName, @NonNull TextView tvCountdown, @NonNull TextView tvLeftCharm,
      @NonNull TextView tvRedName, @NonNull TextView tvRightCharm, @NonNull View vLeftUserBg,
      @NonNull View vRightUserBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivWinIcon = ivWinIcon;
    this.rvBlue = rvBlue;
    this.rvRed = rvRed;
    this.tvBlueName = tvBlueName;
    this.tvCountdown = tvCountdown;
    this.tvLeftCharm = tvLeftCharm;
    this.tvRedName = tvRedName;
    this.tvRightCharm = tvRightCharm;
    this.vLeftUserBg = vLeftUserBg;
    this.vRightUserBg = vRightUserBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomTeamPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomTeamPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself; passing false keeps the returned view the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.view_room_team_pk, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomTeamPkBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the throw below can report it.
    int id;
    // A null result at any step jumps past the return to the error path. For instance, a missing
    // tv_countdown stops after five successful lookups, with id equal to R.id.tv_countdown.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_win_icon;
      ImageView ivWinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWinIcon == null) {
        break missingId;
      }

      id = R.id.rv_blue;
      RecyclerView rvBlue = ViewBindings.findChildViewById(rootView, id);
      if (rvBlue == null) {
        break missingId;
      }

      id = R.id.rv_red;
      RecyclerView rvRed = ViewBindings.findChildViewById(rootView, id);
      if (rvRed == null) {
        break missingId;
      }

      id = R.id.tv_blue_name;
      TextView tvBlueName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueName == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_left_charm;
      TextView tvLeftCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCharm == null) {
        break missingId;
      }

      id = R.id.tv_red_name;
      TextView tvRedName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedName == null) {
        break missingId;
      }

      id = R.id.tv_right_charm;
      TextView tvRightCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCharm == null) {
        break missingId;
      }

      id = R.id.v_left_user_bg;
      View vLeftUserBg = ViewBindings.findChildViewById(rootView, id);
      if (vLeftUserBg == null) {
        break missingId;
      }

      id = R.id.v_right_user_bg;
      View vRightUserBg = ViewBindings.findChildViewById(rootView, id);
      if (vRightUserBg == null) {
        break missingId;
      }

      // All eleven children were found, so the binding is fully populated.
      return new ViewRoomTeamPkBinding((ConstraintLayout) rootView, ivBg, ivWinIcon, rvBlue, rvRed,
          tvBlueName, tvCountdown, tvLeftCharm, tvRedName, tvRightCharm, vLeftUserBg, vRightUserBg);
    }
    // Converts the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
