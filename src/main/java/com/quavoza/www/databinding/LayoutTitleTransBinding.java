/*
 * Binds the title bar layout: inflate builds the tree from a LinearLayout resource and calls bind,
 * which finds nine children by id, takes the root itself as llRoot, and passes them with rootView
 * to the private constructor. llRoot and rootView therefore hold the same object. A missing child
 * makes bind throw a NullPointerException naming its id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.ImageTextView;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;

public final class LayoutTitleTransBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackNew;

  @NonNull
  public final ImageView ivExtra;

  @NonNull
  public final ImageView ivLeftBtn;

  @NonNull
  public final ImageView ivTitleExtra;

  /**
   * Set from the root by cast, not by id lookup, so it is the view getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * rlRoot, by contrast, is a child RelativeLayout found by its id beneath the root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvExtra;

  /**
   * tvLeftText and vSystemHolder are typed to project widget classes; the layout must declare
   * those classes or subclasses at their ids, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageTextView tvLeftText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SystemBarPlaceHolder vSystemHolder;

  private LayoutTitleTransBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackNew,
                                  @NonNull ImageView ivExtra, @NonNull ImageView ivLeftBtn,
                                  @NonNull ImageView ivTitleExtra, @NonNull LinearLayout llRoot,
                                  @NonNull RelativeLayout rlRoot, @NonNull TextView tvExtra,
                                  @NonNull ImageTextView tvLeftText, @NonNull TextView tvTitle,
                                  @NonNull SystemBarPlaceHolder vSystemHolder) {
    this.rootView = rootView;
    this.ivBackNew = ivBackNew;
    this.ivExtra = ivExtra;
    this.ivLeftBtn = ivLeftBtn;
    this.ivTitleExtra = ivTitleExtra;
    this.llRoot = llRoot;
    this.rlRoot = rlRoot;
    this.tvExtra = tvExtra;
    this.tvLeftText = tvLeftText;
    this.tvTitle = tvTitle;
    this.vSystemHolder = vSystemHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: there is no parent, so the inflater ignores the root's XML layout
   * attributes.
   */
  @NonNull
  public static LayoutTitleTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and added afterwards only when attachToParent is true,
   * which then requires a non-null parent; getRoot is the inflated root either way.
   */
  @NonNull
  public static LayoutTitleTransBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleTransBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // If the four ImageViews are found but rl_root is missing, the block exits with id =
    // R.id.rl_root; the llRoot cast between those lookups leaves id unchanged.
    missingId: {
      id = R.id.iv_back_new;
      ImageView ivBackNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNew == null) {
        break missingId;
      }

      id = R.id.iv_extra;
      ImageView ivExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivExtra == null) {
        break missingId;
      }

      id = R.id.iv_left_btn;
      ImageView ivLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBtn == null) {
        break missingId;
      }

      id = R.id.iv_title_extra;
      ImageView ivTitleExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleExtra == null) {
        break missingId;
      }

      // The lookup searches only beneath rootView, so the root cannot be found by id and is cast
      // instead; a root that is not a LinearLayout throws ClassCastException here, before rl_root
      // is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      ImageTextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_system_holder;
      SystemBarPlaceHolder vSystemHolder = ViewBindings.findChildViewById(rootView, id);
      if (vSystemHolder == null) {
        break missingId;
      }

      return new LayoutTitleTransBinding((LinearLayout) rootView, ivBackNew, ivExtra, ivLeftBtn,
          ivTitleExtra, llRoot, rlRoot, tvExtra, tvLeftText, tvTitle, vSystemHolder);
    }
    // getResourceName returns package:type/entry form, so the example above reports
    // <package>:id/rl_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
