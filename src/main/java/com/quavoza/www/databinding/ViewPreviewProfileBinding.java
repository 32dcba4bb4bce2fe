/*
 * Binds the view_preview_profile layout, whose RelativeLayout root is exposed as getRoot and
 * layoutProfile, and resolves five descendants: ivProfileDress, layout0, layoutProfle, preavatar
 * and svgaProfileDress. inflate hands the inflated root to bind. bind checks each descendant in
 * field order and builds the object only when all five are found; otherwise it throws, naming the
 * first absent id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;

public final class ViewPreviewProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProfileDress;

  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final RelativeLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutProfle;

  @NonNull
  public final AvatarView preavatar;

  @NonNull
  public final SVGAImageView svgaProfileDress;

  private ViewPreviewProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProfileDress, @NonNull LinearLayout layout0,
      @NonNull RelativeLayout layoutProfile, @NonNull ConstraintLayout layoutProfle,
      @NonNull AvatarView preavatar, @NonNull SVGAImageView svgaProfileDress) {
    this.rootView = rootView;
    this.ivProfileDress = ivProfileDress;
    this.layout0 = layout0;
    this.layoutProfile = layoutProfile;
    this.layoutProfle = layoutProfle;
    this.preavatar = preavatar;
    this.svgaProfileDress = svgaProfileDress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_preview_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if both layout_0 and preavatar are
    // absent, only layout_0 is reported.
    missingId: {
      id = R.id.iv_profile_dress;
      ImageView ivProfileDress = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileDress == null) {
        break missingId;
      }

      id = R.id.layout_0;
      LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      // The root cast comes after two lookups, so a wrong root type raises ClassCastException only
      // when iv_profile_dress and layout_0 are both found. If either is absent, the
      // NullPointerException path is taken first.
      RelativeLayout layoutProfile = (RelativeLayout) rootView;

      // layoutProfle is a separate ConstraintLayout found by id, not the root. Its name differs
      // from layoutProfile by one letter, so check which of the two is meant.
      id = R.id.layout_profle;
      ConstraintLayout layoutProfle = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfle == null) {
        break missingId;
      }

      id = R.id.preavatar;
      AvatarView preavatar = ViewBindings.findChildViewById(rootView, id);
      if (preavatar == null) {
        break missingId;
      }

      id = R.id.svga_profile_dress;
      SVGAImageView svgaProfileDress = ViewBindings.findChildViewById(rootView, id);
      if (svgaProfileDress == null) {
        break missingId;
      }

      return new ViewPreviewProfileBinding((RelativeLayout) rootView, ivProfileDress, layout0,
          layoutProfile, layoutProfle, preavatar, svgaProfileDress);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
