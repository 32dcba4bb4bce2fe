/*
 * Binds the item_user_photo layout, whose MyFrameLayout2 root contains a delete control, a rounded
 * photo and a status text. inflate builds the layout, can attach it to a parent, and hands it to
 * bind. bind resolves iv_del, iv_photo and tv_status in that order and throws NullPointerException
 * naming the first absent id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MyFrameLayout2;

public final class ItemUserPhotoBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  /**
   * Despite the iv_ prefix of its id, bind types this view as a TextView, so a view of another
   * type under that id fails the lookup's assignment with ClassCastException.
   */
  @NonNull
  public final TextView ivDel;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView tvStatus;

  private ItemUserPhotoBinding(@NonNull MyFrameLayout2 rootView, @NonNull TextView ivDel,
      @NonNull RoundedImageView ivPhoto, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivPhoto = ivPhoto;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step so that bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_user_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search is what lets the failure path name the exact view that was not
    // found.
    missingId: {
      id = R.id.iv_del;
      TextView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a MyFrameLayout2; any other root type throws
      // ClassCastException.
      return new ItemUserPhotoBinding((MyFrameLayout2) rootView, ivDel, ivPhoto, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
