/*
 * Binds the item_dress_type layout: a FrameLayout root holding one required TextView with the id
 * tvDressType. The inflate overloads create the tree and pass the root to bind. bind either
 * returns a binding with that text view set or throws, naming the id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemDressTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDressType;

  /**
   * Private, so instances come only from bind, where tvDressType has already been checked for
   * null.
   */
  private ItemDressTypeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDressType) {
    this.rootView = rootView;
    this.tvDressType = tvDressType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the FrameLayout itself rather than the parent, so bind searches
    // the right tree. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dress_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // With only one lookup, the id in any break is always tvDressType.
    missingId: {
      id = R.id.tvDressType;
      TextView tvDressType = ViewBindings.findChildViewById(rootView, id);
      if (tvDressType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemDressTypeBinding((FrameLayout) rootView, tvDressType);
    }
    // Produces the readable package:type/entry name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
