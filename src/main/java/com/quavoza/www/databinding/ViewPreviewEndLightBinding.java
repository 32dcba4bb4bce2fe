/*
 * Wraps the view_preview_end_light layout: a LinearLayout root, also exposed as layoutLight, with
 * an ImageView and a TextView found by id. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the image first, then casts the root, then looks up the text. The
 * first failure decides the exception.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ViewPreviewEndLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LinearLayout layoutLight;

  @NonNull
  public final TextView tvBubble;

  private ViewPreviewEndLightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLight,
      @NonNull LinearLayout layoutLight, @NonNull TextView tvBubble) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.layoutLight = layoutLight;
    this.tvBubble = tvBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewEndLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewEndLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params. Attaching is done by
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_preview_end_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewEndLightBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error below with its id.
    int id;
    missingId: {
      // iv_light is checked first, so when both children are absent, the error names iv_light.
      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      // layoutLight is the root view itself, not a child. The cast runs after iv_light is found,
      // so a root of the wrong type throws ClassCastException only if the image exists.
      LinearLayout layoutLight = (LinearLayout) rootView;

      id = R.id.tvBubble;
      // Like the image, this text view is searched for among the descendants of rootView.
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      return new ViewPreviewEndLightBinding((LinearLayout) rootView, ivLight, layoutLight,
          tvBubble);
    }
    // The id holds whichever lookup broke out, iv_light or tvBubble, and its resource name becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
