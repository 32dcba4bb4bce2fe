/*
 * Binds the dialog_room_redconfig layout: a ConstraintLayout root with eight required children,
 * among them a ViewPager, an indicator and several of the app's own widget classes. inflate
 * creates the tree and bind fetches each child by id into a final public field. The returned
 * object is then the typed handle callers use for the dialog's views. A missing id stops
 * construction with a NullPointerException that names the id.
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
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.DrawableTextView;
import com.quavoza.www.ui.widget.view.MagicIndicator;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class DialogRoomRedconfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the widget's own declared class, so callers can use that class's methods
   * without a cast.
   */
  @NonNull
  public final TouchDownButton btnRecharge;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView redRecord;

  @NonNull
  public final DrawableTextView tvDialogPriceDiamond;

  /**
   * The field is an ImageView even though its name starts with tv. This type must match the view
   * class that the layout declares under tv_give.
   */
  @NonNull
  public final ImageView tvGive;

  @NonNull
  public final ViewPager viewpager;

  private DialogRoomRedconfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchDownButton btnRecharge, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivRule, @NonNull LinearLayout layout1, @NonNull TextView redRecord,
      @NonNull DrawableTextView tvDialogPriceDiamond, @NonNull ImageView tvGive,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.indicator = indicator;
    this.ivRule = ivRule;
    this.layout1 = layout1;
    this.redRecord = redRecord;
    this.tvDialogPriceDiamond = tvDialogPriceDiamond;
    this.tvGive = tvGive;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomRedconfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller is expected to place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomRedconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the return value the inflated root itself. Attaching happens in a separate step
    // so that bind always receives that root and never the container.
    View root = inflater.inflate(R.layout.dialog_room_redconfig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomRedconfigBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_recharge;
      // The generic lookup is cast to the variable's type on assignment. A view that has this id
      // but belongs to another class throws ClassCastException here instead of taking the
      // missing-id path.
      TouchDownButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.red_record;
      TextView redRecord = ViewBindings.findChildViewById(rootView, id);
      if (redRecord == null) {
        break missingId;
      }

      id = R.id.tv_dialog_price_diamond;
      DrawableTextView tvDialogPriceDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPriceDiamond == null) {
        break missingId;
      }

      id = R.id.tv_give;
      ImageView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a ConstraintLayout. A root of any other
      // class throws ClassCastException at this point.
      return new DialogRoomRedconfigBinding((ConstraintLayout) rootView, btnRecharge, indicator,
          ivRule, layout1, redRecord, tvDialogPriceDiamond, tvGive, viewpager);
    }
    // getResourceName gives the readable package:type/entry form of the numeric id, so the message
    // points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
