/*
 * Gives typed access to the profile button, avatar, description text and name text of
 * layout_room_gift_diaog_one_user, whose root is a FrameLayout. Callers either inflate the layout
 * or pass an already inflated root to bind. bind searches for the four children in a fixed order
 * and constructs the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MarqueTextView;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class LayoutRoomGiftDiaogOneUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchDownButton btnProfile;

  @NonNull
  public final FixCircleImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as MarqueTextView, not a plain TextView, so callers reach that class's own members
   * without casting.
   */
  @NonNull
  public final MarqueTextView tvName;

  private LayoutRoomGiftDiaogOneUserBinding(@NonNull FrameLayout rootView,
      @NonNull TouchDownButton btnProfile, @NonNull FixCircleImageView ivAvatar,
      @NonNull TextView tvDesc, @NonNull MarqueTextView tvName) {
    this.rootView = rootView;
    this.btnProfile = btnProfile;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomGiftDiaogOneUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomGiftDiaogOneUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. When attachToParent is true it is added
    // to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.layout_room_gift_diaog_one_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomGiftDiaogOneUserBinding bind(@NonNull View rootView) {
    // Set before each search, so the error path below reports the exact id that was missing.
    int id;
    missingId: {
      id = R.id.btn_profile;
      TouchDownButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      FixCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MarqueTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must be a FrameLayout, or
      // the cast here throws.
      return new LayoutRoomGiftDiaogOneUserBinding((FrameLayout) rootView, btnProfile, ivAvatar,
          tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
