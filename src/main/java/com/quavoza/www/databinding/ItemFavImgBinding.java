/*
 * Gives typed access to the views of the item_fav_img layout. Both inflate overloads turn the
 * layout into a view tree and pass its root to bind, which is the only caller of the private
 * constructor, so an instance exists only once its views were found. The root must be a
 * MyFrameLayout2 and is held twice, as rootView behind getRoot and as the public layoutTop, while
 * ivPhoto is looked up among its descendants.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MyFrameLayout2;

public final class ItemFavImgBinding implements ViewBinding {
  @NonNull
  private final com.quavoza.www.ui.widget.view.MyFrameLayout2 rootView;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final com.quavoza.www.ui.widget.view.MyFrameLayout2 layoutTop;

  private ItemFavImgBinding(
      @NonNull com.quavoza.www.ui.widget.view.MyFrameLayout2 rootView,
      @NonNull RoundedImageView ivPhoto,
      @NonNull com.quavoza.www.ui.widget.view.MyFrameLayout2 layoutTop) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public com.quavoza.www.ui.widget.view.MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view. Adding happens on the next lines and only when asked, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fav_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavImgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      com.quavoza.www.ui.widget.view.MyFrameLayout2 layoutTop = (com.quavoza.www.ui.widget.view.MyFrameLayout2) rootView;

      return new ItemFavImgBinding((com.quavoza.www.ui.widget.view.MyFrameLayout2) rootView, ivPhoto,
          layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
