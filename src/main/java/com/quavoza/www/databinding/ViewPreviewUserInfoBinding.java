/*
 * Binds the view_preview_user_info layout, a RelativeLayout root exposed as getRoot and
 * layoutUser, and resolves twelve descendants by id. These include text views for fans, name and
 * sign, images, containers, an SVGA view, a rounded avatar and several custom widgets. inflate
 * hands the inflated root to bind, which looks up each descendant in field order and constructs
 * the object only once all twelve are present. All fields are final and set once, so the binding
 * stays tied to the view tree it was built from.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.GradientColorTextView;
import com.quavoza.www.ui.widget.MemberNoView;
import com.quavoza.www.ui.widget.SexAndAgeView;
import com.quavoza.www.util.IconSmallListView;

public final class ViewPreviewUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fans;

  @NonNull
  public final MemberNoView idVal;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final GradientColorTextView name;

  @NonNull
  public final TextView sign;

  @NonNull
  public final SVGAImageView svgaUser;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final SexAndAgeView viewSexAge;

  @NonNull
  public final IconSmallListView vipRecycview;

  /**
   * The constructor only stores references and runs no checks of its own. Its one caller is bind,
   * which has already found every argument, so each field is non-null once it is set.
   */
  private ViewPreviewUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView fans,
      @NonNull MemberNoView idVal, @NonNull ImageView ivBg, @NonNull ImageView ivCopy,
      @NonNull ConstraintLayout layoutIcon, @NonNull LinearLayout layoutName,
      @NonNull RelativeLayout layoutUser, @NonNull GradientColorTextView name,
      @NonNull TextView sign, @NonNull SVGAImageView svgaUser, @NonNull RoundedImageView userAvatar,
      @NonNull SexAndAgeView viewSexAge, @NonNull IconSmallListView vipRecycview) {
    this.rootView = rootView;
    this.fans = fans;
    this.idVal = idVal;
    this.ivBg = ivBg;
    this.ivCopy = ivCopy;
    this.layoutIcon = layoutIcon;
    this.layoutName = layoutName;
    this.layoutUser = layoutUser;
    this.name = name;
    this.sign = sign;
    this.svgaUser = svgaUser;
    this.userAvatar = userAvatar;
    this.viewSexAge = viewSexAge;
    this.vipRecycview = vipRecycview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment: the caller adds getRoot() to a container itself,
    // and the inflater does not build the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching.
    // The optional addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.view_preview_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // When several are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.fans;
      TextView fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.id_val;
      MemberNoView idVal = ViewBindings.findChildViewById(rootView, id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      ConstraintLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      // The root cast comes after six lookups. For a root of the wrong type, a missing earlier
      // child is therefore reported as NullPointerException instead of ClassCastException.
      RelativeLayout layoutUser = (RelativeLayout) rootView;

      id = R.id.name;
      // name is typed as GradientColorTextView; a view with this id of another type fails the
      // implied cast here rather than returning null.
      GradientColorTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.svga_user;
      SVGAImageView svgaUser = ViewBindings.findChildViewById(rootView, id);
      if (svgaUser == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.view_sex_age;
      SexAndAgeView viewSexAge = ViewBindings.findChildViewById(rootView, id);
      if (viewSexAge == null) {
        break missingId;
      }

      id = R.id.vipRecycview;
      IconSmallListView vipRecycview = ViewBindings.findChildViewById(rootView, id);
      if (vipRecycview == null) {
        break missingId;
      }

      return new ViewPreviewUserInfoBinding((RelativeLayout) rootView, fans, idVal, ivBg, ivCopy,
          layoutIcon, layoutName, layoutUser, name, sign, svgaUser, userAvatar, viewSexAge,
          vipRecycview);
    }
    // getResourceName gives the full resource name of the failed id. For example, a missing sign
    // view yields a message ending in id/sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
