/*
 * Binds the view_main_home_parent layout, a LinearLayout root holding btnPublish, btnSearch, a
 * MagicIndicator and a MyViewPager. inflate builds the tree and hands the root to bind, which
 * finds the four children by id and throws on the first one missing. The binding holds only these
 * references and sets up no behavior between the views.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.DrawableTextView;
import com.quavoza.www.ui.widget.view.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewMainHomeParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView btnPublish;

  @NonNull
  public final FrameLayout btnSearch;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final MyViewPager viewPager;

  private ViewMainHomeParentBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView btnPublish, @NonNull FrameLayout btnSearch,
      @NonNull MagicIndicator indicator, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.btnSearch = btnSearch;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_main_home_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding happens after the attach, a missing child still throws with the root already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order btn_publish, btn_search, indicator, viewPager, and the first
    // one that is null exits the block with id set to it.
    missingId: {
      id = R.id.btn_publish;
      DrawableTextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_search;
      FrameLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ViewMainHomeParentBinding((LinearLayout) rootView, btnPublish, btnSearch,
          indicator, viewPager);
    }
    // Example: if only indicator is missing, btn_publish and btn_search pass, id is
    // R.id.indicator, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
