/*
 * Binds the activity_upload_gif_avatar layout: a TouchDownButton, a NiceImageView, an ImageView, a
 * TitleView and three TextViews under a ConstraintLayout root. inflate creates the view tree and
 * hands the root to bind, which finds the seven children by id and fills the final fields. If any
 * child is absent, bind throws a NullPointerException naming the first absent id, so a returned
 * binding has no null field.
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

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class ActivityUploadGifAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchDownButton btnConfirm;

  /**
   * Typed NiceImageView from the common views package. bind only looks it up under id gifview and
   * sets nothing on it.
   */
  @NonNull
  public final NiceImageView gifview;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TitleView titleview;

  /**
   * tv0, tv1 and tvNum are plain TextViews, told apart only by their ids tv_0, tv_1 and tv_num.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNum;

  private ActivityUploadGifAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchDownButton btnConfirm, @NonNull NiceImageView gifview,
      @NonNull ImageView ivUpload, @NonNull TitleView titleview, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.gifview = gifview;
    this.ivUpload = ivUpload;
    this.titleview = titleview;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadGifAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadGifAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent only giving layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_upload_gif_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadGifAvatarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The order is btn_confirm, gifview, iv_upload, titleview, tv_0, tv_1, tv_num. For example,
    // with only tv_1 missing, five lookups succeed and the message names tv_1.
    missingId: {
      id = R.id.btn_confirm;
      TouchDownButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.gifview;
      NiceImageView gifview = ViewBindings.findChildViewById(rootView, id);
      if (gifview == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new ActivityUploadGifAvatarBinding((ConstraintLayout) rootView, btnConfirm, gifview,
          ivUpload, titleview, tv0, tv1, tvNum);
    }
    // id keeps the value from the failed lookup, and getResourceName gives its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
