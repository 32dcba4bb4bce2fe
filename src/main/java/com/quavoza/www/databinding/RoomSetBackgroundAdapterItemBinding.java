/*
 * Caches the five required child views of room_set_background_adapter_item, rooted in a
 * LinearLayout, including separate ImageView fields for iv_select and iv_select_bg. Inflation and
 * binding share one path: inflate produces the view tree and bind resolves every child. A holder
 * is never built with a missing view.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;

public final class RoomSetBackgroundAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivBg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RoomSetBackgroundAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivBg, @NonNull ImageView ivSelect, @NonNull ImageView ivSelectBg,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSelect = ivSelect;
    this.ivSelectBg = ivSelectBg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSetBackgroundAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSetBackgroundAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to inflate. Otherwise
    // inflate would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.room_set_background_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSetBackgroundAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each null result jumps past the constructor to the throw below, leaving id at the failed
    // lookup. If only tv_title is missing, four lookups succeed and the error names tv_title.
    missingId: {
      id = R.id.iv_bg;
      NiceImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_bg;
      ImageView ivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views exist; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new RoomSetBackgroundAdapterItemBinding((LinearLayout) rootView, ivBg, ivSelect,
          ivSelectBg, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
