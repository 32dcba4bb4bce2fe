/*
 * Gives typed access to the 26 child views of the dialog_room_profile layout under a
 * ConstraintLayout root, among them an AvatarView, three ImageTextViews, a RecyclerView and an
 * SVGAImageView. Callers get an instance from inflate, which builds the tree and passes it on, or
 * from bind on a tree they already hold. bind looks each child up by id once, in field order. It
 * either returns a binding whose every field is non-null or throws NullPointerException naming the
 * first child not found.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.widget.ImageTextView;
import com.quavoza.www.ui.widget.MemberNoView;
import com.quavoza.www.ui.widget.view.DrawableTextView;

public final class DialogRoomProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AvatarView, ImageTextView, DrawableTextView and MemberNoView are app view classes; bind's
   * lookups cast to them, so a view of another class under the same id fails with
   * ClassCastException.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFansIcon;

  @NonNull
  public final ImageView ivMadealIcon;

  @NonNull
  public final ImageView ivProfileDress;

  @NonNull
  public final ImageTextView ivReport;

  @NonNull
  public final ImageTextView ivSetMuic;

  @NonNull
  public final ImageTextView ivSetUser;

  @NonNull
  public final LinearLayout layoutAccountInfo;

  @NonNull
  public final ConstraintLayout layoutMedal;

  @NonNull
  public final ConstraintLayout layoutProfle;

  @NonNull
  public final LinearLayout layoutRv;

  @NonNull
  public final LinearLayout layoutSendGift;

  @NonNull
  public final RecyclerView rvBadge;

  /**
   * Typed only as View, so bind accepts any view class under this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View svgaClick;

  @NonNull
  public final SVGAImageView svgaProfileDress;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvMedalNum;

  @NonNull
  public final DrawableTextView tvMsg;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final MemberNoView tvUserid;

  /**
   * Like svgaClick, typed as plain View, so its lookup can fail only on absence, never on class.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; bind is the only caller, so every field is non-null from construction on.
   */
  private DialogRoomProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull ImageView ivCopy, @NonNull ImageView ivFansIcon, @NonNull ImageView ivMadealIcon,
      @NonNull ImageView ivProfileDress, @NonNull ImageTextView ivReport,
      @NonNull ImageTextView ivSetMuic, @NonNull ImageTextView ivSetUser,
      @NonNull LinearLayout layoutAccountInfo, @NonNull ConstraintLayout layoutMedal,
      @NonNull ConstraintLayout layoutProfle, @NonNull LinearLayout layoutRv,
      @NonNull LinearLayout layoutSendGift, @NonNull RecyclerView rvBadge,
      @NonNull View svgaClick, @NonNull SVGAImageView svgaProfileDress, @NonNull TextView tvAt,
      @NonNull TextView tvAttention, @NonNull TextView tvFans, @NonNull TextView tvMedalNum,
      @NonNull DrawableTextView tvMsg, @NonNull TextView tvNickname,
      @NonNull TextView tvSendGift, @NonNull TextView tvSignature, @NonNull MemberNoView tvUserid,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivCopy = ivCopy;
    this.ivFansIcon = ivFansIcon;
    this.ivMadealIcon = ivMadealIcon;
    this.ivProfileDress = ivProfileDress;
    this.ivReport = ivReport;
    this.ivSetMuic = ivSetMuic;
    this.ivSetUser = ivSetUser;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutMedal = layoutMedal;
    this.layoutProfle = layoutProfle;
    this.layoutRv = layoutRv;
    this.layoutSendGift = layoutSendGift;
    this.rvBadge = rvBadge;
    this.svgaClick = svgaClick;
    this.svgaProfileDress = svgaProfileDress;
    this.tvAt = tvAt;
    this.tvAttention = tvAttention;
    this.tvFans = tvFans;
    this.tvMedalNum = tvMedalNum;
    this.tvMsg = tvMsg;
    this.tvNickname = tvNickname;
    this.tvSendGift = tvSendGift;
    this.tvSignature = tvSignature;
    this.tvUserid = tvUserid;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind was given; layoutProfle and layoutMedal are
    // separate children found by id.
    return rootView;
  }

  @NonNull
  public static DialogRoomProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater applies none of the root's layout_ attributes as layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root, which bind
    // casts to ConstraintLayout; with attachToRoot true LayoutInflater would return parent
    // instead, and the cast and lookups would act on the wrong view. attachToParent then calls
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomProfileBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block serves as a forward jump: each failed lookup breaks to the error path with
    // id already set to that child. The first absent view in the listed order is the one reported;
    // for example, if iv_copy and tv_at are both absent, only iv_copy is named.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches rootView's descendants, not rootView itself, and the generic
      // result is cast to AvatarView on this assignment.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_fans_icon;
      ImageView ivFansIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFansIcon == null) {
        break missingId;
      }

      id = R.id.iv_madeal_icon;
      ImageView ivMadealIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMadealIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile_dress;
      ImageView ivProfileDress = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileDress == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageTextView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_set_muic;
      ImageTextView ivSetMuic = ViewBindings.findChildViewById(rootView, id);
      if (ivSetMuic == null) {
        break missingId;
      }

      id = R.id.iv_set_user;
      ImageTextView ivSetUser = ViewBindings.findChildViewById(rootView, id);
      if (ivSetUser == null) {
        break missingId;
      }

      id = R.id.layout_account_info;
      LinearLayout layoutAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountInfo == null) {
        break missingId;
      }

      id = R.id.layout_medal;
      ConstraintLayout layoutMedal = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedal == null) {
        break missingId;
      }

      id = R.id.layout_profle;
      ConstraintLayout layoutProfle = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfle == null) {
        break missingId;
      }

      id = R.id.layout_rv;
      LinearLayout layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }

      id = R.id.layout_send_gift;
      LinearLayout layoutSendGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendGift == null) {
        break missingId;
      }

      id = R.id.rv_badge;
      RecyclerView rvBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvBadge == null) {
        break missingId;
      }

      id = R.id.svga_click;
      View svgaClick = ViewBindings.findChildViewById(rootView, id);
      if (svgaClick == null) {
        break missingId;
      }

      id = R.id.svga_profile_dress;
      // Only the presence and class of this SVGAImageView are checked here; nothing is loaded into
      // it.
      SVGAImageView svgaProfileDress = ViewBindings.findChildViewById(rootView, id);
      if (svgaProfileDress == null) {
        break missingId;
      }

      id = R.id.tv_at;
      TextView tvAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_medal_num;
      TextView tvMedalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNum == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      DrawableTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_send_gift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      MemberNoView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Arguments are positional, and many share a type: seven TextViews, four ImageViews, three
      // ImageTextViews and three LinearLayouts. A swap would compile and silently bind the wrong
      // views. The root cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new DialogRoomProfileBinding((ConstraintLayout) rootView, avatar, ivCopy, ivFansIcon,
          ivMadealIcon, ivProfileDress, ivReport, ivSetMuic, ivSetUser, layoutAccountInfo,
          layoutMedal, layoutProfle, layoutRv, layoutSendGift, rvBadge, svgaClick, svgaProfileDress,
          tvAt, tvAttention, tvFans, tvMedalNum, tvMsg, tvNickname, tvSendGift, tvSignature,
          tvUserid, vLine);
    }
    // Turns the int id into its resource name so the message identifies the view; throwing here
    // means no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
