/*
 * Wraps the view_home_tab_tilte_content layout, exposing its root ConstraintLayout and the single
 * HomeTabTitleStyle child found under id contentView. inflate builds the tree detached, adds it to
 * a parent if asked, and passes it to bind. bind fails fast with a NullPointerException that names
 * the id when the child is absent.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.home.style.HomeTabTitleStyle;

public final class ViewHomeTabTilteContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeTabTitleStyle contentView;

  private ViewHomeTabTilteContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeTabTitleStyle contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTabTilteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabTilteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the
    // return value stays the inflated root. When attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.view_home_tab_tilte_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTabTilteContentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.contentView;
      // The result is typed by the assignment, so a view under this id that is not a
      // HomeTabTitleStyle fails with ClassCastException rather than being reported as missing.
      HomeTabTitleStyle contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws at this cast.
      return new ViewHomeTabTilteContentBinding((ConstraintLayout) rootView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
