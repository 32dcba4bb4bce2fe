/*
 * Wraps the layout_room_member_view layout, a lone TextView, so getRoot and tvMemberNo return the
 * same view. inflate builds it and bind casts it without any child lookup. bind fails only on a
 * null root, with the message rootView, or on a root that is not a TextView.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavoza.www.R;

public final class LayoutRoomMemberViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMemberNo;

  private LayoutRoomMemberViewBinding(@NonNull TextView rootView, @NonNull TextView tvMemberNo) {
    this.rootView = rootView;
    this.tvMemberNo = tvMemberNo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the root, rather than the inflater, and only when asked; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_room_member_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomMemberViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvMemberNo = (TextView) rootView;

    return new LayoutRoomMemberViewBinding((TextView) rootView, tvMemberNo);
  }
}
