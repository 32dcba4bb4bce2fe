/*
 * Wraps the view_p2p_more layout, whose root is a RecyclerView that is also exposed as rv. The
 * inflate overloads inflate the layout and pass the root to bind. bind rejects null and builds the
 * binding with no child lookups.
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

public final class ViewP2pMoreBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private ViewP2pMoreBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewP2pMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewP2pMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_p2p_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewP2pMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rv is the root itself, not a child, so setting an adapter or layout manager on rv applies to
    // getRoot() as well. A root of another type throws ClassCastException here.
    RecyclerView rv = (RecyclerView) rootView;

    return new ViewP2pMoreBinding((RecyclerView) rootView, rv);
  }
}
