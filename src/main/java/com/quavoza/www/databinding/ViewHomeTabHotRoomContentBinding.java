/*
 * Binds a layout with one HomeTabHotRoomStyle child, contentView, under a ConstraintLayout root.
 * inflate builds the tree and delegates to bind. bind throws if the child is absent and otherwise
 * wraps both views in final fields.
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

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.home.style.HomeTabHotRoomStyle;

public final class ViewHomeTabHotRoomContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeTabHotRoomStyle contentView;

  private ViewHomeTabHotRoomContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeTabHotRoomStyle contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTabHotRoomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabHotRoomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.view_home_tab_hot_room_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTabHotRoomContentBinding bind(@NonNull View rootView) {
    // The id is camelCase contentView. With a single lookup, the check and the exception are
    // inline rather than in a labelled block.
    int id = R.id.contentView;
    HomeTabHotRoomStyle contentView = ViewBindings.findChildViewById(rootView, id);
    if (contentView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ViewHomeTabHotRoomContentBinding((ConstraintLayout) rootView, contentView);
  }
}
