/*
 * Binds the view_refresh_rxfresh layout: a SmartRefreshLayout root, exposed as getRoot and
 * refreshLayout, with a ClassicsHeader and ClassicsFooter, a RecyclerView, and the views of a
 * no-data container and a load-failure panel with a reload button. inflate hands the inflated root
 * to bind. bind finds eight descendants by id in field order and either returns a binding with
 * every field set or throws, naming the first missing id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;

public final class ViewRefreshRxfreshBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView btnReload;

  @NonNull
  public final ClassicsFooter footer;

  /**
   * header is bound in addition to the fields ViewRefreshDefaultBinding has; the remaining ids and
   * view types are the same in both.
   */
  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout loadFailure;

  @NonNull
  public final FrameLayout noDataContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  private ViewRefreshRxfreshBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView btnReload, @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header,
      @NonNull ImageView imgNoData, @NonNull LinearLayout loadFailure,
      @NonNull FrameLayout noDataContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.footer = footer;
    this.header = header;
    this.imgNoData = imgNoData;
    this.loadFailure = loadFailure;
    this.noDataContainer = noDataContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshRxfreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment: the caller adds getRoot() to a container, and the
    // root's XML layout params stay unbuilt until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshRxfreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects. A true
    // attachToParent with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.view_refresh_rxfresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshRxfreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_reload;
      TextView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // header is checked after footer, so if both are absent the message names footer.
      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_no_data;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.load_failure;
      LinearLayout loadFailure = ViewBindings.findChildViewById(rootView, id);
      if (loadFailure == null) {
        break missingId;
      }

      id = R.id.no_data_container;
      FrameLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes after seven lookups, so a root of the wrong type surfaces as
      // ClassCastException only when those children exist. If any is missing, the missing-id path
      // runs first.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ViewRefreshRxfreshBinding((SmartRefreshLayout) rootView, btnReload, footer, header,
          imgNoData, loadFailure, noDataContainer, recyclerView, refreshLayout, tvNoData);
    }
    // The exception is a NullPointerException carrying the resource name of the failed id, such as
    // one ending in id/header when the header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
