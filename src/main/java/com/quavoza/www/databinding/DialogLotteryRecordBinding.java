/*
 * Binds the dialog_lottery_record layout and keeps its ConstraintLayout root and six required
 * child views as final fields. Two of the children are nested ConstraintLayouts and one is a
 * RecyclerView. inflate hands the new tree to bind. bind finds each child by id in a fixed order
 * and builds the instance only when none is missing; otherwise it throws with the missing view's
 * resource name. The class only holds references and sets no adapters, visibility or listeners on
 * the views.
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

public final class DialogLotteryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con0;

  @NonNull
  public final ConstraintLayout conNoData;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tv0;

  /**
   * Private; instances come only from bind, with all six views resolved.
   */
  private DialogLotteryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con0, @NonNull ConstraintLayout conNoData, @NonNull ImageView iv1,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvRecord, @NonNull TextView tv0) {
    this.rootView = rootView;
    this.con0 = con0;
    this.conNoData = conNoData;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.rvRecord = rvRecord;
    this.tv0 = tv0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // still returning the layout root itself.
    View root = inflater.inflate(R.layout.dialog_lottery_record, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id before it searches, so after a break id names the view that was
    // not found. For example, if only rv_record is absent, the four earlier lookups pass and id
    // ends as rv_record.
    missingId: {
      id = R.id.con_0;
      ConstraintLayout con0 = ViewBindings.findChildViewById(rootView, id);
      if (con0 == null) {
        break missingId;
      }

      id = R.id.con_no_data;
      ConstraintLayout conNoData = ViewBindings.findChildViewById(rootView, id);
      if (conNoData == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogLotteryRecordBinding((ConstraintLayout) rootView, con0, conNoData, iv1,
          ivClose, rvRecord, tv0);
    }
    // getResourceName converts the int id into its package-qualified name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
