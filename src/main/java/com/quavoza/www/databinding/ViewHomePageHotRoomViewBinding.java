/*
 * Binds the view_home_page_hot_room_view layout: a ConstraintLayout root that must hold a
 * RecyclerView under rv and a TextView under tv_title. inflate builds the tree and calls bind,
 * which looks up the two children in that order and throws a NullPointerException naming the first
 * missing id; otherwise it returns a binding holding the root and both children.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ViewHomePageHotRoomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the rv id in bind and typed as a RecyclerView, so the layout must place a
   * RecyclerView there.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private ViewHomePageHotRoomViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePageHotRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips any parent, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePageHotRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is the separate addView step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_page_hot_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePageHotRoomViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    String missingId;
    int id;
    // A failed lookup leaves id at the id just tried before breaking out; if rv is present but
    // tv_title is not, the error names tv_title.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // tv_title is looked up only after rv succeeds, so when both are missing only rv is
      // reported.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewHomePageHotRoomViewBinding((ConstraintLayout) rootView, rv, tvTitle);
    }
    // The numeric id becomes its resource name, so the exception text identifies which view was
    // missing.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
