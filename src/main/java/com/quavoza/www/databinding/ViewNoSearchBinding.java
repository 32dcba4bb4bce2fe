/*
 * Wraps the view_no_search layout: a FrameLayout root with one TextView, tvEmpty, found by id.
 * Either inflate overload inflates the layout and calls bind. bind verifies the child exists and
 * otherwise throws with the child's resource name. It can also be called directly on an already
 * inflated view.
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

public final class ViewNoSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  private ViewNoSearchBinding(@NonNull FrameLayout rootView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is left to addView so that it happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoSearchBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error below with its id.
    int id;
    // The id is assigned before each lookup, so a break leaves it pointing at the child that was
    // missing.
    missingId: {
      id = R.id.tvEmpty;
      // The search covers the descendants of rootView. A view with this id but of another type
      // fails the TextView assignment with ClassCastException.
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ViewNoSearchBinding((FrameLayout) rootView, tvEmpty);
    }
    // The message carries the resource name of the missing id, tvEmpty, instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
