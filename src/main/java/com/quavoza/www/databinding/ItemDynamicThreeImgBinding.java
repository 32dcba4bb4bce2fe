/*
 * Binds the item_dynamic_three_img layout so callers can reach the root and its children through
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind resolves each child by id and creates the instance through the private
 * constructor; it also works on a tree inflated elsewhere.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;

public final class ItemDynamicThreeImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivOne;

  @NonNull
  public final RoundedImageView ivThree;

  @NonNull
  public final RoundedImageView ivTwo;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View view0;

  @NonNull
  public final View viewTop;

  private ItemDynamicThreeImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivOne, @NonNull RoundedImageView ivThree,
      @NonNull RoundedImageView ivTwo, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView tvCount, @NonNull View view0, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.layoutRoot = layoutRoot;
    this.tvCount = tvCount;
    this.view0 = view0;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicThreeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicThreeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent, while a non-null
    // parent still supplies the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_dynamic_three_img, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicThreeImgBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_one;
      RoundedImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      RoundedImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      RoundedImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // layoutRoot is the root itself, so no lookup is made and this step never breaks out; a root
      // that isn't a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ItemDynamicThreeImgBinding((ConstraintLayout) rootView, ivOne, ivThree, ivTwo,
          layoutRoot, tvCount, view0, viewTop);
    }
    // id holds the last id tried. Example: with iv_one and iv_three found but iv_two absent, id is
    // R.id.iv_two and the message ends with a name of the form package:id/iv_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
