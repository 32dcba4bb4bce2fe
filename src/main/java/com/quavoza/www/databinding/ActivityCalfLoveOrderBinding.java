/*
 * Binds the activity_calf_love_order layout, which holds a RecyclerView, a system bar placeholder,
 * a title bar and a text view under a ConstraintLayout root. Both inflate forms build the tree and
 * then use bind. bind checks the four ids in turn and returns a binding only when all four
 * resolve.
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
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityCalfLoveOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the rv id, which other layouts also use; the lookup in bind is scoped to this root.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvClear;

  private ActivityCalfLoveOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull SystemBarPlaceHolder systembar,
      @NonNull TitleView titleview, @NonNull TextView tvClear) {
    // Fields are final and public, so callers read views directly and cannot reassign them.
    this.rootView = rootView;
    this.rv = rv;
    this.systembar = systembar;
    this.titleview = titleview;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalfLoveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalfLoveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, with parent only shaping its
    // layout params.
    View root = inflater.inflate(R.layout.activity_calf_love_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalfLoveOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Checks run rv, systembar, titleview, tv_clear; a null at any step breaks to the throw.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      return new ActivityCalfLoveOrderBinding((ConstraintLayout) rootView, rv, systembar, titleview,
          tvClear);
    }
    // The message names the failing view, e.g. package:id/tv_clear when only tv_clear is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
