/*
 * Inflates the dialog_receive_pk_invitation layout, or wraps a view already inflated from it, and
 * exposes the RelativeLayout root plus five children found by id as final fields. Both inflate
 * overloads end in bind, which looks the children up in a fixed order and calls the private
 * constructor only after all of them were found. The root doubles as llBg, so getRoot and llBg
 * return the same object.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogReceivePkInvitationBinding implements ViewBinding {
  @NotNull
  private final RelativeLayout rootView;

  @NotNull
  public final NiceImageView ivHead;

  @NotNull
  public final RelativeLayout llBg;

  @NotNull
  public final TextView tvInvitationAccept;

  @NotNull
  public final TextView tvInvitationRefuse;

  @NotNull
  public final TextView tvName;

  @NotNull
  public final TextView tvPkInvitation;

  /**
   * Private, so bind is the only caller, and every field it fills has already passed a null check
   * there.
   */
  private DialogReceivePkInvitationBinding(@NotNull RelativeLayout rootView,
      @NotNull NiceImageView ivHead, @NotNull RelativeLayout llBg,
      @NotNull TextView tvInvitationAccept, @NotNull TextView tvInvitationRefuse,
      @NotNull TextView tvName, @NotNull TextView tvPkInvitation) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llBg = llBg;
    this.tvInvitationAccept = tvInvitationAccept;
    this.tvInvitationRefuse = tvInvitationRefuse;
    this.tvName = tvName;
    this.tvPkInvitation = tvPkInvitation;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogReceivePkInvitationBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogReceivePkInvitationBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is handled below, so the parent
    // only supplies layout params here; when attachToParent is true, parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_receive_pk_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogReceivePkInvitationBinding bind(@NotNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // ll_bg is the root itself, so it is reused instead of searched for; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout llBg = (RelativeLayout) rootView;

      id = R.id.tv_invitation_accept;
      TextView tvInvitationAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationAccept == null) {
        break missingId;
      }

      id = R.id.tv_invitation_refuse;
      TextView tvInvitationRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationRefuse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pk_invitation;
      TextView tvPkInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvPkInvitation == null) {
        break missingId;
      }

      return new DialogReceivePkInvitationBinding((RelativeLayout) rootView, ivHead, llBg,
          tvInvitationAccept, tvInvitationRefuse, tvName, tvPkInvitation);
    }
    // Only the first absent id is reported: if tv_invitation_refuse is missing, the two earlier
    // lookups succeeded, id holds its value, and tv_name and tv_pk_invitation are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
