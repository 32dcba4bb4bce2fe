/*
 * Binds the fourth streamer variant, which keeps only two guidelines and an SVGA background inside
 * a ConstraintLayout root. bind checks the guidelines first, reuses the root as
 * layoutRoomStreamerV4, then requires svga_custom_bg, and throws with the name of whichever id is
 * missing first.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;

public final class LayoutRoomStreamerV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  /**
   * Holds the cast root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoomStreamerV4;

  @NonNull
  public final SVGAImageView svgaCustomBg;

  private LayoutRoomStreamerV4Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide1,
      @NonNull Guideline guide2, @NonNull ConstraintLayout layoutRoomStreamerV4,
      @NonNull SVGAImageView svgaCustomBg) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.layoutRoomStreamerV4 = layoutRoomStreamerV4;
    this.svgaCustomBg = svgaCustomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomStreamerV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomStreamerV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the parent's layout params on the root. parent must be
    // non-null if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_room_streamer_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups run in order guide1, guide2, svga_custom_bg. The ConstraintLayout cast between
   * them throws ClassCastException for a root of any other type once both guidelines are found.
   */
  @NonNull
  public static LayoutRoomStreamerV4Binding bind(@NonNull View rootView) {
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

      ConstraintLayout layoutRoomStreamerV4 = (ConstraintLayout) rootView;

      id = R.id.svga_custom_bg;
      SVGAImageView svgaCustomBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaCustomBg == null) {
        break missingId;
      }

      // guide1 and guide2 have the same type, so swapping them here would compile but mix up the
      // fields.
      return new LayoutRoomStreamerV4Binding((ConstraintLayout) rootView, guide1, guide2,
          layoutRoomStreamerV4, svgaCustomBg);
    }
    // Reached only by a break; the message names the missing id, for example ending in id/guide2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
