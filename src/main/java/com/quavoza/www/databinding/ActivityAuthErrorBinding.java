/*
 * Binds the activity_auth_error layout, whose root is a LinearLayout, to typed references for its
 * TitleView and the TextView under tv_next_three. inflate builds the tree and delegates to bind.
 * bind looks up the two children in that order and throws a NullPointerException naming the first
 * one that is absent.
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
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityAuthErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvNextThree;

  private ActivityAuthErrorBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleview,
      @NonNull TextView tvNextThree) {
    this.rootView = rootView;
    this.titleview = titleview;
    this.tvNextThree = tvNextThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; whoever calls this decides where it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView
    // below, so the result of inflate is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_auth_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      // Reached only if titleview was found, since a failed lookup breaks out before any later id
      // is assigned.
      id = R.id.tv_next_three;
      TextView tvNextThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNextThree == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityAuthErrorBinding((LinearLayout) rootView, titleview, tvNextThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
