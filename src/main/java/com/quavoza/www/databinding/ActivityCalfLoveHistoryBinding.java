/*
 * Binds the activity_calf_love_history layout, which holds a footer, a SmartRefreshLayout, a
 * RecyclerView, a DrawableTextView, a system bar placeholder and a title bar under a
 * ConstraintLayout root. Callers obtain it through inflate or bind. bind runs six id lookups
 * against the root and constructs the binding only when all six succeed, so every public field is
 * non-null.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.DrawableTextView;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityCalfLoveHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  /**
   * bind assigns the iv_empty view to this type, so a view of another class under that id fails
   * with ClassCastException.
   */
  @NonNull
  public final DrawableTextView ivEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final TitleView titleview;

  private ActivityCalfLoveHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull DrawableTextView ivEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull SystemBarPlaceHolder systembar, @NonNull TitleView titleview) {
    // Plain assignments; each field is final, so the references cannot change after construction.
    this.rootView = rootView;
    this.footer = footer;
    this.ivEmpty = ivEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.systembar = systembar;
    this.titleview = titleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalfLoveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalfLoveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind expects. parent is only
    // used for layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_calf_love_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalfLoveHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Failure path: a break from this block skips the constructor and drops to the throw with id
    // still set.
    missingId: {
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

      // refresh_layout is checked after footer and iv_empty; if all three are missing, footer is
      // the one reported.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      // All six references are non-null here; the root cast requires a ConstraintLayout.
      return new ActivityCalfLoveHistoryBinding((ConstraintLayout) rootView, footer, ivEmpty,
          refreshLayout, rv, systembar, titleview);
    }
    // Produces a name like package:id/rv for the message when rv is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
