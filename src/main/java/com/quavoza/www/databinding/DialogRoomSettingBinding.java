/*
 * Binds the dialog_room_setting layout, whose root is a NestedScrollView, to thirteen typed child
 * views: a NiceImageView, eight LinearLayout rows, a ToggleButton and three TextViews. The inflate
 * overloads build the tree from the layout resource and pass its root to bind. Only bind does the
 * lookups, so binding an already inflated view skips inflation but keeps the same checks. The
 * private constructor stores each found view once, and getRoot hands back the scroll view for the
 * host to display.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.ToggleButton;

public final class DialogRoomSettingBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, whose return type is narrowed from View to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final LinearLayout llRoomBackground;

  @NonNull
  public final LinearLayout llRoomBlack;

  @NonNull
  public final LinearLayout llRoomManager;

  @NonNull
  public final LinearLayout llRoomMute;

  @NonNull
  public final LinearLayout llRoomName;

  @NonNull
  public final LinearLayout llRoomNotice;

  @NonNull
  public final LinearLayout llRoomPwd;

  @NonNull
  public final LinearLayout llUpdatePwd;

  @NonNull
  public final ToggleButton switchRoomLock;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvRoomName;

  private DialogRoomSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull NiceImageView ivHead, @NonNull LinearLayout llRoomBackground,
      @NonNull LinearLayout llRoomBlack, @NonNull LinearLayout llRoomManager,
      @NonNull LinearLayout llRoomMute, @NonNull LinearLayout llRoomName,
      @NonNull LinearLayout llRoomNotice, @NonNull LinearLayout llRoomPwd,
      @NonNull LinearLayout llUpdatePwd, @NonNull ToggleButton switchRoomLock,
      @NonNull TextView tvPwd, @NonNull TextView tvReview, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llRoomBackground = llRoomBackground;
    this.llRoomBlack = llRoomBlack;
    this.llRoomManager = llRoomManager;
    this.llRoomMute = llRoomMute;
    this.llRoomName = llRoomName;
    this.llRoomNotice = llRoomNotice;
    this.llRoomPwd = llRoomPwd;
    this.llUpdatePwd = llUpdatePwd;
    this.switchRoomLock = switchRoomLock;
    this.tvPwd = tvPwd;
    this.tvReview = tvReview;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params come from the layout alone and nothing is
    // attached; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of parent, which bind needs
    // to cast. The view joins parent only through the addView below, and attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_room_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Each step writes id before its lookup, so after a break id still holds the ID that failed.
    // With thirteen checks in sequence the first absent view wins: if ll_room_mute and tv_pwd were
    // both missing, ll_room_mute, the fifth check, is reported and tv_pwd is never looked up.
    missingId: {
      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_room_background;
      LinearLayout llRoomBackground = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBackground == null) {
        break missingId;
      }

      id = R.id.ll_room_black;
      LinearLayout llRoomBlack = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBlack == null) {
        break missingId;
      }

      id = R.id.ll_room_manager;
      LinearLayout llRoomManager = ViewBindings.findChildViewById(rootView, id);
      if (llRoomManager == null) {
        break missingId;
      }

      id = R.id.ll_room_mute;
      LinearLayout llRoomMute = ViewBindings.findChildViewById(rootView, id);
      if (llRoomMute == null) {
        break missingId;
      }

      id = R.id.ll_room_name;
      LinearLayout llRoomName = ViewBindings.findChildViewById(rootView, id);
      if (llRoomName == null) {
        break missingId;
      }

      id = R.id.ll_room_notice;
      LinearLayout llRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (llRoomNotice == null) {
        break missingId;
      }

      id = R.id.ll_room_pwd;
      LinearLayout llRoomPwd = ViewBindings.findChildViewById(rootView, id);
      if (llRoomPwd == null) {
        break missingId;
      }

      id = R.id.ll_update_pwd;
      LinearLayout llUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatePwd == null) {
        break missingId;
      }

      id = R.id.switch_room_lock;
      // The lookup is generic, so the returned view is cast to ToggleButton at this assignment; a
      // different class under switch_room_lock throws ClassCastException rather than breaking out.
      ToggleButton switchRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (switchRoomLock == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root must be a
      // NestedScrollView or the cast throws.
      return new DialogRoomSettingBinding((NestedScrollView) rootView, ivHead, llRoomBackground,
          llRoomBlack, llRoomManager, llRoomMute, llRoomName, llRoomNotice, llRoomPwd, llUpdatePwd,
          switchRoomLock, tvPwd, tvReview, tvRoomName);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, so the exception
    // message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
