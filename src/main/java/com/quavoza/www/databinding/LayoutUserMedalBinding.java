/*
 * Binds the layout_user_medal layout, a ConstraintLayout root holding a RecyclerView and two text
 * views. inflate inflates that layout and passes its root to bind. bind finds the three children
 * by id, throws a NullPointerException naming the first missing one, and otherwise builds the
 * instance that exposes them.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class LayoutUserMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTab;

  /**
   * Private, so only bind creates instances, after all three children are found.
   */
  private LayoutUserMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMedal, @NonNull TextView tvNum, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.rvMedal = rvMedal;
    this.tvNum = tvNum;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; parent only supplies layout params, and a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_user_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserMedalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checked in the order rv_medal, tv_num, tv_tab; if rv_medal is missing, id stays
    // R.id.rv_medal and the text views are not searched.
    missingId: {
      id = R.id.rv_medal;
      RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new LayoutUserMedalBinding((ConstraintLayout) rootView, rvMedal, tvNum, tvTab);
    }
    // Turns the numeric id into its resource name, for example "com.quavoza.www:id/tv_num", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
