/*
 * Wraps a ConstraintLayout root and seven required descendants: a RoomP2PInputMsgView, an
 * ImageView, a TextView, a RecyclerView, a SmartRefreshLayout, a plain View and a LinearLayout.
 * inflate creates the tree and calls bind, which resolves the ids one after another and returns a
 * binding only when all seven exist. Nothing else is stored, so the object is a fixed set of
 * references into one inflated tree.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.chat.view.RoomP2PInputMsgView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_private_p2p_message, the private chat page.
 */
public final class FragmentPrivateP2pMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoomP2PInputMsgView p2pInputMsg;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  /**
   * Declared as a plain View, so a view of any type under v_click_hide_input satisfies the lookup.
   */
  @NonNull
  public final View vClickHideInput;

  @NonNull
  public final LinearLayout voiceRecordingView;

  private FragmentPrivateP2pMessageBinding(@NonNull ConstraintLayout rootView, @NonNull RoomP2PInputMsgView p2pInputMsg, @NonNull ImageView recordingIcon, @NonNull TextView recordingTips, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout smartrefresh, @NonNull View vClickHideInput, @NonNull LinearLayout voiceRecordingView) {
    this.rootView = rootView;
    this.p2pInputMsg = p2pInputMsg;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.rv = rv;
    this.smartrefresh = smartrefresh;
    this.vClickHideInput = vClickHideInput;
    this.voiceRecordingView = voiceRecordingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateP2pMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and its layout_ attributes without
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateP2pMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_private_p2p_message, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; calling with attachToParent true and a null
      // parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateP2pMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the id that failed. With
      // rv missing, the message names rv even though the first three views were found.
      id = R.id.p_2p_input_msg;
      // findChildViewById is generic, so this assignment casts the found view to
      // RoomP2PInputMsgView. A view of another type under this id throws ClassCastException
      // instead of taking the missing-view path.
      RoomP2PInputMsgView p2pInputMsg = ViewBindings.findChildViewById(rootView, id);
      if (p2pInputMsg == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.v_click_hide_input;
      View vClickHideInput = ViewBindings.findChildViewById(rootView, id);
      if (vClickHideInput == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      LinearLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      return new FragmentPrivateP2pMessageBinding((ConstraintLayout) rootView, p2pInputMsg, recordingIcon, recordingTips, rv, smartrefresh, vClickHideInput, voiceRecordingView);
    }
    // The numeric id is converted to its resource name for the message; callers see
    // NullPointerException for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
