/*
 * Covers the item_dynamic_two_video layout: its ConstraintLayout root, also exposed as layoutRoot,
 * a VideoView and two plain Views. inflate builds the tree and calls bind. bind takes the root by
 * cast, looks up the three children by id and throws with the name of the first missing id.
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

public final class ItemDynamicTwoVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final View view0;

  @NonNull
  public final View viewTop;

  /**
   * Stores references only; bind has already checked each one for null.
   */
  private ItemDynamicTwoVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDynamicTwoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTwoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the item root as the return value; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_dynamic_two_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTwoVideoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Runs before any id is assigned; a non-ConstraintLayout root throws ClassCastException
      // here, not the missing-view exception.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.video_player;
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

      return new ItemDynamicTwoVideoBinding((ConstraintLayout) rootView, layoutRoot, videoPlayer,
          view0, viewTop);
    }
    // Example: a layout lacking view_top leaves id as R.id.view_top, so the message names
    // view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
