/*
 * Gives typed access to the views of R.layout.item_recly_select_photo: a RelativeLayout root
 * holding the CheckImageView checkImageView and the SquareImageView imgCover. Either inflate
 * overload passes the new root to bind, and bind can also wrap an existing tree. bind finds
 * check_imageView before img_cover and throws naming the first one that is missing.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.CheckImageView;
import com.quavoza.www.ui.widget.view.SquareImageView;

public final class ItemReclySelectPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckImageView checkImageView;

  @NonNull
  public final SquareImageView imgCover;

  private ItemReclySelectPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckImageView checkImageView, @NonNull SquareImageView imgCover) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.imgCover = imgCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclySelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is left unattached, and the root's layout_ attributes have
    // no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recly_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclySelectPhotoBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.check_imageView;
      // Assigning the generic result to CheckImageView casts it, so a view with this id but
      // another class throws ClassCastException rather than returning null.
      CheckImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.img_cover;
      SquareImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      return new ItemReclySelectPhotoBinding((RelativeLayout) rootView, checkImageView, imgCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
