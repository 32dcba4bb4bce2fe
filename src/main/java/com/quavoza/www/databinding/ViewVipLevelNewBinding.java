/*
 * Binds the view_vip_level_new layout. Its root LinearLayout is exposed both by getRoot() and as
 * bg, beside three ImageViews for charm level, knight and wealth level. bind takes the root first,
 * then looks up iv_charm_level, iv_knight and ivWealthLevel in that order. It throws naming the
 * first id not found, so a holder exists only when all three are present. inflate always inflates
 * detached, attaches to the parent by hand if asked, and then binds.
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

import com.quavoza.www.R;

public final class ViewVipLevelNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, filled by casting the root, so it is never looked up and never
   * missing.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final ImageView ivCharmLevel;

  @NonNull
  public final ImageView ivKnight;

  @NonNull
  public final ImageView ivWealthLevel;

  private ViewVipLevelNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull ImageView ivCharmLevel, @NonNull ImageView ivKnight,
      @NonNull ImageView ivWealthLevel) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivCharmLevel = ivCharmLevel;
    this.ivKnight = ivKnight;
    this.ivWealthLevel = ivWealthLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipLevelNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without layout params from its layout_ attributes and
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipLevelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root. The manual addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_vip_level_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipLevelNewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout bg = (LinearLayout) rootView;

      id = R.id.iv_charm_level;
      ImageView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLevel == null) {
        break missingId;
      }

      id = R.id.iv_knight;
      ImageView ivKnight = ViewBindings.findChildViewById(rootView, id);
      if (ivKnight == null) {
        break missingId;
      }

      // This id is written in camel case, ivWealthLevel, unlike the two before it, and a layout
      // edit must keep that exact name.
      id = R.id.ivWealthLevel;
      ImageView ivWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthLevel == null) {
        break missingId;
      }

      // rootView and bg are passed the same instance, so both references always name one view.
      return new ViewVipLevelNewBinding((LinearLayout) rootView, bg, ivCharmLevel, ivKnight,
          ivWealthLevel);
    }
    // For example, with iv_knight and ivWealthLevel both absent, the block is left while id is
    // R.id.iv_knight, so only iv_knight is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
