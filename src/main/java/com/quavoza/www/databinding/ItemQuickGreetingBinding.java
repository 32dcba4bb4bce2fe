/*
 * Gives typed access to the views of R.layout.item_quick_greeting: a FrameLayout root holding the
 * ImageViews ivCheck and ivDelete, the RelativeLayout rlContent, the TextView tvGreetingContent
 * and a plain View, vwLine. The inflate overloads pass the new root to bind. bind looks up all
 * five children and throws if any is missing, naming the first one in the order checked.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemQuickGreetingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvGreetingContent;

  /**
   * Typed as plain View, so any view class with the id vw_line satisfies the lookup.
   */
  @NonNull
  public final View vwLine;

  private ItemQuickGreetingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvGreetingContent, @NonNull View vwLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
    this.rlContent = rlContent;
    this.tvGreetingContent = tvGreetingContent;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root instead of parent, which bind needs. parent
    // still provides layout params, and the later addView attaches the root when asked.
    View root = inflater.inflate(R.layout.item_quick_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickGreetingBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // Lookups go iv_check, iv_delete, rl_content, tv_greeting_content, vw_line. With rl_content
    // and vw_line both absent, id is R.id.rl_content at the break, and the message names
    // rl_content.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_greeting_content;
      TextView tvGreetingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingContent == null) {
        break missingId;
      }

      id = R.id.vw_line;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemQuickGreetingBinding((FrameLayout) rootView, ivCheck, ivDelete, rlContent,
          tvGreetingContent, vwLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
