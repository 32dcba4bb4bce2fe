/*
 * Binds the dialog_room_sel_pk_user layout: a ConstraintLayout root with a confirm button and one
 * RecyclerView under the id rv. Both inflate overloads end in bind. bind resolves the two children
 * and builds an immutable holder, or throws a NullPointerException naming the first absent id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class DialogRoomSelPkUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchDownButton btnConfirm;

  @NonNull
  public final RecyclerView rv;

  private DialogRoomSelPkUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchDownButton btnConfirm, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSelPkUserBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload skips any container, so the root is returned unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSelPkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step below, which calls
    // addView on parent and so needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_sel_pk_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSelPkUserBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This lookup uses the camel-case id btnConfirm, which is a separate resource id from
      // btn_confirm used in other layouts here.
      id = R.id.btnConfirm;
      TouchDownButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DialogRoomSelPkUserBinding((ConstraintLayout) rootView, btnConfirm, rv);
    }
    // id is the first of btnConfirm and rv, in that order, that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
