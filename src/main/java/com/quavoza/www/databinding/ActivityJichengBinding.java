/*
 * Binds the activity_jicheng layout, whose root is a ScrollView, to typed fields for fourteen
 * views. inflate turns the layout into views and calls bind, which finds thirteen child views by
 * ID and also exposes the root itself as the public rootView field. getRoot and rootView therefore
 * return the same ScrollView, while the private rootView_ field sits behind getRoot. The binding
 * is created only when every lookup succeeds.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ActivityJichengBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same ScrollView object as the public rootView field.
   */
  private final ScrollView rootView_;

  public final ConstraintLayout content;

  public final ConstraintLayout hhahha;

  public final ImageView ivAccountUpdateTip;

  /**
   * Public alias of the root. It is filled from the local rootView_ in bind rather than by an ID
   * lookup, so it can never fail as missing.
   */
  public final ScrollView rootView;

  public final TextView seeAllAccount;

  public final TextView sure;

  public final TextView systemUpdated;

  public final LinearLayout tip;

  public final TextView tip1;

  public final TextView tip2;

  public final TextView tip3;

  public final ConstraintLayout title;

  public final RecyclerView userInfoRv;

  public final ImageView welcome;

  /**
   * bind passes the same object as the first and fifth arguments, so rootView_ and rootView always
   * match.
   */
  private ActivityJichengBinding(ScrollView rootView_, ConstraintLayout content,
      ConstraintLayout hhahha, ImageView ivAccountUpdateTip, ScrollView rootView,
      TextView seeAllAccount, TextView sure, TextView systemUpdated, LinearLayout tip, TextView tip1,
      TextView tip2, TextView tip3, ConstraintLayout title, RecyclerView userInfoRv,
      ImageView welcome) {
    this.rootView_ = rootView_;
    this.content = content;
    this.hhahha = hhahha;
    this.ivAccountUpdateTip = ivAccountUpdateTip;
    this.rootView = rootView;
    this.seeAllAccount = seeAllAccount;
    this.sure = sure;
    this.systemUpdated = systemUpdated;
    this.tip = tip;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.title = title;
    this.userInfoRv = userInfoRv;
    this.welcome = welcome;
  }

  @Override
  public ScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityJichengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own ScrollView as the returned root, and parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.activity_jicheng, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJichengBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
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

      // The root doubles as a field value, so it is cast here instead of being looked up. This
      // runs after three lookups, so a root that is not a ScrollView throws ClassCastException
      // only if content, hhahha and ivAccountUpdateTip were all found. Otherwise the missing-view
      // error comes first.
      ScrollView rootView_ = (ScrollView) rootView;

      id = R.id.seeAllAccount;
      TextView seeAllAccount = ViewBindings.findChildViewById(rootView, id);
      if (seeAllAccount == null) {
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

      id = R.id.welcome;
      ImageView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // The cast root goes to rootView_ and the local rootView_ goes to the public rootView field,
      // so both fields end up referring to the same view.
      return new ActivityJichengBinding((ScrollView) rootView, content, hhahha, ivAccountUpdateTip,
          rootView_, seeAllAccount, sure, systemUpdated, tip, tip1, tip2, tip3, title, userInfoRv,
          welcome);
    }
    // id still holds the last ID tried, which after a break is the view that was not found. For
    // example, it is R.id.tip2 when tip1 exists but tip2 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
