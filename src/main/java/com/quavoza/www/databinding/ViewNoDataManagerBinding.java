/*
 * Binds the view_no_data_manager layout: a ConstraintLayout root with one ImageView, ivNoImg,
 * found under id iv_no_img. Both inflate variants end in bind, which is the only place the holder
 * is built. So every instance has a non-null image reference and a root that passed the
 * ConstraintLayout cast.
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

public final class ViewNoDataManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoImg;

  private ViewNoDataManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoImg) {
    this.rootView = rootView;
    this.ivNoImg = ivNoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout params are made from the root's layout_ attributes and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps the returned value as the layout root. The
    // attach branch needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_data_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataManagerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_no_img;
      // A missing id gives null here rather than an exception, which is why the null check leads
      // to the resource-name error below.
      ImageView ivNoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoImg == null) {
        break missingId;
      }

      return new ViewNoDataManagerBinding((ConstraintLayout) rootView, ivNoImg);
    }
    // Reached only by the break, with id still set to R.id.iv_no_img. The message carries the
    // resource name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
