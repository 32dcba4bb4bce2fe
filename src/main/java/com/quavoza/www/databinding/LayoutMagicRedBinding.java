/*
 * Wraps the layout_magic_red layout in a holder of typed view references. inflate expands the
 * layout and hands the root to bind, which looks up the two required text views and builds the
 * holder, or throws naming the first id it could not find. The FrameLayout root also serves as
 * llRoot.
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

public final class LayoutMagicRedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvSelectCenter;

  private LayoutMagicRedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llRoot,
      @NonNull TextView tvCenter, @NonNull TextView tvSelectCenter) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvCenter = tvCenter;
    this.tvSelectCenter = tvSelectCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMagicRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMagicRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply layout params while inflate
    // still returns the inflated root. Passing true would return parent instead, and bind would
    // then search the wrong view. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_magic_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMagicRedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    FrameLayout llRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup so that a break leaves behind the id of the view that was not
      // found.
      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_select_center;
      TextView tvSelectCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCenter == null) {
        break missingId;
      }

      return new LayoutMagicRedBinding((FrameLayout) rootView, llRoot, tvCenter, tvSelectCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
