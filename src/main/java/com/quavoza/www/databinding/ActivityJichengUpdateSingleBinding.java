/*
 * Binds the views of the activity_jicheng_update_single layout to typed final fields, so callers
 * reach each view without their own findViewById calls. Both inflate overloads build the view tree
 * and pass its root to bind. bind can also be called on a tree inflated elsewhere. bind looks up
 * all eleven required child views in a fixed order and passes them to the private constructor. If
 * any view is missing, bind throws before an instance exists, so every field of a returned binding
 * is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ActivityJichengUpdateSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout hhahha;

  @NonNull
  public final ImageView ivAccountUpdateTip;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView systemUpdated;

  @NonNull
  public final LinearLayout tip;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final RecyclerView userInfoRv;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityJichengUpdateSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout hhahha,
      @NonNull ImageView ivAccountUpdateTip, @NonNull TextView sure,
      @NonNull TextView systemUpdated, @NonNull LinearLayout tip, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3, @NonNull ConstraintLayout title,
      @NonNull RecyclerView userInfoRv) {
    this.rootView = rootView;
    this.content = content;
    this.hhahha = hhahha;
    this.ivAccountUpdateTip = ivAccountUpdateTip;
    this.sure = sure;
    this.systemUpdated = systemUpdated;
    this.tip = tip;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.title = title;
    this.userInfoRv = userInfoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJichengUpdateSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must put getRoot() into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJichengUpdateSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params, and the inflated root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.activity_jicheng_update_single, parent, false);
    if (attachToParent) {
      // Attaching happens here instead. Passing attachToParent true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJichengUpdateSingleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. Breaking out of this labeled block therefore
    // leaves id set to the first view not found, and views later in the order are never checked.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hhahha;
      ConstraintLayout hhahha = ViewBindings.findChildViewById(rootView, id);
      if (hhahha == null) {
        break missingId;
      }

      id = R.id.ivAccountUpdateTip;
      ImageView ivAccountUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountUpdateTip == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.systemUpdated;
      TextView systemUpdated = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdated == null) {
        break missingId;
      }

      id = R.id.tip;
      LinearLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userInfoRv;
      RecyclerView userInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRv == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's top-level ConstraintLayout. Any other view
      // type throws ClassCastException here.
      return new ActivityJichengUpdateSingleBinding((ConstraintLayout) rootView, content, hhahha,
          ivAccountUpdateTip, sure, systemUpdated, tip, tip1, tip2, tip3, title, userInfoRv);
    }
    // Converts the numeric id into its resource name for the message. For example, if content
    // through tip1 are found but tip2 is absent, the exception text ends in id/tip2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
