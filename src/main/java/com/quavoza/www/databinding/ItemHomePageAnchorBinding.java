/*
 * Wraps the item_home_page_anchor layout, whose whole tree is a single RecyclerView. bind casts
 * the root and stores it both as rootView and as viewHomePageAnchor, so both return the same list
 * view.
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

public final class ItemHomePageAnchorBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView viewHomePageAnchor;

  private ItemHomePageAnchorBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView viewHomePageAnchor) {
    this.rootView = rootView;
    this.viewHomePageAnchor = viewHomePageAnchor;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_page_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageAnchorBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id path. Failure is either this null check or a
    // ClassCastException when the root is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView viewHomePageAnchor = (RecyclerView) rootView;

    return new ItemHomePageAnchorBinding((RecyclerView) rootView, viewHomePageAnchor);
  }
}
