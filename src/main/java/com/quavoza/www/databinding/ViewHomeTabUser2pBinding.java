/*
 * Gives typed access to ten child views of the view_home_tab_user_2p layout, under a
 * ConstraintLayout root. These include two FixCircleImageView images, an SVGAImageView, a
 * TouchDownButton and several text and sex-indicator views. inflate always ends by calling bind.
 * bind looks up each child by id in the order of the fields. It returns a holder with every
 * reference filled, or throws naming the first id it could not find.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class ViewHomeTabUser2pBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final FixCircleImageView cover;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final SVGAImageView layoutWave;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TouchDownButton tvSayHello;

  @NonNull
  public final TextView tvSignature;

  private ViewHomeTabUser2pBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull FixCircleImageView cover,
      @NonNull ImageView ivSex, @NonNull ConstraintLayout layoutRoot,
      @NonNull LinearLayout layoutSex, @NonNull SVGAImageView layoutWave,
      @NonNull TextView tvAge, @NonNull TextView tvName, @NonNull TouchDownButton tvSayHello,
      @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.ivSex = ivSex;
    this.layoutRoot = layoutRoot;
    this.layoutSex = layoutSex;
    this.layoutWave = layoutWave;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvSayHello = tvSayHello;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTabUser2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabUser2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the root joins parent solely through addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_tab_user_2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTabUser2pBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup runs only if all earlier ones succeeded; if tv_age were missing, tv_name,
      // tv_say_hello and tv_signature would not be searched, and the message would name tv_age.
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cover;
      FixCircleImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // findChildViewById skips the view it is called on, so layoutRoot is a ConstraintLayout
      // nested inside the root, not the root that getRoot returns.
      id = R.id.layout_root;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layout_wave;
      // The id must belong to an SVGAImageView; a view of another class with this id would fail
      // the cast rather than give null.
      SVGAImageView layoutWave = ViewBindings.findChildViewById(rootView, id);
      if (layoutWave == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_say_hello;
      TouchDownButton tvSayHello = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHello == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all ten lookups succeed.
      return new ViewHomeTabUser2pBinding((ConstraintLayout) rootView, avatar, cover, ivSex,
          layoutRoot, layoutSex, layoutWave, tvAge, tvName, tvSayHello, tvSignature);
    }
    // id holds the id of the failed lookup, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
