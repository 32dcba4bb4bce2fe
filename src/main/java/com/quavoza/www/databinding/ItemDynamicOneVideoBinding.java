/*
 * Binds the item_dynamic_one_video layout, whose root is a ConstraintLayout holding a VideoView
 * and two plain views with the ids view_0 and view_top. inflate creates the tree and calls bind.
 * bind casts the root into layoutRoot, then looks up the three children in order. It returns a
 * complete binding, or throws naming the first absent id.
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
import com.quavoza.www.ui.widget.view.VideoView;

public final class ItemDynamicOneVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, set by bind, so it and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Typed as plain View; only View methods are available without a cast.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View viewTop;

  private ItemDynamicOneVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull VideoView videoPlayer, @NonNull View view0,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.videoPlayer = videoPlayer;
    this.view0 = view0;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicOneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicOneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still returns the inflated root, which bind needs. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dynamic_one_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicOneVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Unlike the other lookups, the cast below runs before any id is set. A wrong root type
    // therefore throws ClassCastException, not the missing-view exception. id is assigned before
    // each child lookup, so every break leaves it naming a real view.
    missingId: {
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.video_player;
      // Checked first among the children; if it is absent, view_0 and view_top are never looked
      // up.
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail, because the first one already succeeded.
      return new ItemDynamicOneVideoBinding((ConstraintLayout) rootView, layoutRoot, videoPlayer,
          view0, viewTop);
    }
    // Resolves the failed id to its package:type/entry name, for example ending in
    // id/video_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
