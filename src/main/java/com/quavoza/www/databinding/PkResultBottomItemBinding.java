/*
 * Inflates the pk_result_bottom_item layout and binds four required children under a LinearLayout
 * root: a background image, a FixCircleImageView head and two text views. inflate always hands the
 * tree to bind, which checks each view in turn. It throws a NullPointerException naming the first
 * absent ID, so a returned binding has all fields set.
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

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class PkResultBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * The lookup result is assigned as FixCircleImageView, so the layout must declare iv_head with
   * that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final FixCircleImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private PkResultBottomItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull FixCircleImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkResultBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkResultBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent only supplies layout params. When attachToParent is
    // true, addView attaches afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.pk_result_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkResultBottomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      FixCircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast also requires the layout root to be
      // a LinearLayout.
      return new PkResultBottomItemBinding((LinearLayout) rootView, ivBg, ivHead, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
