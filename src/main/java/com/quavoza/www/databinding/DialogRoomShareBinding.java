/*
 * Binds the dialog_room_share layout to typed fields, including four ImageTextView entries, a
 * MagicIndicator and a ViewPager. inflate creates the tree from that layout and always calls bind
 * on the inflated root. bind resolves eight children by id and builds the binding from them, or
 * throws naming the first one it cannot find. getRoot returns the root as a ConstraintLayout.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.ImageTextView;
import com.quavoza.www.ui.widget.view.MagicIndicator;

public final class DialogRoomShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageTextView ivShareQq;

  @NonNull
  public final ImageTextView ivShareQzone;

  @NonNull
  public final ImageTextView ivShareWechat;

  @NonNull
  public final ImageTextView ivShareWechatFriends;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final ViewPager viewpager;

  private DialogRoomShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageTextView ivShareQq,
      @NonNull ImageTextView ivShareQzone, @NonNull ImageTextView ivShareWechat,
      @NonNull ImageTextView ivShareWechatFriends, @NonNull View line,
      @NonNull TextView tvShareTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivShareQq = ivShareQq;
    this.ivShareQzone = ivShareQzone;
    this.ivShareWechat = ivShareWechat;
    this.ivShareWechatFriends = ivShareWechatFriends;
    this.line = line;
    this.tvShareTitle = tvShareTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached and the root has no
    // container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root. Attaching
    // is done in the next step instead, so bind never receives the parent.
    View root = inflater.inflate(R.layout.dialog_room_share, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomShareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. If indicator is absent, later ids
      // such as viewpager are never looked up, and only indicator is reported.
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageTextView ivShareQq = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_qzone;
      ImageTextView ivShareQzone = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQzone == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageTextView ivShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat_friends;
      ImageTextView ivShareWechatFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechatFriends == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as plain View, so any widget carrying this id passes the check and the cast.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; a root of another type throws
      // ClassCastException here after all eight children were found.
      return new DialogRoomShareBinding((ConstraintLayout) rootView, indicator, ivShareQq, ivShareQzone,
          ivShareWechat, ivShareWechatFriends, line, tvShareTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
