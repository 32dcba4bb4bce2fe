package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.CustomizedProgressBar;
import com.quavoza.www.ui.widget.view.TitleView;

/**
 * Holds the views of R.layout.activity_edit_profile_new, the edit-profile screen.
 */
public final class ActivityEditProfileNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView constellation;

  @NonNull
  public final TextView hometown;

  @NonNull
  public final ImageView ivQuset;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final LinearLayout layoutFinish;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final CustomizedProgressBar progress;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvCompete;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvJust;

  @NonNull
  public final TextView tvNewStatus;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvhobby;

  private ActivityEditProfileNewBinding(@NonNull LinearLayout rootView, @NonNull FixCircleImageView avatar, @NonNull TextView birthday, @NonNull ConstraintLayout con1, @NonNull TextView constellation, @NonNull TextView hometown, @NonNull ImageView ivQuset, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4, @NonNull LinearLayout layout5, @NonNull LinearLayout layout7, @NonNull LinearLayout layout8, @NonNull LinearLayout layoutFinish, @NonNull LinearLayout layoutSex, @NonNull TextView nickname, @NonNull CustomizedProgressBar progress, @NonNull RecyclerView rvPhoto, @NonNull TextView sign, @NonNull TitleView titleview, @NonNull TextView tvCompete, @NonNull TextView tvHead, @NonNull TextView tvJust, @NonNull TextView tvNewStatus, @NonNull TextView tvSex, @NonNull TextView tvhobby) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.birthday = birthday;
    this.con1 = con1;
    this.constellation = constellation;
    this.hometown = hometown;
    this.ivQuset = ivQuset;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layoutFinish = layoutFinish;
    this.layoutSex = layoutSex;
    this.nickname = nickname;
    this.progress = progress;
    this.rvPhoto = rvPhoto;
    this.sign = sign;
    this.titleview = titleview;
    this.tvCompete = tvCompete;
    this.tvHead = tvHead;
    this.tvJust = tvJust;
    this.tvNewStatus = tvNewStatus;
    this.tvSex = tvSex;
    this.tvhobby = tvhobby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.con_1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.constellation;
      TextView constellation = ViewBindings.findChildViewById(rootView, id);
      if (constellation == null) {
        break missingId;
      }

      id = R.id.hometown;
      TextView hometown = ViewBindings.findChildViewById(rootView, id);
      if (hometown == null) {
        break missingId;
      }

      id = R.id.iv_quset;
      ImageView ivQuset = ViewBindings.findChildViewById(rootView, id);
      if (ivQuset == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout_7;
      LinearLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.layout_8;
      LinearLayout layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      LinearLayout layoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.progress;
      CustomizedProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_compete;
      TextView tvCompete = ViewBindings.findChildViewById(rootView, id);
      if (tvCompete == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_just;
      TextView tvJust = ViewBindings.findChildViewById(rootView, id);
      if (tvJust == null) {
        break missingId;
      }

      id = R.id.tv_new_status;
      TextView tvNewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStatus == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvhobby;
      TextView tvhobby = ViewBindings.findChildViewById(rootView, id);
      if (tvhobby == null) {
        break missingId;
      }

      return new ActivityEditProfileNewBinding((LinearLayout) rootView, avatar, birthday, con1, constellation, hometown, ivQuset, layout2, layout3, layout4, layout5, layout7, layout8, layoutFinish, layoutSex, nickname, progress, rvPhoto, sign, titleview, tvCompete, tvHead, tvJust, tvNewStatus, tvSex, tvhobby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
