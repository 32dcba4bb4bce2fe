/*
 * Binds the item_home_page_hot_room layout and exposes six child views, including a
 * RoundedImageView thumbnail and a MarqueTextView room name, as final fields beside the
 * ConstraintLayout root. inflate builds the tree and bind resolves every child before the private
 * constructor runs, so holders never see a binding with a missing view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MarqueTextView;

public final class ItemHomePageHotRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivSuperscript;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final MarqueTextView tvRoomName;

  /**
   * Only bind calls this constructor, after each argument has been checked for null.
   */
  private ItemHomePageHotRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHot,
      @NonNull ImageView ivSuperscript, @NonNull ImageView ivTag,
      @NonNull RoundedImageView ivThumb, @NonNull TextView tvHotNum,
      @NonNull MarqueTextView tvRoomName) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivSuperscript = ivSuperscript;
    this.ivTag = ivTag;
    this.ivThumb = ivThumb;
    this.tvHotNum = tvHotNum;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageHotRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageHotRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent; adding it by hand when
    // attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_page_hot_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageHotRoomBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run iv_hot, iv_superscript, iv_tag, iv_thumb, tv_hot_num, tv_room_name, and the
    // first absent one ends the block and is the one reported. For instance a layout lacking only
    // iv_tag and tv_hot_num reports iv_tag.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_superscript;
      ImageView ivSuperscript = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperscript == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_hot_num;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      // If tv_room_name refers to a view that is not a MarqueTextView, the generic lookup's
      // assignment throws ClassCastException instead of reporting it missing.
      MarqueTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new ItemHomePageHotRoomBinding((ConstraintLayout) rootView, ivHot, ivSuperscript,
          ivTag, ivThumb, tvHotNum, tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
