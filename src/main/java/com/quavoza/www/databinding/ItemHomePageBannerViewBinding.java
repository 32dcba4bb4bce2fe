/*
 * Binds a layout whose root is a HomePageBanner and exposes that root a second time as
 * homepagebanner. bind does no child lookup, so the only ways it can fail are a null root or a
 * root of the wrong type.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.HomePageBanner;

public final class ItemHomePageBannerViewBinding implements ViewBinding {
  @NonNull
  private final HomePageBanner rootView;

  @NonNull
  public final HomePageBanner homepagebanner;

  private ItemHomePageBannerViewBinding(@NonNull HomePageBanner rootView,
      @NonNull HomePageBanner homepagebanner) {
    this.rootView = rootView;
    this.homepagebanner = homepagebanner;
  }

  @Override
  @NonNull
  public HomePageBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_home_page_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageBannerViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check stops the binding from holding a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // homepagebanner and rootView are the same object; the cast throws ClassCastException if the
    // layout root is not a HomePageBanner.
    HomePageBanner homepagebanner = (HomePageBanner) rootView;

    return new ItemHomePageBannerViewBinding((HomePageBanner) rootView, homepagebanner);
  }
}
