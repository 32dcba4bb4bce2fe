/*
 * Binds the views of the layout_user_match_msg_math layout, which carries the same fourteen child
 * ids and view types as the user-match message binding, under a ConstraintLayout root. The inflate
 * overloads inflate that layout, optionally attach it, and call bind. bind resolves each child by
 * id in a fixed order and either throws a NullPointerException naming the first missing one or
 * passes all of them to the private constructor. The resulting instance exposes the views as
 * public final fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class LayoutUserMatchMsgMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and assigned once; because bind checks every child before constructing, none
   * is null on an instance.
   */
  @NonNull
  public final FixCircleImageView ivLeft;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final FixCircleImageView ivRight;

  @NonNull
  public final LinearLayout layoutAge;

  @NonNull
  public final LinearLayout layoutHometown;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final LinearLayout layoutInterest;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final LinearLayout layoutVogue;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvVogue;

  /**
   * Private, so every instance comes from bind with all views already verified present.
   */
  private LayoutUserMatchMsgMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView ivLeft, @NonNull ImageView ivLook,
      @NonNull FixCircleImageView ivRight, @NonNull LinearLayout layoutAge,
      @NonNull LinearLayout layoutHometown, @NonNull LinearLayout layoutImg,
      @NonNull LinearLayout layoutInterest, @NonNull ConstraintLayout layoutUserInfo,
      @NonNull LinearLayout layoutVogue, @NonNull TextView tvAge, @NonNull TextView tvHometown,
      @NonNull TextView tvInterest, @NonNull TextView tvSex, @NonNull TextView tvVogue) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivLook = ivLook;
    this.ivRight = ivRight;
    this.layoutAge = layoutAge;
    this.layoutHometown = layoutHometown;
    this.layoutImg = layoutImg;
    this.layoutInterest = layoutInterest;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutVogue = layoutVogue;
    this.tvAge = tvAge;
    this.tvHometown = tvHometown;
    this.tvInterest = tvInterest;
    this.tvSex = tvSex;
    this.tvVogue = tvVogue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserMatchMsgMathBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserMatchMsgMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; parent only supplies layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_user_match_msg_math, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserMatchMsgMathBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order decides which id is reported: with iv_left and iv_look present but iv_right
    // absent, the block is left with id equal to R.id.iv_right and the later ids are never
    // searched.
    missingId: {
      id = R.id.iv_left;
      FixCircleImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_look;
      ImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.iv_right;
      FixCircleImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_age;
      LinearLayout layoutAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layout_hometown;
      LinearLayout layoutHometown = ViewBindings.findChildViewById(rootView, id);
      if (layoutHometown == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_interest;
      LinearLayout layoutInterest = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterest == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_vogue;
      LinearLayout layoutVogue = ViewBindings.findChildViewById(rootView, id);
      if (layoutVogue == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = ViewBindings.findChildViewById(rootView, id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_vogue;
      TextView tvVogue = ViewBindings.findChildViewById(rootView, id);
      if (tvVogue == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException after all lookups succeed.
      return new LayoutUserMatchMsgMathBinding((ConstraintLayout) rootView, ivLeft, ivLook, ivRight,
          layoutAge, layoutHometown, layoutImg, layoutInterest, layoutUserInfo, layoutVogue, tvAge,
          tvHometown, tvInterest, tvSex, tvVogue);
    }
    // getResourceName gives the package-qualified name of the failing id, such as
    // "com.quavoza.www:id/tv_sex", so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
