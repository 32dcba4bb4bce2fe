/*
 * Gives typed access to the activity_select_media layout: a ConstraintLayout root holding a
 * RecyclerView named recycler and a TitleView named titleView. Either inflate overload creates the
 * tree from the layout resource and passes it to bind. bind is also usable directly on an existing
 * view. It resolves both children and throws, naming the first absent ID, before any instance
 * exists.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivitySelectMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleView titleView;

  private ActivitySelectMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives correct layout parameters without attaching yet.
    // Attaching is done by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMediaBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // id is updated before the lookup. If recycler was found but this child is absent, the error
      // below therefore reports title_view and not recycler.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Both lookups succeeded, so both fields are non-null. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new ActivitySelectMediaBinding((ConstraintLayout) rootView, recycler, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
