/*
 * Inflates the pk_result_dialog layout and resolves fourteen required views under a LinearLayout
 * root. For each of two sides there are a head image, a result image, a name and a score text,
 * plus two RecyclerViews, three LinearLayout containers and a cancel text. bind looks them up one
 * at a time in field order and returns a binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID. The two inflate methods create the tree and
 * pass it to bind, so callers get a full object or an exception.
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

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;

public final class PkResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned as NiceImageView, so iv_left_head must be declared with that class in the layout or
   * the assignment throws ClassCastException; the same holds for iv_right_head.
   */
  @NonNull
  public final NiceImageView ivLeftHead;

  @NonNull
  public final ImageView ivLeftResult;

  @NonNull
  public final NiceImageView ivRightHead;

  @NonNull
  public final ImageView ivRightResult;

  /**
   * No adapter or layout manager is set on either recycler here; callers must supply both.
   */
  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final LinearLayout llResultBg;

  @NonNull
  public final LinearLayout llResultLeftBg;

  @NonNull
  public final LinearLayout llResultRightBg;

  @NonNull
  public final RecyclerView rightRecycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRightScore;

  /**
   * Private, so the only way in is through bind, after each of the fourteen lookups has returned a
   * non-null view.
   */
  private PkResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivLeftHead, @NonNull ImageView ivLeftResult,
      @NonNull NiceImageView ivRightHead, @NonNull ImageView ivRightResult,
      @NonNull RecyclerView leftRecycler, @NonNull LinearLayout llResultBg,
      @NonNull LinearLayout llResultLeftBg, @NonNull LinearLayout llResultRightBg,
      @NonNull RecyclerView rightRecycler, @NonNull TextView tvCancel,
      @NonNull TextView tvLeftName, @NonNull TextView tvLeftScore, @NonNull TextView tvRightName,
      @NonNull TextView tvRightScore) {
    this.rootView = rootView;
    this.ivLeftHead = ivLeftHead;
    this.ivLeftResult = ivLeftResult;
    this.ivRightHead = ivRightHead;
    this.ivRightResult = ivRightResult;
    this.leftRecycler = leftRecycler;
    this.llResultBg = llResultBg;
    this.llResultLeftBg = llResultLeftBg;
    this.llResultRightBg = llResultRightBg;
    this.rightRecycler = rightRecycler;
    this.tvCancel = tvCancel;
    this.tvLeftName = tvLeftName;
    this.tvLeftScore = tvLeftScore;
    this.tvRightName = tvRightName;
    this.tvRightScore = tvRightScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML are dropped for lack of a
    // parent to produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true, addView then attaches the root, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.pk_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the view that was not
    // found, and no later views are searched.
    missingId: {
      id = R.id.iv_left_head;
      NiceImageView ivLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHead == null) {
        break missingId;
      }

      id = R.id.iv_left_result;
      ImageView ivLeftResult = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftResult == null) {
        break missingId;
      }

      id = R.id.iv_right_head;
      NiceImageView ivRightHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHead == null) {
        break missingId;
      }

      id = R.id.iv_right_result;
      ImageView ivRightResult = ViewBindings.findChildViewById(rootView, id);
      if (ivRightResult == null) {
        break missingId;
      }

      id = R.id.left_recycler;
      RecyclerView leftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (leftRecycler == null) {
        break missingId;
      }

      id = R.id.ll_result_bg;
      LinearLayout llResultBg = ViewBindings.findChildViewById(rootView, id);
      if (llResultBg == null) {
        break missingId;
      }

      id = R.id.ll_result_left_bg;
      LinearLayout llResultLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (llResultLeftBg == null) {
        break missingId;
      }

      id = R.id.ll_result_right_bg;
      LinearLayout llResultRightBg = ViewBindings.findChildViewById(rootView, id);
      if (llResultRightBg == null) {
        break missingId;
      }

      id = R.id.right_recycler;
      RecyclerView rightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rightRecycler == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_left_score;
      TextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_right_score;
      TextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      // Runs only after all lookups pass. The cast needs the layout root to be a LinearLayout, and
      // any other type throws ClassCastException here.
      return new PkResultDialogBinding((LinearLayout) rootView, ivLeftHead, ivLeftResult,
          ivRightHead, ivRightResult, leftRecycler, llResultBg, llResultLeftBg, llResultRightBg,
          rightRecycler, tvCancel, tvLeftName, tvLeftScore, tvRightName, tvRightScore);
    }
    // Example: if every view through right_recycler is found but tv_cancel is not, id equals
    // R.id.tv_cancel here, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
