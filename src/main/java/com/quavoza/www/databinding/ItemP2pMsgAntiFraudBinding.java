/*
 * Binds the item_p2p_msg_anti_fraud layout: one TextView with id tv_content under a
 * ConstraintLayout root. inflate inflates the layout and passes the root to bind. bind looks up
 * tv_content and either builds the binding or throws an exception naming the missing id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemP2pMsgAntiFraudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only child view this binding exposes. Any other view in the layout is reachable
   * only through getRoot.
   */
  @NonNull
  public final TextView tvContent;

  private ItemP2pMsgAntiFraudBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemP2pMsgAntiFraudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemP2pMsgAntiFraudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params match the parent. Attaching
    // follows only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_p2p_msg_anti_fraud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemP2pMsgAntiFraudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id was not found under the root. The break skips the constructor,
      // and id, still R.id.tv_content, is named in the exception.
      if (tvContent == null) {
        break missingId;
      }

      return new ItemP2pMsgAntiFraudBinding((ConstraintLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
