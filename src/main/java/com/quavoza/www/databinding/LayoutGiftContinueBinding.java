/*
 * Binds layout_gift_continue, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate requires that parent, adds the layout's children
 * to it, and then binds the parent itself. bind finds it_continue_multiply, iv_continueview and
 * iv_spinner in that order and throws on the first one missing.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class LayoutGiftContinueBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the layout was inflated into, not a
   * view the layout defines.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itContinueMultiply;

  @NonNull
  public final ImageView ivContinueview;

  @NonNull
  public final ProgressBar ivSpinner;

  private LayoutGiftContinueBinding(@NonNull View rootView,
      @NonNull TextView itContinueMultiply, @NonNull ImageView ivContinueview,
      @NonNull ProgressBar ivSpinner) {
    this.rootView = rootView;
    this.itContinueMultiply = itContinueMultiply;
    this.ivContinueview = ivContinueview;
    this.ivSpinner = ivSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftContinueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings, there is no detached mode: without a parent there is nowhere to
    // put the views, so a null parent is rejected at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why no addView
    // call follows.
    inflater.inflate(R.layout.layout_gift_continue, parent);
    // The parent is bound, not the returned view, so lookups search everything under the parent,
    // including any siblings added before.
    return bind(parent);
  }

  @NonNull
  public static LayoutGiftContinueBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.it_continue_multiply;
      TextView itContinueMultiply = ViewBindings.findChildViewById(rootView, id);
      if (itContinueMultiply == null) {
        break missingId;
      }

      id = R.id.iv_continueview;
      ImageView ivContinueview = ViewBindings.findChildViewById(rootView, id);
      if (ivContinueview == null) {
        break missingId;
      }

      id = R.id.iv_spinner;
      ProgressBar ivSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinner == null) {
        break missingId;
      }

      // rootView is stored uncast, since any View type is acceptable as the root.
      return new LayoutGiftContinueBinding(rootView, itContinueMultiply, ivContinueview, ivSpinner);
    }
    // Names the first of the three ids that could not be found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
