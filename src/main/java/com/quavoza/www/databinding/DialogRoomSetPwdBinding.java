/*
 * Binds the dialog_room_set_pwd layout. Unlike the other dialogs here, its root is a LinearLayout,
 * and it holds two buttons and a code-entry field. inflate builds the tree and bind resolves the
 * three children by id, so the instance holds either all three references or is never created.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.CodeEditText;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class DialogRoomSetPwdBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, so callers get that type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchDownButton btnCancel;

  @NonNull
  public final TouchDownButton btnConfirm;

  @NonNull
  public final CodeEditText etSmsCode;

  private DialogRoomSetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TouchDownButton btnCancel, @NonNull TouchDownButton btnConfirm,
      @NonNull CodeEditText etSmsCode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etSmsCode = etSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params. false keeps the returned view as that
    // root. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSetPwdBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TouchDownButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TouchDownButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      CodeEditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      // The cast here is to LinearLayout, so a root element of another class throws
      // ClassCastException.
      return new DialogRoomSetPwdBinding((LinearLayout) rootView, btnCancel, btnConfirm, etSmsCode);
    }
    // id names the first view, in the order btn_cancel, btn_confirm, et_sms_code, that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
