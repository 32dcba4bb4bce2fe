/*
 * Binds the hot-room list layout: inflate reads R.layout.activity_room_hot_room and passes the
 * root to bind. bind requires five views below the root: a ClassicsFooter, an empty-state
 * HomeTabEmptyView, a SmartRefreshLayout, a RecyclerView and a TitleView. Only then does it
 * construct the binding. The first missing id, in the order footer, layout_empty, layoutRefresh,
 * recyclerView, titleView, is reported in a NullPointerException.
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
import com.quavoza.www.ui.widget.home.HomeTabEmptyView;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityRoomHotRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final HomeTabEmptyView layoutEmpty;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * The constructor is private, so each argument has already passed bind's null check.
   */
  private ActivityRoomHotRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull HomeTabEmptyView layoutEmpty,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView recyclerView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.footer = footer;
    this.layoutEmpty = layoutEmpty;
    this.layoutRefresh = layoutRefresh;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomHotRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomHotRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root goes to bind, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_room_hot_room, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomHotRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups search the whole tree below the root, so the footer is found even if it sits
    // inside the SmartRefreshLayout. Because order decides the report, a layout missing both
    // footer and recyclerView is reported as missing footer.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      HomeTabEmptyView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // This id is written in camel case, unlike layout_empty, so the exception text would end in
      // ":id/layoutRefresh".
      id = R.id.layoutRefresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All five views are non-null here. The root cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivityRoomHotRoomBinding((ConstraintLayout) rootView, footer, layoutEmpty,
          layoutRefresh, recyclerView, titleView);
    }
    // id still holds the failed lookup; getResourceName turns it into a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
