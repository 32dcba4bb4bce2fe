/*
 * Connects the item_red_packect_dialog layout to typed fields for its ConstraintLayout root and
 * ten children. Among them are two RoundedImageViews from the roundedimageview library and a
 * CircleProgressView and RecycleScroll from the app's widget packages. The inflate overloads build
 * the view tree and pass its root to bind, which resolves all ten ids in sequence. A binding is
 * created only when every view is found; the first absent id instead raises a NullPointerException
 * carrying its resource name. Callers can rely on every public field of a returned binding being
 * non-null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.RecycleScroll;
import com.quavoza.www.ui.widget.view.CircleProgressView;

public final class ItemRedPackectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final CircleProgressView circleView;

  /**
   * con0 and con1 are nested ConstraintLayouts found by id. Both are separate from the root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout con0;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ImageView ivGun;

  /**
   * Typed as the app's RecycleScroll, so the view with id rv_gift must be that class or a
   * subclass, or the lookup's cast throws.
   */
  @NonNull
  public final RecycleScroll rvGift;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundedImageView view0;

  private ItemRedPackectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull CircleProgressView circleView,
      @NonNull ConstraintLayout con0, @NonNull ConstraintLayout con1, @NonNull ImageView ivGun,
      @NonNull RecycleScroll rvGift, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull RoundedImageView view0) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.circleView = circleView;
    this.con0 = con0;
    this.con1 = con1;
    this.ivGun = ivGun;
    this.rvGift = rvGift;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPackectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives back a root that is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPackectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the item's top view; the parent,
    // when present, only affects layout params.
    View root = inflater.inflate(R.layout.item_red_packect_dialog, parent, false);
    // parent.addView is called directly, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPackectDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Ten lookups run in a fixed order, from avatar to view_0. Each assigns id first so that a
    // break leaves the failing id behind for the message. A view whose id matches but whose type
    // differs from the declared field type throws ClassCastException instead of breaking.
    missingId: {
      id = R.id.avatar;
      // If rootView is not a ViewGroup, findChildViewById finds nothing, so this first lookup
      // already fails with the missing-view exception.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.circle_view;
      CircleProgressView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.con_0;
      ConstraintLayout con0 = ViewBindings.findChildViewById(rootView, id);
      if (con0 == null) {
        break missingId;
      }

      id = R.id.con_1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.iv_gun;
      ImageView ivGun = ViewBindings.findChildViewById(rootView, id);
      if (ivGun == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecycleScroll rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_0;
      RoundedImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed; the root must itself be a ConstraintLayout for
      // the cast.
      return new ItemRedPackectDialogBinding((ConstraintLayout) rootView, avatar, circleView, con0,
          con1, ivGun, rvGift, tvDesc, tvName, tvTime, view0);
    }
    // Resolves the failing numeric id to its package:type/name string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
