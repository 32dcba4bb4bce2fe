/*
 * Binds the dialog_room_team_pk_result layout, rooted in a ConstraintLayout, to its
 * TouchDownButton btnClose and SVGAImageView svga. Both inflate overloads end in bind, which
 * requires both views and throws a NullPointerException naming the first one absent.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class DialogRoomTeamPkResultBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, so callers get the concrete type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchDownButton btnClose;

  @NonNull
  public final SVGAImageView svga;

  private DialogRoomTeamPkResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchDownButton btnClose, @NonNull SVGAImageView svga) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.svga = svga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomTeamPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomTeamPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, not parent, since bind casts it to
    // ConstraintLayout. The optional attach follows with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_team_pk_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomTeamPkResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // btn_close is looked up before svga, so with both missing the message names btn_close.
      id = R.id.btn_close;
      TouchDownButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      // Reached only with both views found; a root of another class throws ClassCastException
      // here.
      return new DialogRoomTeamPkResultBinding((ConstraintLayout) rootView, btnClose, svga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
