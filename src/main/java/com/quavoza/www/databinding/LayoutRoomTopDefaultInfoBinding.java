/*
 * Binds the room header layout to typed view fields: inflate builds the view tree from the layout
 * resource, and bind finds sixteen required children beneath its LinearLayout root and passes them
 * to the private constructor, which stores them in final fields. Both inflate overloads end in
 * bind, so each instance holds a non-null reference in every field. A missing child makes bind
 * throw a NullPointerException naming that id rather than return a partial object. Callers then
 * reach the views through getRoot and the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.AutoAvatarCarousel;
import com.quavoza.www.ui.widget.view.MarqueTextView;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;

public final class LayoutRoomTopDefaultInfoBinding implements ViewBinding {
  /**
   * The same View that bind received, narrowed by its cast; a root that is not a LinearLayout
   * fails with ClassCastException, but only after all sixteen lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById returns its result through a generic type, so if the view at iv_anchor_head
   * is not a RoundedImageView the assignment in bind throws ClassCastException; the same holds for
   * every typed field here.
   */
  @NonNull
  public final RoundedImageView ivAnchorHead;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivPkRank;

  @NonNull
  public final ImageView ivRoomIdPretty;

  @NonNull
  public final ImageView ivRoomMenu;

  @NonNull
  public final ImageView ivRoomNotice;

  @NonNull
  public final ImageView ivTimeRank;

  @NonNull
  public final LinearLayout llSelectRoomType;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final TextView tvCollet;

  @NonNull
  public final MarqueTextView tvRoomName;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvRoomid;

  @NonNull
  public final AutoAvatarCarousel userAvatarBanner;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling it.
   */
  private LayoutRoomTopDefaultInfoBinding(@NonNull LinearLayout rootView,
                                          @NonNull RoundedImageView ivAnchorHead, @NonNull ImageView ivLock,
                                          @NonNull ImageView ivMusic, @NonNull ImageView ivPkRank,
                                          @NonNull ImageView ivRoomIdPretty, @NonNull ImageView ivRoomMenu,
                                          @NonNull ImageView ivRoomNotice, @NonNull ImageView ivTimeRank,
                                          @NonNull LinearLayout llSelectRoomType,
                                          @NonNull SystemBarPlaceHolder systembar, @NonNull TextView tvCollet,
                                          @NonNull MarqueTextView tvRoomName, @NonNull TextView tvRoomNumber,
                                          @NonNull TextView tvRoomType, @NonNull TextView tvRoomid,
                                          @NonNull AutoAvatarCarousel userAvatarBanner) {
    this.rootView = rootView;
    this.ivAnchorHead = ivAnchorHead;
    this.ivLock = ivLock;
    this.ivMusic = ivMusic;
    this.ivPkRank = ivPkRank;
    this.ivRoomIdPretty = ivRoomIdPretty;
    this.ivRoomMenu = ivRoomMenu;
    this.ivRoomNotice = ivRoomNotice;
    this.ivTimeRank = ivTimeRank;
    this.llSelectRoomType = llSelectRoomType;
    this.systembar = systembar;
    this.tvCollet = tvCollet;
    this.tvRoomName = tvRoomName;
    this.tvRoomNumber = tvRoomNumber;
    this.tvRoomType = tvRoomType;
    this.tvRoomid = tvRoomid;
    this.userAvatarBanner = userAvatarBanner;
  }

  /**
   * Returns the inflated root; after the one-argument inflate it has no parent until the caller
   * adds it to a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build layout params from and the root's XML
   * layout attributes are dropped; use the three-argument form when the root's size matters.
   */
  @NonNull
  public static LayoutRoomTopDefaultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root itself, so the returned binding's
   * getRoot is always the inflated root, never parent; giving parent still lets the inflater build
   * layout params from it. attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static LayoutRoomTopDefaultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_top_default_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomTopDefaultInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups run in field order and stop at the first failure; for example, if iv_anchor_head and
    // iv_lock are found but iv_music is not, id holds R.id.iv_music on exit and the remaining
    // thirteen lookups never run.
    missingId: {
      id = R.id.iv_anchor_head;
      RoundedImageView ivAnchorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_pk_rank;
      ImageView ivPkRank = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRank == null) {
        break missingId;
      }

      id = R.id.iv_room_id_pretty;
      ImageView ivRoomIdPretty = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomIdPretty == null) {
        break missingId;
      }

      id = R.id.iv_room_menu;
      ImageView ivRoomMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMenu == null) {
        break missingId;
      }

      id = R.id.iv_room_notice;
      ImageView ivRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomNotice == null) {
        break missingId;
      }

      id = R.id.iv_time_rank;
      ImageView ivTimeRank = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeRank == null) {
        break missingId;
      }

      id = R.id.ll_select_room_type;
      LinearLayout llSelectRoomType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectRoomType == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.tv_collet;
      TextView tvCollet = ViewBindings.findChildViewById(rootView, id);
      if (tvCollet == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      MarqueTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_roomid;
      TextView tvRoomid = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomid == null) {
        break missingId;
      }

      id = R.id.user_avatar_banner;
      AutoAvatarCarousel userAvatarBanner = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBanner == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new LayoutRoomTopDefaultInfoBinding((LinearLayout) rootView, ivAnchorHead, ivLock,
          ivMusic, ivPkRank, ivRoomIdPretty, ivRoomMenu, ivRoomNotice, ivTimeRank, llSelectRoomType,
          systembar, tvCollet, tvRoomName, tvRoomNumber, tvRoomType, tvRoomid, userAvatarBanner);
    }
    // getResourceName yields the full package:type/entry name, so in the example above the message
    // reads Missing required view with ID: <package>:id/iv_music.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
