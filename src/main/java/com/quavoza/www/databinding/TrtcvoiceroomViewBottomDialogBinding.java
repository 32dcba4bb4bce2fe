/*
 * Binds the trtcvoiceroom_view_bottom_dialog layout, a RelativeLayout root with a tv_cancel text
 * view and a view_container LinearLayout. inflate builds the tree, and bind finds the two children
 * by id, in that order, before wrapping them with the root.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class TrtcvoiceroomViewBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final LinearLayout viewContainer;

  private TrtcvoiceroomViewBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtcvoiceroomViewBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcvoiceroomViewBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trtcvoiceroom_view_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcvoiceroomViewBottomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after tv_cancel was found, so when both views are absent the exception names
      // tv_cancel, the first lookup.
      id = R.id.view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a top element of any
      // other type throws ClassCastException.
      return new TrtcvoiceroomViewBottomDialogBinding((RelativeLayout) rootView, tvCancel,
          viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
