/*
 * Binds the item_dynamic_one_img_horizontal layout, whose root is a LinearLayout, exposing a
 * RoundedImageView, a nested title binding and a ShowAllTextView. inflate creates the tree and
 * passes the root to bind. bind finds the image, then the title view, which it wraps with
 * LayoutDynamicCommonTitleBinding.bind, then the text view. The first absent id stops the process
 * with an exception naming it, so a returned binding has all fields set.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.ShowAllTextView;

public final class ItemDynamicOneImgHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * A binding of the included title layout, not a View; its own fields give access to the title's
   * children.
   */
  @NonNull
  public final LayoutDynamicCommonTitleBinding title;

  @NonNull
  public final ShowAllTextView tvContent;

  private ItemDynamicOneImgHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull LayoutDynamicCommonTitleBinding title,
      @NonNull ShowAllTextView tvContent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicOneImgHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicOneImgHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root even with a parent, because a true value would
    // return the parent instead. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dynamic_one_img_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicOneImgHorizontalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Lookups run in the order iv_img, title, tv_content. id is set before each one, so if iv_img
    // is absent, that is the only id reported.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because it is passed straight to the nested binding's bind.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Reached only when the title view is non-null, so the nested bind always gets a real view.
      LayoutDynamicCommonTitleBinding binding_title = LayoutDynamicCommonTitleBinding.bind(title);

      id = R.id.tv_content;
      ShowAllTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemDynamicOneImgHorizontalBinding((LinearLayout) rootView, ivImg, binding_title,
          tvContent);
    }
    // Builds the readable package:type/entry name of the id that failed for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
