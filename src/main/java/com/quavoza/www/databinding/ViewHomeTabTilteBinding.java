/*
 * Wraps the view_home_tab_tilte layout in a holder for its root ConstraintLayout and its two
 * TextViews, btbMore and tvTitle. Both inflate overloads end in bind, and bind is also the entry
 * point for a tree that already exists. bind looks up btb_more and then tv_title, and builds the
 * holder only when both are found. If one is missing, it throws and names that id, so every holder
 * has non-null references fixed to one tree.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ViewHomeTabTilteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btbMore;

  @NonNull
  public final TextView tvTitle;

  private ViewHomeTabTilteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btbMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btbMore = btbMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTabTilteBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout_ attributes give it no layout params, and the view
    // stays detached until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabTilteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind needs. A given parent still supplies layout params. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_tab_tilte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTabTilteBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btb_more;
      TextView btbMore = ViewBindings.findChildViewById(rootView, id);
      if (btbMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root itself must be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new ViewHomeTabTilteBinding((ConstraintLayout) rootView, btbMore, tvTitle);
    }
    // getResourceName turns the int id into its full name, such as package:id/tv_title, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
