/*
 * Binds the activity_jicheng_update_more layout, whose root is a ScrollView, to nine typed child
 * views, including a RecyclerView and several text and layout views. Callers inflate through
 * either overload, both of which end in bind, or pass an already-inflated tree to bind. bind
 * resolves each ID in order and creates the binding only once every view is present. The root
 * itself is not looked up by ID but cast.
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

public final class ActivityJichengUpdateMoreBinding implements ViewBinding {
  /**
   * Root ScrollView returned by getRoot. It can be reached only through that method, since no
   * public field holds it.
   */
  private final ScrollView rootView;

  public final ConstraintLayout content;

  public final ConstraintLayout hhahha;

  public final ImageView ivAccountUpdateTip;

  public final TextView sure;

  public final TextView systemUpdated;

  public final LinearLayout tip;

  public final TextView tip1;

  public final ConstraintLayout title;

  public final RecyclerView userInfoRv;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityJichengUpdateMoreBinding(ScrollView rootView, ConstraintLayout content,
      ConstraintLayout hhahha, ImageView ivAccountUpdateTip, TextView sure, TextView systemUpdated,
      LinearLayout tip, TextView tip1, ConstraintLayout title, RecyclerView userInfoRv) {
    this.rootView = rootView;
    this.content = content;
    this.hhahha = hhahha;
    this.ivAccountUpdateTip = ivAccountUpdateTip;
    this.sure = sure;
    this.systemUpdated = systemUpdated;
    this.tip = tip;
    this.tip1 = tip1;
    this.title = title;
    this.userInfoRv = userInfoRv;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJichengUpdateMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJichengUpdateMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the ScrollView itself rather than parent.
    View root = inflater.inflate(R.layout.activity_jicheng_update_more, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJichengUpdateMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // content is looked up first, so if it is absent it is the one reported, even when other
      // views are missing too.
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

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last lookup, so reaching the constructor below means all nine views were found.
      id = R.id.userInfoRv;
      RecyclerView userInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRv == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException if the layout root is of another type.
      return new ActivityJichengUpdateMoreBinding((ScrollView) rootView, content, hhahha,
          ivAccountUpdateTip, sure, systemUpdated, tip, tip1, title, userInfoRv);
    }
    // Translates the numeric id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
