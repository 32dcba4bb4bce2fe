/*
 * Gives typed access to the views of the activity_mine_pack layout: a ConstraintLayout root and
 * six required children, among them a pager, its indicator and an SVGA animation view. Both
 * inflate overloads end in bind. bind looks up every child in a fixed order and then calls the
 * private constructor. If any child is absent, bind throws and names the first id it could not
 * find. Once built, an instance never changes, and callers read its public final fields directly.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMinePackBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's top element must be a ConstraintLayout or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final RelativeLayout layoutAnim;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TitleView viewTop;

  /**
   * Only bind calls this, and only after all six lookups returned non-null views, so every public
   * field holds a real view.
   */
  private ActivityMinePackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivKnow,
      @NonNull RelativeLayout layoutAnim, @NonNull SVGAImageView svga,
      @NonNull ViewPager viewPager, @NonNull TitleView viewTop) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivKnow = ivKnow;
    this.layoutAnim = layoutAnim;
    this.svga = svga;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePackBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form: the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the call returns the layout root
    // itself and not the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_mine_pack, parent, false);
    if (attachToParent) {
      // Here attaching is done by hand. With attachToParent true, the parent must be non-null
      // despite @Nullable, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      // The library call searches below rootView. Its generic result is cast to the declared local
      // type, so a view that has this id but another class throws ClassCastException here and
      // never reaches the missing-view error.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_know;
      ImageView ivKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivKnow == null) {
        break missingId;
      }

      id = R.id.layout_anim;
      RelativeLayout layoutAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnim == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      TitleView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityMinePackBinding((ConstraintLayout) rootView, indicator, ivKnow,
          layoutAnim, svga, viewPager, viewTop);
    }
    // id still holds the last id tried. For example, if indicator is found but iv_know is not, the
    // message ends with iv_know's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
