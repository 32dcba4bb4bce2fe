/*
 * Gives typed access to the item_dynamic_two_img_new layout: a LinearLayout root holding two
 * RoundedImageViews, a ShowAllTextView and an included title section with a binding of its own.
 * Callers inflate through the overloads or call bind on an existing tree. Either way, bind runs
 * the id lookups and the nested title bind before construction.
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

public final class ItemDynamicTwoImgNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImgLeft;

  @NonNull
  public final RoundedImageView ivImgRight;

  /**
   * Built from the included title view, so its children belong to the nested binding, not this
   * one.
   */
  @NonNull
  public final LayoutDynamicCommonTitleBinding title;

  @NonNull
  public final ShowAllTextView tvContent;

  private ItemDynamicTwoImgNewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImgLeft, @NonNull RoundedImageView ivImgRight,
      @NonNull LayoutDynamicCommonTitleBinding title, @NonNull ShowAllTextView tvContent) {
    this.rootView = rootView;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRight = ivImgRight;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTwoImgNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTwoImgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root because attachment is never delegated to inflate; the parent, when
    // given, only shapes layout params.
    View root = inflater.inflate(R.layout.item_dynamic_two_img_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTwoImgNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_img_left;
      RoundedImageView ivImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImgLeft == null) {
        break missingId;
      }

      id = R.id.iv_img_right;
      RoundedImageView ivImgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRight == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View and handed to the nested binding's bind below.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Called between lookups, so it runs before tv_content is checked.
      LayoutDynamicCommonTitleBinding binding_title = LayoutDynamicCommonTitleBinding.bind(title);

      id = R.id.tv_content;
      ShowAllTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemDynamicTwoImgNewBinding((LinearLayout) rootView, ivImgLeft, ivImgRight,
          binding_title, tvContent);
    }
    // For example, if iv_img_left is found and iv_img_right is not, id is R.id.iv_img_right and
    // its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
