/*
 * Binds the activity_calf_love layout, whose ConstraintLayout root holds eleven required views: a
 * call button that is itself a ConstraintLayout, an image, a RecyclerView, a system bar
 * placeholder, a title bar and six text views. inflate builds the tree, and bind resolves the ids
 * one by one. A binding exists only once every lookup has succeeded, and any absent id aborts with
 * an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityCalfLoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout used as a button; it is separate from rootView even though both share the
   * type.
   */
  @NonNull
  public final ConstraintLayout btnCall;

  @NonNull
  public final ImageView ivProblem;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCallHistory;

  @NonNull
  public final TextView tvCallPrice;

  @NonNull
  public final TextView tvDiscountStatus;

  @NonNull
  public final TextView tvGetOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and takes all eleven views in the same order as the field list; only bind calls it.
   */
  private ActivityCalfLoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCall, @NonNull ImageView ivProblem, @NonNull RecyclerView rv,
      @NonNull SystemBarPlaceHolder systembar, @NonNull TitleView titleview,
      @NonNull TextView tvCall, @NonNull TextView tvCallHistory, @NonNull TextView tvCallPrice,
      @NonNull TextView tvDiscountStatus, @NonNull TextView tvGetOrder,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.ivProblem = ivProblem;
    this.rv = rv;
    this.systembar = systembar;
    this.titleview = titleview;
    this.tvCall = tvCall;
    this.tvCallHistory = tvCallHistory;
    this.tvCallPrice = tvCallPrice;
    this.tvDiscountStatus = tvDiscountStatus;
    this.tvGetOrder = tvGetOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout that bind received, so callers can show or attach it.
    return rootView;
  }

  @NonNull
  public static ActivityCalfLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalfLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself and uses parent only
    // for layout params. This keeps bind's argument the layout root.
    View root = inflater.inflate(R.layout.activity_calf_love, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalfLoveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Ids are checked in alphabetical order of name, from btn_call to tv_title. The block ends
    // either in the return or in a break to the throw.
    missingId: {
      id = R.id.btn_call;
      ConstraintLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.iv_problem;
      ImageView ivProblem = ViewBindings.findChildViewById(rootView, id);
      if (ivProblem == null) {
        break missingId;
      }

      // rv and systembar are ids shared with other layouts; the search is limited to rootView's
      // descendants, so only this layout's views match.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_call_history;
      TextView tvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHistory == null) {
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

      id = R.id.tv_get_order;
      TextView tvGetOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new ActivityCalfLoveBinding((ConstraintLayout) rootView, btnCall, ivProblem, rv,
          systembar, titleview, tvCall, tvCallHistory, tvCallPrice, tvDiscountStatus, tvGetOrder,
          tvTitle);
    }
    // If, say, tv_call and tv_title are both absent, the checks stop at tv_call, so the message
    // names only tv_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
