/*
 * Gives typed access to the p2p message layout, whose CustomConstraintLayout root holds four
 * ImageViews, two LinearLayouts, a FrameLayout, five TextViews and a SystemBarPlaceHolder. Both
 * inflate overloads hand their root to bind. Bind fetches all thirteen children in a fixed order
 * and builds a binding only if every one is present; otherwise it throws with the first missing
 * id. The FrameLayout is only handed out here, and nothing is added to it by this class.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.CustomConstraintLayout;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;

/**
 * Holds thirteen child references plus the root. Each is final and non-null once construction
 * succeeds.
 */
public final class ActivityP2pMessageBinding implements ViewBinding {
  @NonNull
  private final CustomConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivElfHead;

  @NonNull
  public final ImageView ivElfState;

  @NonNull
  public final LinearLayout layoutRoom;

  @NonNull
  public final LinearLayout llElfState;

  /**
   * Only a reference to the container; the code that uses the binding decides what goes inside it.
   */
  @NonNull
  public final FrameLayout messageFragmentContainer;

  @NonNull
  public final ImageView pageTitleRightIcon;

  @NonNull
  public final TextView redPoint;

  /**
   * The element with id systembar must be a SystemBarPlaceHolder, or a subclass of it, for the
   * result to be usable.
   */
  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvElfContent;

  @NonNull
  public final TextView tvElfContent2;

  @NonNull
  public final TextView tvSmallNickName;

  private ActivityP2pMessageBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivElfHead, @NonNull ImageView ivElfState,
      @NonNull LinearLayout layoutRoom, @NonNull LinearLayout llElfState,
      @NonNull FrameLayout messageFragmentContainer, @NonNull ImageView pageTitleRightIcon,
      @NonNull TextView redPoint, @NonNull SystemBarPlaceHolder systembar,
      @NonNull TextView tvAttention, @NonNull TextView tvElfContent,
      @NonNull TextView tvElfContent2, @NonNull TextView tvSmallNickName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivElfHead = ivElfHead;
    this.ivElfState = ivElfState;
    this.layoutRoom = layoutRoom;
    this.llElfState = llElfState;
    this.messageFragmentContainer = messageFragmentContainer;
    this.pageTitleRightIcon = pageTitleRightIcon;
    this.redPoint = redPoint;
    this.systembar = systembar;
    this.tvAttention = tvAttention;
    this.tvElfContent = tvElfContent;
    this.tvElfContent2 = tvElfContent2;
    this.tvSmallNickName = tvSmallNickName;
  }

  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityP2pMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2pMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately keeps the return value equal to the layout
    // root that bind receives.
    View root = inflater.inflate(R.layout.activity_p2p_message, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityP2pMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups follow the field order, so when several views are absent the message names the
    // earliest one in this sequence. With iv_elf_head and red_point both missing, iv_elf_head is
    // reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_elf_head;
      ImageView ivElfHead = ViewBindings.findChildViewById(rootView, id);
      if (ivElfHead == null) {
        break missingId;
      }

      id = R.id.iv_elf_state;
      ImageView ivElfState = ViewBindings.findChildViewById(rootView, id);
      if (ivElfState == null) {
        break missingId;
      }

      id = R.id.layout_room;
      LinearLayout layoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoom == null) {
        break missingId;
      }

      id = R.id.ll_elf_state;
      LinearLayout llElfState = ViewBindings.findChildViewById(rootView, id);
      if (llElfState == null) {
        break missingId;
      }

      id = R.id.message_fragment_container;
      FrameLayout messageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.page_title_right_icon;
      ImageView pageTitleRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.red_point;
      TextView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_elf_content;
      TextView tvElfContent = ViewBindings.findChildViewById(rootView, id);
      if (tvElfContent == null) {
        break missingId;
      }

      // tv_elf_content and tv_elf_content_2 are separate ids, and both must exist. The second maps
      // to the field tvElfContent2.
      id = R.id.tv_elf_content_2;
      TextView tvElfContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvElfContent2 == null) {
        break missingId;
      }

      id = R.id.tv_small_nick_name;
      TextView tvSmallNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallNickName == null) {
        break missingId;
      }

      // The root must be a CustomConstraintLayout. Any other root class throws ClassCastException
      // here, even after all thirteen lookups have succeeded.
      return new ActivityP2pMessageBinding((CustomConstraintLayout) rootView, ivBack, ivElfHead,
          ivElfState, layoutRoom, llElfState, messageFragmentContainer, pageTitleRightIcon, redPoint,
          systembar, tvAttention, tvElfContent, tvElfContent2, tvSmallNickName);
    }
    // Expands the id held in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
