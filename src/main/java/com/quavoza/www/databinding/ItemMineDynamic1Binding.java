/*
 * Binds the item_mine_dynamic_1 layout to typed fields. inflate creates the view, and bind looks
 * up its eight children by id and passes them, with the root, to the private constructor; getRoot
 * hands that root back. The layoutRoot field is not looked up but is the root itself, so
 * layoutRoot and getRoot() return the same object. A missing child makes bind throw, so a returned
 * binding has every field set.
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

public final class ItemMineDynamic1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFavNum;

  /**
   * Typed as a plain View, as is viewTop. Only View methods are available on them without a
   * further cast.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View viewTop;

  private ItemMineDynamic1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivZan, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvAddress,
      @NonNull TextView tvCommentNum, @NonNull TextView tvFavNum, @NonNull View view0,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivZan = ivZan;
    this.layoutBottom = layoutBottom;
    this.layoutRoot = layoutRoot;
    this.tvAddress = tvAddress;
    this.tvCommentNum = tvCommentNum;
    this.tvFavNum = tvFavNum;
    this.view0 = view0;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineDynamic1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineDynamic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters. If it were attached here, inflate would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_mine_dynamic_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineDynamic1Binding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with that child's id.
    int id;
    // Ids are checked in the order below. For example, if tv_address and view_top are both absent,
    // only tv_address is reported.
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast instead. A
      // root of another type throws ClassCastException here, before the text and view lookups run.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_fav_num;
      TextView tvFavNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavNum == null) {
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

      return new ItemMineDynamic1Binding((ConstraintLayout) rootView, ivComment, ivZan,
          layoutBottom, layoutRoot, tvAddress, tvCommentNum, tvFavNum, view0, viewTop);
    }
    // Reached only through a break. The full resource name of the missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
