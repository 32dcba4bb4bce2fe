/*
 * Inflates the dialog_room_close layout, or wraps a view already inflated from it, and holds its
 * LinearLayout root with three TextViews found by id. Both inflate overloads end in bind, which
 * builds the binding only after the btnCancel, btnConfirm and tv_content views are all found.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogRoomCloseBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final TextView btnCancel;

  @NotNull
  public final TextView btnConfirm;

  @NotNull
  public final TextView tvContent;

  private DialogRoomCloseBinding(@NotNull LinearLayout rootView, @NotNull TextView btnCancel,
      @NotNull TextView btnConfirm, @NotNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogRoomCloseBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogRoomCloseBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; when attachToParent is true the
    // parent must be non-null for addView below, or NullPointerException is thrown.
    View root = inflater.inflate(R.layout.dialog_room_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogRoomCloseBinding bind(@NotNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; the root cast requires a LinearLayout root,
      // otherwise ClassCastException is thrown.
      return new DialogRoomCloseBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvContent);
    }
    // If btnConfirm is absent, btnCancel was already found, id holds R.id.btnConfirm, and
    // tv_content is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
