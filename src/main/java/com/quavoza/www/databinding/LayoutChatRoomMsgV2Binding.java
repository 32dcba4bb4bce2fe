/*
 * Binds the layout_chat_room_msg_v2 layout, whose ConstraintLayout root also serves as the msgView
 * field. Four children are looked up by id: ll_room_scroll, rv_chat_room_msg, tv_at_remind and
 * tv_msg_num. Both inflate overloads funnel into bind, which either returns a binding with every
 * field set or throws, naming the first id it could not find.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.room.ui.FadingEdgeTopRecyclerView;

public final class LayoutChatRoomMsgV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRoomScroll;

  /**
   * Not looked up by id: bind assigns the root itself here, so msgView and getRoot refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout msgView;

  @NonNull
  public final FadingEdgeTopRecyclerView rvChatRoomMsg;

  @NonNull
  public final TextView tvAtRemind;

  @NonNull
  public final TextView tvMsgNum;

  private LayoutChatRoomMsgV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRoomScroll, @NonNull ConstraintLayout msgView,
      @NonNull FadingEdgeTopRecyclerView rvChatRoomMsg, @NonNull TextView tvAtRemind,
      @NonNull TextView tvMsgNum) {
    this.rootView = rootView;
    this.llRoomScroll = llRoomScroll;
    this.msgView = msgView;
    this.rvChatRoomMsg = rvChatRoomMsg;
    this.tvAtRemind = tvAtRemind;
    this.tvMsgNum = tvMsgNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomMsgV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching happens separately, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_chat_room_msg_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomMsgV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the lookup that failed.
    missingId: {
      id = R.id.ll_room_scroll;
      LinearLayout llRoomScroll = ViewBindings.findChildViewById(rootView, id);
      if (llRoomScroll == null) {
        break missingId;
      }

      // The root is cast rather than searched because it is the view itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, after ll_room_scroll has already been
      // found.
      ConstraintLayout msgView = (ConstraintLayout) rootView;

      id = R.id.rv_chat_room_msg;
      FadingEdgeTopRecyclerView rvChatRoomMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvChatRoomMsg == null) {
        break missingId;
      }

      id = R.id.tv_at_remind;
      TextView tvAtRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvAtRemind == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as msgView, both already cast to ConstraintLayout.
      return new LayoutChatRoomMsgV2Binding((ConstraintLayout) rootView, llRoomScroll, msgView,
          rvChatRoomMsg, tvAtRemind, tvMsgNum);
    }
    // For example, if tv_msg_num is absent, id is R.id.tv_msg_num and the message ends in
    // id/tv_msg_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
