/*
 * Binds sixteen child views of the dialog_chat_gift layout, among them an SVGAImageView, a
 * RadioGroup, a ProgressBar and the project widgets DrawableTextView and GiftPageViewPager, to
 * typed public fields. inflate builds the layout and passes its root to bind. bind looks up each
 * id in a fixed order, throws a NullPointerException naming the first one it cannot find, and
 * otherwise builds the instance. Callers then hold direct references to every view for as long as
 * they keep the binding.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.DrawableTextView;
import com.quavoza.www.ui.widget.view.GiftPageViewPager;

/**
 * The private constructor leaves bind as the only way to get an instance, so no field of a
 * returned binding is null.
 */
public final class DialogChatGiftBinding implements ViewBinding {
  /**
   * Filled by casting the root given to bind to ConstraintLayout; a layout with another root class
   * throws ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final TextView btnChoose;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout btnSendGroup;

  /**
   * Declared as SVGAImageView, so btn_send_lian must be that class in the layout; the generic
   * lookup is cast to the field's type when assigned, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView btnSendLian;

  /**
   * Same rule for coin: the view must be a DrawableTextView or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final DrawableTextView coin;

  @NonNull
  public final FrameLayout group;

  @NonNull
  public final LinearLayout layoutChose;

  @NonNull
  public final TextView lianText;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView top;

  @NonNull
  public final DrawableTextView tvCharge;

  /**
   * Typed as GiftPageViewPager, so the view under the viewPager id must be that class or a
   * subclass.
   */
  @NonNull
  public final GiftPageViewPager viewPager;

  /**
   * Only copies references; it performs no checks itself and relies on bind for them.
   */
  private DialogChatGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull FrameLayout bottom, @NonNull TextView btnChoose, @NonNull TextView btnSend,
      @NonNull LinearLayout btnSendGroup, @NonNull SVGAImageView btnSendLian,
      @NonNull DrawableTextView coin, @NonNull FrameLayout group, @NonNull LinearLayout layoutChose,
      @NonNull TextView lianText, @NonNull LinearLayout llPay, @NonNull ProgressBar loading,
      @NonNull RadioGroup radioGroup, @NonNull TextView top, @NonNull DrawableTextView tvCharge,
      @NonNull GiftPageViewPager viewPager) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottom = bottom;
    this.btnChoose = btnChoose;
    this.btnSend = btnSend;
    this.btnSendGroup = btnSendGroup;
    this.btnSendLian = btnSendLian;
    this.coin = coin;
    this.group = group;
    this.layoutChose = layoutChose;
    this.lianText = lianText;
    this.llPay = llPay;
    this.loading = loading;
    this.radioGroup = radioGroup;
    this.top = top;
    this.tvCharge = tvCharge;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree without a parent, so no container supplies the root's layout params.
   */
  @NonNull
  public static DialogChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; attaching happens through
   * addView when attachToParent is true, which requires a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labelled block with id still set to that view's id, so
   * only the first absent view is named, e.g. with both coin and loading missing the message names
   * coin.
   */
  @NonNull
  public static DialogChatGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_choose;
      TextView btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_send_group;
      LinearLayout btnSendGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGroup == null) {
        break missingId;
      }

      id = R.id.btn_send_lian;
      SVGAImageView btnSendLian = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLian == null) {
        break missingId;
      }

      id = R.id.coin;
      DrawableTextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.group;
      FrameLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.layoutChose;
      LinearLayout layoutChose = ViewBindings.findChildViewById(rootView, id);
      if (layoutChose == null) {
        break missingId;
      }

      id = R.id.lian_text;
      TextView lianText = ViewBindings.findChildViewById(rootView, id);
      if (lianText == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      DrawableTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.viewPager;
      GiftPageViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new DialogChatGiftBinding((ConstraintLayout) rootView, arrow, bottom, btnChoose,
          btnSend, btnSendGroup, btnSendLian, coin, group, layoutChose, lianText, llPay, loading,
          radioGroup, top, tvCharge, viewPager);
    }
    // Converts the numeric id to its resource name so the thrown message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
