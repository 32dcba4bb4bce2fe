/*
 * Binds layout_chatroom_msg_1, whose root is a RoomSreenMessageView, exposing that root together
 * with two children found inside it. bind performs only two id lookups, for indicator and
 * viewPager; msgView is the root itself, so getRoot() and msgView refer to the same object. A
 * missing child stops bind with a NullPointerException that names its id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.room.ui.RoomSreenMessageView;
import com.quavoza.www.room.ui.RoomViewPager;
import com.quavoza.www.ui.widget.view.MagicIndicator;

public final class LayoutChatroomMsg1Binding implements ViewBinding {
  @NonNull
  private final RoomSreenMessageView rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RoomSreenMessageView msgView;

  @NonNull
  public final RoomViewPager viewPager;

  private LayoutChatroomMsg1Binding(@NonNull RoomSreenMessageView rootView,
      @NonNull MagicIndicator indicator, @NonNull RoomSreenMessageView msgView,
      @NonNull RoomViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.msgView = msgView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RoomSreenMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatroomMsg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatroomMsg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the result the layout root, which bind then casts;
    // attaching, when asked for, happens through the addView call below.
    View root = inflater.inflate(R.layout.layout_chatroom_msg_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatroomMsg1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // No lookup is made for msgView: it is the root cast to RoomSreenMessageView, so it cannot
      // be missing and needs no null check. A root of another class throws ClassCastException
      // here, before viewPager is searched.
      RoomSreenMessageView msgView = (RoomSreenMessageView) rootView;

      id = R.id.viewPager;
      RoomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutChatroomMsg1Binding((RoomSreenMessageView) rootView, indicator, msgView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
