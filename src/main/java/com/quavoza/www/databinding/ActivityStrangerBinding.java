/*
 * Binds the stranger-list layout: inflate reads R.layout.activity_stranger and passes the root to
 * bind. bind looks up seven views below the root, checking each in turn: footer, iv_clear_unread,
 * refresh_layout, rv, systembar, titleview and v_empty. It constructs the binding only when all
 * seven are present. The first absent one stops bind with a NullPointerException carrying that
 * id's resource name. The result holds final references and does not change.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.ImageTextView;
import com.quavoza.www.ui.widget.SlideRecyclerView;
import com.quavoza.www.ui.widget.view.DrawableTextView;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityStrangerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageTextView ivClearUnread;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as SlideRecyclerView, so the view with id rv must be that class or a subclass.
   */
  @NonNull
  public final SlideRecyclerView rv;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final DrawableTextView vEmpty;

  /**
   * The constructor is private, so instances come only through bind, with every view already
   * checked for null.
   */
  private ActivityStrangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull ImageTextView ivClearUnread,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SlideRecyclerView rv,
      @NonNull SystemBarPlaceHolder systembar, @NonNull TitleView titleview,
      @NonNull DrawableTextView vEmpty) {
    this.rootView = rootView;
    this.footer = footer;
    this.ivClearUnread = ivClearUnread;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.systembar = systembar;
    this.titleview = titleview;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching: the inflater then returns the layout root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_stranger, parent, false);
    // With the flag set, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrangerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so on a break it names the failed one. If v_empty and rv
    // are both missing, rv is reported because it is checked earlier.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_clear_unread;
      ImageTextView ivClearUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivClearUnread == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      // findChildViewById is generic, so the declared type fixes the return type. A view with this
      // id but another class would fail the implicit cast with ClassCastException, not return
      // null.
      SlideRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.v_empty;
      DrawableTextView vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // after all seven lookups succeed.
      return new ActivityStrangerBinding((ConstraintLayout) rootView, footer, ivClearUnread,
          refreshLayout, rv, systembar, titleview, vEmpty);
    }
    // For an absent v_empty the message reads "Missing required view with ID: " followed by a name
    // ending in ":id/v_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
