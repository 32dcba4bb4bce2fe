/*
 * Binds the fragment_home_rank_list layout: inflate builds the view tree from that layout and
 * passes its root to bind. bind looks up each of the 32 required child views by ID and stores
 * them, with the root, in the final fields of one holder. Callers read the views through the
 * public fields and get the top-level RelativeLayout through getRoot. bind stops at the first ID
 * it cannot find and throws a NullPointerException that names that ID's resource, so no holder is
 * ever built with a field left unset.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;

/**
 * Implementing ViewBinding lets code written for any binding get this layout's root through
 * getRoot without knowing its child views.
 */
public final class FragmentHomeRankListBinding implements ViewBinding {
  /**
   * The layout's own top-level view, kept private and exposed only through getRoot, whose return
   * type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bottomRecycler and recycler are two separate RecyclerViews found under different IDs,
   * alongside the three rvRank lists, so this layout holds five RecyclerViews in all.
   */
  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final FixCircleImageView ivHead;

  @NonNull
  public final ImageView ivIsRoom;

  /**
   * The head, is-room, id, name and list views come in sets suffixed One, Two and Three. Fields
   * are declared in alphabetical name order, so the members of a set are not next to each other,
   * and Three comes before Two.
   */
  @NonNull
  public final FixCircleImageView ivRankHeadOne;

  @NonNull
  public final FixCircleImageView ivRankHeadThree;

  @NonNull
  public final FixCircleImageView ivRankHeadTwo;

  @NonNull
  public final ImageView ivRankIsRoomOne;

  @NonNull
  public final ImageView ivRankIsRoomThree;

  @NonNull
  public final ImageView ivRankIsRoomTwo;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTopDizuo;

  @NonNull
  public final LinearLayout llBottomMine;

  @NonNull
  public final LinearLayout llTopCenter;

  @NonNull
  public final LinearLayout llTopLeft;

  @NonNull
  public final LinearLayout llTopRight;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvRankOne;

  @NonNull
  public final RecyclerView rvRankThree;

  @NonNull
  public final RecyclerView rvRankTwo;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRankIdOne;

  @NonNull
  public final TextView tvRankIdThree;

  @NonNull
  public final TextView tvRankIdTwo;

  @NonNull
  public final TextView tvRankNameOne;

  @NonNull
  public final TextView tvRankNameThree;

  @NonNull
  public final TextView tvRankNameTwo;

  @NonNull
  public final TextView tvRightBottom;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvRightTop;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Private, so bind is the only way to get an instance. bind passes only views it has already
   * checked for null, which is what makes the NonNull marks on the public fields hold. The
   * parameters follow the same alphabetical order as the fields.
   */
  private FragmentHomeRankListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomRecycler, @NonNull FixCircleImageView ivHead,
      @NonNull ImageView ivIsRoom, @NonNull FixCircleImageView ivRankHeadOne,
      @NonNull FixCircleImageView ivRankHeadThree, @NonNull FixCircleImageView ivRankHeadTwo,
      @NonNull ImageView ivRankIsRoomOne, @NonNull ImageView ivRankIsRoomThree,
      @NonNull ImageView ivRankIsRoomTwo, @NonNull ImageView ivRule, @NonNull ImageView ivTopDizuo,
      @NonNull LinearLayout llBottomMine, @NonNull LinearLayout llTopCenter,
      @NonNull LinearLayout llTopLeft, @NonNull LinearLayout llTopRight,
      @NonNull RecyclerView recycler, @NonNull RecyclerView rvRankOne,
      @NonNull RecyclerView rvRankThree, @NonNull RecyclerView rvRankTwo, @NonNull TextView tvDay,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvRankIdOne,
      @NonNull TextView tvRankIdThree, @NonNull TextView tvRankIdTwo,
      @NonNull TextView tvRankNameOne, @NonNull TextView tvRankNameThree,
      @NonNull TextView tvRankNameTwo, @NonNull TextView tvRightBottom,
      @NonNull TextView tvRightNum, @NonNull TextView tvRightTop, @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.bottomRecycler = bottomRecycler;
    this.ivHead = ivHead;
    this.ivIsRoom = ivIsRoom;
    this.ivRankHeadOne = ivRankHeadOne;
    this.ivRankHeadThree = ivRankHeadThree;
    this.ivRankHeadTwo = ivRankHeadTwo;
    this.ivRankIsRoomOne = ivRankIsRoomOne;
    this.ivRankIsRoomThree = ivRankIsRoomThree;
    this.ivRankIsRoomTwo = ivRankIsRoomTwo;
    this.ivRule = ivRule;
    this.ivTopDizuo = ivTopDizuo;
    this.llBottomMine = llBottomMine;
    this.llTopCenter = llTopCenter;
    this.llTopLeft = llTopLeft;
    this.llTopRight = llTopRight;
    this.recycler = recycler;
    this.rvRankOne = rvRankOne;
    this.rvRankThree = rvRankThree;
    this.rvRankTwo = rvRankTwo;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRankIdOne = tvRankIdOne;
    this.tvRankIdThree = tvRankIdThree;
    this.tvRankIdTwo = tvRankIdTwo;
    this.tvRankNameOne = tvRankNameOne;
    this.tvRankNameThree = tvRankNameThree;
    this.tvRankNameTwo = tvRankNameTwo;
    this.tvRightBottom = tvRightBottom;
    this.tvRightNum = tvRightNum;
    this.tvRightTop = tvRightTop;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, so for a binding made by inflate this is the layout root
    // itself, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentHomeRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build the root's layout
    // params from parent's type while keeping it detached. The call then returns the layout root
    // rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_home_rank_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works both on a root that was inflated elsewhere and on one from inflate. rootView must be a
   * RelativeLayout; otherwise the cast in the final return throws ClassCastException, and only
   * after every lookup has passed.
   */
  @NonNull
  public static FragmentHomeRankListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the ID of the view
    // that was not found.
    int id;
    // Each break leaves this block and skips the return, so the code after the block runs only
    // when some lookup returned null.
    missingId: {
      // Each step sets id before its lookup. ViewBindings.findChildViewById searches the views
      // below rootView and returns null when none has that ID. Lookups run in field order, so when
      // several views are missing, only the first in that order is reported.
      id = R.id.bottom_recycler;
      RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycler == null) {
        break missingId;
      }

