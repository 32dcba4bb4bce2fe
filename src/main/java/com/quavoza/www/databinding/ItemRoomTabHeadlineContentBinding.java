/*
 * Binds the item_room_tab_headline_content layout, whose ConstraintLayout root contains one
 * HomeTabHeadlineStyle child under the id contentView. Inflation and binding follow one path:
 * inflate builds the views and bind looks up the child, then either returns a binding holding both
 * references or throws with the missing resource's name.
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
import com.quavoza.www.ui.widget.home.style.HomeTabHeadlineStyle;

public final class ItemRoomTabHeadlineContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeTabHeadlineStyle contentView;

  private ItemRoomTabHeadlineContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeTabHeadlineStyle contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTabHeadlineContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTabHeadlineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually when requested, so bind sees the item
    // root and not the parent; parent is required to be non-null in that case.
    View root = inflater.inflate(R.layout.item_room_tab_headline_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTabHeadlineContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.contentView;
      // Assignment to HomeTabHeadlineStyle performs an unchecked cast, so a view of a different
      // class under this id throws ClassCastException at this point.
      HomeTabHeadlineStyle contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the given view is a ConstraintLayout.
      return new ItemRoomTabHeadlineContentBinding((ConstraintLayout) rootView, contentView);
    }
    // Builds the error text from the resource name of the contentView id, the only id that can be
    // held here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
