/*
 * Binds the fragment_notice_square layout to typed view fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up eight required children by id, casts the
 * root to RelativeLayout and hands everything to the private constructor. Callers then reach the
 * children through the public final fields and the whole tree through getRoot. A binding is
 * constructed only after every lookup has returned a view; otherwise bind throws a
 * NullPointerException naming the first id that failed.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.DrawableTextView;

public final class FragmentNoticeSquareBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final DrawableTextView ivEmpty;

  @NonNull
  public final SmartRefreshLayout refreshSq;

  @NonNull
  public final RelativeLayout rlNewTab;

  @NonNull
  public final RecyclerView rvSquare;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvFlowTask;

  @NonNull
  public final TextView tvQuickManager;

  private FragmentNoticeSquareBinding(@NonNull RelativeLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull DrawableTextView ivEmpty, @NonNull SmartRefreshLayout refreshSq,
      @NonNull RelativeLayout rlNewTab, @NonNull RecyclerView rvSquare,
      @NonNull TextView tvChatCount, @NonNull TextView tvFlowTask,
      @NonNull TextView tvQuickManager) {
    this.rootView = rootView;
    this.footer = footer;
    this.ivEmpty = ivEmpty;
    this.refreshSq = refreshSq;
    this.rlNewTab = rlNewTab;
    this.rvSquare = rvSquare;
    this.tvChatCount = tvChatCount;
    this.tvFlowTask = tvFlowTask;
    this.tvQuickManager = tvQuickManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the layout root, and bind needs the root. parent is still passed so it supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_notice_square, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeSquareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in this order and the first miss stops the search, so if both footer
      // and tv_flow_task are absent only footer is reported.
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      DrawableTextView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_sq;
      SmartRefreshLayout refreshSq = ViewBindings.findChildViewById(rootView, id);
      if (refreshSq == null) {
        break missingId;
      }

      id = R.id.rl_new_tab;
      RelativeLayout rlNewTab = ViewBindings.findChildViewById(rootView, id);
      if (rlNewTab == null) {
        break missingId;
      }

      id = R.id.rv_square;
      RecyclerView rvSquare = ViewBindings.findChildViewById(rootView, id);
      if (rvSquare == null) {
        break missingId;
      }

      id = R.id.tv_chat_count;
      TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tv_flow_task;
      TextView tvFlowTask = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowTask == null) {
        break missingId;
      }

      id = R.id.tv_quick_manager;
      TextView tvQuickManager = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickManager == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new FragmentNoticeSquareBinding((RelativeLayout) rootView, footer, ivEmpty, refreshSq,
          rlNewTab, rvSquare, tvChatCount, tvFlowTask, tvQuickManager);
    }
    // id still holds the lookup that failed, and getResourceName gives its package:type/entry
    // form, so a missing iv_empty yields a message ending in :id/iv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
