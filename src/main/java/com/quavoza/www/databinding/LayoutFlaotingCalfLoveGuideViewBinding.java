/*
 * Binds the single child of layout_flaoting_calf_love_guide_view, a rounded avatar image, to a
 * typed field under its ConstraintLayout root. The inflate overloads create the tree and hand the
 * root to bind. bind returns an instance only if iv_avatar is present, and otherwise throws with
 * that id's resource name.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;

public final class LayoutFlaotingCalfLoveGuideViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Private; bind is the only caller, after confirming ivAvatar exists.
   */
  private LayoutFlaotingCalfLoveGuideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlaotingCalfLoveGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlaotingCalfLoveGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params here, and attachment happens below when
    // requested. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_flaoting_calf_love_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlaotingCalfLoveGuideViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // With just one lookup, the only way to reach the code after this block is a missing
    // iv_avatar.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws a
      // ClassCastException rather than the missing-view error.
      return new LayoutFlaotingCalfLoveGuideViewBinding((ConstraintLayout) rootView, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
