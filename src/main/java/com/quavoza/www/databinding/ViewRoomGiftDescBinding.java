/*
 * Binds a layout whose root is a CardView holding one CustomWebView, so callers reach the web view
 * through a typed field instead of searching for it. Both inflate overloads end in bind, which
 * checks that the child exists before building the immutable holder.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.CustomWebView;

public final class ViewRoomGiftDescBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomWebView contentLayout;

  private ViewRoomGiftDescBinding(@NonNull CardView rootView,
      @NonNull CustomWebView contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGiftDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to take layout params from, so the caller
    // must attach the returned root and supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGiftDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read the parent's layout params without
    // attaching; the view is added only when asked, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_room_gift_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGiftDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      CustomWebView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new ViewRoomGiftDescBinding((CardView) rootView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
