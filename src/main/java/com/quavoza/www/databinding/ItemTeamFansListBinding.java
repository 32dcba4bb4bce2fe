/*
 * Wraps the item_team_fans_list layout in typed fields: a circular image view, an image view,
 * three text views, and root, which is the top ConstraintLayout itself. The inflate overloads pass
 * the parsed view to bind. bind resolves the children in field order and constructs the instance
 * only when all are found.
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

public final class ItemTeamFansListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  /**
   * Refers to the same view as rootView and getRoot; bind fills it by casting the root, not by
   * searching.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView tvNameplate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  private ItemTeamFansListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull ConstraintLayout root,
      @NonNull ImageView tvNameplate, @NonNull TextView tvNickname, @NonNull TextView tvNum,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.root = root;
    this.tvNameplate = tvNameplate;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attaching later keeps bind working on the item root
    // rather than the container.
    View root = inflater.inflate(R.layout.item_team_fans_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamFansListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Cast after the avatar lookup: a missing avatar reports NullPointerException, while a found
      // avatar under a non-ConstraintLayout root throws ClassCastException here.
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root object fills both the rootView and root parameters.
      return new ItemTeamFansListBinding((ConstraintLayout) rootView, avatar, root, tvNameplate,
          tvNickname, tvNum, tvRank);
    }
    // id equals the last id assigned before the break, which is the one that matched no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
