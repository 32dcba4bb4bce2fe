/*
 * Inflates the dialog_right_level layout, or wraps a view already inflated from it, and holds its
 * RelativeLayout root and six children found by id, one of them an SVGAImageView, in final fields.
 * The inflate overloads funnel into bind, which checks the children in field order and builds the
 * binding only when none is absent. The references never change after construction.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogRightLevelBinding implements ViewBinding {
  @NotNull
  private final RelativeLayout rootView;

  @NotNull
  public final SVGAImageView ivAnim;

  @NotNull
  public final ImageView ivBg;

  @NotNull
  public final ImageView ivBgTop;

  @NotNull
  public final ImageView ivGotoTequan;

  @NotNull
  public final TextView tvLevel;

  @NotNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after every lookup succeeded, so none of the six child fields can
   * be null.
   */
  private DialogRightLevelBinding(@NotNull RelativeLayout rootView, @NotNull SVGAImageView ivAnim,
      @NotNull ImageView ivBg, @NotNull ImageView ivBgTop, @NotNull ImageView ivGotoTequan,
      @NotNull TextView tvLevel, @NotNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivBg = ivBg;
    this.ivBgTop = ivBgTop;
    this.ivGotoTequan = ivGotoTequan;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogRightLevelBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogRightLevelBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done separately
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_right_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogRightLevelBinding bind(@NotNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_anim;
      // A null result sends control to the exception below with R.id.iv_anim in id, and iv_bg and
      // the later ids are then not searched.
      SVGAImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_goto_tequan;
      ImageView ivGotoTequan = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoTequan == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRightLevelBinding((RelativeLayout) rootView, ivAnim, ivBg, ivBgTop,
          ivGotoTequan, tvLevel, tvTitle);
    }
    // For example, with iv_goto_tequan absent the first three lookups pass and the message names
    // iv_goto_tequan, even if tv_level or tv_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
