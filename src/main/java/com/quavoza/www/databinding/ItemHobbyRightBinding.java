/*
 * Gives typed access to the item_hobby_right layout, a FrameLayout root holding a single CheckBox
 * with the id tv_0. inflate inflates the layout, optionally attaches it to a parent, and calls
 * bind, which finds that CheckBox and then builds the instance.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemHobbyRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox tv0;

  private ItemHobbyRightBinding(@NonNull FrameLayout rootView, @NonNull CheckBox tv0) {
    this.rootView = rootView;
    this.tv0 = tv0;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHobbyRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHobbyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hobby_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHobbyRightBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.tv_0;
      // ItemHobbyLeftBinding uses the same tv_0 id for a TextView. Here the assignment types it as
      // CheckBox, so a plain TextView under this id fails with ClassCastException instead of the
      // missing-id message.
      CheckBox tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      return new ItemHobbyRightBinding((FrameLayout) rootView, tv0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
