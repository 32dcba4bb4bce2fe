/*
 * Gives typed access to the activity_my_visitor layout, which has the same shape as the room
 * screen: a RelativeLayout root with an indicator, a title bar and a pager. inflate builds the
 * tree and bind resolves the three children in order. bind returns an instance only when all are
 * found, and throws otherwise.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MagicIndicator;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityMyVisitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the app's MagicIndicator type, so the layout must use that class under this id,
   * or the cast in bind fails.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TitleView titleview;

  /**
   * This layout uses the lower-case id viewpager, which is a different resource from viewPager.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityMyVisitorBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull TitleView titleview,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.titleview = titleview;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root is created without parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the returned view is the layout root itself.
    // Any parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_my_visitor, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVisitorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both indicator and titleview are missing, only indicator
      // is reported.
      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMyVisitorBinding((RelativeLayout) rootView, indicator, titleview,
          viewpager);
    }
    // For example, if viewpager alone is missing, the first two lookups pass, id ends as
    // R.id.viewpager, and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
