/*
 * Binds the item_knight_vip layout to typed fields for a RatioImageView and two text views. Both
 * inflate paths end in bind, which requires iv_icon, tv_desc and tv_name as children and throws on
 * the first one it cannot find.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.RatioImageView;

/**
 * 骑士列表
 */
public final class ItemKnightVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 图片
   */
  @NonNull
  public final RatioImageView ivIcon;

  /**
   * 描述
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * 名字
   */
  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ItemKnightVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioImageView ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnightVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnightVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here means the call returns the inflated layout root rather than parent, which
    // is what bind needs; attaching is then done explicitly.
    View root = inflater.inflate(R.layout.item_knight_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnightVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The lookup's result is assigned as RatioImageView, so a child with ID iv_icon of another
      // view type fails here with ClassCastException, not the missing-view exception.
      RatioImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemKnightVipBinding((ConstraintLayout) rootView, ivIcon, tvDesc, tvName);
    }
    // getResourceName needs id to be a real resource ID; here it is always one of the three R.id
    // constants set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
