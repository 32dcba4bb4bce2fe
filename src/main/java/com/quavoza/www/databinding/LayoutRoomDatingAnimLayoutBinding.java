/*
 * Binds the dating animation layout, whose root is a RoomDatingAnimLayout containing ivClose, svga
 * and tvSave. inflate builds the tree and hands it to bind. bind checks the three children in
 * order and either returns a binding holding them or throws with the first one missing.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.room.ui.RoomDatingAnimLayout;

public final class LayoutRoomDatingAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final RoomDatingAnimLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView tvSave;

  private LayoutRoomDatingAnimLayoutBinding(@NonNull RoomDatingAnimLayout rootView,
      @NonNull ImageView ivClose, @NonNull SVGAImageView svga, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.svga = svga;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RoomDatingAnimLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomDatingAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomDatingAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params. The root is added by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_room_dating_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomDatingAnimLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. With svga absent, the block breaks at the second check and
    // the message names the svga resource.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast is unchecked, so the layout must keep RoomDatingAnimLayout as its root type.
      return new LayoutRoomDatingAnimLayoutBinding((RoomDatingAnimLayout) rootView, ivClose, svga,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
