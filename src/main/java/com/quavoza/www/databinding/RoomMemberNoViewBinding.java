/*
 * Binds a member number layout with a RelativeLayout root, an image and a text view. bind resolves
 * the two children by ID and stores the root twice: privately for getRoot and in the public field
 * rootView, so both refer to the same layout. Inside bind, the name rootView means the View
 * parameter, not that field.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class RoomMemberNoViewBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. The trailing underscore keeps its name distinct from the
   * public rootView field, which holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivMemberNo;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvMemberNo;

  private RoomMemberNoViewBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivMemberNo,
      @NonNull RelativeLayout rootView, @NonNull TextView tvMemberNo) {
    this.rootView_ = rootView_;
    this.ivMemberNo = ivMemberNo;
    this.rootView = rootView;
    this.tvMemberNo = tvMemberNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static RoomMemberNoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMemberNoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters; attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.room_member_no_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMemberNoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_member_no;
      ImageView ivMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberNo == null) {
        break missingId;
      }

      // This is not a lookup: the root itself, cast to RelativeLayout, becomes the public rootView
      // field. A root of another type throws ClassCastException here, after iv_member_no was
      // already found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_member_no;
      TextView tvMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNo == null) {
        break missingId;
      }

      // The same root object is passed as both the private root and the public rootView field.
      return new RoomMemberNoViewBinding((RelativeLayout) rootView, ivMemberNo, rootLayout,
          tvMemberNo);
    }
    // Reached only through a break, with id holding whichever of iv_member_no or tv_member_no was
    // searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
