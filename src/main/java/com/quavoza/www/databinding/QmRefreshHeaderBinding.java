/*
 * Holds the refresh header layout's root ConstraintLayout and its one animation ImageView. inflate
 * builds the view tree from the layout resource, optionally adds it to a parent, and passes the
 * root to bind, which finds the image by ID or throws.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class QmRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefreshAnim;

  private QmRefreshHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefreshAnim) {
    this.rootView = rootView;
    this.ivRefreshAnim = ivRefreshAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QmRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QmRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here, and attaching is done by the explicit addView.
    // So attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.qm_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QmRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_refresh_anim is absent, id still holds its value when the block is left, and the
      // exception message carries that resource name.
      id = R.id.iv_refresh_anim;
      ImageView ivRefreshAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshAnim == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new QmRefreshHeaderBinding((ConstraintLayout) rootView, ivRefreshAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
