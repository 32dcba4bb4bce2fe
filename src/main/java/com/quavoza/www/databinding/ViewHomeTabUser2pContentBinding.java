/*
 * Binds the view_home_tab_user_2p_content layout, a ConstraintLayout root holding one
 * HomeTabUser2PStyle view, to a typed holder. inflate builds the tree and passes it to bind. bind
 * does the single lookup and throws if that view is absent.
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
import com.quavoza.www.ui.widget.home.style.HomeTabUser2PStyle;

public final class ViewHomeTabUser2pContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeTabUser2PStyle contentView;

  private ViewHomeTabUser2pContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeTabUser2PStyle contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTabUser2pContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabUser2pContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.view_home_tab_user_2p_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTabUser2pContentBinding bind(@NonNull View rootView) {
    // With only one lookup, the missing-view check throws inline instead of breaking to a shared
    // error path.
    int id = R.id.contentView;
    HomeTabUser2PStyle contentView = ViewBindings.findChildViewById(rootView, id);
    if (contentView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // Casting the root to ConstraintLayout comes after the lookup, so a missing contentView is
    // reported before a wrong root type.
    return new ViewHomeTabUser2pContentBinding((ConstraintLayout) rootView, contentView);
  }
}
