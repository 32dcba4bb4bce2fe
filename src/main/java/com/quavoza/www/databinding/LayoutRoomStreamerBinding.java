/*
 * Binds the streamer banner layout: a ConstraintLayout root holding two guidelines, a background
 * image, an SVGA background, a description text and a separate click target view. bind looks up
 * each child by id in field order, takes the root itself as layoutRoomStreamer, and throws naming
 * the first missing id. The inflate overloads only create the view tree before delegating to bind.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;

public final class LayoutRoomStreamerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final ImageView ivBg;

  /**
   * Filled by casting the root rather than by a child lookup, so it is identical to the private
   * root.
   */
  @NonNull
  public final ConstraintLayout layoutRoomStreamer;

  @NonNull
  public final SVGAImageView svgaCustomBg;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View vStreamerClick;

  private LayoutRoomStreamerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide1,
      @NonNull Guideline guide2, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout layoutRoomStreamer, @NonNull SVGAImageView svgaCustomBg,
      @NonNull TextView tvDesc, @NonNull View vStreamerClick) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.ivBg = ivBg;
    this.layoutRoomStreamer = layoutRoomStreamer;
    this.svgaCustomBg = svgaCustomBg;
    this.tvDesc = tvDesc;
    this.vStreamerClick = vStreamerClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomStreamerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomStreamerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields parent-based layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_room_streamer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast comes after the guideline and background
   * lookups, so a root of the wrong type throws ClassCastException only once those three children
   * are found.
   */
  @NonNull
  public static LayoutRoomStreamerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // No lookup happens here, so id still names iv_bg until the next assignment.
      ConstraintLayout layoutRoomStreamer = (ConstraintLayout) rootView;

      id = R.id.svga_custom_bg;
      SVGAImageView svgaCustomBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaCustomBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.v_streamer_click;
      View vStreamerClick = ViewBindings.findChildViewById(rootView, id);
      if (vStreamerClick == null) {
        break missingId;
      }

      return new LayoutRoomStreamerBinding((ConstraintLayout) rootView, guide1, guide2, ivBg,
          layoutRoomStreamer, svgaCustomBg, tvDesc, vStreamerClick);
    }
    // The message carries the resource name of the first missing id, such as one ending in
    // id/tv_desc when the description text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
