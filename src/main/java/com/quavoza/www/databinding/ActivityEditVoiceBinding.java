/*
 * Gives typed access to the views of the activity_edit_voice layout, eleven children under a
 * LinearLayout root. The inflate overloads inflate that layout and pass its root to bind. bind
 * resolves each child by ID in the order the fields are declared. If any one is absent, it throws
 * instead of returning a partial binding, so callers can use every field without null checks.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ActivityEditVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnRecord;

  /**
   * A TextView, unlike the other four btn fields, which are ImageViews; the layout must match
   * these types or bind fails when it assigns the found view.
   */
  @NonNull
  public final TextView btnSave;

  /**
   * playGroup is a LinearLayout while recordGroup is a FrameLayout; bind enforces each type
   * separately.
   */
  @NonNull
  public final LinearLayout playGroup;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final FrameLayout recordGroup;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView tip;

  /**
   * A plain TextView here, not the TitleView type used by other bindings for similarly named IDs,
   * so the layout's titleView must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView titleView;

  private ActivityEditVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClear, @NonNull ImageView btnPlay, @NonNull ImageView btnRecord,
      @NonNull TextView btnSave, @NonNull LinearLayout playGroup, @NonNull TextView playTime,
      @NonNull FrameLayout recordGroup, @NonNull TextView recordTime, @NonNull TextView tip,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.btnSave = btnSave;
    this.playGroup = playGroup;
    this.playTime = playTime;
    this.recordGroup = recordGroup;
    this.recordTime = recordTime;
    this.tip = tip;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout root and not the
    // parent; attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_edit_voice, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditVoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the first null exits the block with id still set to
    // that view's ID; later views are never checked.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.play_group;
      LinearLayout playGroup = ViewBindings.findChildViewById(rootView, id);
      if (playGroup == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.record_group;
      FrameLayout recordGroup = ViewBindings.findChildViewById(rootView, id);
      if (recordGroup == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new ActivityEditVoiceBinding((LinearLayout) rootView, btnBack, btnClear, btnPlay,
          btnRecord, btnSave, playGroup, playTime, recordGroup, recordTime, tip, titleView);
    }
    // Converts the failing ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
