/*
 * Binds the dialog_join_fans_team layout: its ConstraintLayout root and nine required children are
 * stored as final public fields, including the project widget types TouchDownButton and
 * FixCircleImageView. inflate creates the tree and passes it to bind. bind resolves each child by
 * id in the order the fields are declared. It either returns a complete instance or throws a
 * NullPointerException naming the first unresolved id. Every field is assigned once in the private
 * constructor, so a caller holding an instance can use all ten views without null checks.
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
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class DialogJoinFansTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchDownButton btnJoinFansTeam;

  @NonNull
  public final FixCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivHelp;

  /**
   * A ConstraintLayout nested under the root; it is distinct from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutFansTeamRank;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvFansTeamName;

  @NonNull
  public final TextView tvFansTeamPersionNum;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Private; bind is the only caller and passes only views it has already null-checked.
   */
  private DialogJoinFansTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchDownButton btnJoinFansTeam, @NonNull FixCircleImageView ivAvatar,
      @NonNull ImageView ivHelp, @NonNull ConstraintLayout layoutAvatar,
      @NonNull LinearLayout layoutFansTeamRank, @NonNull RecyclerView rvRight,
      @NonNull TextView tvFansTeamName, @NonNull TextView tvFansTeamPersionNum,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.btnJoinFansTeam = btnJoinFansTeam;
    this.ivAvatar = ivAvatar;
    this.ivHelp = ivHelp;
    this.layoutAvatar = layoutAvatar;
    this.layoutFansTeamRank = layoutFansTeamRank;
    this.rvRight = rvRight;
    this.tvFansTeamName = tvFansTeamName;
    this.tvFansTeamPersionNum = tvFansTeamPersionNum;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinFansTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, nothing is attached and the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinFansTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_join_fans_team, parent, false);
    if (attachToParent) {
      // parent is annotated nullable, but this call requires it to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinFansTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_join_fans_team;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // TouchDownButton fails here with ClassCastException instead of yielding null.
      TouchDownButton btnJoinFansTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFansTeam == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The same cast rule applies: the view with id iv_avatar must be a FixCircleImageView or a
      // subclass of it.
      FixCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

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

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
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

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the top of this layout, or the cast fails.
      return new DialogJoinFansTeamBinding((ConstraintLayout) rootView, btnJoinFansTeam, ivAvatar,
          ivHelp, layoutAvatar, layoutFansTeamRank, rvRight, tvFansTeamName, tvFansTeamPersionNum,
          tvRightTitle);
    }
    // Only reached by a break; getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
