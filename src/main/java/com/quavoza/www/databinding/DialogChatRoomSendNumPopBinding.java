/*
 * Binds the two children of the dialog_chat_room_send_num_pop layout, an ImageView under iv_bg and
 * a RecyclerView under rv, to public fields. inflate builds the layout and passes its root to
 * bind, which checks both ids in order and builds the instance only when both are present.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

/**
 * Instances come only from bind through the private constructor, so both fields are set.
 */
public final class DialogChatRoomSendNumPopBinding implements ViewBinding {
  /**
   * Set by casting the view handed to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rv;

  private DialogChatRoomSendNumPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoomSendNumPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches the root through addView only when attachToParent is true; a null parent with that
   * flag throws NullPointerException.
   */
  @NonNull
  public static DialogChatRoomSendNumPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_room_send_num_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iv_bg is looked up before rv, so if both are missing the exception names iv_bg.
   */
  @NonNull
  public static DialogChatRoomSendNumPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DialogChatRoomSendNumPopBinding((ConstraintLayout) rootView, ivBg, rv);
    }
    // Names the first missing id in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
