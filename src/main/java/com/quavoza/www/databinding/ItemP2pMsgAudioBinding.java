/*
 * Binds the item_p2p_msg_audio layout: a ConstraintLayout root holding an ImageView at
 * audio_play_iv and a TextView at audio_time_tv. inflate turns the layout into views and calls
 * bind. bind checks the two ids in that order and builds the binding only if both resolve.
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

import com.quavoza.www.R;

public final class ItemP2pMsgAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final TextView audioTimeTv;

  private ItemP2pMsgAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioPlayIv, @NonNull TextView audioTimeTv) {
    this.rootView = rootView;
    this.audioPlayIv = audioPlayIv;
    this.audioTimeTv = audioTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach, so the root's layout
   * attributes have no parent to build params from.
   */
  @NonNull
  public static ItemP2pMsgAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemP2pMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The add below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_p2p_msg_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemP2pMsgAudioBinding bind(@NonNull View rootView) {
    int id;
    // If audio_play_iv is found but audio_time_tv is not, the second break leaves id at
    // R.id.audio_time_tv, and the exception names that view rather than the first.
    missingId: {
      id = R.id.audio_play_iv;
      ImageView audioPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIv == null) {
        break missingId;
      }

      id = R.id.audio_time_tv;
      TextView audioTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeTv == null) {
        break missingId;
      }

      // Both children are non-null here, so only the ConstraintLayout cast can still fail.
      return new ItemP2pMsgAudioBinding((ConstraintLayout) rootView, audioPlayIv, audioTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
