/*
 * Binds the dialog_room_gift_lottery layout, whose root is a ConstraintLayout, to final typed
 * fields for that root and 13 named children. inflate builds the view tree from the layout
 * resource and passes it to bind. bind alone calls the private constructor, after finding every
 * child by id in the order written. A single absent child ends the binding with a
 * NullPointerException naming its id, so an instance exists only when every view was found.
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

public final class DialogRoomGiftLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a ConstraintLayout. If the view with id btn_join is of another class, the assignment
   * in bind fails with ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final ConstraintLayout btnJoin;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGift;

  /**
   * A second ConstraintLayout inside the root, bound by its own id. It is not the view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutGiftInfo;

  @NonNull
  public final LinearLayout layoutToUserInfo;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvToGiftName;

  @NonNull
  public final TextView tvToName;

  /**
   * Only stores the references; bind has already checked each one for null.
   */
  private DialogRoomGiftLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnJoin, @NonNull ImageView ivBg, @NonNull ImageView ivGift,
      @NonNull ConstraintLayout layoutGiftInfo, @NonNull LinearLayout layoutToUserInfo,
      @NonNull TextView tvAction, @NonNull TextView tvDesc, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftPrice, @NonNull TextView tvJoinNum, @NonNull TextView tvNickname,
      @NonNull TextView tvToGiftName, @NonNull TextView tvToName) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.layoutGiftInfo = layoutGiftInfo;
    this.layoutToUserInfo = layoutToUserInfo;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvJoinNum = tvJoinNum;
    this.tvNickname = tvNickname;
    this.tvToGiftName = tvToGiftName;
    this.tvToName = tvToName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomGiftLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is used for addView. The
   * inflater itself is always told not to attach.
   */
  @NonNull
  public static DialogRoomGiftLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_gift_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomGiftLotteryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below, carrying the id assigned just
    // before it.
    missingId: {
      id = R.id.btn_join;
      ConstraintLayout btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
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

      id = R.id.layout_gift_info;
      ConstraintLayout layoutGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftInfo == null) {
        break missingId;
      }

      // Example: were layout_to_user_info absent, the four earlier lookups would have succeeded,
      // id would equal R.id.layout_to_user_info, and the message would end in
      // id/layout_to_user_info.
      id = R.id.layout_to_user_info;
      LinearLayout layoutToUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutToUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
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

      id = R.id.tv_join_num;
      TextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_to_gift_name;
      TextView tvToGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvToGiftName == null) {
        break missingId;
      }

      id = R.id.tv_to_name;
      TextView tvToName = ViewBindings.findChildViewById(rootView, id);
      if (tvToName == null) {
        break missingId;
      }

      // Runs only once all 13 children are found. The cast of the root to ConstraintLayout is the
      // last check.
      return new DialogRoomGiftLotteryBinding((ConstraintLayout) rootView, btnJoin, ivBg, ivGift,
          layoutGiftInfo, layoutToUserInfo, tvAction, tvDesc, tvGiftName, tvGiftPrice, tvJoinNum,
          tvNickname, tvToGiftName, tvToName);
    }
    // Resolves the failing id to its resource name so the exception text identifies the view. Only
    // the first absent id, in lookup order, is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
