/*
 * Binds the fragment_mine layout to typed references: a NestedScrollView root plus 61 child views,
 * each held in a public final field. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing root to bind, and both routes end in bind. bind looks up
 * each child by its R.id in a fixed order and passes all of them to the private constructor, so an
 * instance exists only when every lookup succeeded. If any child is absent, no binding is returned
 * and a NullPointerException naming the first absent ID is thrown instead. The object holds no
 * state beyond these view references, and none of them can be reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.ui.widget.MemberNoView;
import com.quavoza.www.ui.widget.view.DrawableTextView;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;
import com.quavoza.www.util.IconListView;

/**
 * Meets the ViewBinding contract by returning the NestedScrollView from getRoot. The class is
 * final and its constructor private, so every instance comes from bind and has already passed all
 * of its lookups.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the view it was given to
   * NestedScrollView before storing it here, so a root of any other class fails at that cast with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ConstraintLayout btnFans;

  /**
   * Neighbouring fields use different container classes, LinearLayout here and ConstraintLayout
   * for btnFans. Each field type must match the class used for that ID in the layout, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final DrawableTextView btnFootPrint;

  @NonNull
  public final DrawableTextView btnMedal;

  @NonNull
  public final LinearLayout btnMineSee;

  @NonNull
  public final ConstraintLayout btnVisit;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView follow;

  /**
   * Typed as the app's own MemberNoView. bind assigns the found view straight to this type, so a
   * view of another class under R.id.id_val fails with ClassCastException rather than producing
   * null.
   */
  @NonNull
  public final MemberNoView idVal;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivArrowCharm;

  @NonNull
  public final ImageView ivArrowWealth;

  @NonNull
  public final ImageView ivAvatarStatus;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivFamifyDot;

  @NonNull
  public final ImageView ivFansTeamIcon;

  @NonNull
  public final ImageView ivKnightOpen;

  @NonNull
  public final ImageView ivKnightRemind;

  @NonNull
  public final DrawableTextView ivSuggest;

  @NonNull
  public final ImageView ivTaskDot;

  @NonNull
  public final ImageView ivWealth;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layoutCommonlyUsed;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final ConstraintLayout layoutMore;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final DrawableTextView layoutVip;

  @NonNull
  public final LinearLayout layoutVisit;

  @NonNull
  public final DrawableTextView llApply;

  @NonNull
  public final DrawableTextView llCollectRoom;

  @NonNull
  public final DrawableTextView llMineFamify;

  @NonNull
  public final DrawableTextView llMineTask;

  @NonNull
  public final DrawableTextView llSetting;

  @NonNull
  public final DrawableTextView llStore;

  @NonNull
  public final DrawableTextView llUserPack;

  @NonNull
  public final DrawableTextView llUserWallet;

  @NonNull
  public final DrawableTextView mineActivity;

  @NonNull
  public final DrawableTextView mineFansTeam;

  @NonNull
  public final DrawableTextView mineRoom;

  @NonNull
  public final TextView mineSee;

  @NonNull
  public final DrawableTextView onlineKefu;

  @NonNull
  public final ImageView packNew;

  @NonNull
  public final ImageView shopNew;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvHelpRemind;

  @NonNull
  public final TextView tvMoreRemind;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewFans;

  @NonNull
  public final TextView tvNewVisit;

  @NonNull
  public final TextView tvWealth;

  /**
   * Declared as a plain View, so the lookup accepts any view class under R.id.v_bg_01. Callers get
   * only View methods on it unless they cast.
   */
  @NonNull
  public final View vBg01;

  /**
   * This Space is androidx.legacy.widget.Space, not android.widget.Space. A layout that uses the
   * framework class under R.id.v_space would fail the typed assignment in bind.
   */
  @NonNull
  public final Space vSpace;

  @NonNull
  public final ImageView viewSexAge;

  @NonNull
  public final IconListView vipRecycview;

  @NonNull
  public final TextView visit;

  /**
   * Private and called only from bind after all lookups pass. It stores each argument unchanged
   * and does no checks of its own, so the non-null guarantee rests entirely on bind. The parameter
   * order matches both the field list and the call in bind, so adding a view means updating all
   * three in step; misordered arguments of the same type, such as two ImageViews, would swap
   * silently without a compile error.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull AvatarView avatar,
      @NonNull ConstraintLayout btnFans, @NonNull LinearLayout btnFollow,
      @NonNull DrawableTextView btnFootPrint, @NonNull DrawableTextView btnMedal,
      @NonNull LinearLayout btnMineSee, @NonNull ConstraintLayout btnVisit, @NonNull TextView fans,
      @NonNull TextView follow, @NonNull MemberNoView idVal, @NonNull ImageView iv0,
      @NonNull ImageView iv1, @NonNull ImageView ivArrowCharm, @NonNull ImageView ivArrowWealth,
      @NonNull ImageView ivAvatarStatus, @NonNull ImageView ivCharm, @NonNull ImageView ivFamifyDot,
      @NonNull ImageView ivFansTeamIcon, @NonNull ImageView ivKnightOpen,
      @NonNull ImageView ivKnightRemind, @NonNull DrawableTextView ivSuggest,
      @NonNull ImageView ivTaskDot, @NonNull ImageView ivWealth, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layoutCommonlyUsed, @NonNull LinearLayout layoutFans,
      @NonNull ConstraintLayout layoutMore, @NonNull ConstraintLayout layoutTop,
      @NonNull DrawableTextView layoutVip, @NonNull LinearLayout layoutVisit,
      @NonNull DrawableTextView llApply, @NonNull DrawableTextView llCollectRoom,
      @NonNull DrawableTextView llMineFamify, @NonNull DrawableTextView llMineTask,
      @NonNull DrawableTextView llSetting, @NonNull DrawableTextView llStore,
      @NonNull DrawableTextView llUserPack, @NonNull DrawableTextView llUserWallet,
      @NonNull DrawableTextView mineActivity, @NonNull DrawableTextView mineFansTeam,
      @NonNull DrawableTextView mineRoom, @NonNull TextView mineSee,
      @NonNull DrawableTextView onlineKefu, @NonNull ImageView packNew, @NonNull ImageView shopNew,
      @NonNull SystemBarPlaceHolder systembar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCharm, @NonNull TextView tvCopy, @NonNull TextView tvHelpRemind,
      @NonNull TextView tvMoreRemind, @NonNull TextView tvName, @NonNull TextView tvNewFans,
      @NonNull TextView tvNewVisit, @NonNull TextView tvWealth, @NonNull View vBg01,
      @NonNull Space vSpace, @NonNull ImageView viewSexAge, @NonNull IconListView vipRecycview,
      @NonNull TextView visit) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnFans = btnFans;
    this.btnFollow = btnFollow;
    this.btnFootPrint = btnFootPrint;
    this.btnMedal = btnMedal;
    this.btnMineSee = btnMineSee;
    this.btnVisit = btnVisit;
    this.fans = fans;
    this.follow = follow;
    this.idVal = idVal;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.ivArrowCharm = ivArrowCharm;
    this.ivArrowWealth = ivArrowWealth;
    this.ivAvatarStatus = ivAvatarStatus;
    this.ivCharm = ivCharm;
    this.ivFamifyDot = ivFamifyDot;
    this.ivFansTeamIcon = ivFansTeamIcon;
    this.ivKnightOpen = ivKnightOpen;
    this.ivKnightRemind = ivKnightRemind;
    this.ivSuggest = ivSuggest;
    this.ivTaskDot = ivTaskDot;
    this.ivWealth = ivWealth;
    this.layout1 = layout1;
    this.layoutCommonlyUsed = layoutCommonlyUsed;
    this.layoutFans = layoutFans;
    this.layoutMore = layoutMore;
    this.layoutTop = layoutTop;
    this.layoutVip = layoutVip;
    this.layoutVisit = layoutVisit;
    this.llApply = llApply;
    this.llCollectRoom = llCollectRoom;
    this.llMineFamify = llMineFamify;
    this.llMineTask = llMineTask;
    this.llSetting = llSetting;
    this.llStore = llStore;
    this.llUserPack = llUserPack;
    this.llUserWallet = llUserWallet;
    this.mineActivity = mineActivity;
    this.mineFansTeam = mineFansTeam;
    this.mineRoom = mineRoom;
    this.mineSee = mineSee;
    this.onlineKefu = onlineKefu;
    this.packNew = packNew;
    this.shopNew = shopNew;
    this.systembar = systembar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCharm = tvCharm;
    this.tvCopy = tvCopy;
    this.tvHelpRemind = tvHelpRemind;
    this.tvMoreRemind = tvMoreRemind;
    this.tvName = tvName;
    this.tvNewFans = tvNewFans;
    this.tvNewVisit = tvNewVisit;
    this.tvWealth = tvWealth;
    this.vBg01 = vBg01;
    this.vSpace = vSpace;
    this.viewSexAge = viewSexAge;
    this.vipRecycview = vipRecycview;
    // Last assignment. After it every field is set, and because all fields are final the binding
    // never points at different views later.
    this.visit = visit;
  }

  /**
   * Returns the same NestedScrollView that was passed to bind. Narrowing ViewBinding's View return
   * type to NestedScrollView lets callers use scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container. The caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the LayoutParams for the root even when attachToParent is false.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false so that LayoutInflater returns the inflated root
    // itself. With true it would return parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. So if a required child is absent, the root is
      // already inside parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any NestedScrollView whose subtree holds all 61 IDs, whether it was freshly inflated
   * or is already on screen. Each call creates a new binding object that holds references to the
   * same views.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump past the return straight to the throw below
    // with a single break. id is declared outside the block so the value set just before the
    // failing lookup is still available after the jump.
    missingId: {
      // id is reassigned before each lookup and never after it, so at any break it names exactly
      // the view that was not found. For example, if avatar and btn_fans are both absent, the
      // first check breaks and only avatar is reported.
      id = R.id.avatar;
      // ViewBindings.findChildViewById searches the children of rootView for the ID and returns
      // null when none has it. The result type is taken from the assignment target, so the cast
      // happens at this line.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_fans;
      ConstraintLayout btnFans = ViewBindings.findChildViewById(rootView, id);
      if (btnFans == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      LinearLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_foot_print;
      DrawableTextView btnFootPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnFootPrint == null) {
        break missingId;
      }

      id = R.id.btn_medal;
      DrawableTextView btnMedal = ViewBindings.findChildViewById(rootView, id);
      if (btnMedal == null) {
        break missingId;
      }

      id = R.id.btn_mine_see;
      LinearLayout btnMineSee = ViewBindings.findChildViewById(rootView, id);
      if (btnMineSee == null) {
        break missingId;
      }

      id = R.id.btn_visit;
      ConstraintLayout btnVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.id_val;
      MemberNoView idVal = ViewBindings.findChildViewById(rootView, id);
      if (idVal == null) {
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

      id = R.id.iv_arrow_charm;
      ImageView ivArrowCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCharm == null) {
        break missingId;
      }

      id = R.id.iv_arrow_wealth;
      ImageView ivArrowWealth = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowWealth == null) {
        break missingId;
      }

      id = R.id.iv_avatar_status;
      ImageView ivAvatarStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarStatus == null) {
        break missingId;
      }

      id = R.id.iv_charm;
      ImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_famify_dot;
      ImageView ivFamifyDot = ViewBindings.findChildViewById(rootView, id);
      if (ivFamifyDot == null) {
        break missingId;
      }

      id = R.id.iv_fans_team_icon;
      ImageView ivFansTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFansTeamIcon == null) {
        break missingId;
      }

      id = R.id.iv_knight_open;
      ImageView ivKnightOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivKnightOpen == null) {
        break missingId;
      }

      id = R.id.iv_knight_remind;
      ImageView ivKnightRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivKnightRemind == null) {
        break missingId;
      }

      id = R.id.iv_suggest;
      DrawableTextView ivSuggest = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggest == null) {
        break missingId;
      }

      id = R.id.iv_task_dot;
      ImageView ivTaskDot = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskDot == null) {
        break missingId;
      }

      id = R.id.iv_wealth;
      ImageView ivWealth = ViewBindings.findChildViewById(rootView, id);
      if (ivWealth == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_commonly_used;
      ConstraintLayout layoutCommonlyUsed = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonlyUsed == null) {
        break missingId;
      }

      id = R.id.layout_fans;
      LinearLayout layoutFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.layout_more;
      ConstraintLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The ID is written as layoutVip, not in the underscore form its neighbours use. Renaming it
      // in the layout means renaming this R.id constant too; the same holds for packNew, tvCopy
      // and vipRecycview below.
      id = R.id.layoutVip;
      DrawableTextView layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.layout_visit;
      LinearLayout layoutVisit = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisit == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      DrawableTextView llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_collect_room;
      DrawableTextView llCollectRoom = ViewBindings.findChildViewById(rootView, id);
      if (llCollectRoom == null) {
        break missingId;
      }

      id = R.id.ll_mine_famify;
      DrawableTextView llMineFamify = ViewBindings.findChildViewById(rootView, id);
      if (llMineFamify == null) {
        break missingId;
      }

      id = R.id.ll_mine_task;
      DrawableTextView llMineTask = ViewBindings.findChildViewById(rootView, id);
      if (llMineTask == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      DrawableTextView llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_store;
      DrawableTextView llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.ll_user_pack;
      DrawableTextView llUserPack = ViewBindings.findChildViewById(rootView, id);
      if (llUserPack == null) {
        break missingId;
      }

      id = R.id.ll_user_wallet;
      DrawableTextView llUserWallet = ViewBindings.findChildViewById(rootView, id);
      if (llUserWallet == null) {
        break missingId;
      }

      id = R.id.mine_activity;
      DrawableTextView mineActivity = ViewBindings.findChildViewById(rootView, id);
      if (mineActivity == null) {
        break missingId;
      }

      id = R.id.mine_fans_team;
      DrawableTextView mineFansTeam = ViewBindings.findChildViewById(rootView, id);
      if (mineFansTeam == null) {
        break missingId;
      }

      id = R.id.mine_room;
      DrawableTextView mineRoom = ViewBindings.findChildViewById(rootView, id);
      if (mineRoom == null) {
        break missingId;
      }

      id = R.id.mine_see;
      TextView mineSee = ViewBindings.findChildViewById(rootView, id);
      if (mineSee == null) {
        break missingId;
      }

      id = R.id.online_kefu;
      DrawableTextView onlineKefu = ViewBindings.findChildViewById(rootView, id);
      if (onlineKefu == null) {
        break missingId;
      }

      id = R.id.packNew;
      ImageView packNew = ViewBindings.findChildViewById(rootView, id);
      if (packNew == null) {
        break missingId;
      }

      id = R.id.shop_new;
      ImageView shopNew = ViewBindings.findChildViewById(rootView, id);
      if (shopNew == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_charm;
      TextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_help_remind;
      TextView tvHelpRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpRemind == null) {
        break missingId;
      }

      id = R.id.tv_more_remind;
      TextView tvMoreRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRemind == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_fans;
      TextView tvNewFans = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFans == null) {
        break missingId;
      }

      id = R.id.tv_new_visit;
      TextView tvNewVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVisit == null) {
        break missingId;
      }

      id = R.id.tv_wealth;
      TextView tvWealth = ViewBindings.findChildViewById(rootView, id);
      if (tvWealth == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only when the ID is absent, never on
      // the view's class.
      id = R.id.v_bg_01;
      View vBg01 = ViewBindings.findChildViewById(rootView, id);
      if (vBg01 == null) {
        break missingId;
      }

      id = R.id.v_space;
      Space vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.view_sex_age;
      ImageView viewSexAge = ViewBindings.findChildViewById(rootView, id);
      if (viewSexAge == null) {
        break missingId;
      }

      id = R.id.vipRecycview;
      IconListView vipRecycview = ViewBindings.findChildViewById(rootView, id);
      if (vipRecycview == null) {
        break missingId;
      }

      // Last lookup. Getting past its check means all 61 children were found under rootView.
      id = R.id.visit;
      TextView visit = ViewBindings.findChildViewById(rootView, id);
      if (visit == null) {
        break missingId;
      }

      // The root's class is not checked until this cast. A root that is not a NestedScrollView
      // passes every child lookup and fails only here, with ClassCastException instead of the
      // NullPointerException below.
      return new FragmentMineBinding((NestedScrollView) rootView, avatar, btnFans, btnFollow,
          btnFootPrint, btnMedal, btnMineSee, btnVisit, fans, follow, idVal, iv0, iv1, ivArrowCharm,
          ivArrowWealth, ivAvatarStatus, ivCharm, ivFamifyDot, ivFansTeamIcon, ivKnightOpen,
          ivKnightRemind, ivSuggest, ivTaskDot, ivWealth, layout1, layoutCommonlyUsed, layoutFans,
          layoutMore, layoutTop, layoutVip, layoutVisit, llApply, llCollectRoom, llMineFamify,
          llMineTask, llSetting, llStore, llUserPack, llUserWallet, mineActivity, mineFansTeam,
          mineRoom, mineSee, onlineKefu, packNew, shopNew, systembar, tv1, tv2, tvCharm, tvCopy,
          tvHelpRemind, tvMoreRemind, tvName, tvNewFans, tvNewVisit, tvWealth, vBg01, vSpace,
          viewSexAge, vipRecycview, visit);
    }
    // This is reached only through a break, so id is a generated R.id value and has a resource
    // name. The name has the form package:type/entry. For example, a missing avatar produces
    // "Missing required view with ID: com.quavoza.www:id/avatar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partial binding. concat joins the fixed prefix with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
