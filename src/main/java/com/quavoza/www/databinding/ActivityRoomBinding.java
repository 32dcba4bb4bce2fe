/*
 * Inflates or wraps the activity_room layout and binds four required views, an ImageView, a
 * ConstraintLayout and two FrameLayouts, to final fields under a FrameLayout root. Inflation
 * always passes through bind, which validates every id before construction, so a returned binding
 * never has a missing view.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ActivityRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final FrameLayout smallGameWebview;

  private ActivityRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout layoutContainer, @NonNull FrameLayout layoutFragment,
      @NonNull FrameLayout smallGameWebview) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.layoutContainer = layoutContainer;
    this.layoutFragment = layoutFragment;
    this.smallGameWebview = smallGameWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the root detached until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the FrameLayout root itself, which bind needs
    // for its cast; attaching is done only below, and needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.activity_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // A view with this id that is not an ImageView makes this assignment throw
      // ClassCastException instead of being treated as missing.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      // Both this and small_game_webview are FrameLayouts, so the constructor call below must keep
      // them in the order of its parameters to avoid silently swapping the two fields.
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.small_game_webview;
      FrameLayout smallGameWebview = ViewBindings.findChildViewById(rootView, id);
      if (smallGameWebview == null) {
        break missingId;
      }

      // bind requires the layout's top element to be a FrameLayout; passing a child or another
      // view type fails at this cast.
      return new ActivityRoomBinding((FrameLayout) rootView, ivBg, layoutContainer, layoutFragment,
          smallGameWebview);
    }
    // Example: if iv_bg and layout_container exist but layout_fragment is absent, id holds
    // R.id.layout_fragment, the message ends in id/layout_fragment and small_game_webview is not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
