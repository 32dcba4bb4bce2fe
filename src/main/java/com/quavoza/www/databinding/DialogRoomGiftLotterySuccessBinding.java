/*
 * Inflates the dialog_room_gift_lottery_success layout or binds an existing copy, resolving its
 * eleven child views and ConstraintLayout root into public final fields. Both inflate overloads
 * inflate without attaching, optionally add the root to a parent, and then call bind. bind
 * searches each id in a fixed order and either builds the instance or throws for the first missing
 * one.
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

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class DialogRoomGiftLotterySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final TouchDownButton btnDissmiss;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout layoutGiftInfo;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so bind is the only way to get an instance and every reference stored here has
   * already been checked for null.
   */
  private DialogRoomGiftLotterySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull TouchDownButton btnDissmiss,
      @NonNull ImageView ivBg, @NonNull ImageView ivGift, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout layoutGiftInfo, @NonNull LinearLayout layoutUserInfo,
      @NonNull TextView tvDesc, @NonNull TextView tvGiftName, @NonNull TextView tvGiftPrice,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnDissmiss = btnDissmiss;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.ivTitle = ivTitle;
    this.layoutGiftInfo = layoutGiftInfo;
    this.layoutUserInfo = layoutUserInfo;
    this.tvDesc = tvDesc;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvNickname = tvNickname;
  }

  /**
   * Returns the object bind received as rootView, narrowed to ConstraintLayout by the cast in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomGiftLotterySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params for the root, so its layout_width
    // and layout_height attributes are dropped until a container applies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomGiftLotterySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so this call returns the layout root; with true, LayoutInflater
    // would attach it itself and return parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.dialog_room_gift_lottery_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomGiftLotterySuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // A lookup that returns null jumps past the return to the code after this block, with id still
    // set to the id just searched.
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_dissmiss;
      // The assignment casts to TouchDownButton; a view with this id of another class throws
      // ClassCastException instead of taking the null path.
      TouchDownButton btnDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDissmiss == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_gift_info;
      ConstraintLayout layoutGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftInfo == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Constructor arguments must stay in parameter order; the three ImageViews ivBg, ivGift and
      // ivTitle share a type, so swapping them would still compile.
      return new DialogRoomGiftLotterySuccessBinding((ConstraintLayout) rootView, avatar,
          btnDissmiss, ivBg, ivGift, ivTitle, layoutGiftInfo, layoutUserInfo, tvDesc, tvGiftName,
          tvGiftPrice, tvNickname);
    }
    // Throws Resources.NotFoundException instead if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent view in lookup order; later ones were not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
