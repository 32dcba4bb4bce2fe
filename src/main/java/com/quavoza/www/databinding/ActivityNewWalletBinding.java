/*
 * Gives typed access to the activity_new_wallet layout: a RelativeLayout root with a back button,
 * a tab indicator and a pager. inflate builds the tree and passes it to bind. bind looks up the
 * three children in turn and constructs the instance only when each is present, otherwise it
 * throws with the first absent id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MagicIndicator;

public final class ActivityNewWalletBinding implements ViewBinding {
  /**
   * The cast in bind means the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewpager;

  private ActivityNewWalletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull MagicIndicator indicator, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_new_wallet, parent, false);
    if (attachToParent) {
      // Attaching manually needs a parent. With attachToParent true and a null parent, this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWalletBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      // The lookup casts to ImageView, so a view of another class under btn_back throws
      // ClassCastException instead of the missing-view error.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityNewWalletBinding((RelativeLayout) rootView, btnBack, indicator, viewpager);
    }
    // For example, if btn_back is found but indicator is not, viewpager is never checked and the
    // exception names R.id.indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
