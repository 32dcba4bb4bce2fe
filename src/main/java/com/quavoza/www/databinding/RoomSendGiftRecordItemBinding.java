/*
 * Gives typed access to the six required children of room_send_gift_record_item under a
 * LinearLayout root: two image views and four text views. Callers inflate a fresh item or wrap an
 * existing view with bind. Either way bind performs the id lookups, and the holder exists only if
 * all six were found. The public fields are final, so a holder always refers to the same views.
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

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;

public final class RoomSendGiftRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final NiceImageView ivSendHead;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvTime;

  private RoomSendGiftRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiftIcon, @NonNull NiceImageView ivSendHead,
      @NonNull TextView tvGiftName, @NonNull TextView tvReceiveName, @NonNull TextView tvSendName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.ivSendHead = ivSendHead;
    this.tvGiftName = tvGiftName;
    this.tvReceiveName = tvReceiveName;
    this.tvSendName = tvSendName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSendGiftRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSendGiftRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here but attach false lets inflate size the root with the parent's layout
    // params and still return the root itself. Attaching afterwards requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.room_send_gift_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSendGiftRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the field order and stop at the first null. For instance, with iv_gift_icon
    // and iv_send_head present but tv_gift_name absent, id ends as R.id.tv_gift_name and the last
    // three views are never searched.
    missingId: {
      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_send_head;
      NiceImageView ivSendHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSendHead == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RoomSendGiftRecordItemBinding((LinearLayout) rootView, ivGiftIcon, ivSendHead,
          tvGiftName, tvReceiveName, tvSendName, tvTime);
    }
    // getResourceName maps the stored id back to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
