/*
 * Wraps the pop_sound_vomlun layout, a RelativeLayout root holding a VerticalSeekBar with id
 * sb_bgm_volume. Inflating builds the tree and passes the root to bind, which finds the seek bar
 * among the root's descendants and returns a binding holding both, or throws a
 * NullPointerException naming the missing id.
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

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.VerticalSeekBar;

public final class PopSoundVomlunBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalSeekBar sbBgmVolume;

  private PopSoundVomlunBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalSeekBar sbBgmVolume) {
    this.rootView = rootView;
    this.sbBgmVolume = sbBgmVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSoundVomlunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSoundVomlunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, even
    // when the caller asked to attach.
    View root = inflater.inflate(R.layout.pop_sound_vomlun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSoundVomlunBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.sb_bgm_volume;
      // The generic result is cast to VerticalSeekBar on assignment, so a plain SeekBar under this
      // id throws ClassCastException instead of being reported as missing.
      VerticalSeekBar sbBgmVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbBgmVolume == null) {
        break missingId;
      }

      return new PopSoundVomlunBinding((RelativeLayout) rootView, sbBgmVolume);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/sb_bgm_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
