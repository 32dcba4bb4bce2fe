/*
 * Binds the item_novice_square layout to typed fields, several of them custom view classes.
 * inflate creates the view and passes its root to bind. bind looks up six children by id and
 * builds the binding through the private constructor. A missing child makes bind throw with that
 * child's resource name, so every field of a returned binding is set.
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

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.GradientColorTextView;
import com.quavoza.www.ui.widget.SexAndAgeView;
import com.quavoza.www.util.IconListView;

public final class ItemNoviceSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final ImageView ivHello;

  @NonNull
  public final GradientColorTextView name;

  @NonNull
  public final IconListView rvBadge;

  @NonNull
  public final TextView tvSignature;

  /**
   * The same id name, view_sex_age, is an ImageView in the message tab binding. Each binding types
   * it according to its own layout.
   */
  @NonNull
  public final SexAndAgeView viewSexAge;

  /**
   * Stores the looked-up views unchanged; all checking happens in bind.
   */
  private ItemNoviceSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull ImageView ivHello,
      @NonNull GradientColorTextView name, @NonNull IconListView rvBadge,
      @NonNull TextView tvSignature, @NonNull SexAndAgeView viewSexAge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivHello = ivHello;
    this.name = name;
    this.rvBadge = rvBadge;
    this.tvSignature = tvSignature;
    this.viewSexAge = viewSexAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoviceSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoviceSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets its layout parameters apply to the root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_novice_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoviceSquareBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with that child's id.
    int id;
    // Lookups run in this order and stop at the first absent id. For example, with iv_hello and
    // tv_signature both missing, only iv_hello is named.
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_hello;
      ImageView ivHello = ViewBindings.findChildViewById(rootView, id);
      if (ivHello == null) {
        break missingId;
      }

      id = R.id.name;
      // findChildViewById is generic, so the assignment inserts a cast. A view under id name that
      // is not a GradientColorTextView throws ClassCastException here rather than taking the
      // missing-view path.
      GradientColorTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv_badge;
      IconListView rvBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvBadge == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.view_sex_age;
      SexAndAgeView viewSexAge = ViewBindings.findChildViewById(rootView, id);
      if (viewSexAge == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed. A non-ConstraintLayout root
      // fails here.
      return new ItemNoviceSquareBinding((ConstraintLayout) rootView, avatar, ivHello, name, rvBadge,
          tvSignature, viewSexAge);
    }
    // Reached only through a break, and reports the first missing child by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
