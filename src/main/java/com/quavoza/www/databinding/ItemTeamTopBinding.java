/*
 * Wraps the item_team_top layout in typed fields: a circular image view, two image views, two text
 * views, and root, the top ConstraintLayout itself. Inflation feeds the parsed root to bind. bind
 * looks up each child in field order and constructs the instance only when every lookup succeeds;
 * the first miss ends the search with a NullPointerException that names the id.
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

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class ItemTeamTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Shares its object with rootView; bind assigns it from the root by a cast.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView tvNameplate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUse;

  private ItemTeamTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout root, @NonNull ImageView tvNameplate,
      @NonNull TextView tvNickname, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivArrow = ivArrow;
    this.root = root;
    this.tvNameplate = tvNameplate;
    this.tvNickname = tvNickname;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no container, so it is unattached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to size layout params, not to attach; bind must receive the item root
    // that inflate returns here.
    View root = inflater.inflate(R.layout.item_team_top, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Placed after two lookups, so a wrong root type fails here only when avatar and iv_arrow
      // exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_nameplate;
      ImageView tvNameplate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameplate == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when all five children resolved; the root is passed as both rootView and
      // root.
      return new ItemTeamTopBinding((ConstraintLayout) rootView, avatar, ivArrow, root, tvNameplate,
          tvNickname, tvUse);
    }
    // The message carries the resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
