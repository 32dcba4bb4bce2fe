/*
 * Binds the guide dialog layout with a ConstraintLayout root. The root holds a call button
 * container, a close icon, a DiscreteScrollView and three TextViews for the call label, call price
 * and discount status. inflate builds the tree from R.layout.dialog_calf_love_guide and hands it
 * to bind. bind finds the six children in a fixed order and throws a NullPointerException naming
 * the first missing id, so callers receive either every field or an exception.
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
import com.quavoza.www.ui.widget.view.rcycview.DiscreteScrollView;

public final class DialogCalfLoveGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView even though both share the
   * ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout btnCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DiscreteScrollView rv;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCallPrice;

  @NonNull
  public final TextView tvDiscountStatus;

  private DialogCalfLoveGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCall, @NonNull ImageView ivClose,
      @NonNull DiscreteScrollView rv, @NonNull TextView tvCall, @NonNull TextView tvCallPrice,
      @NonNull TextView tvDiscountStatus) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvCall = tvCall;
    this.tvCallPrice = tvCallPrice;
    this.tvDiscountStatus = tvDiscountStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalfLoveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalfLoveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's own root; a supplied parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_calf_love_guide, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalfLoveGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order here sets which id the error reports. For example, if btn_call and rv are both
      // missing, only btn_call is named.
      id = R.id.btn_call;
      ConstraintLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      // The found view is cast to DiscreteScrollView on assignment, so a different view type under
      // this id throws ClassCastException rather than the missing-view exception.
      DiscreteScrollView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_call_price;
      TextView tvCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_status;
      TextView tvDiscountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast fails with ClassCastException
      // after all six lookups succeed.
      return new DialogCalfLoveGuideBinding((ConstraintLayout) rootView, btnCall, ivClose, rv,
          tvCall, tvCallPrice, tvDiscountStatus);
    }
    // Maps the id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
