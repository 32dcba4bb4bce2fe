/*
 * Binds the activity_home_search layout to typed fields, so callers reach its eighteen child views
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already-inflated root straight to bind.
 * bind resolves every view by its resource ID and constructs the binding only after all of them
 * are found, so a built instance never holds a null field. The root must be a ConstraintLayout,
 * because bind casts it before passing it to the private constructor.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MagicIndicator;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;

public final class ActivityHomeSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is the same view that was given to bind and is exposed only
   * through getRoot.
   */
  private final ConstraintLayout rootView;

  public final TextView btnBack;

  public final ImageView btnClear;

  public final LinearLayout con0;

  public final EditText edit;

  public final MagicIndicator indicator;

  public final ImageView ivAll;

  public final ImageView ivSeardch;

  public final LinearLayout layout0;

  public final LinearLayout layout1;

  public final LinearLayout layout2;

  public final LinearLayout layoutNoSearch;

  public final LinearLayout layoutSearch;

  public final RecyclerView rvHis;

  public final RecyclerView rvRoom;

  public final RecyclerView rvRoomVistor;

  public final SystemBarPlaceHolder systembar;

  public final TextView tvEmpty;

  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityHomeSearchBinding(ConstraintLayout rootView, TextView btnBack,
      ImageView btnClear, LinearLayout con0, EditText edit, MagicIndicator indicator,
      ImageView ivAll, ImageView ivSeardch, LinearLayout layout0, LinearLayout layout1,
      LinearLayout layout2, LinearLayout layoutNoSearch, LinearLayout layoutSearch,
      RecyclerView rvHis, RecyclerView rvRoom, RecyclerView rvRoomVistor,
      SystemBarPlaceHolder systembar, TextView tvEmpty, ViewPager viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.con0 = con0;
    this.edit = edit;
    this.indicator = indicator;
    this.ivAll = ivAll;
    this.ivSeardch = ivSeardch;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutNoSearch = layoutNoSearch;
    this.layoutSearch = layoutSearch;
    this.rvHis = rvHis;
    this.rvRoom = rvRoom;
    this.rvRoomVistor = rvRoomVistor;
    this.systembar = systembar;
    this.tvEmpty = tvEmpty;
    this.viewpager = viewpager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and stays detached until the caller adds it somewhere, for example with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the returned view is the layout's own root and not parent.
    // parent is still used to build the root's layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    // attachToParent may be true only when parent is non-null, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // When a break happens, id holds the ID being checked at that moment, so the code after the
    // block reports exactly the first view that was not found. For example, if btn_back exists but
    // btn_clear does not, id is R.id.btn_clear.
    missingId: {
      id = R.id.btn_back;
      // The generic result is assigned to the declared type without a check. A view that has this
      // ID but a different class therefore fails with ClassCastException, not with the
      // missing-view error.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.con_0;
      LinearLayout con0 = ViewBindings.findChildViewById(rootView, id);
      if (con0 == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivAll;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ivSeardch;
      ImageView ivSeardch = ViewBindings.findChildViewById(rootView, id);
      if (ivSeardch == null) {
        break missingId;
      }

      id = R.id.layout_0;
      LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_no_search;
      LinearLayout layoutNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rvHis;
      RecyclerView rvHis = ViewBindings.findChildViewById(rootView, id);
      if (rvHis == null) {
        break missingId;
      }

      id = R.id.rvRoom;
      RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.rv_room_vistor;
      RecyclerView rvRoomVistor = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomVistor == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the layout's root to
      // be a ConstraintLayout, and any other root throws ClassCastException here.
      return new ActivityHomeSearchBinding((ConstraintLayout) rootView, btnBack, btnClear, con0,
          edit, indicator, ivAll, ivSeardch, layout0, layout1, layout2, layoutNoSearch,
          layoutSearch, rvHis, rvRoom, rvRoomVistor, systembar, tvEmpty, viewpager);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view as it is written in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // A lookup failure ends bind with an exception, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
