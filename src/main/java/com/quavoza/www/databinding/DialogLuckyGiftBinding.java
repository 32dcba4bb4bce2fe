/*
 * Wraps the inflated dialog_lucky_gift layout and gives typed access to its root and fifteen child
 * views, among them a TouchDownButton, three RadioButtons, a RadioGroup and a RecyclerView. Both
 * inflate overloads end in bind, which looks each child up by id and builds the binding only after
 * the last lookup succeeds, so every public field is set and non-null. The fields are final, so a
 * binding always points at the one view tree it was bound to. A fresh inflate gives a new tree and
 * a new binding.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class DialogLuckyGiftBinding implements ViewBinding {
  /**
   * Top view, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchDownButton btnSend;

  @NonNull
  public final RadioButton cbMic;

  @NonNull
  public final RadioButton cbSelf;

  @NonNull
  public final ImageView ivJoinGiftImg;

  @NonNull
  public final ImageView ivProblem;

  @NonNull
  public final LinearLayout layoutJoinGiftInfo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbName;

  @NonNull
  public final RecyclerView rvLuckyGift;

  @NonNull
  public final TextView tvJoinGift;

  @NonNull
  public final TextView tvJoinGiftEmpty;

  @NonNull
  public final TextView tvJoinGiftName;

  @NonNull
  public final TextView tvLuckyGfit;

  @NonNull
  public final TextView tvSelUserTitle;

  /**
   * Declared as plain View, so the v_line lookup accepts a view of any class and cannot fail on a
   * cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, and bind is its only caller. bind passes views already checked for null, in the same
   * order as the fields.
   */
  private DialogLuckyGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchDownButton btnSend, @NonNull RadioButton cbMic, @NonNull RadioButton cbSelf,
      @NonNull ImageView ivJoinGiftImg, @NonNull ImageView ivProblem,
      @NonNull LinearLayout layoutJoinGiftInfo, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbName, @NonNull RecyclerView rvLuckyGift, @NonNull TextView tvJoinGift,
      @NonNull TextView tvJoinGiftEmpty, @NonNull TextView tvJoinGiftName,
      @NonNull TextView tvLuckyGfit, @NonNull TextView tvSelUserTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cbMic = cbMic;
    this.cbSelf = cbSelf;
    this.ivJoinGiftImg = ivJoinGiftImg;
    this.ivProblem = ivProblem;
    this.layoutJoinGiftInfo = layoutJoinGiftInfo;
    this.radioGroup = radioGroup;
    this.rbName = rbName;
    this.rvLuckyGift = rvLuckyGift;
    this.tvJoinGift = tvJoinGift;
    this.tvJoinGiftEmpty = tvJoinGiftEmpty;
    this.tvJoinGiftName = tvJoinGiftName;
    this.tvLuckyGfit = tvLuckyGfit;
    this.tvSelUserTitle = tvSelUserTitle;
    this.vLine = vLine;
  }

  /**
   * Gives back the root stored at construction, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is inflated without layout params from any
   * parent.
   */
  @NonNull
  public static DialogLuckyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false and the root is added with addView afterwards, so bind always
   * receives the layout's own root. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static DialogLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lucky_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all fifteen ids in field order, from btn_send to v_line, and reports only the earliest
   * one missing. With cb_self and rv_lucky_gift both absent, the message names cb_self, the third
   * check.
   */
  @NonNull
  public static DialogLuckyGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_send;
      TouchDownButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cb_mic;
      RadioButton cbMic = ViewBindings.findChildViewById(rootView, id);
      if (cbMic == null) {
        break missingId;
      }

      id = R.id.cb_self;
      RadioButton cbSelf = ViewBindings.findChildViewById(rootView, id);
      if (cbSelf == null) {
        break missingId;
      }

      id = R.id.iv_join_gift_img;
      ImageView ivJoinGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinGiftImg == null) {
        break missingId;
      }

      id = R.id.iv_problem;
      ImageView ivProblem = ViewBindings.findChildViewById(rootView, id);
      if (ivProblem == null) {
        break missingId;
      }

      id = R.id.layout_join_gift_info;
      LinearLayout layoutJoinGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinGiftInfo == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_name;
      RadioButton rbName = ViewBindings.findChildViewById(rootView, id);
      if (rbName == null) {
        break missingId;
      }

      id = R.id.rv_lucky_gift;
      RecyclerView rvLuckyGift = ViewBindings.findChildViewById(rootView, id);
      if (rvLuckyGift == null) {
        break missingId;
      }

      id = R.id.tv_join_gift;
      TextView tvJoinGift = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGift == null) {
        break missingId;
      }

      id = R.id.tv_join_gift_empty;
      TextView tvJoinGiftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGiftEmpty == null) {
        break missingId;
      }

      id = R.id.tv_join_gift_name;
      TextView tvJoinGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGiftName == null) {
        break missingId;
      }

      id = R.id.tv_lucky_gfit;
      TextView tvLuckyGfit = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyGfit == null) {
        break missingId;
      }

      id = R.id.tv_sel_user_title;
      TextView tvSelUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelUserTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new DialogLuckyGiftBinding((ConstraintLayout) rootView, btnSend, cbMic, cbSelf,
          ivJoinGiftImg, ivProblem, layoutJoinGiftInfo, radioGroup, rbName, rvLuckyGift, tvJoinGift,
          tvJoinGiftEmpty, tvJoinGiftName, tvLuckyGfit, tvSelUserTitle, vLine);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into a full name
    // for the message, such as one ending in id/tv_lucky_gfit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
