/*
 * Turns the dialog_room_rap_head layout into one object holding typed references to its
 * ConstraintLayout root and five child views. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by id and only then calls the private constructor, so
 * a layout that lacks any of these ids fails when the object is created, not when a field is used
 * later.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class DialogRoomRapHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDiamond;

  private DialogRoomRapHeadBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tv1, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDiamond) {
    // Each field is final and set once here. The constructor is private, so bind is the only way
    // in, and it has already checked every reference for null.
    this.rootView = rootView;
    this.etContent = etContent;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDiamond = tvDiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomRapHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomRapHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false makes the call
    // return the layout's own root rather than the parent. The view is then attached below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_rap_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomRapHeadBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      return new DialogRoomRapHeadBinding((ConstraintLayout) rootView, etContent, tv1, tvCancel,
          tvConfirm, tvDiamond);
    }
    // id still holds the first lookup that failed, in the order above. For example, if tv_1 and
    // tv_cancel are both absent, only tv_1's resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
