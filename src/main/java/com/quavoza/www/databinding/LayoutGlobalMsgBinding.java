/*
 * Binds layout_global_msg, rooted in a ConstraintLayout, to thirteen child views that bind locates
 * by id. The inflate overloads create the tree and defer to bind, and bind can also be called on a
 * tree that already exists. The lookups run in a fixed order and stop at the first miss, which is
 * reported through a NullPointerException carrying that id's resource name. The private
 * constructor only sees complete sets, so each public field of a returned binding is non-null.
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

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

public final class LayoutGlobalMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRap;

  @NonNull
  public final ImageView ivRapBg;

  @NonNull
  public final ImageView ivRoomType;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final FixCircleImageView ivTopMsgAvatar;

  @NonNull
  public final LinearLayout layoutNum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTopMsgContent;

  @NonNull
  public final TextView tvTopMsgNickname;

  /**
   * Private, so bind is the only caller; it receives the views in lookup order and stores each one
   * in a final field.
   */
  private LayoutGlobalMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivBg, @NonNull ImageView ivRap, @NonNull ImageView ivRapBg,
      @NonNull ImageView ivRoomType, @NonNull ImageView ivSex,
      @NonNull FixCircleImageView ivTopMsgAvatar, @NonNull LinearLayout layoutNum,
      @NonNull RecyclerView rv, @NonNull TextView tvNewMsg, @NonNull TextView tvNum,
      @NonNull TextView tvTopMsgContent, @NonNull TextView tvTopMsgNickname) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivBg = ivBg;
    this.ivRap = ivRap;
    this.ivRapBg = ivRapBg;
    this.ivRoomType = ivRoomType;
    this.ivSex = ivSex;
    this.ivTopMsgAvatar = ivTopMsgAvatar;
    this.layoutNum = layoutNum;
    this.rv = rv;
    this.tvNewMsg = tvNewMsg;
    this.tvNum = tvNum;
    this.tvTopMsgContent = tvTopMsgContent;
    this.tvTopMsgNickname = tvTopMsgNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGlobalMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not converted into layout params, so
    // whichever container later receives getRoot() supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlobalMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so the inflater returns the layout root
    // instead of parent and bind can search beneath it.
    View root = inflater.inflate(R.layout.layout_global_msg, parent, false);
    if (attachToParent) {
      // addView runs only when asked; parent must then be non-null or this throws
      // NullPointerException, and the view stays attached even if bind below throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlobalMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error code after it; the
    // block's only normal exit is the return, so the error code never runs after success.
    missingId: {
      // id always holds the id of the lookup in progress; for example, if iv_1 through iv_sex are
      // found but iv_top_msg_avatar is not, id still holds that id at the break, and the six later
      // lookups are skipped.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_rap;
      ImageView ivRap = ViewBindings.findChildViewById(rootView, id);
      if (ivRap == null) {
        break missingId;
      }

      id = R.id.iv_rap_bg;
      ImageView ivRapBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRapBg == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_top_msg_avatar;
      FixCircleImageView ivTopMsgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMsgAvatar == null) {
        break missingId;
      }

      id = R.id.layout_num;
      LinearLayout layoutNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutNum == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_new_msg;
      TextView tvNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_top_msg_content;
      TextView tvTopMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_top_msg_nickname;
      TextView tvTopMsgNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsgNickname == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other class throws
      // ClassCastException even after all thirteen children were found.
      return new LayoutGlobalMsgBinding((ConstraintLayout) rootView, iv1, ivBg, ivRap, ivRapBg,
          ivRoomType, ivSex, ivTopMsgAvatar, layoutNum, rv, tvNewMsg, tvNum, tvTopMsgContent,
          tvTopMsgNickname);
    }
    // Converts the last attempted id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
