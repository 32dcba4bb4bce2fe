/*
 * Binds the fragment_image layout, a FrameLayout root that holds a DragDiootoView and a loading
 * FrameLayout. inflate builds the tree and passes its root to bind. bind looks up both children by
 * ID and throws a NullPointerException naming the first one missing.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.diooto.DragDiootoView;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DragDiootoView dragDiootoView;

  /**
   * A child found by its own ID, so it is a different view from the root even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout loadingLayout;

  private FragmentImageBinding(@NonNull FrameLayout rootView,
      @NonNull DragDiootoView dragDiootoView, @NonNull FrameLayout loadingLayout) {
    this.rootView = rootView;
    this.dragDiootoView = dragDiootoView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dragDiootoView is checked first, so if both views are missing the message names
      // dragDiootoView.
      id = R.id.dragDiootoView;
      DragDiootoView dragDiootoView = ViewBindings.findChildViewById(rootView, id);
      if (dragDiootoView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other type throws ClassCastException,
      // and only after both lookups have succeeded.
      return new FragmentImageBinding((FrameLayout) rootView, dragDiootoView, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
