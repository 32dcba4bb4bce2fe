/*
 * Binds the three child views of the black_list_adapter_item layout to typed fields under a
 * LinearLayout root. inflate expands the layout and delegates to bind. bind looks the views up in
 * order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;

public final class BlackListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NiceImageView, so R.id.iv_head must resolve to that class or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvName;

  private BlackListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivHead, @NonNull ImageView ivRemove, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRemove = ivRemove;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is explicit, and bind receives
    // the item root.
    View root = inflater.inflate(R.layout.black_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListAdapterItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    missingId: {
      // Checked first, so if iv_head and tv_name are both absent, the error names iv_head.
      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast assumes a LinearLayout root.
      return new BlackListAdapterItemBinding((LinearLayout) rootView, ivHead, ivRemove, tvName);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
