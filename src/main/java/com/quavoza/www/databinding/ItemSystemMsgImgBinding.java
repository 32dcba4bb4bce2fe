/*
 * Gives typed access to the item_system_msg_img layout: a ConstraintLayout root holding a Group,
 * an arrow image, a rounded image, three text views and two plain views. inflate builds the tree,
 * and bind searches the eight children by ID in a fixed order. It constructs the holder only when
 * all eight are found; otherwise it throws a NullPointerException with the resource name of the
 * first missing ID. The root is not a public field, so callers reach it through getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemSystemMsgImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // A ConstraintLayout Group, found by ID like any child, since Group is itself a View.
  @NonNull
  public final Group groupClick;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  // Typed as plain View, so any view carrying ID v_click satisfies bind.
  @NonNull
  public final View vClick;

  // Also a plain View; bind checks only that it is present under the root.
  @NonNull
  public final View vLine;

  // Private; reached only from bind, after all eight null checks pass.
  private ItemSystemMsgImgBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupClick,
      @NonNull ImageView ivArrow, @NonNull RoundedImageView ivImg, @NonNull TextView tvClick,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View vClick,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.groupClick = groupClick;
    this.ivArrow = ivArrow;
    this.ivImg = ivImg;
    this.tvClick = tvClick;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vClick = vClick;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMsgImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMsgImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching waits for the step below.
    View root = inflater.inflate(R.layout.item_system_msg_img, parent, false);
    if (attachToParent) {
      // Throws on a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMsgImgBinding bind(@NonNull View rootView) {
    int id;
    // Each break lands on the throw after this block, with id set to the ID just searched.
    missingId: {
      id = R.id.group_click;
      Group groupClick = ViewBindings.findChildViewById(rootView, id);
      if (groupClick == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_click;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast happens only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all eight lookups succeed.
      return new ItemSystemMsgImgBinding((ConstraintLayout) rootView, groupClick, ivArrow, ivImg,
          tvClick, tvDesc, tvTitle, vClick, vLine);
    }
    // Example: if group_click and iv_arrow exist but iv_img does not, id is R.id.iv_img, the
    // message names it, and the five later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
