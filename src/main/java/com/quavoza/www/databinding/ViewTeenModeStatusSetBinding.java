/*
 * Binds a FrameLayout whose one required child is a TouchDownButton, exposed as a final field.
 * inflate creates the root and calls bind, which looks up that child and either builds the holder
 * or throws with the child's resource name.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class ViewTeenModeStatusSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchDownButton tvTeenModeSet;

  private ViewTeenModeStatusSetBinding(@NonNull FrameLayout rootView,
      @NonNull TouchDownButton tvTeenModeSet) {
    this.rootView = rootView;
    this.tvTeenModeSet = tvTeenModeSet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeenModeStatusSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches it and supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeenModeStatusSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation reads the parent's layout params without attaching, and addView attaches the root
    // only when the flag asks for it.
    View root = inflater.inflate(R.layout.view_teen_mode_status_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeenModeStatusSetBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block still routes the failure to the same error exit,
    // where id names tv_teen_mode_set.
    missingId: {
      id = R.id.tv_teen_mode_set;
      TouchDownButton tvTeenModeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenModeSet == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new ViewTeenModeStatusSetBinding((FrameLayout) rootView, tvTeenModeSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
