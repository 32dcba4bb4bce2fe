/*
 * Gives typed access to the activity_my_room_empty layout: a RelativeLayout root holding a title
 * bar and two text views. Both inflate overloads go through bind. bind looks up the three children
 * in order and builds the instance only if all exist, otherwise it throws with the missing id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityMyRoomEmptyBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvHint;

  /**
   * tvHint and tvNext are both TextView but come from separate ids, so swapping the two
   * constructor arguments would compile and bind them wrongly.
   */
  @NonNull
  public final TextView tvNext;

  private ActivityMyRoomEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleView titleview, @NonNull TextView tvHint, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.titleview = titleview;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRoomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds with no parent, so no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRoomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, the returned view is the layout root. The parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_my_room_empty, parent, false);
    if (attachToParent) {
      // Manual attaching requires a non-null parent. A true flag with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRoomEmptyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      // The lookup casts to TextView, so a view of another class under tv_hint throws
      // ClassCastException.
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityMyRoomEmptyBinding((RelativeLayout) rootView, titleview, tvHint, tvNext);
    }
    // id is the first id not found. For example, with titleview present and tv_hint absent,
    // tv_next is never checked and the message names tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
