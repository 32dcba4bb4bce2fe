/*
 * Binds the dialog_room_message layout, whose root is the app's CustomConstraintLayout, to final
 * typed fields for that root and 12 named children. Both inflate overloads create the tree from
 * the layout resource and delegate to bind. bind fetches each child by id in a fixed order and
 * calls the private constructor only when all of them are present. The first missing child aborts
 * the binding with a NullPointerException carrying its resource name.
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

public final class DialogRoomMessageBinding implements ViewBinding {
  /**
   * Typed as CustomConstraintLayout so that getRoot returns that subclass and callers need no cast
   * to reach its methods.
   */
  @NonNull
  private final CustomConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivElfHead;

  @NonNull
  public final ImageView ivElfState;

  /**
   * Named layout and bound from R.id.layout. It is a FrameLayout child, distinct from the root.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout layoutRoom;

  @NonNull
  public final LinearLayout llElfState;

  @NonNull
  public final ImageView pageTitleRightIcon;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final TextView tvAttention;

  /**
   * tvElfContent and tvElfContent2 are two separate TextViews, bound from the different ids
   * tv_elf_content and tv_elf_content_2.
   */
  @NonNull
  public final TextView tvElfContent;

  @NonNull
  public final TextView tvElfContent2;

  @NonNull
  public final TextView tvSmallNickName;

  /**
   * Stores the references without checking them; bind guarantees none is null.
   */
  private DialogRoomMessageBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivElfHead, @NonNull ImageView ivElfState,
      @NonNull FrameLayout layout, @NonNull LinearLayout layoutRoom,
      @NonNull LinearLayout llElfState, @NonNull ImageView pageTitleRightIcon,
      @NonNull TextView redPoint, @NonNull TextView tvAttention, @NonNull TextView tvElfContent,
      @NonNull TextView tvElfContent2, @NonNull TextView tvSmallNickName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivElfHead = ivElfHead;
    this.ivElfState = ivElfState;
    this.layout = layout;
    this.layoutRoom = layoutRoom;
    this.llElfState = llElfState;
    this.pageTitleRightIcon = pageTitleRightIcon;
    this.redPoint = redPoint;
    this.tvAttention = tvAttention;
    this.tvElfContent = tvElfContent;
    this.tvElfContent2 = tvElfContent2;
    this.tvSmallNickName = tvSmallNickName;
  }

  /**
   * Overrides ViewBinding's View-returning getRoot with a narrower return type, which Java allows
   * for overrides.
   */
  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent with a null parent fails at addView. A parent passed without attaching
   * only informs inflation.
   */
  @NonNull
  public static DialogRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks from here to the throw, with id left at the id being searched.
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

      // Example: if R.id.layout were missing, the three image lookups before it would have passed,
      // and the exception would report the name for R.id.layout, ending in id/layout.
      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      // Reached only after all 12 lookups succeed. Casting rootView throws ClassCastException if
      // the root is not a CustomConstraintLayout.
      return new DialogRoomMessageBinding((CustomConstraintLayout) rootView, ivBack, ivElfHead,
          ivElfState, layout, layoutRoom, llElfState, pageTitleRightIcon, redPoint, tvAttention,
          tvElfContent, tvElfContent2, tvSmallNickName);
    }
    // Lookup order decides the report: with several ids absent, only the first one in the sequence
    // above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
