/*
 * Holds typed references to the six views of item_calf_love_history, under a ConstraintLayout
 * root: avatar, ivRingBack and four TextViews. inflate produces the layout and passes it to bind.
 * bind looks up each id in declaration order and builds the binding only when every lookup
 * returned a view.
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

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.FixCircleGifView;

public final class ItemCalfLoveHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FixCircleGifView, so the layout element with id avatar must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final FixCircleGifView avatar;

  @NonNull
  public final ImageView ivRingBack;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMemberOn;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private ItemCalfLoveHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleGifView avatar, @NonNull ImageView ivRingBack,
      @NonNull TextView tvDuration, @NonNull TextView tvMemberOn, @NonNull TextView tvNickname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivRingBack = ivRingBack;
    this.tvDuration = tvDuration;
    this.tvMemberOn = tvMemberOn;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalfLoveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the inflated root stands alone
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalfLoveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching is left to the addView
    // below, so bind always receives the item root, not the parent.
    View root = inflater.inflate(R.layout.item_calf_love_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalfLoveHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If this lookup fails, id is still R.id.avatar when control reaches the throw. The same holds
    // for each later lookup, so the error names the first absent view.
    missingId: {
      id = R.id.avatar;
      FixCircleGifView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_ring_back;
      ImageView ivRingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRingBack == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_member_on;
      TextView tvMemberOn = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberOn == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is never looked up, only cast, so a root of another type throws
      // ClassCastException here.
      return new ItemCalfLoveHistoryBinding((ConstraintLayout) rootView, avatar, ivRingBack,
          tvDuration, tvMemberOn, tvNickname, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
