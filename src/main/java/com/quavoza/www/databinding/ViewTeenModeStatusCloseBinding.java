/*
 * Binds a FrameLayout holding a TouchDownButton and a TextView, so callers get both as typed
 * fields. The inflate overloads produce the root and pass it to bind, which finds the two children
 * and builds the holder, or throws naming whichever child is missing first.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class ViewTeenModeStatusCloseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchDownButton tvTeenModeClose;

  @NonNull
  public final TextView tvTeenModeModify;

  private ViewTeenModeStatusCloseBinding(@NonNull FrameLayout rootView,
      @NonNull TouchDownButton tvTeenModeClose, @NonNull TextView tvTeenModeModify) {
    this.rootView = rootView;
    this.tvTeenModeClose = tvTeenModeClose;
    this.tvTeenModeModify = tvTeenModeModify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeenModeStatusCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeenModeStatusCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; the addView below does it only when the flag is
    // true, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.view_teen_mode_status_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeenModeStatusCloseBinding bind(@NonNull View rootView) {
    int id;
    // A break from either lookup jumps to the shared error exit. Because id is assigned just
    // before each search, a missing tv_teen_mode_modify is reported as such even though
    // tv_teen_mode_close was found.
    missingId: {
      id = R.id.tv_teen_mode_close;
      TouchDownButton tvTeenModeClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenModeClose == null) {
        break missingId;
      }

      id = R.id.tv_teen_mode_modify;
      TextView tvTeenModeModify = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenModeModify == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; any other root throws ClassCastException.
      return new ViewTeenModeStatusCloseBinding((FrameLayout) rootView, tvTeenModeClose,
          tvTeenModeModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
