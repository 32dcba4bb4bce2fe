/*
 * Wraps the view_no_room_fans layout, holding only its LinearLayout root. Both inflate overloads
 * inflate the layout and defer to bind. bind rejects a null view and casts it, and it searches no
 * children.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavoza.www.R;

public final class ViewNoRoomFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoRoomFansBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoRoomFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoRoomFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root proper layout params.
    // The explicit addView below is the only place the root is attached.
    View root = inflater.inflate(R.layout.view_no_room_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoRoomFansBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a LinearLayout causes a ClassCastException at this cast.
    return new ViewNoRoomFansBinding((LinearLayout) rootView);
  }
}
