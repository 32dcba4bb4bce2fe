/*
 * Binds a LinearLayout page holding a RadioGroup, four RadioButtons and a CommonRefreshView, and
 * exposes each as a final field. The inflate overloads create the root and hand it to bind. bind
 * looks up the six children in turn and builds the holder only when every one is found; otherwise
 * it throws with the name of the first missing ID.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.refresh.CommonRefreshView;

public final class ViewRoomListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnRankDay;

  @NonNull
  public final RadioButton btnRankMonth;

  @NonNull
  public final RadioButton btnRankTotal;

  @NonNull
  public final RadioButton btnRankWeek;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final RadioGroup rgRankType;

  private ViewRoomListPageBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btnRankDay,
      @NonNull RadioButton btnRankMonth, @NonNull RadioButton btnRankTotal,
      @NonNull RadioButton btnRankWeek, @NonNull CommonRefreshView refreshView,
      @NonNull RadioGroup rgRankType) {
    this.rootView = rootView;
    this.btnRankDay = btnRankDay;
    this.btnRankMonth = btnRankMonth;
    this.btnRankTotal = btnRankTotal;
    this.btnRankWeek = btnRankWeek;
    this.refreshView = refreshView;
    this.rgRankType = rgRankType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is detached and its XML layout params
    // are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps the parent's layout params on the root;
    // attaching happens below only on request, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_room_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomListPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all six lookups one shared failure exit. id is set before each
    // search so the exit reports the exact view that was absent: if btn_rank_day and
    // btn_rank_month are found but btn_rank_total is not, id still holds btn_rank_total when the
    // break happens.
    missingId: {
      id = R.id.btn_rank_day;
      RadioButton btnRankDay = ViewBindings.findChildViewById(rootView, id);
      if (btnRankDay == null) {
        break missingId;
      }

      id = R.id.btn_rank_month;
      RadioButton btnRankMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnRankMonth == null) {
        break missingId;
      }

      id = R.id.btn_rank_total;
      RadioButton btnRankTotal = ViewBindings.findChildViewById(rootView, id);
      if (btnRankTotal == null) {
        break missingId;
      }

      id = R.id.btn_rank_week;
      RadioButton btnRankWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnRankWeek == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rg_rank_type;
      RadioGroup rgRankType = ViewBindings.findChildViewById(rootView, id);
      if (rgRankType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ViewRoomListPageBinding((LinearLayout) rootView, btnRankDay, btnRankMonth,
          btnRankTotal, btnRankWeek, refreshView, rgRankType);
    }
    // getResourceName converts the int ID back to its readable package:type/entry form so the
    // exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
