/*
 * Binds layout_hall_tab_base_holder_view, whose root is a RecyclerView with no children to look
 * up. bind rejects a null root, casts it, and stores the same list as both rootView and recycler.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavoza.www.R;

public final class LayoutHallTabBaseHolderViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Receives the same RecyclerView twice when called from bind.
   */
  private LayoutHallTabBaseHolderViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHallTabBaseHolderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHallTabBaseHolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and attachment is left to the addView call below,
    // which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_hall_tab_base_holder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHallTabBaseHolderViewBinding bind(@NonNull View rootView) {
    // This null check replaces the missing-view error path, since the root is the only view bound.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView recycler = (RecyclerView) rootView;

    return new LayoutHallTabBaseHolderViewBinding((RecyclerView) rootView, recycler);
  }
}
