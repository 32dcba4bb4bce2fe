/*
 * Wraps the view_p2p_input_msg layout: a LinearLayout root with twelve required children. They
 * include the buttons, the text input, the emoji, gift and more panels, and a RecyclerView. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each child by id
 * in a fixed order and stops at the first one that is absent, reporting its resource name. The
 * constructor is private, so every instance comes from bind and all twelve fields are non-null.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.chat.modules.chat.layout.input.TIMMentionEditText;
import com.quavoza.www.ui.chat.view.P2PChatEmojiView;
import com.quavoza.www.ui.chat.view.P2PGiftView;
import com.quavoza.www.ui.chat.view.P2PMoreView;

public final class ViewP2pInputMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chatVoiceInput;

  @NonNull
  public final TIMMentionEditText etInput;

  @NonNull
  public final ImageView faceBtn;

  @NonNull
  public final ImageView giftBtn;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final P2PChatEmojiView p2pEmojiView;

  @NonNull
  public final P2PGiftView p2pGiftView;

  @NonNull
  public final RecyclerView quickRv;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final P2PMoreView viewMore;

  @NonNull
  public final ImageView voiceInputSwitch;

  /**
   * The arguments follow the same order as the lookups in bind. Because several share a type
   * (ImageView or Button), a swapped argument would compile but bind the wrong view.
   */
  private ViewP2pInputMsgBinding(@NonNull LinearLayout rootView,
      @NonNull Button chatVoiceInput, @NonNull TIMMentionEditText etInput,
      @NonNull ImageView faceBtn, @NonNull ImageView giftBtn,
      @NonNull RelativeLayout layoutMore, @NonNull ImageView moreBtn,
      @NonNull P2PChatEmojiView p2pEmojiView, @NonNull P2PGiftView p2pGiftView,
      @NonNull RecyclerView quickRv, @NonNull Button sendBtn, @NonNull P2PMoreView viewMore,
      @NonNull ImageView voiceInputSwitch) {
    this.rootView = rootView;
    this.chatVoiceInput = chatVoiceInput;
    this.etInput = etInput;
    this.faceBtn = faceBtn;
    this.giftBtn = giftBtn;
    this.layoutMore = layoutMore;
    this.moreBtn = moreBtn;
    this.p2pEmojiView = p2pEmojiView;
    this.p2pGiftView = p2pGiftView;
    this.quickRv = quickRv;
    this.sendBtn = sendBtn;
    this.viewMore = viewMore;
    this.voiceInputSwitch = voiceInputSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewP2pInputMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewP2pInputMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. addView attaches it only
    // on request.
    View root = inflater.inflate(R.layout.view_p2p_input_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewP2pInputMsgBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error below with its id.
    int id;
    // The checks run in the order below, so when several children are absent, the error names the
    // earliest one, chat_voice_input first.
    missingId: {
      id = R.id.chat_voice_input;
      // The lookup searches the views below rootView and returns the type the variable expects. If
      // the layout declares this id on a view of another type, the assignment throws
      // ClassCastException.
      Button chatVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.et_input;
      // The field type is TIMMentionEditText, so the et_input view must be that class or a
      // subclass in the layout for this assignment to succeed.
      TIMMentionEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.face_btn;
      ImageView faceBtn = ViewBindings.findChildViewById(rootView, id);
      if (faceBtn == null) {
        break missingId;
      }

      id = R.id.gift_btn;
      ImageView giftBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftBtn == null) {
        break missingId;
      }

      id = R.id.layout_more;
      RelativeLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.p2p_emoji_view;
      P2PChatEmojiView p2pEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (p2pEmojiView == null) {
        break missingId;
      }

      // This id mixes cases, p2p_gift_View, and must match the layout's id exactly. The generated
      // R field name follows the layout.
      id = R.id.p2p_gift_View;
      P2PGiftView p2pGiftView = ViewBindings.findChildViewById(rootView, id);
      if (p2pGiftView == null) {
        break missingId;
      }

      id = R.id.quick_rv;
      RecyclerView quickRv = ViewBindings.findChildViewById(rootView, id);
      if (quickRv == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.view_more;
      // view_more must be a P2PMoreView. It is separate from layout_more, which is looked up above
      // as a RelativeLayout.
      P2PMoreView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.voice_input_switch;
      ImageView voiceInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (voiceInputSwitch == null) {
        break missingId;
      }

      // The cast of rootView is the last check. A root that is not a LinearLayout throws
      // ClassCastException only after all twelve children have been found.
      return new ViewP2pInputMsgBinding((LinearLayout) rootView, chatVoiceInput, etInput,
          faceBtn, giftBtn, layoutMore, moreBtn, p2pEmojiView, p2pGiftView, quickRv,
          sendBtn, viewMore, voiceInputSwitch);
    }
    // The message names the missing child's resource, for example et_input if the first lookup
    // succeeded and the second did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
