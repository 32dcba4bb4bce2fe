/*
 * Gives typed access to the view_preview_sound_coin layout: its ConstraintLayout root, which
 * appears as both getRoot and layoutSound, plus the FixCircleImageView ivCircleAvatar and the
 * SVGAImageView lottieBorder. inflate passes the inflated root to bind, which resolves both
 * children by id and either returns a fully populated object or throws.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class ViewPreviewSoundCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView ivCircleAvatar;

  @NonNull
  public final ConstraintLayout layoutSound;

  @NonNull
  public final SVGAImageView lottieBorder;

  private ViewPreviewSoundCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView ivCircleAvatar, @NonNull ConstraintLayout layoutSound,
      @NonNull SVGAImageView lottieBorder) {
    this.rootView = rootView;
    this.ivCircleAvatar = ivCircleAvatar;
    this.layoutSound = layoutSound;
    this.lottieBorder = lottieBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewSoundCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewSoundCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, and attaching follows separately. A
    // true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_preview_sound_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewSoundCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_circle_avatar;
      FixCircleImageView ivCircleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleAvatar == null) {
        break missingId;
      }

      // The cast runs only after iv_circle_avatar is found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only once that child exists.
      ConstraintLayout layoutSound = (ConstraintLayout) rootView;

      // The generic findChildViewById implies a cast to SVGAImageView, so a view of another type
      // under this id fails here with ClassCastException rather than returning null.
      id = R.id.lottieBorder;
      SVGAImageView lottieBorder = ViewBindings.findChildViewById(rootView, id);
      if (lottieBorder == null) {
        break missingId;
      }

      return new ViewPreviewSoundCoinBinding((ConstraintLayout) rootView, ivCircleAvatar,
          layoutSound, lottieBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
