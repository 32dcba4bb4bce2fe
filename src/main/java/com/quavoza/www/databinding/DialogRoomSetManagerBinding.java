/*
 * Binds the dialog_room_set_manager layout to typed fields: a back image, an add-manager
 * DrawableTextView, a RecyclerView, and a SmartRefreshLayout with its ClassicsFooter. The inflate
 * methods inflate and then call bind, which finds the five children in order. It either returns a
 * binding holding them all or throws with the first missing id. getRoot returns the LinearLayout
 * root.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.DrawableTextView;

public final class DialogRoomSetManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final DrawableTextView tvAddManager;

  private DialogRoomSetManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull ImageView ivBack, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull DrawableTextView tvAddManager) {
    this.rootView = rootView;
    this.footer = footer;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.smartrefresh = smartrefresh;
    this.tvAddManager = tvAddManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no container layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; the parent only supplies layout
    // params before the optional addView.
    View root = inflater.inflate(R.layout.dialog_room_set_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSetManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookup order is footer, iv_back, recycler, smartrefresh, tv_add_manager. For example, a
    // layout missing only tv_add_manager passes four checks and breaks on the fifth.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_add_manager;
      DrawableTextView tvAddManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAddManager == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is some other type.
      return new DialogRoomSetManagerBinding((LinearLayout) rootView, footer, ivBack, recycler,
          smartrefresh, tvAddManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the single view whose lookup failed; the views after it were never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
