/*
 * Binds the item_p2p_msg_audio_self layout. It uses the same two ids, audio_play_iv and
 * audio_time_tv, and the same field names and types as ItemP2pMsgAudioBinding, but inflates its
 * own layout resource. Code can read both bindings the same way, though the two classes share no
 * common type beyond ViewBinding.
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

public final class ItemP2pMsgAudioSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final TextView audioTimeTv;

  private ItemP2pMsgAudioSelfBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates with no parent and no attach, so the root's layout attributes are not turned into
   * layout params.
   */
  @NonNull
  public static ItemP2pMsgAudioSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemP2pMsgAudioSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from ItemP2pMsgAudioBinding. parent gives the layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_p2p_msg_audio_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemP2pMsgAudioSelfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. That leaves id on the missing view
    // for the message built after the block.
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

      // Throws a ClassCastException if the root of item_p2p_msg_audio_self is not a
      // ConstraintLayout.
      return new ItemP2pMsgAudioSelfBinding((ConstraintLayout) rootView, audioPlayIv, audioTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
