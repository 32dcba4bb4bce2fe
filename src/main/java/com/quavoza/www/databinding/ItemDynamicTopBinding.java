/*
 * Exposes the item_dynamic_top layout's ConstraintLayout root both through getRoot and as conTop,
 * alongside a dot ImageView, a ShowAllTextView and two TextViews. The inflate overloads build the
 * tree and pass it to bind. bind resolves the children by id and fails fast on the first one
 * absent.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.ShowAllTextView;

public final class ItemDynamicTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ShowAllTextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  private ItemDynamicTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTop, @NonNull ImageView ivDot,
      @NonNull ShowAllTextView tvContent, @NonNull TextView tvDay, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.conTop = conTop;
    this.ivDot = ivDot;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTopBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // conTop is the root cast directly, not looked up, so it can never trigger the missing-view
      // path; a non-ConstraintLayout root throws ClassCastException instead.
      ConstraintLayout conTop = (ConstraintLayout) rootView;

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ShowAllTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new ItemDynamicTopBinding((ConstraintLayout) rootView, conTop, ivDot, tvContent, tvDay,
          tvMonth);
    }
    // Reached only through a break. Example: if iv_dot and tv_content resolve but tv_day does not,
    // id is R.id.tv_day and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
