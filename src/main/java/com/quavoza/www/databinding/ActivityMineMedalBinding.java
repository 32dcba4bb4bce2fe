/*
 * Binds the medal-list layout: inflate reads R.layout.activity_mine_medal and passes the root to
 * bind. bind looks up five views in turn: iv_no, layout_no, rv_medeal, titleview and tv_no. The
 * binding is built only when all five are present. Otherwise bind stops at the first absent id and
 * throws a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityMineMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final LinearLayout layoutNo;

  @NonNull
  public final RecyclerView rvMedeal;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvNo;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityMineMedalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNo,
      @NonNull LinearLayout layoutNo, @NonNull RecyclerView rvMedeal,
      @NonNull TitleView titleview, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.ivNo = ivNo;
    this.layoutNo = layoutNo;
    this.rvMedeal = rvMedeal;
    this.titleview = titleview;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, and bind needs exactly
    // that.
    View root = inflater.inflate(R.layout.activity_mine_medal, parent, false);
    // When attaching, parent must be non-null, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMedalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order. If layout_no and tv_no are both missing, id is left at
    // layout_no when the break happens, and only that id is reported.
    missingId: {
      id = R.id.iv_no;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.layout_no;
      LinearLayout layoutNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNo == null) {
        break missingId;
      }

      id = R.id.rv_medeal;
      RecyclerView rvMedeal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedeal == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException.
      return new ActivityMineMedalBinding((ConstraintLayout) rootView, ivNo, layoutNo, rvMedeal,
          titleview, tvNo);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
