/*
 * Binds the item_guard_send_num layout to typed fields for two text views, a LinearLayout and a
 * plain View. inflate builds the layout and hands its root to bind, which finds the four children
 * by ID and passes them with the root to the private constructor. The first child not found ends
 * binding with an exception.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemGuardSendNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final LinearLayout itemLin;

  @NonNull
  public final TextView numTv;

  /**
   * Held as a plain View and looked up under R.id.view_1, so the field name and the ID differ.
   */
  @NonNull
  public final View view1;

  private ItemGuardSendNumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descTv,
      @NonNull LinearLayout itemLin, @NonNull TextView numTv, @NonNull View view1) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.itemLin = itemLin;
    this.numTv = numTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardSendNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardSendNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guard_send_num, parent, false);
    // parent is marked @Nullable, but this branch dereferences it, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardSendNumBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The block is left by break as soon as a lookup returns null, skipping the return; descTv is
    // checked first and view_1 last.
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

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemGuardSendNumBinding((ConstraintLayout) rootView, descTv, itemLin, numTv,
          view1);
    }
    // Resolves the int held in id to its resource name, so the message ends in id/numTv when numTv
    // is the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
