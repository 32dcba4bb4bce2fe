/*
 * Gives typed access to the item_system_new_notice layout: a LinearLayout root holding an avatar
 * image, an icon list, three text views and one more image view. inflate builds the tree, and bind
 * looks up those six children by ID in a fixed order. It builds the holder only when all six are
 * present. The first absent ID stops the search and is reported by its resource name in a
 * NullPointerException.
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

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.util.IconListView;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemSystemNewNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // A NiceImageView found under the avatar ID; the lookup's generic return type makes the cast
  // implicit, so a different view type there throws ClassCastException.
  @NonNull
  public final NiceImageView avatar;

  @NonNull
  public final IconListView ivList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView viewSexAge;

  // Private; only bind builds instances, after checking all six children.
  private ItemSystemNewNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView avatar, @NonNull IconListView ivList, @NonNull TextView tvContent,
      @NonNull TextView tvNickname, @NonNull TextView tvTime, @NonNull ImageView viewSexAge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivList = ivList;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.viewSexAge = viewSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNewNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; the root is not attached yet.
    View root = inflater.inflate(R.layout.item_system_new_notice, parent, false);
    if (attachToParent) {
      // A null parent throws here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNewNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the last tried ID in id to the throw.
    missingId: {
      id = R.id.avatar;
      NiceImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_list;
      IconListView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_sex_age;
      ImageView viewSexAge = ViewBindings.findChildViewById(rootView, id);
      if (viewSexAge == null) {
        break missingId;
      }

      // The root cast happens here, after every lookup, so a non-LinearLayout root surfaces as
      // ClassCastException only when all six children exist.
      return new ItemSystemNewNoticeBinding((LinearLayout) rootView, avatar, ivList, tvContent,
          tvNickname, tvTime, viewSexAge);
    }
    // Example: if avatar and iv_list are found but tv_content is missing, id stays at
    // R.id.tv_content, so the message names tv_content, and tv_nickname, tv_time and view_sex_age
    // go unsearched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
