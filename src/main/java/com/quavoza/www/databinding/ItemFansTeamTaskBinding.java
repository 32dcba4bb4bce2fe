/*
 * Binds the item_fans_team_task layout to typed fields for a task icon and three text views. The
 * one-argument inflate delegates with no parent and no attach. The three-argument one inflates and
 * hands the root to bind, which resolves the four children by ID in a fixed order before calling
 * the private constructor. Every instance therefore comes from bind, and its fields are all
 * non-null.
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
 * 守护团团员任务
 */
public final class ItemFansTeamTaskBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, returned by getRoot; the cast in bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 任务图标
   */
  @NonNull
  public final ImageView ivTaskIcon;

  /**
   * 增加经验
   */
  @NonNull
  public final TextView tvExp;

  /**
   * 任务名称
   */
  @NonNull
  public final TextView tvTaskName;

  /**
   * 任务奖励
   */
  @NonNull
  public final TextView tvTaskPrize;

  private ItemFansTeamTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTaskIcon, @NonNull TextView tvExp, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskPrize) {
    this.rootView = rootView;
    this.ivTaskIcon = ivTaskIcon;
    this.tvExp = tvExp;
    this.tvTaskName = tvTaskName;
    this.tvTaskPrize = tvTaskPrize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansTeamTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansTeamTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is requested, so the call returns the
    // inflated layout root rather than parent, and bind always receives that root; the root is
    // added to parent afterwards by addView.
    View root = inflater.inflate(R.layout.item_fans_team_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansTeamTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // iv_task_icon, tv_exp, tv_task_name and tv_task_prize were all found.
    missingId: {
      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_prize;
      TextView tvTaskPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPrize == null) {
        break missingId;
      }

      return new ItemFansTeamTaskBinding((ConstraintLayout) rootView, ivTaskIcon, tvExp, tvTaskName,
          tvTaskPrize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
