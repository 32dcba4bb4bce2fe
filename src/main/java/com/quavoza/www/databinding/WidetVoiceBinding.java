/*
 * Binds the widet_voice layout: a FrameLayout root holding an ImageView and a TextView, found
 * under ids voice_img and voice_time. bind checks voice_img first, then voice_time, and returns a
 * holder only when both exist. It reports the first missing id by its resource name. inflate
 * builds the tree detached, attaches it if asked, and then binds.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class WidetVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final TextView voiceTime;

  private WidetVoiceBinding(@NonNull FrameLayout rootView, @NonNull ImageView voiceImg,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.voiceImg = voiceImg;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidetVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout params come from the root's layout_ attributes and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidetVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root. When attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.widet_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidetVoiceBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.voice_img;
      ImageView voiceImg = ViewBindings.findChildViewById(rootView, id);
      if (voiceImg == null) {
        break missingId;
      }

      id = R.id.voice_time;
      // This lookup runs only after voice_img was found, so when both are missing, only voice_img
      // is named.
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups pass.
      return new WidetVoiceBinding((FrameLayout) rootView, voiceImg, voiceTime);
    }
    // Reached only by a break, with id holding whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
