/*
 * Binds the dialog_condition_lucky_gift layout, whose root is a ConstraintLayout, to an ImageView,
 * a RecyclerView and a plain View. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up iv_back, rv_gift and v_line in that order, and either returns a binding
 * holding all three or throws on the first one that is absent.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class DialogConditionLuckyGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * This class sets no adapter on rvGift; supplying its items is left to the caller.
   */
  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final View vLine;

  /**
   * The constructor is private; it is reached only from bind, once all three lookups have returned
   * non-null.
   */
  private DialogConditionLuckyGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvGift, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvGift = rvGift;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConditionLuckyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConditionLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_condition_lucky_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConditionLuckyGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, if any.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches below rootView only, and the result is cast to ImageView at
      // this assignment; a view of another class under iv_back throws ClassCastException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root tag; any other root throws ClassCastException
      // here.
      return new DialogConditionLuckyGiftBinding((ConstraintLayout) rootView, ivBack, rvGift,
          vLine);
    }
    // id still holds the first id not found. For example, a layout without rv_gift yields a
    // message ending with com.quavoza.www:id/rv_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
