/*
 * Binds the dialog_room_oder_over layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up fourteen child views by id and gives them, with the root, to the
 * private constructor. bind either returns a binding with every field set or throws, so callers
 * never get a partly filled one. All fields are final, so a binding keeps the views it was built
 * from.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class DialogRoomOderOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con0;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutRv;

  @NonNull
  public final RecyclerView rvMust;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDispatch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked are
   * non-null.
   */
  private DialogRoomOderOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con0, @NonNull EditText etContent, @NonNull ImageView iv0,
      @NonNull ImageView ivSearch, @NonNull LinearLayout layout0, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layoutEmpty, @NonNull RelativeLayout layoutRv,
      @NonNull RecyclerView rvMust, @NonNull TextView tv0, @NonNull TextView tvCancel,
      @NonNull TextView tvDispatch, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.con0 = con0;
    this.etContent = etContent;
    this.iv0 = iv0;
    this.ivSearch = ivSearch;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layoutEmpty = layoutEmpty;
    this.layoutRv = layoutRv;
    this.rvMust = rvMust;
    this.tv0 = tv0;
    this.tvCancel = tvCancel;
    this.tvDispatch = tvDispatch;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static DialogRoomOderOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomOderOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when parent is given. With true, LayoutInflater
    // would return the parent rather than the inflated root, and bind would then search the wrong
    // view. Passing parent still lets the inflater build layout params that suit that parent's
    // type.
    View root = inflater.inflate(R.layout.dialog_room_oder_over, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds all fourteen ids, not only one made by inflate. The root
   * itself must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static DialogRoomOderOverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and the first absent one ends the search. If
      // et_content and tv_type are both missing, only et_content is named in the exception.
      id = R.id.con_0;
      // The result is cast to the declared type. A view found under this id but of another class
      // ends in ClassCastException, not in the missing-view message.
      ConstraintLayout con0 = ViewBindings.findChildViewById(rootView, id);
      if (con0 == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_0;
      LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_rv;
      RelativeLayout layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }

      id = R.id.rv_must;
      RecyclerView rvMust = ViewBindings.findChildViewById(rootView, id);
      if (rvMust == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dispatch;
      TextView tvDispatch = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new DialogRoomOderOverBinding((ConstraintLayout) rootView, con0, etContent, iv0,
          ivSearch, layout0, layout1, layoutEmpty, layoutRv, rvMust, tv0, tvCancel, tvDispatch,
          tvTime, tvType);
    }
    // Reached only through a break; id still holds the failing id, which is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
