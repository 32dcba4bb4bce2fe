/*
 * Gives typed access to the views of the item_search_room layout. Both inflate overloads end in
 * bind, which looks up six children of the root by ID in a fixed order. Only when all six are
 * present does it build an immutable holder whose public fields stand in for findViewById calls.
 * The root is kept twice, privately as rootView for getRoot and publicly as root, and both are the
 * same object. A missing child stops the lookup at once and becomes a NullPointerException naming
 * that ID.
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
import com.quavoza.www.ui.widget.RoomMemberNoView;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemSearchRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView rdThumb;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RoomMemberNoView tvID;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final ImageView tvType;

  // Private, so instances come only from bind, which passes a non-null view for every parameter.
  private ItemSearchRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLock,
      @NonNull com.makeramen.roundedimageview.RoundedImageView rdThumb,
      @NonNull ConstraintLayout root, @NonNull TextView tv1, @NonNull RoomMemberNoView tvID,
      @NonNull TextView tvRoomName, @NonNull ImageView tvType) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.rdThumb = rdThumb;
    this.root = root;
    this.tv1 = tv1;
    this.tvID = tvID;
    this.tvRoomName = tvRoomName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent's layout params apply to the
    // root, while the attach itself is left to the next step.
    View root = inflater.inflate(R.layout.item_search_room, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here; the one-argument inflate passes null
      // and false, so it never gets this far.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the ID that was just tried.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.rd_thumb;
      com.makeramen.roundedimageview.RoundedImageView rdThumb = ViewBindings.findChildViewById(rootView, id);
      if (rdThumb == null) {
        break missingId;
      }

      // The root itself is exposed as root, so no lookup is needed; this cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout, before tv_1 and the
      // later IDs are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_ID;
      RoomMemberNoView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      ImageView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemSearchRoomBinding((ConstraintLayout) rootView, ivLock, rdThumb, root, tv1, tvID,
          tvRoomName, tvType);
    }
    // Example: if iv_lock and rd_thumb are found but tv_1 is absent, id is R.id.tv_1 here and the
    // message ends in its full resource name, in package:id/tv_1 form; tv_ID, tv_room_name and
    // tv_type are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
