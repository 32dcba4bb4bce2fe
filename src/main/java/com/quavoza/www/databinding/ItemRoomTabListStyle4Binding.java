/*
 * Binds the item_room_tab_list_style_4 layout to typed fields for its nine child views: the
 * avatar, lock, thumbnail, status and tag images, the hot-count row and text, and two marquee
 * texts. The inflate methods build the view tree from the layout and hand its root to bind. bind
 * looks up each child by id and only then calls the private constructor, so a binding exists only
 * when every child was found. Callers read the public fields and getRoot, and nothing here changes
 * after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MarqueTextView;

public final class ItemRoomTabListStyle4Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RoundedImageView ivRoomThumb;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout layoutHotNum;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final MarqueTextView tvTag;

  @NonNull
  public final MarqueTextView tvUserName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is set to a view found
   * under rootView.
   */
  private ItemRoomTabListStyle4Binding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull ImageView ivLock,
      @NonNull RoundedImageView ivRoomThumb, @NonNull ImageView ivStatus, @NonNull ImageView ivTag,
      @NonNull LinearLayout layoutHotNum, @NonNull TextView tvHot, @NonNull MarqueTextView tvTag,
      @NonNull MarqueTextView tvUserName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivLock = ivLock;
    this.ivRoomThumb = ivRoomThumb;
    this.ivStatus = ivStatus;
    this.ivTag = ivTag;
    this.layoutHotNum = layoutHotNum;
    this.tvHot = tvHot;
    this.tvTag = tvTag;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTabListStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTabListStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_tab_list_style_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTabListStyle4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      // Looks the id up under rootView; a null result means the layout lacks this child.
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_room_thumb;
      RoundedImageView ivRoomThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomThumb == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.layout_hot_num;
      LinearLayout layoutHotNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotNum == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      MarqueTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MarqueTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemRoomTabListStyle4Binding((ConstraintLayout) rootView, avatar, ivLock,
          ivRoomThumb, ivStatus, ivTag, layoutHotNum, tvHot, tvTag, tvUserName);
    }
    // Example: if avatar, iv_lock and iv_room_thumb are found but iv_status is not, id still holds
    // R.id.iv_status. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
