/*
 * Binds the dialog_room_exit_remind layout's three text views, tvCollet, tvExit and tvRemind, to
 * typed fields. inflate inflates the layout and passes the root to bind, and bind can also be used
 * on an existing tree. bind finds the views in a fixed order and throws at the first one absent,
 * so every field of a returned instance is set.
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

public final class DialogRoomExitRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCollet;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvRemind;

  private DialogRoomExitRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCollet, @NonNull TextView tvExit, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.tvCollet = tvCollet;
    this.tvExit = tvExit;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomExitRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomExitRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching, when asked for, is
    // done below with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_room_exit_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomExitRemindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // id is updated before each lookup, so a null result leaves it naming the missing view for the
    // message after the block.
    missingId: {
      id = R.id.tv_collet;
      TextView tvCollet = ViewBindings.findChildViewById(rootView, id);
      if (tvCollet == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding only fits a layout with that root
      // type.
      return new DialogRoomExitRemindBinding((ConstraintLayout) rootView, tvCollet, tvExit,
          tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
