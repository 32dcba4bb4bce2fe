/*
 * Looks up three required children, an ImageView, a TextView and a WebView, under a LinearLayout
 * root and keeps them as public final fields beside the root. The inflate overloads inflate the
 * layout and hand its root to bind. bind checks each id in turn, and the first one it cannot find
 * stops construction with an exception naming that id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

/**
 * Holds the views of R.layout.dialog_room_web_rule, the room rule web dialog.
 */
public final class DialogRoomWebRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final WebView webView;

  private DialogRoomWebRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvRuleTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvRuleTitle = tvRuleTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomWebRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomWebRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, yet the parent still lets the root get
    // LayoutParams. Attaching is done explicitly below, so a true flag needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_room_web_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomWebRuleBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view; for
    // example, if tv_rule_title is absent the message names it even though ivClose was found.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogRoomWebRuleBinding((LinearLayout) rootView, ivClose, tvRuleTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
