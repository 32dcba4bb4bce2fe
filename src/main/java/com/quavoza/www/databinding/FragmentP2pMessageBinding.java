/*
 * Binds the fragment_p2p_message layout to typed view fields. inflate builds the view tree and
 * passes its root to bind. bind looks up eleven required children by id, uses the ConstraintLayout
 * root itself as layoutRoot, and passes these twelve views plus the root to the private
 * constructor. The fields are then read directly and the tree is reached through getRoot. Lookups
 * stop at the first missing child, which is reported in a NullPointerException carrying its
 * resource name, so each child field of a built binding holds a view bind found.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.chat.view.P2PInputMsgView;

public final class FragmentP2pMessageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivHead;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than searching for it;
   * changes through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout llInRoom;

  @NonNull
  public final LinearLayout messageBottomLay;

  @NonNull
  public final P2PInputMsgView p2pInputMsg;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvRemind;

  /**
   * Typed as a plain View, so any view class at v_click_hide_input is accepted without a cast to a
   * subclass.
   */
  @NonNull
  public final View vClickHideInput;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  private FragmentP2pMessageBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView ivHead,
      @NonNull ConstraintLayout layoutRoot, @NonNull LinearLayout llInRoom,
      @NonNull LinearLayout messageBottomLay, @NonNull P2PInputMsgView p2pInputMsg,
      @NonNull ImageView recordingIcon, @NonNull TextView recordingTips, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TextView tvRemind,
      @NonNull View vClickHideInput, @NonNull RelativeLayout voiceRecordingView) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layoutRoot = layoutRoot;
    this.llInRoom = llInRoom;
    this.messageBottomLay = messageBottomLay;
    this.p2pInputMsg = p2pInputMsg;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.rv = rv;
    this.smartrefresh = smartrefresh;
    this.tvRemind = tvRemind;
    this.vClickHideInput = vClickHideInput;
    this.voiceRecordingView = voiceRecordingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentP2pMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and its XML layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP2pMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout root rather than parent, while
    // parent still supplies the root's layout params; attaching, if asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_p2p_message, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException, so
      // callers must pass a parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentP2pMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // iv_head is checked first; if it is missing, the exception names it whatever other children
      // are also absent.
      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root is cast here, after iv_head is found but before the other lookups, so a root that
      // is not a ConstraintLayout fails with ClassCastException even when later children are
      // missing. findChildViewById searches only below the root, so the root cannot be looked up
      // like the others.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.ll_in_room;
      LinearLayout llInRoom = ViewBindings.findChildViewById(rootView, id);
      if (llInRoom == null) {
        break missingId;
      }

      id = R.id.message_bottom_lay;
      LinearLayout messageBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (messageBottomLay == null) {
        break missingId;
      }

      id = R.id.p2p_input_msg;
      P2PInputMsgView p2pInputMsg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.v_click_hide_input;
      View vClickHideInput = ViewBindings.findChildViewById(rootView, id);
      if (vClickHideInput == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      RelativeLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it and layoutRoot are the same instance.
      return new FragmentP2pMessageBinding((ConstraintLayout) rootView, ivHead, layoutRoot,
          llInRoom, messageBottomLay, p2pInputMsg, recordingIcon, recordingTips, rv, smartrefresh,
          tvRemind, vClickHideInput, voiceRecordingView);
    }
    // id names the lookup that failed, so a missing rv, for example, gives a message ending in
    // :id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
