/*
 * Binds the item_room_tab_list_style_xiaowo layout, a ConstraintLayout root, to eight typed child
 * fields: an avatar carousel, four images and three texts. Inflating through either inflate
 * overload, or handing an existing view to bind, follows the same route. bind looks up each child
 * in a fixed order, stops at the first missing one and reports it, and otherwise passes every
 * reference to the private constructor. The binding stores nothing but these view references, so
 * its lifetime follows the inflated hierarchy.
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
import com.quavoza.www.ui.widget.view.XiaoWoAvatarCarousel;

public final class ItemRoomTabListStyleXiaowoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XiaoWoAvatarCarousel avatarList;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final FixCircleImageView ivHostAvatar;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvPersionNum;

  /**
   * Private so that the only way to obtain an instance is bind, which guarantees that none of the
   * eight child arguments is null.
   */
  private ItemRoomTabListStyleXiaowoBinding(@NonNull ConstraintLayout rootView,
      @NonNull XiaoWoAvatarCarousel avatarList, @NonNull ImageView ivBg,
      @NonNull FixCircleImageView ivHostAvatar, @NonNull ImageView ivLock,
      @NonNull ImageView ivTag, @NonNull TextView tvDesc, @NonNull TextView tvHostName,
      @NonNull TextView tvPersionNum) {
    this.rootView = rootView;
    this.avatarList = avatarList;
    this.ivBg = ivBg;
    this.ivHostAvatar = ivHostAvatar;
    this.ivLock = ivLock;
    this.ivTag = ivTag;
    this.tvDesc = tvDesc;
    this.tvHostName = tvHostName;
    this.tvPersionNum = tvPersionNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTabListStyleXiaowoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTabListStyleXiaowoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout's root is what bind receives, then adds it
    // to parent itself; parent still lends its layout params during inflation and must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_tab_list_style_xiaowo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTabListStyleXiaowoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written and each sets id first. For example, if iv_lock is missing,
    // avatar_list, iv_bg and iv_host_avatar have already been found, id equals the iv_lock id when
    // the break happens, and iv_tag through tv_persion_num are never searched.
    missingId: {
      id = R.id.avatar_list;
      // The result is cast unchecked to XiaoWoAvatarCarousel on assignment, so a different view
      // class under this id throws ClassCastException instead of returning null.
      XiaoWoAvatarCarousel avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_host_avatar;
      FixCircleImageView ivHostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHostAvatar == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_host_name;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tv_persion_num;
      TextView tvPersionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersionNum == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new ItemRoomTabListStyleXiaowoBinding((ConstraintLayout) rootView, avatarList, ivBg,
          ivHostAvatar, ivLock, ivTag, tvDesc, tvHostName, tvPersionNum);
    }
    // Converts the id of the first missing child into its resource name so the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown at bind time, so a caller never receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
