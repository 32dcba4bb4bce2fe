/*
 * Inflates the dialog_room_ban_list layout, or wraps a view already inflated from it, and holds
 * its LinearLayout root with an EditText, a RecyclerView and two TextViews found by id. Both
 * inflate overloads pass the root to bind, which checks the four children in a fixed order and
 * only then calls the private constructor, so no field is ever null.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogRoomBanListBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final EditText etContent;

  @NotNull
  public final RecyclerView recycler;

  @NotNull
  public final TextView tvCancel;

  @NotNull
  public final TextView tvSure;

  private DialogRoomBanListBinding(@NotNull LinearLayout rootView, @NotNull EditText etContent,
      @NotNull RecyclerView recycler, @NotNull TextView tvCancel, @NotNull TextView tvSure) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogRoomBanListBinding inflate(@NotNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogRoomBanListBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below, not in the inflater; attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_room_ban_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogRoomBanListBinding bind(@NotNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The RecyclerView is only located here; nothing in this type sets its adapter or layout
      // manager.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogRoomBanListBinding((LinearLayout) rootView, etContent, recycler, tvCancel,
          tvSure);
    }
    // With recycler absent, et_content has already been found, id holds R.id.recycler, and
    // tv_cancel and tv_sure are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
