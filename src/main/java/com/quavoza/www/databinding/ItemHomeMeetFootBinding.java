/*
 * Gives typed access to the item_home_meet_foot layout, whose root must be a ConstraintLayout.
 * inflate inflates it, attaches it to a parent only when asked, and passes the root to bind. bind
 * looks up two images, three text views and a plain View in order, and reuses the root itself as
 * layoutBottom. It creates an instance only when every lookup succeeds, so getRoot and
 * layoutBottom return the same object.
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

public final class ItemHomeMeetFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFavNum;

  /**
   * view0 is typed only as View, so callers get no widget-specific methods without their own cast.
   */
  @NonNull
  public final View view0;

  private ItemHomeMeetFootBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivZan, @NonNull ConstraintLayout layoutBottom, @NonNull TextView tvAddress,
      @NonNull TextView tvCommentNum, @NonNull TextView tvFavNum, @NonNull View view0) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivZan = ivZan;
    this.layoutBottom = layoutBottom;
    this.tvAddress = tvAddress;
    this.tvCommentNum = tvCommentNum;
    this.tvFavNum = tvFavNum;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMeetFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMeetFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params without the view being added. With attachToParent true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_meet_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMeetFootBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported in the exception.
    int id;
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

      // layoutBottom needs no lookup because it is the root. The cast runs between lookups, so a
      // root of another class throws ClassCastException before tv_address and the later views are
      // checked, even when they are missing.
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView;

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

      // A plain View lookup accepts any view class with this id, so only its absence can fail
      // here.
      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      return new ItemHomeMeetFootBinding((ConstraintLayout) rootView, ivComment, ivZan, layoutBottom,
          tvAddress, tvCommentNum, tvFavNum, view0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
