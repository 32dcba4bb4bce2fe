/*
 * Binds item_calf_love_guide, whose ConstraintLayout root holds calfLoveAudio, the Group groupSel
 * and four image views. Callers get a binding either from inflate, which creates the layout and
 * then calls bind, or from bind directly on an existing root. bind checks all six ids before the
 * private constructor stores them. The fields are public and final, so the binding is a fixed map
 * from ids to views for the life of the root.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.CalfLoveGuideAudioView;
import com.quavoza.www.ui.widget.view.RatioRoundImageView;

public final class ItemCalfLoveGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalfLoveGuideAudioView calfLoveAudio;

  /**
   * A ConstraintLayout Group is itself a view in the hierarchy, so it is found by id like the
   * others and is required in the same way.
   */
  @NonNull
  public final Group groupSel;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivGray;

  @NonNull
  public final RatioRoundImageView ivImg;

  @NonNull
  public final ImageView ivTopGray;

  private ItemCalfLoveGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalfLoveGuideAudioView calfLoveAudio, @NonNull Group groupSel,
      @NonNull ImageView ivDesc, @NonNull ImageView ivGray, @NonNull RatioRoundImageView ivImg,
      @NonNull ImageView ivTopGray) {
    this.rootView = rootView;
    this.calfLoveAudio = calfLoveAudio;
    this.groupSel = groupSel;
    this.ivDesc = ivDesc;
    this.ivGray = ivGray;
    this.ivImg = ivImg;
    this.ivTopGray = ivTopGray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalfLoveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalfLoveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view and returning the parent. The optional
    // addView below attaches it afterwards and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_calf_love_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalfLoveGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking from this block skips the constructor call. Because id was set just before the
    // failed lookup, the message names exactly that view; for example, when only iv_gray is
    // absent, the name ends in id/iv_gray.
    missingId: {
      id = R.id.calf_love_audio;
      CalfLoveGuideAudioView calfLoveAudio = ViewBindings.findChildViewById(rootView, id);
      if (calfLoveAudio == null) {
        break missingId;
      }

      id = R.id.group_sel;
      Group groupSel = ViewBindings.findChildViewById(rootView, id);
      if (groupSel == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_gray;
      ImageView ivGray = ViewBindings.findChildViewById(rootView, id);
      if (ivGray == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RatioRoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_top_gray;
      ImageView ivTopGray = ViewBindings.findChildViewById(rootView, id);
      if (ivTopGray == null) {
        break missingId;
      }

      return new ItemCalfLoveGuideBinding((ConstraintLayout) rootView, calfLoveAudio, groupSel,
          ivDesc, ivGray, ivImg, ivTopGray);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
