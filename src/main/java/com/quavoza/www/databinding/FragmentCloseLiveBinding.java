/*
 * Gathers eight required children of a LinearLayout root into public final fields: a
 * FixCircleImageView, an ImageView, a SystemBarPlaceHolder and five TextViews. inflate inflates
 * the layout and hands the root to bind, which looks up each id in a fixed order and builds the
 * binding only if none is missing. The instance keeps no state beyond these references and the
 * root.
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
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;

/**
 * Holds the views of R.layout.fragment_close_live, the room-closed summary.
 */
public final class FragmentCloseLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixCircleImageView avatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTurnover;

  /**
   * Only bind calls this private constructor, and only after every argument has been checked to be
   * non-null.
   */
  private FragmentCloseLiveBinding(@NonNull LinearLayout rootView, @NonNull FixCircleImageView avatar, @NonNull ImageView ivClose, @NonNull SystemBarPlaceHolder systembar, @NonNull TextView tvAttention, @NonNull TextView tvDur, @NonNull TextView tvGiftNum, @NonNull TextView tvNickname, @NonNull TextView tvTurnover) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivClose = ivClose;
    this.systembar = systembar;
    this.tvAttention = tvAttention;
    this.tvDur = tvDur;
    this.tvGiftNum = tvGiftNum;
    this.tvNickname = tvNickname;
    this.tvTurnover = tvTurnover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attaching. It gives a detached root whose own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the flag is honoured by the addView below,
    // which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_close_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run avatar, iv_close, systembar, then the five text views. For example, with
      // systembar and tv_dur both absent, the error names systembar alone.
      id = R.id.avatar;
      FixCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_dur;
      TextView tvDur = ViewBindings.findChildViewById(rootView, id);
      if (tvDur == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_turnover;
      TextView tvTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnover == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Calling bind on a root of
      // another type throws ClassCastException here even though every lookup succeeded.
      return new FragmentCloseLiveBinding((LinearLayout) rootView, avatar, ivClose, systembar, tvAttention, tvDur, tvGiftNum, tvNickname, tvTurnover);
    }
    // The id left over from the failed step is turned into its resource name, so the message
    // points to the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
