/*
 * Gives typed access to six children of the view_local_music layout, under a LinearLayout root.
 * These are a back button, a scan icon and scan text, a no-data container, a RecyclerView and a
 * title text. inflate creates the tree and hands it to bind. bind searches for each child by id in
 * order and builds the holder only when all six are present. Otherwise it throws with the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ViewLocalMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvScan;

  private ViewLocalMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivScan, @NonNull LinearLayout noData,
      @NonNull RecyclerView refreshView, @NonNull TextView titleView, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivScan = ivScan;
    this.noData = noData;
    this.refreshView = refreshView;
    this.titleView = titleView;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params, and attached
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.view_local_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocalMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null; for example, a missing no_data means refreshView,
      // titleView and tvScan are never searched.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.refreshView;
      // The view with id refreshView must be a RecyclerView, or the cast here fails rather than
      // returning null.
      RecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a wrong root type
      // fails last.
      return new ViewLocalMusicBinding((LinearLayout) rootView, btnBack, ivScan, noData,
          refreshView, titleView, tvScan);
    }
    // id still holds the id that failed, so the exception message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
