/*
 * Binds the view tree of R.layout.fragment_glory_list, a RelativeLayout root with a
 * MagicIndicator, an ImageView, a LinearLayout and a ViewPager as required descendants. bind
 * resolves them by id in that order and throws a NullPointerException naming the first one not
 * found. Both inflate overloads end in bind, and the private constructor runs only once all four
 * views are found.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MagicIndicator;

public final class FragmentGloryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ViewPager viewpager;

  private FragmentGloryListBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBg, @NonNull LinearLayout layoutTop,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBg = ivBg;
    this.layoutTop = layoutTop;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGloryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes produce no LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGloryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the new root instead of the parent;
    // parent, if given, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_glory_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGloryListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // id must be set before the lookup it names; otherwise a failure here would be reported
      // under the previous view's id, indicator.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout; a view of any other type throws
      // ClassCastException.
      return new FragmentGloryListBinding((RelativeLayout) rootView, indicator, ivBg, layoutTop,
          viewpager);
    }
    // id still names the view whose lookup returned null, e.g. R.id.layout_top if only that view
    // is absent, and getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
