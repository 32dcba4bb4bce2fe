/*
 * Turns the view_home_tab_new_room_adapter layout into one object that holds its root
 * ConstraintLayout and ten child views as fields, so callers skip repeated lookups. Either inflate
 * overload builds the view tree and passes the root to bind. bind looks up each required child by
 * id, and because the constructor is private, bind is the only way to get an instance. If any
 * child is absent, bind throws, so a caller never receives a partly filled binding.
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
import com.quavoza.www.ui.widget.view.AutoAvatarCarousel;

/**
 * Every field is final and set once, so the binding keeps pointing at the same views even if a
 * caller later removes or replaces them in the tree.
 */
public final class ViewHomeTabNewRoomAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final ImageView ivRoomStatus;

  @NonNull
  public final ImageView ivTagHot;

  @NonNull
  public final ImageView tagRoomType;

  @NonNull
  public final TextView tvHostNickname;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNiceNo;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final AutoAvatarCarousel userAvatarBanner;

  private ViewHomeTabNewRoomAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull ImageView ivRoomStatus,
      @NonNull ImageView ivTagHot, @NonNull ImageView tagRoomType,
      @NonNull TextView tvHostNickname, @NonNull TextView tvHot, @NonNull TextView tvName,
      @NonNull TextView tvNiceNo, @NonNull TextView tvRoomName,
      @NonNull AutoAvatarCarousel userAvatarBanner) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivRoomStatus = ivRoomStatus;
    this.ivTagHot = ivTagHot;
    this.tagRoomType = tagRoomType;
    this.tvHostNickname = tvHostNickname;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvNiceNo = tvNiceNo;
    this.tvRoomName = tvRoomName;
    this.userAvatarBanner = userAvatarBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTabNewRoomAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabNewRoomAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from its XML
    // attributes; false stops it from attaching. Attaching happens below, and only on request, so
    // attachToParent true needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_home_tab_new_room_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewHomeTabNewRoomAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below, with id still
    // holding the id just tried. Views are checked in this fixed order, so only the first missing
    // one is reported.
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_room_status;
      ImageView ivRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomStatus == null) {
        break missingId;
      }

      id = R.id.iv_tag_hot;
      ImageView ivTagHot = ViewBindings.findChildViewById(rootView, id);
      if (ivTagHot == null) {
        break missingId;
      }

      id = R.id.tag_room_type;
      ImageView tagRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tagRoomType == null) {
        break missingId;
      }

      id = R.id.tv_host_nickname;
      TextView tvHostNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvHostNickname == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nice_no;
      TextView tvNiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNiceNo == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.user_avatar_banner;
      AutoAvatarCarousel userAvatarBanner = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBanner == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all ten children were found.
      return new ViewHomeTabNewRoomAdapterBinding((ConstraintLayout) rootView, avatar, ivRoomStatus,
          ivTagHot, tagRoomType, tvHostNickname, tvHot, tvName, tvNiceNo, tvRoomName,
          userAvatarBanner);
    }
    // Example: if only tv_hot is absent, the first five lookups pass, id is R.id.tv_hot, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
