/*
 * Inflates the dialog_room_gift layout, or wraps a view tree that already exists, and exposes its
 * root and 29 named children as typed final fields, so callers need no findViewById calls or
 * casts. Both inflate overloads lead into bind. bind looks up each required child by id in a fixed
 * order and calls the private constructor only when every lookup succeeds. The first absent child
 * ends the binding with an exception that names its id, so no half-filled instance can exist.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.GiftContinueView;
import com.quavoza.www.ui.widget.view.DrawableTextView;
import com.quavoza.www.ui.widget.view.TouchDownButton;

/**
 * Implements ViewBinding so that generic code can reach the inflated tree through getRoot without
 * knowing the concrete layout. Every public field is final and non-null once construction
 * succeeds.
 */
public final class DialogRoomGiftBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout botomGroup;

  @NonNull
  public final TextView btnPackageTxt;

  @NonNull
  public final TextView btnRecharge;

  /**
   * Both this field and tvConfirmSendCount use the app's TouchDownButton type rather than a
   * platform button, so its own methods are reachable without a cast.
   */
  @NonNull
  public final TouchDownButton btnSendGift;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etCustomCount;

  @NonNull
  public final TextView giftLeftText;

  /**
   * Typed as the QMUI tab segment so callers can use its tab API directly. It is a separate view
   * from viewpager, and nothing in this class links the two.
   */
  @NonNull
  public final QMUITabSegment indicator;

  @NonNull
  public final ImageView ivFirstRecharge;

  @NonNull
  public final TextView ivGradDesc;

  /**
   * This field and ivGradProcessAdd are two separate ProgressBar views bound under distinct ids,
   * so updating one does not touch the other.
   */
  @NonNull
  public final ProgressBar ivGradProcess;

  @NonNull
  public final ProgressBar ivGradProcessAdd;

  @NonNull
  public final TextView ivGradScanLevel;

  @NonNull
  public final ImageView ivGradUrl;

  @NonNull
  public final ImageView ivOpenWindow;

  @NonNull
  public final LinearLayout layoutGiftInput;

  @NonNull
  public final LinearLayout layoutGiftList;

  @NonNull
  public final RelativeLayout layoutPackage;

  @NonNull
  public final RelativeLayout layoutRecharge;

  @NonNull
  public final LinearLayout layoutSeatUser;

  @NonNull
  public final LinearLayout layoutSend;

  @NonNull
  public final TouchDownButton tvConfirmSendCount;

  @NonNull
  public final TextView tvCount;

  /**
   * tvDialogPriceDiamond and tvPackagePriceDiamond share the DrawableTextView type but are looked
   * up by different ids, so each refers to its own view.
   */
  @NonNull
  public final DrawableTextView tvDialogPriceDiamond;

  @NonNull
  public final DrawableTextView tvPackagePriceDiamond;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final View vEmptyDesc;

  @NonNull
  public final GiftContinueView vGiftContinue;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that bind is the only way to build an instance. It stores the references without
   * any checks, because bind has already proved each one non-null.
   */
  private DialogRoomGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout botomGroup, @NonNull TextView btnPackageTxt,
      @NonNull TextView btnRecharge, @NonNull TouchDownButton btnSendGift, @NonNull View emptyView,
      @NonNull EditText etCustomCount, @NonNull TextView giftLeftText,
      @NonNull QMUITabSegment indicator, @NonNull ImageView ivFirstRecharge,
      @NonNull TextView ivGradDesc, @NonNull ProgressBar ivGradProcess,
      @NonNull ProgressBar ivGradProcessAdd, @NonNull TextView ivGradScanLevel,
      @NonNull ImageView ivGradUrl, @NonNull ImageView ivOpenWindow,
      @NonNull LinearLayout layoutGiftInput, @NonNull LinearLayout layoutGiftList,
      @NonNull RelativeLayout layoutPackage, @NonNull RelativeLayout layoutRecharge,
      @NonNull LinearLayout layoutSeatUser, @NonNull LinearLayout layoutSend,
      @NonNull TouchDownButton tvConfirmSendCount, @NonNull TextView tvCount,
      @NonNull DrawableTextView tvDialogPriceDiamond,
      @NonNull DrawableTextView tvPackagePriceDiamond, @NonNull TextView tvRemind,
      @NonNull View vEmptyDesc, @NonNull GiftContinueView vGiftContinue,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.botomGroup = botomGroup;
    this.btnPackageTxt = btnPackageTxt;
    this.btnRecharge = btnRecharge;
    this.btnSendGift = btnSendGift;
    this.emptyView = emptyView;
    this.etCustomCount = etCustomCount;
    this.giftLeftText = giftLeftText;
    this.indicator = indicator;
    this.ivFirstRecharge = ivFirstRecharge;
    this.ivGradDesc = ivGradDesc;
    this.ivGradProcess = ivGradProcess;
    this.ivGradProcessAdd = ivGradProcessAdd;
    this.ivGradScanLevel = ivGradScanLevel;
    this.ivGradUrl = ivGradUrl;
    this.ivOpenWindow = ivOpenWindow;
    this.layoutGiftInput = layoutGiftInput;
    this.layoutGiftList = layoutGiftList;
    this.layoutPackage = layoutPackage;
    this.layoutRecharge = layoutRecharge;
    this.layoutSeatUser = layoutSeatUser;
    this.layoutSend = layoutSend;
    this.tvConfirmSendCount = tvConfirmSendCount;
    this.tvCount = tvCount;
    this.tvDialogPriceDiamond = tvDialogPriceDiamond;
    this.tvPackagePriceDiamond = tvPackagePriceDiamond;
    this.tvRemind = tvRemind;
    this.vEmptyDesc = vEmptyDesc;
    this.vGiftContinue = vGiftContinue;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, the layout's
   * root gets no LayoutParams from a container, and the caller must add the view somewhere itself.
   */
  @NonNull
  public static DialogRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view. With attachToParent false, parent may be null and serves only the inflater.
   */
  @NonNull
  public static DialogRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive LayoutParams from the
    // parent's type. The add itself is left to the explicit step below, so both paths go through
    // the same bind call.
    View root = inflater.inflate(R.layout.dialog_room_gift, parent, false);
    // The view is attached before bind runs, so if bind throws on a missing child, the inflated
    // tree is still left inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one made by inflate. rootView
   * itself must be a LinearLayout, because it is cast as the last step before construction.
   */
  @NonNull
  public static DialogRoomGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block gives every failed lookup a single exit. break skips the return and falls
    // through to the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.botom_group;
      // findChildViewById searches below the root and returns null when no view carries the id.
      // Each null check below therefore turns an absent view into a break rather than a later
      // crash.
      RelativeLayout botomGroup = ViewBindings.findChildViewById(rootView, id);
      if (botomGroup == null) {
        break missingId;
      }

      id = R.id.btn_package_txt;
      TextView btnPackageTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnPackageTxt == null) {
        break missingId;
      }

      // Example: if btn_recharge were absent, botom_group and btn_package_txt would already have
      // been found. id would be R.id.btn_recharge at this break, the exception would name that id,
      // and the lookups after it would never run.
      id = R.id.btn_recharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_send_gift;
      TouchDownButton btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_custom_count;
      EditText etCustomCount = ViewBindings.findChildViewById(rootView, id);
      if (etCustomCount == null) {
        break missingId;
      }

      id = R.id.gift_left_text;
      TextView giftLeftText = ViewBindings.findChildViewById(rootView, id);
      if (giftLeftText == null) {
        break missingId;
      }

      id = R.id.indicator;
      QMUITabSegment indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_first_recharge;
      ImageView ivFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRecharge == null) {
        break missingId;
      }

      id = R.id.iv_grad_desc;
      TextView ivGradDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivGradDesc == null) {
        break missingId;
      }

      id = R.id.iv_grad_process;
      ProgressBar ivGradProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivGradProcess == null) {
        break missingId;
      }

      id = R.id.iv_grad_process_add;
      ProgressBar ivGradProcessAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivGradProcessAdd == null) {
        break missingId;
      }

      id = R.id.iv_grad_scan_level;
      TextView ivGradScanLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGradScanLevel == null) {
        break missingId;
      }

      id = R.id.iv_grad_url;
      ImageView ivGradUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivGradUrl == null) {
        break missingId;
      }

      id = R.id.iv_open_window;
      ImageView ivOpenWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenWindow == null) {
        break missingId;
      }

      id = R.id.layout_gift_input;
      LinearLayout layoutGiftInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftInput == null) {
        break missingId;
      }

      id = R.id.layout_gift_list;
      LinearLayout layoutGiftList = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftList == null) {
        break missingId;
      }

      id = R.id.layout_package;
      RelativeLayout layoutPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackage == null) {
        break missingId;
      }

      id = R.id.layout_recharge;
      RelativeLayout layoutRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecharge == null) {
        break missingId;
      }

      id = R.id.layout_seat_user;
      LinearLayout layoutSeatUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeatUser == null) {
        break missingId;
      }

      id = R.id.layout_send;
      LinearLayout layoutSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSend == null) {
        break missingId;
      }

      id = R.id.tv_confirm_send_count;
      TouchDownButton tvConfirmSendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSendCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_price_diamond;
      DrawableTextView tvDialogPriceDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPriceDiamond == null) {
        break missingId;
      }

      id = R.id.tv_package_price_diamond;
      DrawableTextView tvPackagePriceDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePriceDiamond == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.v_empty_desc;
      View vEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyDesc == null) {
        break missingId;
      }

      id = R.id.v_gift_continue;
      GiftContinueView vGiftContinue = ViewBindings.findChildViewById(rootView, id);
      if (vGiftContinue == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed. The cast of rootView still throws
      // ClassCastException if the layout root is not a LinearLayout, even though every child was
      // found.
      return new DialogRoomGiftBinding((LinearLayout) rootView, botomGroup, btnPackageTxt,
          btnRecharge, btnSendGift, emptyView, etCustomCount, giftLeftText, indicator,
          ivFirstRecharge, ivGradDesc, ivGradProcess, ivGradProcessAdd, ivGradScanLevel, ivGradUrl,
          ivOpenWindow, layoutGiftInput, layoutGiftList, layoutPackage, layoutRecharge,
          layoutSeatUser, layoutSend, tvConfirmSendCount, tvCount, tvDialogPriceDiamond,
          tvPackagePriceDiamond, tvRemind, vEmptyDesc, vGiftContinue, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example ending in
    // id/btn_recharge, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never hold a partial binding.
    // When several views are absent, the order of the lookups above decides which id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
