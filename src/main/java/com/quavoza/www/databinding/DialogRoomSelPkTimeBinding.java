/*
 * Binds the dialog_room_sel_pk_time layout, giving callers typed access to its ConstraintLayout
 * root, a confirm button, a RecyclerView and a title TextView. inflate builds the tree and bind
 * resolves the three children by id before the private constructor stores them. Any absent id ends
 * in a NullPointerException that names it.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class DialogRoomSelPkTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchDownButton btnConfirm;

  /**
   * The binding does not set up this list. Attaching an adapter and a layout manager falls to
   * whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvTitle;

  private DialogRoomSelPkTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchDownButton btnConfirm, @NonNull RecyclerView rvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvTime = rvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSelPkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSelPkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so root is the layout's own root. The
    // addView below does the attaching only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_room_sel_pk_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSelPkTimeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TouchDownButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must stay a ConstraintLayout
      // for bind to succeed.
      return new DialogRoomSelPkTimeBinding((ConstraintLayout) rootView, btnConfirm, rvTime,
          tvTitle);
    }
    // This builds the error from the last id tried. If btn_confirm and tv_title are both missing,
    // for instance, the message names btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
