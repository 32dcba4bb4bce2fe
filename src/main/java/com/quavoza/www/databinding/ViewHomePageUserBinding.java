/*
 * Binds the home-page user card layout. The inflate overloads build the tree. bind fetches the
 * card's ten required children by id and hands them, with the root cast to ConstraintLayout, to
 * the private constructor. Each reference is final and set once, and the instance keeps no other
 * state.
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
import com.quavoza.www.ui.widget.SexAndAgeView;
import com.quavoza.www.ui.widget.view.HomeAvatar;
import com.quavoza.www.ui.widget.view.TouchDownButton;
import com.quavoza.www.util.IconListView;

public final class ViewHomePageUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeAvatar avatar;

  @NonNull
  public final IconListView iconListView;

  /**
   * Same HomeAvatar type as avatar but bound under its own id, iv_mask, so the two fields refer to
   * different views.
   */
  @NonNull
  public final HomeAvatar ivMask;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatusRoom;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as TouchDownButton despite the tv prefix. If the layout places any other class under
   * tv_say_hello, bind throws ClassCastException.
   */
  @NonNull
  public final TouchDownButton tvSayHello;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final SexAndAgeView viewSexAge;

  /**
   * Reached only from bind, after all ten lookups returned non-null.
   */
  private ViewHomePageUserBinding(@NonNull ConstraintLayout rootView, @NonNull HomeAvatar avatar,
      @NonNull IconListView iconListView, @NonNull HomeAvatar ivMask, @NonNull ImageView ivStatus,
      @NonNull ImageView ivStatusRoom, @NonNull TextView tvName,
      @NonNull TouchDownButton tvSayHello, @NonNull TextView tvSignature,
      @NonNull TextView tvStatus, @NonNull SexAndAgeView viewSexAge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.iconListView = iconListView;
    this.ivMask = ivMask;
    this.ivStatus = ivStatus;
    this.ivStatusRoom = ivStatusRoom;
    this.tvName = tvName;
    this.tvSayHello = tvSayHello;
    this.tvSignature = tvSignature;
    this.tvStatus = tvStatus;
    this.viewSexAge = viewSexAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePageUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_page_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePageUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are tried alphabetically, so iv_status precedes tv_name. If both are missing, id is left
    // at iv_status and only that name reaches the message.
    missingId: {
      id = R.id.avatar;
      HomeAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon_list_view;
      IconListView iconListView = ViewBindings.findChildViewById(rootView, id);
      if (iconListView == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      HomeAvatar ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_status_room;
      ImageView ivStatusRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusRoom == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_sex_age;
      SexAndAgeView viewSexAge = ViewBindings.findChildViewById(rootView, id);
      if (viewSexAge == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, even
      // when all ten children exist.
      return new ViewHomePageUserBinding((ConstraintLayout) rootView, avatar, iconListView, ivMask,
          ivStatus, ivStatusRoom, tvName, tvSayHello, tvSignature, tvStatus, viewSexAge);
    }
    // getResourceName maps the integer id to a package:type/entry string so the failure names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
