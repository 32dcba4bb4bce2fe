/*
 * Wraps the view_roomprint layout, whose root is itself a CommonRefreshView; the holder stores
 * that one view both as rootView and as refreshView. bind searches for no children, so it cannot
 * fail with a missing-id error. It only checks for null and casts. inflate builds the tree
 * detached, attaches it if asked, and then binds it.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.refresh.CommonRefreshView;

public final class ViewRoomprintBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewRoomprintBinding(@NonNull CommonRefreshView rootView,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public CommonRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomprintBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no layout params from its layout_ attributes and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the root view, not the parent, reaches bind. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_roomprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomprintBinding bind(@NonNull View rootView) {
    // Needed because nothing else here dereferences the root. Without it, a null would pass the
    // cast and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CommonRefreshView throws ClassCastException here.
    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    // Both constructor arguments are the same instance.
    return new ViewRoomprintBinding((CommonRefreshView) rootView, refreshView);
  }
}
