/*
 * Binds the item_join_fans_team layout to typed fields for an avatar, a nameplate image, three
 * text views and the root itself. inflate creates the layout and passes its root to bind. bind
 * looks up five children by ID and takes the root field directly from the view it was given. It
 * builds the object only when every lookup succeeds; otherwise it throws, naming the first missing
 * ID.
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

/**
 * 加入守护团
 */
public final class ItemJoinFansTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 头像
   */
  @NonNull
  public final FixCircleImageView avatar;

  /**
   * Same object as rootView and getRoot(); it is exposed as a field and filled by a cast in bind,
   * not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * 加入人数
   */
  @NonNull
  public final TextView tvFanNum;

  /**
   * 名牌
   */
  @NonNull
  public final ImageView tvNameplate;

  /**
   * 昵称
   */
  @NonNull
  public final TextView tvNickname;

  /**
   * 加入
   */
  @NonNull
  public final TextView tvUse;

  private ItemJoinFansTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull ConstraintLayout root,
      @NonNull TextView tvFanNum, @NonNull ImageView tvNameplate, @NonNull TextView tvNickname,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.root = root;
    this.tvFanNum = tvFanNum;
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
  public static ItemJoinFansTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinFansTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_join_fans_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinFansTeamBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // No lookup is needed because root is the passed view itself, so it can never be reported as
      // missing. The cast runs only after avatar was found, and throws ClassCastException if the
      // view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_fan_num;
      TextView tvFanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFanNum == null) {
        break missingId;
      }

      id = R.id.tv_nameplate;
      // Declared as ImageView, so the child with ID tv_nameplate must be an ImageView or this
      // assignment throws ClassCastException.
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

      return new ItemJoinFansTeamBinding((ConstraintLayout) rootView, avatar, root, tvFanNum,
          tvNameplate, tvNickname, tvUse);
    }
    // With avatar, tv_fan_num and tv_nameplate present but tv_nickname missing, id is
    // R.id.tv_nickname here and tv_use is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
