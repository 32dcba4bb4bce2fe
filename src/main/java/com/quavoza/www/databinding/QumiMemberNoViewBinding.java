/*
 * Binds a member number layout holding an image and a text view under a ConstraintLayout root.
 * inflate creates the views from the layout resource and passes the root to bind. bind looks up
 * both children by ID and builds the binding only when both exist; otherwise it throws with the
 * absent resource's name.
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

public final class QumiMemberNoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMemberNo;

  @NonNull
  public final TextView tvMemberNo;

  private QumiMemberNoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMemberNo, @NonNull TextView tvMemberNo) {
    this.rootView = rootView;
    this.ivMemberNo = ivMemberNo;
    this.tvMemberNo = tvMemberNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QumiMemberNoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the inflated root stays detached and has no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QumiMemberNoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qumi_member_no_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QumiMemberNoViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always holds
    // the ID that was searched last, so the message names the failing child.
    missingId: {
      id = R.id.iv_member_no;
      ImageView ivMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberNo == null) {
        break missingId;
      }

      id = R.id.tv_member_no;
      TextView tvMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNo == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout for this cast to succeed.
      return new QumiMemberNoViewBinding((ConstraintLayout) rootView, ivMemberNo, tvMemberNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, so the message shows a readable
    // resource name rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
