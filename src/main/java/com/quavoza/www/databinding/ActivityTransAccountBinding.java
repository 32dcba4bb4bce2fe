/*
 * Binds the views of the activity_trans_account layout, whose root is a ConstraintLayout, to final
 * fields. Both inflate overloads create the layout and pass its root to bind. bind then finds nine
 * child ids one after another. If every id is found, the private constructor stores the views.
 * Otherwise bind throws NullPointerException naming the first id it could not find. getRoot
 * returns the ConstraintLayout for use as the screen's content view.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class ActivityTransAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchDownButton btnConfirm;

  @NonNull
  public final EditText etAccountInfo;

  @NonNull
  public final EditText etDiamondInfo;

  @NonNull
  public final LinearLayout layoutAccountInfo;

  @NonNull
  public final LinearLayout layoutDiamondInfo;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTips;

  private ActivityTransAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchDownButton btnConfirm, @NonNull EditText etAccountInfo,
      @NonNull EditText etDiamondInfo, @NonNull LinearLayout layoutAccountInfo,
      @NonNull LinearLayout layoutDiamondInfo, @NonNull LinearLayout layoutNickname,
      @NonNull TitleView titleview, @NonNull TextView tvNickname, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAccountInfo = etAccountInfo;
    this.etDiamondInfo = etDiamondInfo;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutDiamondInfo = layoutDiamondInfo;
    this.layoutNickname = layoutNickname;
    this.titleview = titleview;
    this.tvNickname = tvNickname;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape the root's LayoutParams; the inflater is told not to
    // attach. attachToParent set to true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_trans_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_confirm is checked first, so it is the id reported when it and later ones are all
      // absent. The order of these checks sets which name the error shows.
      id = R.id.btn_confirm;
      TouchDownButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_account_info;
      EditText etAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (etAccountInfo == null) {
        break missingId;
      }

      id = R.id.et_diamond_info;
      EditText etDiamondInfo = ViewBindings.findChildViewById(rootView, id);
      if (etDiamondInfo == null) {
        break missingId;
      }

      id = R.id.layout_account_info;
      LinearLayout layoutAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountInfo == null) {
        break missingId;
      }

      id = R.id.layout_diamond_info;
      LinearLayout layoutDiamondInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamondInfo == null) {
        break missingId;
      }

      id = R.id.layout_nickname;
      LinearLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }

      // This id is also looked up by ActivityTaskCenterBinding, but each lookup is scoped to its
      // own rootView, so the two do not conflict.
      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast here is the one place the root type is
      // enforced.
      return new ActivityTransAccountBinding((ConstraintLayout) rootView, btnConfirm, etAccountInfo,
          etDiamondInfo, layoutAccountInfo, layoutDiamondInfo, layoutNickname, titleview,
          tvNickname, tvTips);
    }
    // Converts the numeric id of the first missing view to its package:type/entry resource name,
    // ending in id/tv_tips if only tv_tips is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
