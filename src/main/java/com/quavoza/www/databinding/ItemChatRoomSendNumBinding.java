/*
 * Binds a row whose root is a LinearLayout holding a description text, a nested LinearLayout and a
 * number text, and exposes each as a final field. Unlike rows that reuse the root for a container
 * field, itemLin is resolved by its own id, so it must exist as a separate view with the itemLin
 * id. Both inflate overloads end in bind, which returns a holder or throws for the first missing
 * id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemChatRoomSendNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final LinearLayout itemLin;

  @NonNull
  public final TextView numTv;

  private ItemChatRoomSendNumBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull LinearLayout itemLin, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.itemLin = itemLin;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomSendNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned row is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomSendNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; with attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_room_send_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomSendNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run descTv, itemLin, numTv, so if itemLin and numTv are both missing only itemLin is
    // named.
    missingId: {
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.itemLin;
      LinearLayout itemLin = ViewBindings.findChildViewById(rootView, id);
      if (itemLin == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a ConstraintLayout or other root type throws
      // ClassCastException here after all lookups pass.
      return new ItemChatRoomSendNumBinding((LinearLayout) rootView, descTv, itemLin, numTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the failed id, which identifies which of the
    // three views the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
