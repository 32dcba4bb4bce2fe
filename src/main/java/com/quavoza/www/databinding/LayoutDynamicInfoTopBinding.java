/*
 * Binds the views of layout_dynamic_info_top to one object whose final fields hold each child, so
 * callers reach them without repeated findViewById calls. Both inflate overloads build the view
 * tree and then call bind, which looks up every child by id inside a labeled block. bind either
 * returns a fully filled instance or throws. The root LinearLayout also fills conTop, so those two
 * fields hold the same object. Instances keep no state beyond these references and can only be
 * created through the static factories.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.AutoAvatarCarousel;
import com.quavoza.www.ui.widget.view.DynamicPageBanner;

public final class LayoutDynamicInfoTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as conTop, because bind uses the root view for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView avatar;

  @NonNull
  public final LinearLayout conTop;

  @NonNull
  public final DynamicPageBanner dynamicBanner;

  @NonNull
  public final ImageView ivIsRoom;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AutoAvatarCarousel userAvatarBanner;

  @NonNull
  public final StandardGSYVideoPlayer video1;

  @NonNull
  public final ImageView viewSexAge;

  /**
   * Private, so every instance comes from bind, which only calls this after all eleven child
   * lookups have succeeded.
   */
  private LayoutDynamicInfoTopBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView avatar,
      @NonNull LinearLayout conTop, @NonNull DynamicPageBanner dynamicBanner,
      @NonNull ImageView ivIsRoom, @NonNull TextView tvAddress, @NonNull TextView tvAttention,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull AutoAvatarCarousel userAvatarBanner, @NonNull StandardGSYVideoPlayer video1,
      @NonNull ImageView viewSexAge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.conTop = conTop;
    this.dynamicBanner = dynamicBanner;
    this.ivIsRoom = ivIsRoom;
    this.tvAddress = tvAddress;
    this.tvAttention = tvAttention;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.userAvatarBanner = userAvatarBanner;
    this.video1 = video1;
    this.viewSexAge = viewSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // add is done explicitly below. parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dynamic_info_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the new root rather than the parent keeps the child lookups inside this layout's own
    // tree.
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicInfoTopBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A successful pass returns from inside the block. Only a break reaches the code after it, and
    // at that point id holds the first id that was not found.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id. If a view of a different class has this id, assigning it to the declared type throws a
      // ClassCastException instead of breaking.
      NiceImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // There is no lookup here: the root itself becomes conTop, and a root that is not a
      // LinearLayout throws a ClassCastException at this cast.
      LinearLayout conTop = (LinearLayout) rootView;

      id = R.id.dynamic_banner;
      DynamicPageBanner dynamicBanner = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBanner == null) {
        break missingId;
      }

      id = R.id.iv_is_room;
      ImageView ivIsRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivIsRoom == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.user_avatar_banner;
      AutoAvatarCarousel userAvatarBanner = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBanner == null) {
        break missingId;
      }

      id = R.id.video_1;
      StandardGSYVideoPlayer video1 = ViewBindings.findChildViewById(rootView, id);
      if (video1 == null) {
        break missingId;
      }

      id = R.id.view_sex_age;
      ImageView viewSexAge = ViewBindings.findChildViewById(rootView, id);
      if (viewSexAge == null) {
        break missingId;
      }

      // The second cast of rootView gives the same reference already stored in conTop.
      return new LayoutDynamicInfoTopBinding((LinearLayout) rootView, avatar, conTop,
          dynamicBanner, ivIsRoom, tvAddress, tvAttention, tvContent, tvName, tvTime,
          userAvatarBanner, video1, viewSexAge);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_time is reported by that name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
