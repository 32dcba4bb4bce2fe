/*
 * Inflates or wraps the activity_photo_preview layout, finds its four required child views by id
 * and exposes them as final public fields, with the RelativeLayout root available through getRoot.
 * Both inflate overloads end in bind, so bind is the one place that maps ids to fields and checks
 * that each view is present. Callers keep the returned object and read views from its fields
 * instead of searching the tree again; the references never change after construction.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout conVideo;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final StandardGSYVideoPlayer videoView;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPhotoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout conVideo, @NonNull TitleView titleview,
      @NonNull StandardGSYVideoPlayer videoView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.conVideo = conVideo;
    this.titleview = titleview;
    this.videoView = videoView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, so use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to resolve layout params; attachToRoot is always false, so the
    // addView below is the only attachment, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.con_video;
      // findChildViewById is generic, so a view with this id that is not a RelativeLayout makes
      // the assignment throw ClassCastException rather than break out as missing.
      RelativeLayout conVideo = ViewBindings.findChildViewById(rootView, id);
      if (conVideo == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.video_view;
      StandardGSYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws here even after every child was found.
      return new ActivityPhotoPreviewBinding((RelativeLayout) rootView, conVideo, titleview,
          videoView, viewpager);
    }
    // Lookups stop at the first null, so only that id is reported: if con_video exists but
    // titleview does not, id still holds R.id.titleview and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
