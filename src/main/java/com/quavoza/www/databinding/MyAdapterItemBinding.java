/*
 * Binds a row layout whose root is a RelativeLayout to typed fields for an image, three text
 * views, a plain View and the root again as llBg. inflate always leads to bind, which collects
 * each child in a fixed order and throws naming the first missing ID. Success returns an instance
 * whose fields all refer into one view tree.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class MyAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  /**
   * Holds the same object as rootView, so changes made through llBg or through getRoot affect one
   * view.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final TextView tvDressName;

  @NonNull
  public final TextView tvStates;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewUnSelect;

  private MyAdapterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull RelativeLayout llBg, @NonNull TextView tvDressName, @NonNull TextView tvStates,
      @NonNull TextView tvTime, @NonNull View viewUnSelect) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.llBg = llBg;
    this.tvDressName = tvDressName;
    this.tvStates = tvStates;
    this.tvTime = tvTime;
    this.viewUnSelect = viewUnSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; adding to it is the separate step
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdapterItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its ID left in "id".
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // The root layout itself is the background view.
      RelativeLayout llBg = (RelativeLayout) rootView;

      // llBg was cast just above after only iv_gift was checked, so a root that is not a
      // RelativeLayout fails with ClassCastException before this and the later lookups run.
      id = R.id.tv_dress_name;
      TextView tvDressName = ViewBindings.findChildViewById(rootView, id);
      if (tvDressName == null) {
        break missingId;
      }

      id = R.id.tv_states;
      TextView tvStates = ViewBindings.findChildViewById(rootView, id);
      if (tvStates == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_un_select;
      View viewUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewUnSelect == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, stored in rootView
      // and llBg.
      return new MyAdapterItemBinding((RelativeLayout) rootView, ivGift, llBg, tvDressName,
          tvStates, tvTime, viewUnSelect);
    }
    // Only a break lands here; for example, a missing view_un_select reports a name of the form
    // package:id/view_un_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
