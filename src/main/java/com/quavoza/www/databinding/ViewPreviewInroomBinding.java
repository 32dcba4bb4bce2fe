/*
 * Holds the view_preview_inroom layout's RelativeLayout root, exposed both as getRoot and as
 * layoutInRoom, together with the SVGAImageView child svgaInRoom. inflate passes the inflated root
 * to bind, which casts the root and resolves the one child, so every returned instance has both
 * fields set.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;

public final class ViewPreviewInroomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutInRoom;

  @NonNull
  public final SVGAImageView svgaInRoom;

  private ViewPreviewInroomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutInRoom, @NonNull SVGAImageView svgaInRoom) {
    this.rootView = rootView;
    this.layoutInRoom = layoutInRoom;
    this.svgaInRoom = svgaInRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewInroomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes from the XML have no container to build
    // params from, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewInroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_preview_inroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewInroomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout layoutInRoom = (RelativeLayout) rootView;

    int id;
    // The labelled block lets a failed lookup jump straight to the error path, with id naming that
    // lookup. rootView must be a RelativeLayout, or the cast above throws ClassCastException
    // before any lookup runs.
    missingId: {
      id = R.id.svgaInRoom;
      SVGAImageView svgaInRoom = ViewBindings.findChildViewById(rootView, id);
      if (svgaInRoom == null) {
        break missingId;
      }

      return new ViewPreviewInroomBinding((RelativeLayout) rootView, layoutInRoom, svgaInRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
