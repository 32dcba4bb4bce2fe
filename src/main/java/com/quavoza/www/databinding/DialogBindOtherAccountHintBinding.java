/*
 * Binds the hint dialog for binding another account, whose LinearLayout root holds one TextView
 * with id tv_agree. inflate builds the tree from R.layout.dialog_bind_other_account_hint,
 * optionally attaches it to a parent, and calls bind. bind locates tv_agree below the root and
 * throws a NullPointerException with the id's resource name when it is missing.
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

public final class DialogBindOtherAccountHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  private DialogBindOtherAccountHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindOtherAccountHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindOtherAccountHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only resolves layout params here. Attaching is deferred to addView so
    // that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bind_other_account_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindOtherAccountHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_agree;
      // A view with this id that is not a TextView fails on assignment with ClassCastException
      // instead of being reported as missing.
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // Casting the root demands a LinearLayout; any other type throws ClassCastException.
      return new DialogBindOtherAccountHintBinding((LinearLayout) rootView, tvAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
