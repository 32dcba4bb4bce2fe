/*
 * Binds the view_gift_count_new layout: the root must be a MyFrameLayout3 containing a
 * RecyclerView under the recyclerView id. inflate builds the tree and calls bind, which looks up
 * that child and either returns a binding with the root and the list or throws a
 * NullPointerException naming the missing id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MyFrameLayout3;

public final class ViewGiftCountNewBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout3 rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewGiftCountNewBinding(@NonNull MyFrameLayout3 rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MyFrameLayout3 getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftCountNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftCountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is the separate addView step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_gift_count_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftCountNewBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing id is reported.
    String missingId;
    int id;
    // The label and the String declared above share the name missingId; Java keeps labels in their
    // own namespace, so both work. A failed lookup breaks out with id still set to the id just
    // tried.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MyFrameLayout3.
      return new ViewGiftCountNewBinding((MyFrameLayout3) rootView, recyclerView);
    }
    // Converts the numeric id to its resource name for the message, such as a
    // package:id/recyclerView style name.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
