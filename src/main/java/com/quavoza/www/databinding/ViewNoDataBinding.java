/*
 * Wraps the view_no_data layout: a LinearLayout root holding an ImageView and a TextView that are
 * found by id. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the two children in a fixed order and stops at the first one that is absent. bind can also be
 * called directly on a view that was already inflated from this layout, with the same checks.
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

import com.quavoza.www.R;

public final class ViewNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final TextView tv1;

  private ViewNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNo,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.ivNo = ivNo;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit the
    // parent. Attaching never happens here; the addView below does it when asked.
    View root = inflater.inflate(R.layout.view_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error below with its id.
    int id;
    // Each lookup assigns id before its null test, so on a break id holds the child that was
    // missing.
    missingId: {
      id = R.id.iv_no;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new ViewNoDataBinding((LinearLayout) rootView, ivNo, tv1);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a name.
    // When both children are absent, the message names iv_no, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
