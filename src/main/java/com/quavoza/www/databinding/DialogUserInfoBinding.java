/*
 * Wraps the views of the dialog_user_info layout in typed final fields so callers can reach them
 * without their own findViewById calls. Both inflate overloads inflate that layout without
 * attaching it, optionally add the root to a parent, and then hand the root to bind. bind is the
 * single place where instances are built. It looks up 39 child ids in a fixed order and either
 * constructs the binding with all of them or throws an exception naming the first id it did not
 * find, so a constructed binding never holds a null view. Instances share no state, and each bind
 * call produces a new binding over the given views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;

public final class DialogUserInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; bind casts the root to this type, and getRoot
   * returns it with that narrower type rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView charmRecycler;

  @NonNull
  public final RecyclerView dynamicRecycler;

  @NonNull
  public final RecyclerView giftRecycler;

  /**
   * The one field whose type is a project class rather than a platform or AndroidX widget; if the
   * view at iv_anchor is of another class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AvatarView ivAnchor;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivIos;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivSetManager;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final ImageView ivWealth;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final LinearLayout llAtOther;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llBottom1;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llSendGift;

  @NonNull
  public final LinearLayout llToChat;

  @NonNull
  public final LinearLayout llWealth;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvClearCharm;

  @NonNull
  public final TextView tvDownSeat;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLockSeat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenSeat;

  @NonNull
  public final TextView tvSign;

  /**
   * These four are held as plain View, so any view class at their ids satisfies bind.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final RecyclerView wealthRecycler;

  /**
   * Private, so bind is the only way to create an instance, and bind passes each view only after
   * checking that it is non-null.
   */
  private DialogUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView charmRecycler, @NonNull RecyclerView dynamicRecycler,
      @NonNull RecyclerView giftRecycler, @NonNull AvatarView ivAnchor,
      @NonNull ImageView ivAttention, @NonNull ImageView ivCharm, @NonNull ImageView ivCopy,
      @NonNull ImageView ivIos, @NonNull ImageView ivReport, @NonNull ImageView ivSet,
      @NonNull ImageView ivSetManager, @NonNull ImageView ivSex, @NonNull ImageView ivSkin,
      @NonNull ImageView ivWealth, @NonNull RecyclerView labelRecycler,
      @NonNull LinearLayout llAtOther, @NonNull LinearLayout llAttention,
      @NonNull LinearLayout llBottom1, @NonNull LinearLayout llCharm,
      @NonNull LinearLayout llDynamic, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llSendGift, @NonNull LinearLayout llToChat,
      @NonNull LinearLayout llWealth, @NonNull TextView tvAttention,
      @NonNull TextView tvClearCharm, @NonNull TextView tvDownSeat, @NonNull TextView tvFansCount,
      @NonNull TextView tvGiftNum, @NonNull TextView tvId, @NonNull TextView tvLockSeat,
      @NonNull TextView tvName, @NonNull TextView tvOpenSeat, @NonNull TextView tvSign,
      @NonNull View viewBottom, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull RecyclerView wealthRecycler) {
    this.rootView = rootView;
    this.charmRecycler = charmRecycler;
    this.dynamicRecycler = dynamicRecycler;
    this.giftRecycler = giftRecycler;
    this.ivAnchor = ivAnchor;
    this.ivAttention = ivAttention;
    this.ivCharm = ivCharm;
    this.ivCopy = ivCopy;
    this.ivIos = ivIos;
    this.ivReport = ivReport;
    this.ivSet = ivSet;
    this.ivSetManager = ivSetManager;
    this.ivSex = ivSex;
    this.ivSkin = ivSkin;
    this.ivWealth = ivWealth;
    this.labelRecycler = labelRecycler;
    this.llAtOther = llAtOther;
    this.llAttention = llAttention;
    this.llBottom1 = llBottom1;
    this.llCharm = llCharm;
    this.llDynamic = llDynamic;
    this.llGift = llGift;
    this.llSendGift = llSendGift;
    this.llToChat = llToChat;
    this.llWealth = llWealth;
    this.tvAttention = tvAttention;
    this.tvClearCharm = tvClearCharm;
    this.tvDownSeat = tvDownSeat;
    this.tvFansCount = tvFansCount;
    this.tvGiftNum = tvGiftNum;
    this.tvId = tvId;
    this.tvLockSeat = tvLockSeat;
    this.tvName = tvName;
    this.tvOpenSeat = tvOpenSeat;
    this.tvSign = tvSign;
    this.viewBottom = viewBottom;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.wealthRecycler = wealthRecycler;
  }

  /**
   * Returns the same root instance every time; it is the view that the inflate overloads may have
   * added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater builds no layout params for the
   * root.
   */
  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the root; passing the parent still lets the
    // inflater build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is added before bind runs, so a later bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from any source, not only from inflate; it checks all 39 ids in the order the
   * fields are declared and stops at the first one with no matching view under the root.
   */
  @NonNull
  public static DialogUserInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the throw
    // below; the only normal exit is the return at its end.
    missingId: {
      id = R.id.charm_recycler;
      // findChildViewById returns null when no view under the root has this id; for example, if
      // the layout lacks ll_gift, the 20 lookups before it succeed, id is set to R.id.ll_gift, and
      // the later lookups are never made.
      RecyclerView charmRecycler = ViewBindings.findChildViewById(rootView, id);
      if (charmRecycler == null) {
        break missingId;
      }

      id = R.id.dynamic_recycler;
      RecyclerView dynamicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRecycler == null) {
        break missingId;
      }

      id = R.id.gift_recycler;
      RecyclerView giftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (giftRecycler == null) {
        break missingId;
      }

      id = R.id.iv_anchor;
      AvatarView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.iv_attention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_charm;
      ImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_ios;
      ImageView ivIos = ViewBindings.findChildViewById(rootView, id);
      if (ivIos == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_set_manager;
      ImageView ivSetManager = ViewBindings.findChildViewById(rootView, id);
      if (ivSetManager == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.iv_wealth;
      ImageView ivWealth = ViewBindings.findChildViewById(rootView, id);
      if (ivWealth == null) {
        break missingId;
      }

      id = R.id.label_recycler;
      RecyclerView labelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (labelRecycler == null) {
        break missingId;
      }

      id = R.id.ll_at_other;
      LinearLayout llAtOther = ViewBindings.findChildViewById(rootView, id);
      if (llAtOther == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_bottom_1;
      LinearLayout llBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom1 == null) {
        break missingId;
      }

      id = R.id.ll_charm;
      LinearLayout llCharm = ViewBindings.findChildViewById(rootView, id);
      if (llCharm == null) {
        break missingId;
      }

      id = R.id.ll_dynamic;
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_send_gift;
      LinearLayout llSendGift = ViewBindings.findChildViewById(rootView, id);
      if (llSendGift == null) {
        break missingId;
      }

      id = R.id.ll_to_chat;
      LinearLayout llToChat = ViewBindings.findChildViewById(rootView, id);
      if (llToChat == null) {
        break missingId;
      }

      id = R.id.ll_wealth;
      LinearLayout llWealth = ViewBindings.findChildViewById(rootView, id);
      if (llWealth == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_clear_charm;
      TextView tvClearCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCharm == null) {
        break missingId;
      }

      id = R.id.tv_down_seat;
      TextView tvDownSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvDownSeat == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_lock_seat;
      TextView tvLockSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvLockSeat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_seat;
      TextView tvOpenSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSeat == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.wealth_recycler;
      RecyclerView wealthRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wealthRecycler == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; binding a root of another class throws
      // ClassCastException here even when every id was found.
      return new DialogUserInfoBinding((RelativeLayout) rootView, charmRecycler, dynamicRecycler,
          giftRecycler, ivAnchor, ivAttention, ivCharm, ivCopy, ivIos, ivReport, ivSet, ivSetManager,
          ivSex, ivSkin, ivWealth, labelRecycler, llAtOther, llAttention, llBottom1, llCharm,
          llDynamic, llGift, llSendGift, llToChat, llWealth, tvAttention, tvClearCharm, tvDownSeat,
          tvFansCount, tvGiftNum, tvId, tvLockSeat, tvName, tvOpenSeat, tvSign, viewBottom,
          viewLine1, viewLine2, viewLine3, wealthRecycler);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so a
    // missing tv_sign yields a message ending in id/tv_sign.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException carrying that name instead of a null field, so no caller
    // ever receives a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