      // Example: if the layout has bottom_recycler but no iv_head, this lookup returns null and
      // control breaks with id equal to R.id.iv_head. The message then ends with iv_head's full
      // resource name.
      id = R.id.iv_head;
      FixCircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_is_room;
      ImageView ivIsRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivIsRoom == null) {
        break missingId;
      }

      id = R.id.iv_rank_head_one;
      FixCircleImageView ivRankHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHeadOne == null) {
        break missingId;
      }

      id = R.id.iv_rank_head_three;
      FixCircleImageView ivRankHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHeadThree == null) {
        break missingId;
      }

      id = R.id.iv_rank_head_two;
      FixCircleImageView ivRankHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHeadTwo == null) {
        break missingId;
      }

      id = R.id.iv_rank_is_room_one;
      ImageView ivRankIsRoomOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIsRoomOne == null) {
        break missingId;
      }

      id = R.id.iv_rank_is_room_three;
      ImageView ivRankIsRoomThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIsRoomThree == null) {
        break missingId;
      }

      id = R.id.iv_rank_is_room_two;
      ImageView ivRankIsRoomTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIsRoomTwo == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_top_dizuo;
      ImageView ivTopDizuo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopDizuo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_mine;
      LinearLayout llBottomMine = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMine == null) {
        break missingId;
      }

      id = R.id.ll_top_center;
      LinearLayout llTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTopCenter == null) {
        break missingId;
      }

      id = R.id.ll_top_left;
      LinearLayout llTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTopLeft == null) {
        break missingId;
      }

      id = R.id.ll_top_right;
      LinearLayout llTopRight = ViewBindings.findChildViewById(rootView, id);
      if (llTopRight == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rv_rank_one;
      RecyclerView rvRankOne = ViewBindings.findChildViewById(rootView, id);
      if (rvRankOne == null) {
        break missingId;
      }

      id = R.id.rv_rank_three;
      RecyclerView rvRankThree = ViewBindings.findChildViewById(rootView, id);
      if (rvRankThree == null) {
        break missingId;
      }

      id = R.id.rv_rank_two;
      RecyclerView rvRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvRankTwo == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_rank_id_one;
      TextView tvRankIdOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRankIdOne == null) {
        break missingId;
      }

      id = R.id.tv_rank_id_three;
      TextView tvRankIdThree = ViewBindings.findChildViewById(rootView, id);
      if (tvRankIdThree == null) {
        break missingId;
      }

      id = R.id.tv_rank_id_two;
      TextView tvRankIdTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankIdTwo == null) {
        break missingId;
      }

      id = R.id.tv_rank_name_one;
      TextView tvRankNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNameOne == null) {
        break missingId;
      }

      id = R.id.tv_rank_name_three;
      TextView tvRankNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNameThree == null) {
        break missingId;
      }

      id = R.id.tv_rank_name_two;
      TextView tvRankNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNameTwo == null) {
        break missingId;
      }

      id = R.id.tv_right_bottom;
      TextView tvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBottom == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      TextView tvRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = R.id.tv_right_top;
      TextView tvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTop == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // Arguments must match the constructor's order exactly. Many of them share a type, so
      // swapping two, such as tvRankIdThree and tvRankIdTwo, would still compile but would bind
      // the wrong views.
      return new FragmentHomeRankListBinding((RelativeLayout) rootView, bottomRecycler, ivHead,
          ivIsRoom, ivRankHeadOne, ivRankHeadThree, ivRankHeadTwo, ivRankIsRoomOne,
          ivRankIsRoomThree, ivRankIsRoomTwo, ivRule, ivTopDizuo, llBottomMine, llTopCenter,
          llTopLeft, llTopRight, recycler, rvRankOne, rvRankThree, rvRankTwo, tvDay, tvName,
          tvNumber, tvRankIdOne, tvRankIdThree, tvRankIdTwo, tvRankNameOne, tvRankNameThree,
          tvRankNameTwo, tvRightBottom, tvRightNum, tvRightTop, tvYesterday);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, which keeps the NonNull promise on bind's
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
