/*
 * Gives typed access to the item_store_show layout: a rounded image and a name text view inside a
 * LinearLayout root. The root is exposed as layoutTop as well as through getRoot. inflate builds
 * the tree, and bind finds ivThum, casts the root, then finds tvName, throwing a
 * NullPointerException that names the first missing ID.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemStoreShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivThum;

  // The root itself, identical to rootView.
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvName;

  private ItemStoreShowBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivThum,
      @NonNull LinearLayout layoutTop, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivThum = ivThum;
    this.layoutTop = layoutTop;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the attach happens below on request.
    View root = inflater.inflate(R.layout.item_store_show, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivThum;
      RoundedImageView ivThum = ViewBindings.findChildViewById(rootView, id);
      if (ivThum == null) {
        break missingId;
      }

      // Placed after the ivThum lookup, so a missing ivThum is reported before a wrong root type
      // can raise ClassCastException.
      LinearLayout layoutTop = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemStoreShowBinding((LinearLayout) rootView, ivThum, layoutTop, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with ivThum found and tvName absent, id is R.id.tvName and the message gives its
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
