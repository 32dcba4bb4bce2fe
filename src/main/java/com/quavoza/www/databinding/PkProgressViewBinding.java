/*
 * Inflates the pk_progress_view layout and binds eight required child views under a RelativeLayout
 * root. Both inflate methods end in bind, which either returns a binding with every field set or
 * throws. Callers read the public fields and use getRoot to place or show the tree.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;

public final class PkProgressViewBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so binding a view of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftAvatar;

  @NonNull
  public final ImageView ivRightAvatar;

  @NonNull
  public final TextView tvLeftScore;

  /**
   * This is an SVGAImageView, not a TextView, so TextView methods are not available on it.
   */
  @NonNull
  public final SVGAImageView tvPkCenter;

  @NonNull
  public final TextView tvRightScore;

  @NonNull
  public final View vLeftProgress;

  @NonNull
  public final View vProgressBackground;

  @NonNull
  public final View vRightProgress;

  private PkProgressViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftAvatar,
      @NonNull ImageView ivRightAvatar, @NonNull TextView tvLeftScore,
      @NonNull SVGAImageView tvPkCenter, @NonNull TextView tvRightScore,
      @NonNull View vLeftProgress, @NonNull View vProgressBackground,
      @NonNull View vRightProgress) {
    this.rootView = rootView;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivRightAvatar = ivRightAvatar;
    this.tvLeftScore = tvLeftScore;
    this.tvPkCenter = tvPkCenter;
    this.tvRightScore = tvRightScore;
    this.vLeftProgress = vLeftProgress;
    this.vProgressBackground = vProgressBackground;
    this.vRightProgress = vRightProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML have no parent to
    // produce layout params and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only lends layout params here. addView below
    // attaches when asked, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pk_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed check jump straight to the throw while id still holds the
    // ID just searched. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_left_avatar;
      ImageView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right_avatar;
      ImageView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.tv_left_score;
      TextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tv_pk_center;
      SVGAImageView tvPkCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPkCenter == null) {
        break missingId;
      }

      id = R.id.tv_right_score;
      TextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      id = R.id.v_left_progress;
      View vLeftProgress = ViewBindings.findChildViewById(rootView, id);
      if (vLeftProgress == null) {
        break missingId;
      }

      id = R.id.v_progress_background;
      View vProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBackground == null) {
        break missingId;
      }

      id = R.id.v_right_progress;
      View vRightProgress = ViewBindings.findChildViewById(rootView, id);
      if (vRightProgress == null) {
        break missingId;
      }

      return new PkProgressViewBinding((RelativeLayout) rootView, ivLeftAvatar, ivRightAvatar,
          tvLeftScore, tvPkCenter, tvRightScore, vLeftProgress, vProgressBackground,
          vRightProgress);
    }
    // Example: if iv_left_avatar is found but iv_right_avatar is not, the second break fires with
    // id = R.id.iv_right_avatar. The message then ends with that ID's full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
