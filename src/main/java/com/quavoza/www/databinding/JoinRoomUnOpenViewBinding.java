/*
 * Exposes the one required text view, tv_open_room, of the join_room_un_open_view layout, together
 * with its LinearLayout root. inflate creates the layout and defers to bind. bind fails at once
 * with a NullPointerException naming tv_open_room if that child is not present.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class JoinRoomUnOpenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpenRoom;

  private JoinRoomUnOpenViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOpenRoom) {
    this.rootView = rootView;
    this.tvOpenRoom = tvOpenRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinRoomUnOpenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinRoomUnOpenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating; attaching happens separately so
    // the bind step below always receives the layout's own root.
    View root = inflater.inflate(R.layout.join_room_un_open_view, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinRoomUnOpenViewBinding bind(@NonNull View rootView) {
    // A single required child needs no labelled block, so the id's resource name is looked up
    // directly for the exception message.
    int id = R.id.tv_open_room;
    TextView tvOpenRoom = ViewBindings.findChildViewById(rootView, id);
    if (tvOpenRoom == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new JoinRoomUnOpenViewBinding((LinearLayout) rootView, tvOpenRoom);
  }
}
