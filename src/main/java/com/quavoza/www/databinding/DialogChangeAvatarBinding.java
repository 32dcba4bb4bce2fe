/*
 * Binds the child views of the dialog_change_avatar layout to typed public fields, so callers
 * reach them without their own id lookups. Callers either inflate, which builds the layout and
 * hands the new root to bind, or call bind on a tree they already inflated. bind resolves fifteen
 * child ids in a fixed order and builds an instance only after all of them are found, so a
 * returned binding has every field set. The root comes back through getRoot.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

/**
 * Holds only the view references fixed at construction; the constructor is private, so every
 * instance comes from bind and has passed its checks.
 */
public final class DialogChangeAvatarBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to it; a layout whose root is
   * another view class fails with ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatar0;

  @NonNull
  public final FixCircleImageView avatar1;

  /**
   * Declared as CheckBox, so the view under cb_selec_0 must be one; the generic lookup in bind
   * casts to the field's type when assigning, and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final CheckBox cbSelec0;

  @NonNull
  public final CheckBox cbSelec1;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGif;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View view0;

  /**
   * Stores references only; the non-null promise of the annotations rests on bind having checked
   * each view before calling here.
   */
  private DialogChangeAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatar0, @NonNull FixCircleImageView avatar1,
      @NonNull CheckBox cbSelec0, @NonNull CheckBox cbSelec1, @NonNull ImageView iv0,
      @NonNull ImageView iv1, @NonNull LinearLayout layout0, @NonNull LinearLayout layout1,
      @NonNull TextView tv0, @NonNull TextView tvCancel, @NonNull TextView tvGif,
      @NonNull TextView tvKnow, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull View view0) {
    this.rootView = rootView;
    this.avatar0 = avatar0;
    this.avatar1 = avatar1;
    this.cbSelec0 = cbSelec0;
    this.cbSelec1 = cbSelec1;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.tv0 = tv0;
    this.tvCancel = tvCancel;
    this.tvGif = tvGif;
    this.tvKnow = tvKnow;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root gets no layout params from a container and
   * the caller must attach it.
   */
  @NonNull
  public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false so it can still supply layout params
   * for the root, and the method then attaches it itself only when asked; attachToParent true with
   * a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView; a null result breaks out of the labelled block while id still
   * holds the failing id, so only the first missing view in lookup order is reported, e.g. with
   * both tv_gif and tv_num absent the message names tv_gif.
   */
  @NonNull
  public static DialogChangeAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_0;
      FixCircleImageView avatar0 = ViewBindings.findChildViewById(rootView, id);
      if (avatar0 == null) {
        break missingId;
      }

      id = R.id.avatar_1;
      FixCircleImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.cb_selec_0;
      CheckBox cbSelec0 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelec0 == null) {
        break missingId;
      }

      id = R.id.cb_selec_1;
      CheckBox cbSelec1 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelec1 == null) {
        break missingId;
      }

      id = R.id.iv_0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.layout_0;
      LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gif;
      TextView tvGif = ViewBindings.findChildViewById(rootView, id);
      if (tvGif == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned a view.
      return new DialogChangeAvatarBinding((ConstraintLayout) rootView, avatar0, avatar1, cbSelec0,
          cbSelec1, iv0, iv1, layout0, layout1, tv0, tvCancel, tvGif, tvKnow, tvName, tvNum, view0);
    }
    // Turns the numeric id into its resource name so the message is readable; throwing instead of
    // returning means no caller holds a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
