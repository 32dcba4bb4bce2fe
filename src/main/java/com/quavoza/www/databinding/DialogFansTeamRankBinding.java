/*
 * Binds the views of the dialog_fans_team_rank layout, rooted at a ConstraintLayout, including a
 * RecyclerView, a SmartRefreshLayout and a ClassicsFooter from the SmartRefreshLayout library.
 * inflate creates the tree and hands the root to bind. bind looks up eight ids in a fixed sequence
 * before constructing the binding. Any missing id ends the sequence with a NullPointerException
 * naming it. getRoot gives the dialog the ConstraintLayout to display.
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

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class DialogFansTeamRankBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout because bind casts the supplied view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFansTeamName;

  @NonNull
  public final TextView tvJoinFansTeamNum;

  /**
   * Private; bind is the only caller and has already rejected any null view.
   */
  private DialogFansTeamRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull ClassicsFooter footer,
      @NonNull ImageView ivHelp, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TextView tvEmpty,
      @NonNull TextView tvFansTeamName, @NonNull TextView tvJoinFansTeamNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.footer = footer;
    this.ivHelp = ivHelp;
    this.rv = rv;
    this.smartrefresh = smartrefresh;
    this.tvEmpty = tvEmpty;
    this.tvFansTeamName = tvFansTeamName;
    this.tvJoinFansTeamNum = tvJoinFansTeamNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFansTeamRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansTeamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams creation; attaching happens below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fans_team_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansTeamRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // smartrefresh and footer are looked up as separate children of rootView. bind does not
      // check how they are nested, only that each exists somewhere beneath the root.
      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      // tv_empty is required like the rest; bind fails if the layout omits it, even though its
      // text or visibility is set elsewhere.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_fans_team_name;
      TextView tvFansTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTeamName == null) {
        break missingId;
      }

      id = R.id.tv_join_fans_team_num;
      TextView tvJoinFansTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFansTeamNum == null) {
        break missingId;
      }

      // All eight lookups passed, so every field of the new binding is non-null.
      return new DialogFansTeamRankBinding((ConstraintLayout) rootView, avatar, footer, ivHelp, rv,
          smartrefresh, tvEmpty, tvFansTeamName, tvJoinFansTeamNum);
    }
    // Turns the int id of the first missing view into a readable package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
