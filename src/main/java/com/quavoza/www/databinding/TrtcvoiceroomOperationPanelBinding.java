/*
 * Binds the trtcvoiceroom_operation_panel layout, whose root is a LinearLayout, to a typed holder.
 * The holder keeps that root and its options RecyclerView. inflate builds the view tree and hands
 * it to bind, which does the only child lookup and throws if the list is absent.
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

public final class TrtcvoiceroomOperationPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  private TrtcvoiceroomOperationPanelBinding(@NonNull LinearLayout rootView,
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
  public static TrtcvoiceroomOperationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcvoiceroomOperationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root matching layout params; the root is attached
    // only by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.trtcvoiceroom_operation_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcvoiceroomOperationPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llPanel is the root itself, not a child lookup, so llPanel and getRoot return the same
      // object; this cast fails with ClassCastException before any search if the root is not a
      // LinearLayout.
      LinearLayout llPanel = (LinearLayout) rootView;

      id = R.id.recyclerView_options;
      RecyclerView recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      return new TrtcvoiceroomOperationPanelBinding((LinearLayout) rootView, llPanel,
          recyclerViewOptions);
    }
    // id can only hold the options list id here, since that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
