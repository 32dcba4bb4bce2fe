/*
 * Binds the third streamer layout variant: a ConstraintLayout root with two guidelines, a
 * background image, an SVGA background and a description text, with no separate click view. Its
 * bind resolves these children in field order, reuses the root as layoutRoomStreamerV3, and throws
 * with the resource name of the first id it cannot find.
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

public final class LayoutRoomStreamerV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final ImageView ivBg;

  /**
   * Not a looked-up child: bind stores the cast root here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout layoutRoomStreamerV3;

  @NonNull
  public final SVGAImageView svgaCustomBg;

  @NonNull
  public final TextView tvDesc;

  private LayoutRoomStreamerV3Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide1,
      @NonNull Guideline guide2, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout layoutRoomStreamerV3, @NonNull SVGAImageView svgaCustomBg,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.ivBg = ivBg;
    this.layoutRoomStreamerV3 = layoutRoomStreamerV3;
    this.svgaCustomBg = svgaCustomBg;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomStreamerV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomStreamerV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here so that attaching happens only through addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_room_streamer_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block exits with id set to the first view that cannot be found. A root that is not
   * a ConstraintLayout fails with ClassCastException once the first three lookups have succeeded.
   */
  @NonNull
  public static LayoutRoomStreamerV3Binding bind(@NonNull View rootView) {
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

      // No id assignment here, so a later error can only name an id looked up before or after this
      // cast.
      ConstraintLayout layoutRoomStreamerV3 = (ConstraintLayout) rootView;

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

      // guide1 and guide2 share one type, so their order in this call must match the parameter
      // order.
      return new LayoutRoomStreamerV3Binding((ConstraintLayout) rootView, guide1, guide2, ivBg,
          layoutRoomStreamerV3, svgaCustomBg, tvDesc);
    }
    // Converts the int id to its package:type/entry name, for example ending in id/svga_custom_bg,
    // before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
