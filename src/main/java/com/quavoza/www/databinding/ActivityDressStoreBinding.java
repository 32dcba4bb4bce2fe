/*
 * Binds the views of the activity_dress_store layout to typed fields, so callers can reach each
 * view without looking it up themselves. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. bind looks up
 * twenty-one required views by id and hands them, together with the root, to the private
 * constructor. Every field is final and set once, so a binding stays tied to the single tree it
 * was built from. If any required view is absent, bind throws and no binding is returned.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityDressStoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout. The cast in bind is what guarantees that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView buyReclyView;

  @NonNull
  public final EditText etMember;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRecharge;

  /**
   * layout0 and lyout0 are two separate RelativeLayouts, looked up from the distinct ids layout_0
   * and lyout_0.
   */
  @NonNull
  public final RelativeLayout layout0;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout llPanel;

  @NonNull
  public final RelativeLayout lyout0;

  @NonNull
  public final RecyclerView rvLeftView;

  @NonNull
  public final RecyclerView rvRightView;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvGive1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TitleView viewTop;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. The constructor
   * runs no checks of its own and only stores each argument in the field of the same name.
   */
  private ActivityDressStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView buyReclyView, @NonNull EditText etMember, @NonNull ImageView iv1,
      @NonNull ImageView ivClean, @NonNull ImageView ivClose, @NonNull ImageView ivRecharge,
      @NonNull RelativeLayout layout0, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout llPanel, @NonNull RelativeLayout lyout0,
      @NonNull RecyclerView rvLeftView, @NonNull RecyclerView rvRightView,
      @NonNull TextView tvActivity, @NonNull TextView tvBalance, @NonNull TextView tvBuy,
      @NonNull TextView tvGiftName, @NonNull TextView tvGive, @NonNull TextView tvGive1,
      @NonNull TextView tvName, @NonNull TextView tvSearch, @NonNull TitleView viewTop) {
    this.rootView = rootView;
    this.buyReclyView = buyReclyView;
    this.etMember = etMember;
    this.iv1 = iv1;
    this.ivClean = ivClean;
    this.ivClose = ivClose;
    this.ivRecharge = ivRecharge;
    this.layout0 = layout0;
    this.layoutBottom = layoutBottom;
    this.llPanel = llPanel;
    this.lyout0 = lyout0;
    this.rvLeftView = rvLeftView;
    this.rvRightView = rvRightView;
    this.tvActivity = tvActivity;
    this.tvBalance = tvBalance;
    this.tvBuy = tvBuy;
    this.tvGiftName = tvGiftName;
    this.tvGive = tvGive;
    this.tvGive1 = tvGive1;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDressStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDressStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater.inflate returns the
    // parent instead of the layout root when it attaches. Inflating detached keeps root pointing
    // at the layout root that bind needs, while a non-null parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.activity_dress_store, parent, false);
    // The root is attached by hand here, so a caller passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDressStoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.buyReclyView;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with the right id but another class fails here with ClassCastException
      // and never reaches the null check.
      RecyclerView buyReclyView = ViewBindings.findChildViewById(rootView, id);
      if (buyReclyView == null) {
        break missingId;
      }

      id = R.id.et_member;
      EditText etMember = ViewBindings.findChildViewById(rootView, id);
      if (etMember == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.layout_0;
      RelativeLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_panel;
      ConstraintLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.lyout_0;
      RelativeLayout lyout0 = ViewBindings.findChildViewById(rootView, id);
      if (lyout0 == null) {
        break missingId;
      }

      id = R.id.rvLeftView;
      RecyclerView rvLeftView = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftView == null) {
        break missingId;
      }

      id = R.id.rvRightView;
      RecyclerView rvRightView = ViewBindings.findChildViewById(rootView, id);
      if (rvRightView == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_give_1;
      TextView tvGive1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGive1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_top;
      TitleView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The cast requires the passed root
      // to be a ConstraintLayout and throws ClassCastException otherwise, even though every child
      // was found.
      return new ActivityDressStoreBinding((ConstraintLayout) rootView, buyReclyView, etMember, iv1,
          ivClean, ivClose, ivRecharge, layout0, layoutBottom, llPanel, lyout0, rvLeftView,
          rvRightView, tvActivity, tvBalance, tvBuy, tvGiftName, tvGive, tvGive1, tvName, tvSearch,
          viewTop);
    }
    // Runs only after a break. getResourceName turns the numeric id left in id into its full name,
    // of the form package:id/entry, so the message ends with, for example, id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
