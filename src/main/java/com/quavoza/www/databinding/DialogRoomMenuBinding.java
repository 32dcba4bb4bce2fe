/*
 * Binds the dialog_room_menu layout: its LinearLayout root, exposed both through getRoot and as
 * llPanel, plus the options RecyclerView found by id. inflate feeds bind, which throws a
 * NullPointerException naming the id if that list is absent.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class DialogRoomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  private DialogRoomMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPanel,
      @NonNull RecyclerView recyclerViewOptions) {
    this.rootView = rootView;
    this.llPanel = llPanel;
    this.recyclerViewOptions = recyclerViewOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomMenuBinding bind(@NonNull View rootView) {
    // The root view itself is the panel.
    LinearLayout llPanel = (LinearLayout) rootView;

    // Because the cast above happens before any lookup, a root of another class fails with
    // ClassCastException before the missing-id check runs.
    int id;
    missingId: {
      id = R.id.recyclerView_options;
      RecyclerView recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      // Both view arguments come from the same rootView, so llPanel and getRoot() always return
      // the same object.
      return new DialogRoomMenuBinding((LinearLayout) rootView, llPanel, recyclerViewOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
