/*
 * Binds the view_mine_toast layout, a LinearLayout root with one required ImageView, ivTost.
 * inflate creates the tree and passes it to bind, which returns the binding or throws when that
 * image is missing.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ViewMineToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTost;

  private ViewMineToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTost) {
    this.rootView = rootView;
    this.ivTost = ivTost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mine_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the error path always reports R.id.ivTost.
    missingId: {
      id = R.id.ivTost;
      ImageView ivTost = ViewBindings.findChildViewById(rootView, id);
      if (ivTost == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewMineToastBinding((LinearLayout) rootView, ivTost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
