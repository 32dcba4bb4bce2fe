/*
 * Binds the trtcvoiceroom_tool_panel layout, a LinearLayout root that holds a RecyclerView of
 * options. bind stores the root both as rootView and as llPanel, and looks up only
 * recyclerView_options.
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

public final class TrtcvoiceroomToolPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, obtained by a cast rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  private TrtcvoiceroomToolPanelBinding(@NonNull LinearLayout rootView,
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
  public static TrtcvoiceroomToolPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcvoiceroomToolPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false, so parent only supplies layout params. The addView below attaches the
    // view when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.trtcvoiceroom_tool_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcvoiceroomToolPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root view itself is the panel layout.
      LinearLayout llPanel = (LinearLayout) rootView;

      // This is the only lookup that can fail, so any exception from bind names
      // recyclerView_options. Setting id here, before the only break, means id always has a value
      // when the error code reads it.
      id = R.id.recyclerView_options;
      RecyclerView recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      return new TrtcvoiceroomToolPanelBinding((LinearLayout) rootView, llPanel,
          recyclerViewOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
