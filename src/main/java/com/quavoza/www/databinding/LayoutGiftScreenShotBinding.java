/*
 * Maps the layout_gift_screen_shot layout onto typed fields: a ConstraintLayout root, an ImageView
 * frame, a LinearLayout content container and seven TextViews. The root is exposed both by getRoot
 * and as clScreenRoot. The inflate overloads create the tree and defer to bind, which casts the
 * root first and then resolves the nine children by id in field order. The first id that cannot be
 * found ends the lookups with a NullPointerException carrying that id's resource name, so a
 * returned binding always has every view present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class LayoutGiftScreenShotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScreenRoot;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromUser;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvToUser;

  /**
   * Every argument comes from bind, and clScreenRoot receives the same object as rootView.
   */
  private LayoutGiftScreenShotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScreenRoot, @NonNull ImageView ivFrame,
      @NonNull LinearLayout llContent, @NonNull TextView tvAction, @NonNull TextView tvAppName,
      @NonNull TextView tvFrom, @NonNull TextView tvFromUser, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftNum, @NonNull TextView tvToUser) {
    this.rootView = rootView;
    this.clScreenRoot = clScreenRoot;
    this.ivFrame = ivFrame;
    this.llContent = llContent;
    this.tvAction = tvAction;
    this.tvAppName = tvAppName;
    this.tvFrom = tvFrom;
    this.tvFromUser = tvFromUser;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvToUser = tvToUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, because attaching is left to the
    // addView call, which expects a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gift_screen_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftScreenShotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist.
      ConstraintLayout clScreenRoot = (ConstraintLayout) rootView;

      // The lookup order matters only for errors: if, say, both tv_action and tv_to_user were
      // absent, the block breaks at tv_action and the message names only that id.
      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_user;
      TextView tvFromUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFromUser == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_to_user;
      TextView tvToUser = ViewBindings.findChildViewById(rootView, id);
      if (tvToUser == null) {
        break missingId;
      }

      return new LayoutGiftScreenShotBinding((ConstraintLayout) rootView, clScreenRoot, ivFrame,
          llContent, tvAction, tvAppName, tvFrom, tvFromUser, tvGiftName, tvGiftNum, tvToUser);
    }
    // Reached only by a break, with id still set to the view that was not found; getResourceName
    // turns that number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
