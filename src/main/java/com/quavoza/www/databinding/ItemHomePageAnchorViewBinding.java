/*
 * Inflates or wraps the item_home_page_anchor_view layout and exposes its ten named child views as
 * typed public fields next to the ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up every required child and only then builds the object through the private constructor,
 * so an instance exists only when all children were found. Any missing child makes bind throw
 * instead of returning a partial binding.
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

public final class ItemHomePageAnchorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public views are final and set once in the constructor, so a holder can keep this binding
   * and reuse the fields without further lookups.
   */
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
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagValue;

  @NonNull
  public final TextView tvUserName;

  private ItemHomePageAnchorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar, @NonNull ImageView ivLock,
      @NonNull RoundedImageView ivRoomThumb, @NonNull ImageView ivStatus,
      @NonNull ImageView ivTag, @NonNull LinearLayout layoutHotNum, @NonNull TextView tvHot,
      @NonNull TextView tvTag, @NonNull TextView tvTagValue, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivLock = ivLock;
    this.ivRoomThumb = ivRoomThumb;
    this.ivStatus = ivStatus;
    this.ivTag = ivTag;
    this.layoutHotNum = layoutHotNum;
    this.tvHot = tvHot;
    this.tvTag = tvTag;
    this.tvTagValue = tvTagValue;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageAnchorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is not attached, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, which is the view bind expects; the parent is passed only for layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_home_page_anchor_view, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView, so a
    // parent must be given whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageAnchorViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Children are looked up in a fixed order among the descendants of rootView, and the first one
    // not found breaks out of this block, so only that one is reported. Example: if avatar and
    // iv_lock are found but iv_room_thumb is not, the lookups stop there and the message names
    // iv_room_thumb even if later views are also absent.
    missingId: {
      id = R.id.avatar;
      // findChildViewById is generic, so if a view with this id exists but is not a
      // FixCircleImageView, this assignment throws ClassCastException instead of taking the
      // missing-view path.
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
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_value;
      TextView tvTagValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTagValue == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; binding any other root type
      // throws ClassCastException.
      return new ItemHomePageAnchorViewBinding((ConstraintLayout) rootView, avatar, ivLock,
          ivRoomThumb, ivStatus, ivTag, layoutHotNum, tvHot, tvTag, tvTagValue, tvUserName);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
