/*
 * Binds the medal-wall layout to typed fields. inflate reads R.layout.activity_medal_wall and
 * hands the new root to bind. bind looks up twelve views below that root by id and passes them,
 * with the root, to the private constructor, which stores them in final fields. Every path to an
 * instance goes through bind, so a layout that lacks any of the twelve ids fails right there with
 * a NullPointerException naming that id. It does not fail later, when a field is first read.
 * Nothing changes after construction; callers only read the public fields and getRoot.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.CustomConstraintLayout;
import com.quavoza.www.ui.widget.view.MagicIndicator;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityMedalWallBinding implements ViewBinding {
  /**
   * Holds the object that bind received, cast to CustomConstraintLayout, so a layout whose root is
   * another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final CustomConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutViewpage;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument is non-null.
   */
  private ActivityMedalWallBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FixCircleImageView avatar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout layout0, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout layoutViewpage, @NonNull TitleView titleview, @NonNull Toolbar toolBar,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.collapsingToolbar = collapsingToolbar;
    this.indicator = indicator;
    this.layout0 = layout0;
    this.layoutTop = layoutTop;
    this.layoutViewpage = layoutViewpage;
    this.titleview = titleview;
    this.toolBar = toolBar;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same root object given to bind, typed as CustomConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * left unattached.
   */
  @NonNull
  public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false, so the inflater returns the layout's own root
    // rather than the parent, and bind searches the right tree; the parent is still passed so the
    // root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_medal_wall, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalWallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. The order
    // of checks decides which id is reported when several are missing: with avatar and tvNum both
    // absent, the message names avatar.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing carries the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_0;
      LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_viewpage;
      LinearLayout layoutViewpage = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewpage == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityMedalWallBinding((CustomConstraintLayout) rootView, appBarLayout, avatar,
          collapsingToolbar, indicator, layout0, layoutTop, layoutViewpage, titleview, toolBar,
          tvName, tvNum, viewpager);
    }
    // getResourceName returns a name of the form package:type/entry, so a missing tool_bar gives a
    // message ending in ":id/tool_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
