/*
 * Binds the view_mine_music layout, whose root is itself a CommonRefreshView, so getRoot and
 * refreshView return the same object.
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

public final class ViewMineMusicBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewMineMusicBinding(@NonNull CommonRefreshView rootView,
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
  public static ViewMineMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_mine_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineMusicBinding bind(@NonNull View rootView) {
    // This explicit check rejects null with the message rootView before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done here because the root is the refresh view; bind given any other view
    // type throws ClassCastException.
    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new ViewMineMusicBinding((CommonRefreshView) rootView, refreshView);
  }
}
