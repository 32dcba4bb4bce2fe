/*
 * Binds the layout_chatroom_msg layout, whose root is a RoomSmallMessageView that the binding
 * exposes both through getRoot and as msgView. bind searches under the root for four required
 * children, ll_room_scroll, rv_chat_room_msg, tv_at_remind and tv_msg_num, in that order. A
 * binding is returned only when every one is found; otherwise bind throws, naming the first
 * missing id. The inflate overloads build the tree and then call bind.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.room.ui.FadingEdgeTopRecyclerView;
import com.quavoza.www.room.ui.RoomSmallMessageView;

public final class LayoutChatroomMsgBinding implements ViewBinding {
  /**
   * Holds the same RoomSmallMessageView instance as msgView.
   */
  @NonNull
  private final RoomSmallMessageView rootView;

  @NonNull
  public final LinearLayout llRoomScroll;

  /**
   * Set from the root itself in bind, with no id lookup.
   */
  @NonNull
  public final RoomSmallMessageView msgView;

  @NonNull
  public final FadingEdgeTopRecyclerView rvChatRoomMsg;

  @NonNull
  public final TextView tvAtRemind;

  @NonNull
  public final TextView tvMsgNum;

  private LayoutChatroomMsgBinding(@NonNull RoomSmallMessageView rootView,
      @NonNull LinearLayout llRoomScroll, @NonNull RoomSmallMessageView msgView,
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
  public RoomSmallMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatroomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatroomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater build LayoutParams without attaching the view. The
    // explicit addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chatroom_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatroomMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id first, so after a break the error path knows which view was
    // missing. Steps run top to bottom, so only the first absent view is reported.
    missingId: {
      id = R.id.ll_room_scroll;
      LinearLayout llRoomScroll = ViewBindings.findChildViewById(rootView, id);
      if (llRoomScroll == null) {
        break missingId;
      }

      // The root is the message view, so it is cast instead of searched. A root of any other type
      // fails here with ClassCastException, after the ll_room_scroll lookup has already passed.
      RoomSmallMessageView msgView = (RoomSmallMessageView) rootView;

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

      // The root fills both the rootView and msgView slots, so the two fields always refer to the
      // same view.
      return new LayoutChatroomMsgBinding((RoomSmallMessageView) rootView, llRoomScroll, msgView,
          rvChatRoomMsg, tvAtRemind, tvMsgNum);
    }
    // For example, a missing rv_chat_room_msg gives a message ending in id/rv_chat_room_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
