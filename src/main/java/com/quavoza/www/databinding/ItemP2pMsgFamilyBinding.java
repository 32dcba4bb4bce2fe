/*
 * Binds the item_p2p_msg_family layout: a ConstraintLayout root with five TextViews, two
 * LinearLayouts and one plain View. inflate inflates the layout and calls bind. bind looks up the
 * eight ids in the order btn_cancel, btn_confirm, content, expired, layout_0, layoutBottom,
 * tvTitle, view_1 and stops at the first one missing. The ids mix snake case and camel case, so
 * each must be spelled exactly as bind uses it.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemP2pMsgFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel and btnConfirm are TextView fields, so the views behind them must be TextView or a
   * subclass. Otherwise the lookup assignment throws a ClassCastException.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView expired;

  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class in the layout with id view_1 satisfies bind.
   */
  @NonNull
  public final View view1;

  private ItemP2pMsgFamilyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView content, @NonNull TextView expired,
      @NonNull LinearLayout layout0, @NonNull LinearLayout layoutBottom, @NonNull TextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.expired = expired;
    this.layout0 = layout0;
    this.layoutBottom = layoutBottom;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemP2pMsgFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemP2pMsgFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The add happens below and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_p2p_msg_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemP2pMsgFamilyBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the first four ids resolve but layout_0 does not, control breaks with id at
    // R.id.layout_0. The exception names layout_0 even if later ids are also missing.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.expired;
      TextView expired = ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
        break missingId;
      }

      id = R.id.layout_0;
      LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      // This is a camel-case id, unlike the snake-case layout_0 above. Both refer to R entries
      // with these exact names.
      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order here.
      return new ItemP2pMsgFamilyBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          content, expired, layout0, layoutBottom, tvTitle, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
