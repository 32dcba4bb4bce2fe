/*
 * Binds the item_p2p_msg_activation layout. It needs just one child, an ImageView found by the id
 * iv_bg under a LinearLayout root. inflate creates the tree and calls bind, and bind throws if
 * iv_bg is absent.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemP2pMsgActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  private ItemP2pMsgActivationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemP2pMsgActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemP2pMsgActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Adding to it is done by hand below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_p2p_msg_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemP2pMsgActivationBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a failure always leaves id at R.id.iv_bg, and that is the only
    // name the exception can report.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws a ClassCastException for any other root
      // type.
      return new ItemP2pMsgActivationBinding((LinearLayout) rootView, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
