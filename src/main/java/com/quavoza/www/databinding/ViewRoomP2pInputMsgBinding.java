/*
 * Binds the view_room_p2p_input_msg layout to typed fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up twelve required child views by ID and hands
 * them, with the root LinearLayout, to the private constructor. bind can also be called directly
 * on a root that was inflated elsewhere. Lookups run in a fixed order and stop at the first absent
 * ID, which becomes a NullPointerException naming that resource, so a returned binding always has
 * every field set.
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
import com.quavoza.www.ui.chat.view.P2PGiftView;
import com.quavoza.www.ui.chat.view.P2PMoreView;
import com.quavoza.www.ui.chat.view.RoomP2PChatEmojiView;

public final class ViewRoomP2pInputMsgBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one or bind throws ClassCastException.
   */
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
  public final RoomP2PChatEmojiView p2pEmojiView;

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
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ViewRoomP2pInputMsgBinding(@NonNull LinearLayout rootView,
      @NonNull Button chatVoiceInput, @NonNull TIMMentionEditText etInput,
      @NonNull ImageView faceBtn, @NonNull ImageView giftBtn,
      @NonNull RelativeLayout layoutMore, @NonNull ImageView moreBtn,
      @NonNull RoomP2PChatEmojiView p2pEmojiView, @NonNull P2PGiftView p2pGiftView,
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
  public static ViewRoomP2pInputMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomP2pInputMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of the
    // parent. The parent only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_room_p2p_input_msg, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomP2pInputMsgBinding bind(@NonNull View rootView) {
    // Holds the ID under test so that, after a break, the error can name the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw. For example, if et_input is absent, chat_voice_input is found first, then the break
    // fires with id still set to R.id.et_input.
    missingId: {
      id = R.id.chat_voice_input;
      // findChildViewById searches rootView's children and their descendants, not rootView itself.
      Button chatVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.et_input;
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
      RoomP2PChatEmojiView p2pEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (p2pEmojiView == null) {
        break missingId;
      }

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
      P2PMoreView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.voice_input_switch;
      ImageView voiceInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (voiceInputSwitch == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ViewRoomP2pInputMsgBinding((LinearLayout) rootView, chatVoiceInput, etInput,
          faceBtn, giftBtn, layoutMore, moreBtn, p2pEmojiView, p2pGiftView, quickRv, sendBtn,
          viewMore, voiceInputSwitch);
    }
    // getResourceName yields the ID in full package:id/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
