/*
 * Wraps the item_dynamic_three_img_new layout, whose LinearLayout root holds a guideline, an image
 * container with three RoundedImageViews, a ShowAllTextView, a count TextView and an included
 * title section. inflate creates the tree and calls bind. bind looks up each child by id, wraps
 * the included title in its own binding, and builds the instance only when every lookup succeeds.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.ShowAllTextView;

public final class ItemDynamicThreeImgNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ConstraintLayout imageParent;

  @NonNull
  public final RoundedImageView ivImgLeft;

  @NonNull
  public final RoundedImageView ivImgRightTop;

  @NonNull
  public final RoundedImageView ivRightBtm;

  /**
   * Nested binding for the included title layout; its views are reached through this object rather
   * than as direct fields here.
   */
  @NonNull
  public final LayoutDynamicCommonTitleBinding title;

  @NonNull
  public final ShowAllTextView tvContent;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so bind is the only way an instance is built.
   */
  private ItemDynamicThreeImgNewBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideLine, @NonNull ConstraintLayout imageParent,
      @NonNull RoundedImageView ivImgLeft, @NonNull RoundedImageView ivImgRightTop,
      @NonNull RoundedImageView ivRightBtm, @NonNull LayoutDynamicCommonTitleBinding title,
      @NonNull ShowAllTextView tvContent, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.imageParent = imageParent;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRightTop = ivImgRightTop;
    this.ivRightBtm = ivRightBtm;
    this.title = title;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicThreeImgNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicThreeImgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root, not the parent, is returned; the parent only provides
    // layout params, and attachment follows.
    View root = inflater.inflate(R.layout.item_dynamic_three_img_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicThreeImgNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.image_parent;
      ConstraintLayout imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.iv_img_left;
      RoundedImageView ivImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImgLeft == null) {
        break missingId;
      }

      id = R.id.iv_img_right_top;
      RoundedImageView ivImgRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRightTop == null) {
        break missingId;
      }

      id = R.id.iv_right_btm;
      RoundedImageView ivRightBtm = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtm == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is handed whole to the nested binding below.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view is found; the lookups inside the title layout belong to
      // LayoutDynamicCommonTitleBinding.bind, not to this method.
      LayoutDynamicCommonTitleBinding binding_title = LayoutDynamicCommonTitleBinding.bind(title);

      id = R.id.tv_content;
      ShowAllTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemDynamicThreeImgNewBinding((LinearLayout) rootView, guideLine, imageParent,
          ivImgLeft, ivImgRightTop, ivRightBtm, binding_title, tvContent, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
