/*
 * Inflates the dialog_gun_sucess layout or binds an existing copy of it, and holds its eight child
 * views plus the ConstraintLayout root as final references. Both inflate overloads pass the
 * inflated root to bind. bind looks up each id in a fixed order and throws, naming the first id it
 * cannot find, or else builds the instance through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class DialogGunSucessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvNum;

  private DialogGunSucessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con1, @NonNull ImageView ivClose, @NonNull ImageView ivGift,
      @NonNull RecyclerView rvUser, @NonNull TextView tv1, @NonNull TextView tvDesc,
      @NonNull TextView tvGift, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.con1 = con1;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.rvUser = rvUser;
    this.tv1 = tv1;
    this.tvDesc = tvDesc;
    this.tvGift = tvGift;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGunSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGunSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, not parent; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_gun_sucess, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGunSucessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Each step overwrites id before its lookup, so after a break id names exactly the view that
    // failed.
    missingId: {
      id = R.id.con_1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      // The R.id constant must match the layout's id attribute exactly; this one is camel case
      // unlike its neighbours, so renaming the id in the layout alone leaves this lookup null and
      // bind throws.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups pass; any other root
      // type throws ClassCastException here.
      return new DialogGunSucessBinding((ConstraintLayout) rootView, con1, ivClose, ivGift, rvUser,
          tv1, tvDesc, tvGift, tvNum);
    }
    // Resources.getResourceName gives the package:type/entry form of the id, which the message
    // below carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
