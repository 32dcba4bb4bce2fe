/*
 * Ties the item_dynamic_vertical_video layout's LinearLayout root to an included title section, a
 * ShowAllTextView and a VideoView. The inflate overloads create the tree and pass it to bind. bind
 * finds each child by id, wraps the title in its own nested binding and builds the instance once
 * all are present.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.ShowAllTextView;
import com.quavoza.www.ui.widget.view.VideoView;

public final class ItemDynamicVerticalVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding; the title's child views are reached through it.
   */
  @NonNull
  public final LayoutDynamicCommonTitleBinding title;

  @NonNull
  public final ShowAllTextView tvContent;

  @NonNull
  public final VideoView videoPlayer;

  private ItemDynamicVerticalVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDynamicCommonTitleBinding title, @NonNull ShowAllTextView tvContent,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.title = title;
    this.tvContent = tvContent;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the item root itself; attachment, when requested, is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicVerticalVideoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only once the title view is found, and before tv_content and video_player are
      // checked.
      LayoutDynamicCommonTitleBinding binding_title = LayoutDynamicCommonTitleBinding.bind(title);

      id = R.id.tv_content;
      ShowAllTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Cast assumes a LinearLayout root; another root type throws ClassCastException here.
      return new ItemDynamicVerticalVideoBinding((LinearLayout) rootView, binding_title, tvContent,
          videoPlayer);
    }
    // Example: a tree with title and tv_content but no video_player leaves id at
    // R.id.video_player, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
