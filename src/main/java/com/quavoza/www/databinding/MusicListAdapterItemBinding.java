/*
 * Wraps one list-row layout so callers reach its eight child views through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, which looks each child up under the root
 * in a fixed order. It either builds an instance holding them all or throws naming the first one
 * absent. An instance keeps only these view references, so each inflate or bind call yields a new
 * object over its own view tree.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class MusicListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only caller and every instance holds all eight children.
   */
  private MusicListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDownload, @NonNull ImageView ivPlaying, @NonNull ImageView ivState,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvAnchor, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flDownload = flDownload;
    this.ivPlaying = ivPlaying;
    this.ivState = ivState;
    this.pbProgress = pbProgress;
    this.tvAnchor = tvAnchor;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape the root's LayoutParams without adding it, and
    // inflate returns the root rather than the parent; the add happens below only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.music_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicListAdapterItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its ID left in "id".
    int id;
    // Each step stores its ID before searching, so the order here decides which child is named
    // when several are missing.
    missingId: {
      id = R.id.fl_download;
      FrameLayout flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_anchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of the wrong type fails with
      // ClassCastException, not with the missing-view message.
      return new MusicListAdapterItemBinding((LinearLayout) rootView, flDownload, ivPlaying,
          ivState, pbProgress, tvAnchor, tvName, tvNum, tvTime);
    }
    // For example, a missing iv_state leaves its ID here, and the message ends with a name of the
    // form package:id/iv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
