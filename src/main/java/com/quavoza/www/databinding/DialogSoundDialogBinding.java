/*
 * Collects nine required child views of a ConstraintLayout root into public final fields: a
 * CheckBox, a CircleProgressView, four ImageViews and three TextViews. inflate builds the tree and
 * defers to bind, which resolves the ids in a fixed order and stops at the first one it cannot
 * find. The object keeps no other state, and because the fields are final, each field returns the
 * same view for the whole life of the instance.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.CircleProgressView;

/**
 * Holds the views of R.layout.dialog_sound_dialog, the voice recording dialog.
 */
public final class DialogSoundDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSound;

  @NonNull
  public final CircleProgressView cirProgress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSound1;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * Arguments are positional, so their order at the call in bind must line up with the parameters
   * here.
   */
  private DialogSoundDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSound, @NonNull CircleProgressView cirProgress, @NonNull ImageView ivClose, @NonNull ImageView ivReset, @NonNull ImageView ivSelect, @NonNull ImageView ivSound1, @NonNull TextView tv0, @NonNull TextView tv1, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbSound = cbSound;
    this.cirProgress = cirProgress;
    this.ivClose = ivClose;
    this.ivReset = ivReset;
    this.ivSelect = ivSelect;
    this.ivSound1 = ivSound1;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without
    // LayoutParams taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sound_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from cb_sound first to tv_time last. If both iv_close and tv_time are missing,
      // the exception names only iv_close, because the break happens at the first failure.
      id = R.id.cb_sound;
      CheckBox cbSound = ViewBindings.findChildViewById(rootView, id);
      if (cbSound == null) {
        break missingId;
      }

      id = R.id.cir_progress;
      CircleProgressView cirProgress = ViewBindings.findChildViewById(rootView, id);
      if (cirProgress == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_sound_1;
      ImageView ivSound1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSound1 == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups returned non-null views; the cast then requires
      // the inflated root to be a ConstraintLayout.
      return new DialogSoundDialogBinding((ConstraintLayout) rootView, cbSound, cirProgress, ivClose, ivReset, ivSelect, ivSound1, tv0, tv1, tvTime);
    }
    // getResourceName turns the numeric id back into its full resource name, which is added to the
    // fixed prefix. The NullPointerException therefore tells the caller which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
