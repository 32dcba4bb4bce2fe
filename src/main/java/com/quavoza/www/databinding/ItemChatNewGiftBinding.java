/*
 * Binds the seven child views of the item_chat_new_gift layout, whose root is a MyFrameLayout2, to
 * typed fields: a RoundedImageView icon, three ImageViews, two TextViews and a DrawableTextView
 * price. Both inflate methods route through bind. bind checks each id in a fixed order, and either
 * returns a holder with all seven set or throws naming the first one absent. Views are found once,
 * so callers reuse the fields instead of searching again.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.DrawableTextView;
import com.quavoza.www.ui.widget.view.MyFrameLayout2;

/**
 * All fields are final and set only by the private constructor, which is reached only through
 * bind.
 */
public final class ItemChatNewGiftBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivKnightCoin;

  @NonNull
  public final ImageView ivKnightLock;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final DrawableTextView price;

  private ItemChatNewGiftBinding(@NonNull MyFrameLayout2 rootView,
      @NonNull RoundedImageView icon, @NonNull ImageView ivBg, @NonNull ImageView ivKnightCoin,
      @NonNull ImageView ivKnightLock, @NonNull TextView name, @NonNull TextView num,
      @NonNull DrawableTextView price) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivBg = ivBg;
    this.ivKnightCoin = ivKnightCoin;
    this.ivKnightLock = ivKnightLock;
    this.name = name;
    this.num = num;
    this.price = price;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatNewGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNewGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, so bind
    // receives the view it casts.
    View root = inflater.inflate(R.layout.item_chat_new_gift, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNewGiftBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Seven checks follow in a fixed order. If ivBg and price are both absent, for example, the
      // message names ivBg because it is tried first.
      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_knight_coin;
      ImageView ivKnightCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivKnightCoin == null) {
        break missingId;
      }

      id = R.id.iv_knight_lock;
      ImageView ivKnightLock = ViewBindings.findChildViewById(rootView, id);
      if (ivKnightLock == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      // The lookup's generic result is cast to DrawableTextView on assignment, so a view of
      // another class under this id fails with ClassCastException rather than the missing-id
      // error.
      DrawableTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root cast requires a MyFrameLayout2; any other root class throws ClassCastException
      // here, after all lookups succeed.
      return new ItemChatNewGiftBinding((MyFrameLayout2) rootView, icon, ivBg, ivKnightCoin,
          ivKnightLock, name, num, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
