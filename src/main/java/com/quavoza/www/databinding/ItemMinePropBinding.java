/*
 * Binds the item_mine_prop layout, rooted in a MyFrameLayout2, to typed fields. inflate builds the
 * view and calls bind. bind finds six children by id, uses the root itself for layoutTop, and
 * passes all of them to the private constructor. It has the same shape as the pack binding, but
 * with an iconLayout container and without a price view. A missing child makes bind throw, so no
 * partly filled binding is returned.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MyFrameLayout2;

public final class ItemMinePropBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView icon;

  /**
   * A ConstraintLayout child under its own id. bind looks it up after icon and before the root
   * cast.
   */
  @NonNull
  public final ConstraintLayout iconLayout;

  /**
   * Holds the root view itself; getRoot returns the same object.
   */
  @NonNull
  public final MyFrameLayout2 layoutTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvMemberOn;

  @NonNull
  public final TextView tvNum;

  private ItemMinePropBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView bg,
      @NonNull ImageView icon, @NonNull ConstraintLayout iconLayout,
      @NonNull MyFrameLayout2 layoutTop, @NonNull TextView name, @NonNull TextView tvMemberOn,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.bg = bg;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.layoutTop = layoutTop;
    this.name = name;
    this.tvMemberOn = tvMemberOn;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. The root is added afterwards if
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePropBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with that child's id.
    int id;
    // Lookups stop at the first missing id. For example, if both icon and tvNum are absent, the
    // error names icon.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so it is obtained by cast. A root that is
      // not a MyFrameLayout2 throws ClassCastException at this point.
      MyFrameLayout2 layoutTop = (MyFrameLayout2) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_member_on;
      TextView tvMemberOn = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberOn == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemMinePropBinding((MyFrameLayout2) rootView, bg, icon, iconLayout, layoutTop,
          name, tvMemberOn, tvNum);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
