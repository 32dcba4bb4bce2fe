/*
 * Binds the layout_dynamic_common_btm layout: a LinearLayout root holding two TouchDownButton
 * controls, a dot image, a nested LinearLayout and two count text views. Either inflate overload
 * builds the tree and passes it to bind. bind then resolves the six required children by id in a
 * fixed order and builds the binding through the private constructor. If any child is missing, no
 * binding is returned; bind throws with the name of the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class LayoutDynamicCommonBtmBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchDownButton btnComment;

  @NonNull
  public final TouchDownButton btnLike;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayout llIsInRoom;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Private, so every instance has passed bind's null checks and all six child fields are
   * non-null.
   */
  private LayoutDynamicCommonBtmBinding(@NonNull LinearLayout rootView,
      @NonNull TouchDownButton btnComment, @NonNull TouchDownButton btnLike,
      @NonNull ImageView ivDot, @NonNull LinearLayout llIsInRoom, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.ivDot = ivDot;
    this.llIsInRoom = llIsInRoom;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicCommonBtmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must give the returned root its LayoutParams when
    // it adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicCommonBtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, because the inflater is told not to attach.
    // Attaching is left to the explicit addView, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.layout_dynamic_common_btm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicCommonBtmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing each id before its search means the variable names the failed lookup when control
    // breaks out of the labeled block.
    missingId: {
      id = R.id.btn_comment;
      // findChildViewById looks only at views below rootView and returns null when none has this
      // id, which routes control to the error path.
      TouchDownButton btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_like;
      TouchDownButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ll_is_in_room;
      LinearLayout llIsInRoom = ViewBindings.findChildViewById(rootView, id);
      if (llIsInRoom == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. Casting the root assumes the layout's top view
      // is a LinearLayout and throws ClassCastException otherwise.
      return new LayoutDynamicCommonBtmBinding((LinearLayout) rootView, btnComment, btnLike, ivDot,
          llIsInRoom, tvCommentNum, tvLikeNum);
    }
    // Resolves the numeric id to a resource name. For example, an absent tv_like_num gives a
    // message ending in id/tv_like_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
