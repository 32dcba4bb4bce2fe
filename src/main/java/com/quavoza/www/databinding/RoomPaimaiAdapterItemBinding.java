/*
 * Wraps the room_paimai_adapter_item layout: a LinearLayout root plus five required child views
 * held in final public fields. Both inflate overloads end in bind, which looks up each child by id
 * under the root. It then either builds the holder or throws an exception naming the first absent
 * view. Fields are set once in the private constructor and never change.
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

public final class RoomPaimaiAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpSeat;

  private RoomPaimaiAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivHead, @NonNull ImageView ivSex, @NonNull TextView tvCancel,
      @NonNull TextView tvName, @NonNull TextView tvUpSeat) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvUpSeat = tvUpSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPaimaiAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPaimaiAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while inflate still
    // returns the item root, so bind gets that root. Attaching by hand afterwards needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.room_paimai_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPaimaiAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block before the constructor runs. For example, if iv_sex
    // is absent, id still holds R.id.iv_sex, and tv_cancel, tv_name and tv_up_seat are never
    // searched.
    missingId: {
      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_up_seat;
      TextView tvUpSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvUpSeat == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new RoomPaimaiAdapterItemBinding((LinearLayout) rootView, ivHead, ivSex, tvCancel,
          tvName, tvUpSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
