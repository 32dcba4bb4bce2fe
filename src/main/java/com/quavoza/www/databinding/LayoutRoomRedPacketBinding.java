/*
 * Wraps the layout_room_red_packet layout, a ConstraintLayout root holding one required TextView,
 * in typed references. inflate expands the layout and hands its root to bind, which checks the
 * single child and builds the holder, or throws naming the missing id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class LayoutRoomRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conRed;

  @NonNull
  public final TextView tvRedNum;

  private LayoutRoomRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRed, @NonNull TextView tvRedNum) {
    this.rootView = rootView;
    this.conRed = conRed;
    this.tvRedNum = tvRedNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets attachToParent false so it returns the new root, which bind needs, and addView
    // attaches it when asked. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_room_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomRedPacketBinding bind(@NonNull View rootView) {
    // The root itself is exposed as conRed, so the constructor receives the same view twice, as
    // root and as conRed.
    ConstraintLayout conRed = (ConstraintLayout) rootView;

    int id = R.id.tv_red_num;
    TextView tvRedNum = ViewBindings.findChildViewById(rootView, id);
    if (tvRedNum == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutRoomRedPacketBinding(conRed, conRed, tvRedNum);
  }
}
