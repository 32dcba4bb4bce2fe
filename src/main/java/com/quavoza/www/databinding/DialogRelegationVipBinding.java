/*
 * Gives typed, non-null access to four child views of the dialog_relegation_vip layout under a
 * ConstraintLayout root: a close image, a KnightProgressView and two text views. Both inflate
 * methods build the view tree and end in bind, and bind can also wrap a tree inflated elsewhere.
 * bind finds every child once and either returns the holder or throws, so callers never see a
 * half-filled binding.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.KnightProgressView;

public final class DialogRelegationVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final KnightProgressView progress;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvMax;

  /**
   * Private, so instances come only from bind, after each child has been found.
   */
  private DialogRelegationVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull KnightProgressView progress, @NonNull TextView tvExp,
      @NonNull TextView tvMax) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.progress = progress;
    this.tvExp = tvExp;
    this.tvMax = tvMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelegationVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelegationVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind then
    // casts; when attachToParent is true the root is added afterwards with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_relegation_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRelegationVipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first required child
    // that was absent, checked in this order.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress;
      // The generic lookup is cast to KnightProgressView on this assignment, so a view of another
      // class under this id throws ClassCastException rather than breaking out.
      KnightProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      return new DialogRelegationVipBinding((ConstraintLayout) rootView, ivClose, progress, tvExp,
          tvMax);
    }
    // Resolves the int id to its resource name, so the exception says which view is missing
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
