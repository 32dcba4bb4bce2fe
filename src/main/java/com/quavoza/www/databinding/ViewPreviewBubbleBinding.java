/*
 * Wraps the view_preview_bubble layout: a RelativeLayout root, exposed as both getRoot() and
 * layoutBubble, and one TextView, tvBubble, found by id. Either inflate overload inflates the
 * layout and calls bind. bind casts the root, looks up the text view, and throws with the id's
 * resource name if it is absent.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ViewPreviewBubbleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBubble;

  @NonNull
  public final TextView tvBubble;

  private ViewPreviewBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBubble, @NonNull TextView tvBubble) {
    this.rootView = rootView;
    this.layoutBubble = layoutBubble;
    this.tvBubble = tvBubble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from the parent. The addView below attaches the root
    // when requested.
    View root = inflater.inflate(R.layout.view_preview_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewBubbleBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error below with its id.
    int id;
    missingId: {
      // layoutBubble is the root itself, so this cast runs before any lookup. A root that is not a
      // RelativeLayout throws ClassCastException, not the missing-view error.
      RelativeLayout layoutBubble = (RelativeLayout) rootView;

      // This is the only lookup, so a break always reaches the error path with this id.
      id = R.id.tvBubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      return new ViewPreviewBubbleBinding((RelativeLayout) rootView, layoutBubble, tvBubble);
    }
    // The resource name of the id, tvBubble, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
