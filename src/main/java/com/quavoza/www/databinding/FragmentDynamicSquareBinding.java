/*
 * Binds the view tree of R.layout.fragment_dynamic_square, a LinearLayout root with six required
 * descendants: a MagicIndicator, an ImageView, a nested LinearLayout, a Banner, a
 * SystemBarPlaceHolder and a ViewPager. inflate builds the tree and passes its root to bind. bind
 * looks each view up by id in declaration order and throws on the first one that is absent. Fields
 * are final and set once in the private constructor, which bind reaches only after every lookup
 * succeeds.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MagicIndicator;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;
import com.youth.banner.Banner;

public final class FragmentDynamicSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivPost;

  /**
   * A container inside the root and separate from it; getRoot returns the outer LinearLayout, not
   * this one.
   */
  @NonNull
  public final LinearLayout layoutViewpage;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final ViewPager viewpager;

  private FragmentDynamicSquareBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivPost,
      @NonNull LinearLayout layoutViewpage, @NonNull Banner mBanner,
      @NonNull SystemBarPlaceHolder systembar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivPost = ivPost;
    this.layoutViewpage = layoutViewpage;
    this.mBanner = mBanner;
    this.systembar = systembar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; any attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_dynamic_square, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicSquareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure; for example, a layout lacking
      // m_banner passes indicator, iv_post and layout_viewpage, then breaks with id still set to
      // R.id.m_banner.
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.layout_viewpage;
      LinearLayout layoutViewpage = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewpage == null) {
        break missingId;
      }

      id = R.id.m_banner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentDynamicSquareBinding((LinearLayout) rootView, indicator, ivPost,
          layoutViewpage, mBanner, systembar, viewpager);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; getResourceName
    // turns it into a readable package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
