/*
 * Binds the item_dynamic_horizontal_video layout, whose root is a LinearLayout, exposing a nested
 * title binding, a ShowAllTextView for the text and a VideoView. inflate creates the tree and
 * calls bind. bind finds the title view, wraps it with LayoutDynamicCommonTitleBinding.bind, then
 * finds the text and video views in that order. Any absent id stops the process with an exception
 * naming that id, so a returned binding has every field set.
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

public final class ItemDynamicHorizontalVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included title layout, not a View; reach its own child views through this
   * object.
   */
  @NonNull
  public final LayoutDynamicCommonTitleBinding title;

  @NonNull
  public final ShowAllTextView tvContent;

  @NonNull
  public final VideoView videoPlayer;

  private ItemDynamicHorizontalVideoBinding(@NonNull LinearLayout rootView,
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
  public static ItemDynamicHorizontalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicHorizontalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root rather than the parent, which bind requires. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dynamic_horizontal_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicHorizontalVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id is updated before each lookup, so a break reports the one that failed. For example, if
    // tv_content and video_player are both absent, only tv_content is named.
    missingId: {
      id = R.id.title;
      // Kept as a plain View because it is only handed to the nested binding's bind below, not
      // stored directly.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view was found, so the nested bind never receives null.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemDynamicHorizontalVideoBinding((LinearLayout) rootView, binding_title, tvContent,
          videoPlayer);
    }
    // Resolves the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
