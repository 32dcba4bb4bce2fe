/*
 * Binds the trtcvoiceroom_time_panel layout to a holder with its LinearLayout root and the options
 * RecyclerView inside it. It follows the same inflate-then-bind path as the operation panel holder
 * but targets a different layout resource. bind throws when the list cannot be found.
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

public final class TrtcvoiceroomTimePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  private TrtcvoiceroomTimePanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPanel, @NonNull RecyclerView recyclerViewOptions) {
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
  public static TrtcvoiceroomTimePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcvoiceroomTimePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but attaching happens only through addView, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.trtcvoiceroom_time_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcvoiceroomTimePanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as llPanel, so both references point to one view; a root that is not a
      // LinearLayout fails on this cast first.
      LinearLayout llPanel = (LinearLayout) rootView;

      id = R.id.recyclerView_options;
      RecyclerView recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      return new TrtcvoiceroomTimePanelBinding((LinearLayout) rootView, llPanel, recyclerViewOptions);
    }
    // The exception names the options list id, the only view that can be missing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
