/*
 * Binds a LinearLayout-rooted list row to a NiceImageView, an ImageView and a TextView held as
 * typed fields. bind is the single construction path: it resolves iv_head, iv_invite and tv_name
 * in that order and throws naming the first absent one. A returned binding therefore always has
 * all three.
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

public final class PkMatchRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as NiceImageView, so the layout must use that class at iv_head for the typed lookup
   * to succeed.
   */
  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final TextView tvName;

  private PkMatchRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivHead, @NonNull ImageView ivInvite, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivInvite = ivInvite;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkMatchRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkMatchRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; addView below attaches the root when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pk_match_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkMatchRecyclerItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its ID left in "id".
    int id;
    missingId: {
      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PkMatchRecyclerItemBinding((LinearLayout) rootView, ivHead, ivInvite, tvName);
    }
    // Example: if iv_invite is missing, id holds R.id.iv_invite here and getResourceName returns
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
