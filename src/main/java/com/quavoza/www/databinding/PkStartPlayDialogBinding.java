/*
 * Inflates pk_start_play_dialog and binds one required child, the RelativeLayout found by
 * vap_anim_view, under a LinearLayout root. With a single view to check, bind needs no labeled
 * block and throws straight from the if.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class PkStartPlayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so only RelativeLayout methods are reachable without a further cast.
   */
  @NonNull
  public final RelativeLayout vapAnimView;

  private PkStartPlayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout vapAnimView) {
    this.rootView = rootView;
    this.vapAnimView = vapAnimView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkStartPlayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkStartPlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_start_play_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkStartPlayDialogBinding bind(@NonNull View rootView) {
    // If vap_anim_view is absent, the thrown message carries its full resource name from
    // getResourceName rather than the bare integer.
    int id = R.id.vap_anim_view;
    RelativeLayout vapAnimView = ViewBindings.findChildViewById(rootView, id);
    if (vapAnimView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PkStartPlayDialogBinding((LinearLayout) rootView, vapAnimView);
  }
}
