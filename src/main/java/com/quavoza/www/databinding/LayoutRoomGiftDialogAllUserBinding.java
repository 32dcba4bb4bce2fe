/*
 * Gives typed access to the select-all image, the user RecyclerView and a text label inside
 * layout_room_gift_dialog_all_user, whose root is a FrameLayout. inflate produces the root, and
 * bind resolves the three children in order, failing on the first absent one with a
 * NullPointerException that names its id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class LayoutRoomGiftDialogAllUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSelAll;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tv1;

  private LayoutRoomGiftDialogAllUserBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnSelAll, @NonNull RecyclerView rvUser, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnSelAll = btnSelAll;
    this.rvUser = rvUser;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomGiftDialogAllUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomGiftDialogAllUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the returned view is the
    // FrameLayout root. It is added to parent only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_room_gift_dialog_all_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomGiftDialogAllUserBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_sel_all;
      ImageView btnSelAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelAll == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child lookup has succeeded. A root
      // of another type throws a ClassCastException instead of the missing-view error.
      return new LayoutRoomGiftDialogAllUserBinding((FrameLayout) rootView, btnSelAll, rvUser, tv1);
    }
    // For example, if btn_sel_all is present but rv_user is missing, bind never looks up tv_1, and
    // the message names rv_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
