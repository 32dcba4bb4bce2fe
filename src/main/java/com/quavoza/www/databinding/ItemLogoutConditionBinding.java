/*
 * Connects the item_logout_condition layout to typed fields for its RelativeLayout root and three
 * children: two TextViews and a DrawableTextView. Both inflate overloads end in bind, and a caller
 * may also pass an already inflated root to bind directly. bind looks up every child before it
 * builds the object. A returned binding therefore holds all three views, and a layout without one
 * of them fails with an exception instead.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.DrawableTextView;

public final class ItemLogoutConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final DrawableTextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemLogoutConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull DrawableTextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoutConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogoutConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here, so the parent only supplies layout params and the
    // call returns the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.item_logout_condition, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoutConditionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Lookups run in the order tv_content, tv_status, tv_title, and the first null leaves the
    // block. If several views are missing, only the first is named.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      DrawableTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemLogoutConditionBinding((RelativeLayout) rootView, tvContent, tvStatus,
          tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
