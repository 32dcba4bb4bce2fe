/*
 * Binds item_calf_love_index, a ConstraintLayout root with calfLoveAudio, a RoundedImageView, two
 * further image views, two TextViews and the view vBg. inflate creates the layout and passes the
 * root to bind. bind resolves the seven ids one after another and hands them to the private
 * constructor, and it returns no binding unless all seven were found. The fields are public and
 * final, so callers work on the views directly but cannot swap them.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.CalfLoveAudioView;

public final class ItemCalfLoveIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalfLoveAudioView calfLoveAudio;

  @NonNull
  public final ImageView ivCalfLoveSex;

  @NonNull
  public final ImageView ivCalfLoveSexChange;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvCalfLoveSex;

  @NonNull
  public final TextView tvSign;

  /**
   * Declared as plain View, so any view class carrying id v_bg satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  private ItemCalfLoveIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalfLoveAudioView calfLoveAudio, @NonNull ImageView ivCalfLoveSex,
      @NonNull ImageView ivCalfLoveSexChange, @NonNull RoundedImageView ivImg,
      @NonNull TextView tvCalfLoveSex, @NonNull TextView tvSign, @NonNull View vBg) {
    this.rootView = rootView;
    this.calfLoveAudio = calfLoveAudio;
    this.ivCalfLoveSex = ivCalfLoveSex;
    this.ivCalfLoveSexChange = ivCalfLoveSexChange;
    this.ivImg = ivImg;
    this.tvCalfLoveSex = tvCalfLoveSex;
    this.tvSign = tvSign;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalfLoveIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the root's layout size attributes have no
    // parent to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalfLoveIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calf_love_index, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalfLoveIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups share one exit: a null result breaks to the throw, and id names the lookup
    // that failed. For example, if tv_sign and v_bg are both absent, tv_sign is reported because
    // it is checked first.
    missingId: {
      id = R.id.calf_love_audio;
      CalfLoveAudioView calfLoveAudio = ViewBindings.findChildViewById(rootView, id);
      if (calfLoveAudio == null) {
        break missingId;
      }

      id = R.id.iv_calf_love_sex;
      ImageView ivCalfLoveSex = ViewBindings.findChildViewById(rootView, id);
      if (ivCalfLoveSex == null) {
        break missingId;
      }

      id = R.id.iv_calf_love_sex_change;
      ImageView ivCalfLoveSexChange = ViewBindings.findChildViewById(rootView, id);
      if (ivCalfLoveSexChange == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The element with this id must be a RoundedImageView; otherwise the cast of the generic
      // result fails with ClassCastException instead of the missing-view error.
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_calf_love_sex;
      TextView tvCalfLoveSex = ViewBindings.findChildViewById(rootView, id);
      if (tvCalfLoveSex == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException here.
      return new ItemCalfLoveIndexBinding((ConstraintLayout) rootView, calfLoveAudio,
          ivCalfLoveSex, ivCalfLoveSexChange, ivImg, tvCalfLoveSex, tvSign, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
