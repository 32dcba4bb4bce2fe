/*
 * Binds the item_p2p_msg_gift layout: a LinearLayout root holding a TextView at gift_info, an
 * ImageView at iv_gift_icon and a TextView at tv_title. inflate turns the layout into views and
 * calls bind. bind resolves the three ids in that order and throws at the first one missing.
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

public final class ItemP2pMsgGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftInfo;

  @NonNull
  public final ImageView ivGiftIcon;

  /**
   * Bound from tv_title, whereas the tvTitle field of ItemP2pMsgFamilyBinding uses the camel-case
   * id tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemP2pMsgGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView giftInfo,
      @NonNull ImageView ivGiftIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.giftInfo = giftInfo;
    this.ivGiftIcon = ivGiftIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemP2pMsgGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemP2pMsgGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the layout params. attachToParent set to true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_p2p_msg_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemP2pMsgGiftBinding bind(@NonNull View rootView) {
    int id;
    // If gift_info and iv_gift_icon are found but tv_title is not, id stays at R.id.tv_title, and
    // the exception message names it.
    missingId: {
      id = R.id.gift_info;
      TextView giftInfo = ViewBindings.findChildViewById(rootView, id);
      if (giftInfo == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws a ClassCastException here.
      return new ItemP2pMsgGiftBinding((LinearLayout) rootView, giftInfo, ivGiftIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
