/*
 * Binds the view_mine_pack layout, a FrameLayout root holding ivKnow, a layoutAnim RelativeLayout,
 * a CommonRefreshView and an SVGAImageView, all required. inflate builds the tree and passes the
 * root to bind, which finds each child by id in that order and throws with the first one not
 * found. A returned binding therefore always has all four views.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.refresh.CommonRefreshView;

public final class ViewMinePackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final RelativeLayout layoutAnim;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final SVGAImageView svga;

  private ViewMinePackBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivKnow,
      @NonNull RelativeLayout layoutAnim, @NonNull CommonRefreshView refreshView,
      @NonNull SVGAImageView svga) {
    this.rootView = rootView;
    this.ivKnow = ivKnow;
    this.layoutAnim = layoutAnim;
    this.refreshView = refreshView;
    this.svga = svga;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMinePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMinePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent sets the root's layout params without attaching; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_mine_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMinePackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block, and id keeps the value of the missing view for the
    // message below.
    missingId: {
      id = R.id.iv_know;
      ImageView ivKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivKnow == null) {
        break missingId;
      }

      id = R.id.layout_anim;
      RelativeLayout layoutAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnim == null) {
        break missingId;
      }

      // Here the refresh view is a child found by id, not the root itself.
      id = R.id.refreshView;
      CommonRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewMinePackBinding((FrameLayout) rootView, ivKnow, layoutAnim, refreshView, svga);
    }
    // Example: if only svga is absent, iv_know, layout_anim and refreshView pass, id is R.id.svga,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
