/*
 * Binds fourteen views of the dialog_fans_team_rank_task layout under a ConstraintLayout root. The
 * views include two FixCircleImageView avatars, nested ConstraintLayout and LinearLayout groups, a
 * RecyclerView and several TextViews. inflate produces the tree and calls bind. bind resolves each
 * id in a set order and constructs the binding only when all are present. Otherwise it throws
 * NullPointerException naming the first missing id. Each field is final, so the binding keeps the
 * same view references for its lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class DialogFansTeamRankTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast means the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * avatar and ivAvatar are distinct ids of the same type, so swapping them still compiles but
   * binds the wrong view.
   */
  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final FixCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ConstraintLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutFansTeamRank;

  @NonNull
  public final ConstraintLayout myFansTeamRank;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvExp;

  /**
   * Declared as ImageView, and bind looks up tv_fans_team_icon with that type, so only ImageView
   * methods apply to this field.
   */
  @NonNull
  public final ImageView tvFansTeamIcon;

  @NonNull
  public final TextView tvFansTeamName;

  @NonNull
  public final TextView tvFansTeamPersionNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Private. bind checks every one of the fourteen views for null before calling it.
   */
  private DialogFansTeamRankTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull FixCircleImageView ivAvatar,
      @NonNull ImageView ivHelp, @NonNull ConstraintLayout layoutAvatar,
      @NonNull LinearLayout layoutFansTeamRank, @NonNull ConstraintLayout myFansTeamRank,
      @NonNull RecyclerView rv, @NonNull TextView tvExp, @NonNull ImageView tvFansTeamIcon,
      @NonNull TextView tvFansTeamName, @NonNull TextView tvFansTeamPersionNum,
      @NonNull TextView tvNickname, @NonNull TextView tvRank, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivAvatar = ivAvatar;
    this.ivHelp = ivHelp;
    this.layoutAvatar = layoutAvatar;
    this.layoutFansTeamRank = layoutFansTeamRank;
    this.myFansTeamRank = myFansTeamRank;
    this.rv = rv;
    this.tvExp = tvExp;
    this.tvFansTeamIcon = tvFansTeamIcon;
    this.tvFansTeamName = tvFansTeamName;
    this.tvFansTeamPersionNum = tvFansTeamPersionNum;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFansTeamRankTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansTeamRankTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose; the optional addView below attaches, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fans_team_rank_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansTeamRankTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      FixCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      // layout_avatar, layout_fans_team_rank and my_fans_team_rank are group views, yet each is
      // fetched directly from rootView like a leaf. Their own children are found by the separate
      // lookups, not through these groups.
      id = R.id.layout_avatar;
      ConstraintLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_fans_team_rank;
      LinearLayout layoutFansTeamRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutFansTeamRank == null) {
        break missingId;
      }

      id = R.id.my_fans_team_rank;
      ConstraintLayout myFansTeamRank = ViewBindings.findChildViewById(rootView, id);
      if (myFansTeamRank == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      // Resolving this id as an ImageView means the layout element must be an ImageView or a
      // subclass, or the generic lookup fails with ClassCastException at this assignment.
      id = R.id.tv_fans_team_icon;
      ImageView tvFansTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTeamIcon == null) {
        break missingId;
      }

      id = R.id.tv_fans_team_name;
      TextView tvFansTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTeamName == null) {
        break missingId;
      }

      id = R.id.tv_fans_team_persion_num;
      TextView tvFansTeamPersionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTeamPersionNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Only reached after every lookup has returned a view, so the cast to ConstraintLayout is
      // the last check.
      return new DialogFansTeamRankTaskBinding((ConstraintLayout) rootView, avatar, ivAvatar, ivHelp,
          layoutAvatar, layoutFansTeamRank, myFansTeamRank, rv, tvExp, tvFansTeamIcon, tvFansTeamName,
          tvFansTeamPersionNum, tvNickname, tvRank, tvTaskTitle);
    }
    // If, say, tv_rank and tv_task_title are both missing, id holds tv_rank because it is checked
    // first, and the name returned ends in id/tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the resource name appended, so a layout that drops a
    // required id fails at bind rather than later in dialog code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
