/*
 * Binds the calf-love voice card and exposes its SVGA animation view, a thumbnail image, and
 * description and duration labels. Both inflate overloads end in bind. bind looks up the four
 * children in field order and constructs the binding only if all exist; otherwise it throws with
 * the first missing id's name. The root must be a ConstraintLayout.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;

/**
 * Holds the views of R.layout.view_calf_love_audio, the calf-love voice card.
 */
public final class ViewCalfLoveAudioBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an SVGAImageView; another view class under iv_anim throws ClassCastException during
   * lookup.
   */
  @NonNull
  public final SVGAImageView ivAnim;

  @NonNull
  public final ImageView ivAnimThumb;

  @NonNull
  public final TextView tvAudioDesc;

  @NonNull
  public final TextView tvAudioDuration;

  private ViewCalfLoveAudioBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView ivAnim, @NonNull ImageView ivAnimThumb, @NonNull TextView tvAudioDesc, @NonNull TextView tvAudioDuration) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivAnimThumb = ivAnimThumb;
    this.tvAudioDesc = tvAudioDesc;
    this.tvAudioDuration = tvAudioDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalfLoveAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalfLoveAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching so parent only provides layout params. The attach below requires a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.view_calf_love_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalfLoveAudioBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup. For example, if tv_audio_desc is absent, the block breaks with id
    // set to R.id.tv_audio_desc and tv_audio_duration is never looked up.
    missingId: {
      id = R.id.iv_anim;
      SVGAImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_anim_thumb;
      ImageView ivAnimThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimThumb == null) {
        break missingId;
      }

      id = R.id.tv_audio_desc;
      TextView tvAudioDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDesc == null) {
        break missingId;
      }

      id = R.id.tv_audio_duration;
      TextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      // tvAudioDesc and tvAudioDuration are both TextViews passed by position; swapping them would
      // compile and bind the wrong labels.
      return new ViewCalfLoveAudioBinding((ConstraintLayout) rootView, ivAnim, ivAnimThumb, tvAudioDesc, tvAudioDuration);
    }
    // Builds the message from the missing id's resource name and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
