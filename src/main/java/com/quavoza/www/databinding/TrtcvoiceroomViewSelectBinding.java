/*
 * Gives typed access to four children of the trtcvoiceroom_view_select layout, under a
 * ConstraintLayout root. These are a no-data container, a title text, a pusher list and a clear
 * text. inflate creates the tree and passes it to bind. bind searches for each child by id in the
 * order the fields are listed. It returns a filled holder only if all four are found and otherwise
 * throws naming the first absent one.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class TrtcvoiceroomViewSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final TextView roomThemeTitle;

  @NonNull
  public final RecyclerView rvPusherList;

  @NonNull
  public final TextView tvClear;

  private TrtcvoiceroomViewSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutNoData, @NonNull TextView roomThemeTitle,
      @NonNull RecyclerView rvPusherList, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.roomThemeTitle = roomThemeTitle;
    this.rvPusherList = rvPusherList;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtcvoiceroomViewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcvoiceroomViewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent only for layout params, and added afterwards
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.trtcvoiceroom_view_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcvoiceroomViewSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups stop at the first null; for example, if rv_pusher_list is missing, tv_clear is
      // never searched and the message names rv_pusher_list.
      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.room_theme_title;
      TextView roomThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomThemeTitle == null) {
        break missingId;
      }

      id = R.id.rv_pusher_list;
      RecyclerView rvPusherList = ViewBindings.findChildViewById(rootView, id);
      if (rvPusherList == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups, so a wrong root type fails
      // only once every child has been found.
      return new TrtcvoiceroomViewSelectBinding((ConstraintLayout) rootView, layoutNoData,
          roomThemeTitle, rvPusherList, tvClear);
    }
    // id keeps the value set just before the failed lookup, which is what ties the message to the
    // right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
