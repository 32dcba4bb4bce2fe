/*
 * Binds the activity_black_list layout, a RelativeLayout holding a title bar, a RecyclerView, a
 * SmartRefreshLayout and a ClassicsFooter. inflate creates the tree, and bind checks all four ids
 * before building the binding. Callers can therefore use the refresh layout, footer and list
 * without null checks.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set only in the constructor, so the references stay fixed
   * for the binding's life.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TitleView titleview;

  private ActivityBlackListBinding(@NonNull RelativeLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartrefresh,
      @NonNull TitleView titleview) {
    this.rootView = rootView;
    this.footer = footer;
    this.recycler = recycler;
    this.smartrefresh = smartrefresh;
    this.titleview = titleview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.footer;
      // Lookups run in the order written, so when several ids are missing, the footer is reported
      // before the others.
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      // Reached only when all four lookups have returned non-null views.
      return new ActivityBlackListBinding((RelativeLayout) rootView, footer, recycler, smartrefresh,
          titleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type signals that a required view is null; the message names that view by its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
