/*
 * Wraps the bottom_dialog layout so callers get typed references to its views instead of calling
 * findViewById themselves. Either inflate overload creates the view tree and hands it to bind,
 * which looks up each required child by ID in a fixed order and builds the immutable holder. bind
 * can also be called on a tree inflated elsewhere. A missing child makes bind throw before any
 * object exists, so every public field of a returned binding is non-null.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class BottomDialogBinding implements ViewBinding {
  /**
   * Same object as llPanel, because bind takes both from the root view it receives; the root must
   * be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout layoutDress;

  @NonNull
  public final LinearLayout layoutEt;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final TextView tVip;

  @NonNull
  public final TouchDownButton tvBottom;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvPrew;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private BottomDialogBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
      @NonNull EditText etNum, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull ImageView ivMinus, @NonNull LinearLayout layoutDress, @NonNull LinearLayout layoutEt,
      @NonNull LinearLayout llPanel, @NonNull TextView tVip, @NonNull TouchDownButton tvBottom,
      @NonNull TextView tvGiftName, @NonNull TextView tvPrew) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.etNum = etNum;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivMinus = ivMinus;
    this.layoutDress = layoutDress;
    this.layoutEt = layoutEt;
    this.llPanel = llPanel;
    this.tVip = tVip;
    this.tvBottom = tvBottom;
    this.tvGiftName = tvGiftName;
    this.tvPrew = tvPrew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: parent only supplies the root's layout
    // params, and the root is attached by the addView below. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a break it names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.layoutDress;
      LinearLayout layoutDress = ViewBindings.findChildViewById(rootView, id);
      if (layoutDress == null) {
        break missingId;
      }

      id = R.id.layout_et;
      LinearLayout layoutEt = ViewBindings.findChildViewById(rootView, id);
      if (layoutEt == null) {
        break missingId;
      }

      // The panel is the root view itself, so it is cast rather than searched for and needs no
      // null check.
      LinearLayout llPanel = (LinearLayout) rootView;

      id = R.id.tVip;
      TextView tVip = ViewBindings.findChildViewById(rootView, id);
      if (tVip == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TouchDownButton tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvPrew;
      TextView tvPrew = ViewBindings.findChildViewById(rootView, id);
      if (tvPrew == null) {
        break missingId;
      }

      return new BottomDialogBinding((LinearLayout) rootView, avatar, etNum, ivAdd, ivClose,
          ivMinus, layoutDress, layoutEt, llPanel, tVip, tvBottom, tvGiftName, tvPrew);
    }
    // For example, if et_num is absent, the block breaks right after avatar is found, with id set
    // to R.id.et_num, and later views such as iv_add are never searched. The message carries that
    // ID's name in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
