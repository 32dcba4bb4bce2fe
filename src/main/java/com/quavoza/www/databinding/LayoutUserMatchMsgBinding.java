/*
 * Binds the views of the layout_user_match_msg layout to typed fields: a ConstraintLayout root
 * with two circular image views, a look image, a user-info block and rows with text views for age,
 * hometown, interest, sex and vogue. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each child by id and throws a NullPointerException naming the first one
 * absent. When every child is present, it builds an instance through the private constructor, and
 * callers then read the public final fields and getRoot.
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

public final class LayoutUserMatchMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once by the constructor; since bind throws before
   * construction when any lookup fails, none is null on a built instance.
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
   * Private, so bind is the only way to obtain an instance, and it has already found all fourteen
   * children.
   */
  private LayoutUserMatchMsgBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutUserMatchMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserMatchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below instead; parent is given only so the inflater can
    // build layout params for the root.
    View root = inflater.inflate(R.layout.layout_user_match_msg, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the inflated root, not from parent, so lookups stay inside this layout
    // even after attaching.
    return bind(root);
  }

  @NonNull
  public static LayoutUserMatchMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order and stop at the first miss: if iv_left is found but iv_look is
    // not, id still holds R.id.iv_look when the block is left, and iv_right onward are never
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after every child was found.
      return new LayoutUserMatchMsgBinding((ConstraintLayout) rootView, ivLeft, ivLook, ivRight,
          layoutAge, layoutHometown, layoutImg, layoutInterest, layoutUserInfo, layoutVogue, tvAge,
          tvHometown, tvInterest, tvSex, tvVogue);
    }
    // Turns the numeric id into a readable name such as "com.quavoza.www:id/tv_age", so the message
    // names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no try block but must supply a view tree that
    // matches this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
