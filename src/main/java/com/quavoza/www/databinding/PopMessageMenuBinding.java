/*
 * Inflates pop_message_menu and binds three required TextViews under a LinearLayout root:
 * tv_clear_chat, tv_clear_msg and tv_to_top. bind resolves them in that order. It either returns a
 * complete binding or throws a NullPointerException for the first ID it cannot find. The inflate
 * methods only create the tree and pass it to bind.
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

/**
 * Class for holding the inflated UI elements of the view layout/pop_message_menu.xml.
 */
public final class PopMessageMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClearChat;

  @NonNull
  public final TextView tvClearMsg;

  @NonNull
  public final TextView tvToTop;

  private PopMessageMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClearChat,
      @NonNull TextView tvClearMsg, @NonNull TextView tvToTop) {
    this.rootView = rootView;
    this.tvClearChat = tvClearChat;
    this.tvClearMsg = tvClearMsg;
    this.tvToTop = tvToTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so the caller must attach or show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_message_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageMenuBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the remaining lookups and the constructor. It lands on the
    // throw below with id still set to the ID being checked.
    missingId: {
      id = R.id.tv_clear_chat;
      TextView tvClearChat = ViewBindings.findChildViewById(rootView, id);
      if (tvClearChat == null) {
        break missingId;
      }

      id = R.id.tv_clear_msg;
      TextView tvClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvClearMsg == null) {
        break missingId;
      }

      id = R.id.tv_to_top;
      TextView tvToTop = ViewBindings.findChildViewById(rootView, id);
      if (tvToTop == null) {
        break missingId;
      }

      return new PopMessageMenuBinding((LinearLayout) rootView, tvClearChat, tvClearMsg, tvToTop);
    }
    // Example: if tv_clear_chat and tv_clear_msg exist but tv_to_top does not, the third break
    // fires and the message carries tv_to_top's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
