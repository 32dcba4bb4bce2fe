/*
 * Binds the item_fans_team_right layout to typed fields for its icon and name views. Both inflate
 * overloads inflate that layout and pass the root to bind. bind finds each required child by ID in
 * a fixed order and builds the object only when all are present, so the public fields are never
 * null once constructed.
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

import com.quavoza.www.R;

/**
 * 权益
 */
public final class ItemFansTeamRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 权益Icon
   */
  @NonNull
  public final ImageView ivRightIcon;

  /**
   * 权益名称
   */
  @NonNull
  public final TextView tvRightName;

  private ItemFansTeamRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightIcon, @NonNull TextView tvRightName) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.tvRightName = tvRightName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansTeamRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansTeamRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fans_team_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansTeamRightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      return new ItemFansTeamRightBinding((ConstraintLayout) rootView, ivRightIcon, tvRightName);
    }
    // id still holds the ID that was being looked up when the block was left. If iv_right_icon
    // exists but tv_right_name does not, the message ends in id/tv_right_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
