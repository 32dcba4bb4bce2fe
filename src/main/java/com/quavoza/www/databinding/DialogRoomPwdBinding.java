/*
 * Binds the dialog_room_pwd layout to typed fields. Both inflate methods build the view tree and
 * pass its root to bind. bind looks up five child views by id and either returns a binding holding
 * all of them or throws, naming the first one it could not find. Callers show getRoot and reach
 * the code input, the two images and the two text views through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.CodeEditText;

public final class DialogRoomPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CodeEditText etSmsCode;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so an instance is made only by bind, after every argument has been found.
   */
  private DialogRoomPwdBinding(@NonNull FrameLayout rootView, @NonNull CodeEditText etSmsCode,
      @NonNull ImageView ivBottom, @NonNull ImageView ivClose, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etSmsCode = etSmsCode;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Returns the FrameLayout that bind received; the binding holds nothing else apart from the
   * public fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it. The root is then added below only on request, so bind always receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_room_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step sets id before it searches. For example, if et_sms_code is found but iv_bottom is
    // not, the block breaks with id equal to R.id.iv_bottom, and the later ids are never looked
    // up.
    missingId: {
      id = R.id.et_sms_code;
      CodeEditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, even when all five children exist.
      return new DialogRoomPwdBinding((FrameLayout) rootView, etSmsCode, ivBottom, ivClose,
          tvCancel, tvConfirm);
    }
    // Gives the full resource name of the first missing view, in the form "package:id/entry", such
    // as "com.quavoza.www:id/ivClose".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a failed lookup, so a layout missing any one of the five views fails when
    // bound rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
