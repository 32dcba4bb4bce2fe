/*
 * Looks up thirty-five child views of the activity_user_info layout by resource id and keeps them
 * in public final fields, with the layout's root held as a CustomConstraintLayout. The inflate
 * overloads build the view tree and hand it to bind, which does every lookup. A caller that
 * already has a tree can call bind directly. Every lookup must succeed, so a binding object only
 * exists when each field holds a non-null view. The object keeps no state beyond these references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.CustomConstraintLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, because the constructor is private and the class is final.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Top of the view tree, returned by getRoot. bind fills it by casting its own argument, so it is
   * the very view that was searched, not a child found by id.
   */
  @NonNull
  private final CustomConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivAddSign;

  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llGroupFollowAndChat;

  @NonNull
  public final LinearLayout llIsInRoom;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SVGAImageView svgaDress;

  /**
   * Two Toolbar fields whose names differ only in the case of one letter. This one is found by id
   * tool_bar and the one below by id toolbar, so they are separate views and the layout must
   * contain both.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddSign;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvChat;

  /**
   * Holds an ImageView even though its name starts with tv, because bind looks up id tvCopy and
   * assigns it to an ImageView local.
   */
  @NonNull
  public final ImageView tvCopy;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineState;

  /**
   * Separate from tvOnlineState above: this one is found by id tv_online_states, the other by
   * tv_online_state.
   */
  @NonNull
  public final TextView tvOnlineStates;

  @NonNull
  public final TextView tvSignHint;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStatusHeight;

  @NonNull
  public final View viewToolbarBg;

  /**
   * Only stores views that were already found. It is reached solely through bind, which returns
   * early with an exception before this call if any argument would be null.
   */
  private ActivityUserInfoBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull ImageView btnBack,
      @NonNull ImageView btnEdit, @NonNull ImageView btnMore,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ClassicsFooter footer,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivAddSign, @NonNull NiceImageView ivHead,
      @NonNull ImageView ivSex, @NonNull LinearLayout llAttention,
      @NonNull LinearLayout llGroupFollowAndChat, @NonNull LinearLayout llIsInRoom,
      @NonNull LinearLayout llSign, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SVGAImageView svgaDress,
      @NonNull Toolbar toolBar, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvAddSign, @NonNull TextView tvAddress, @NonNull TextView tvAttentionNum,
      @NonNull TextView tvChat, @NonNull ImageView tvCopy, @NonNull TextView tvFansNum,
      @NonNull TextView tvName, @NonNull TextView tvOnlineState, @NonNull TextView tvOnlineStates,
      @NonNull TextView tvSignHint, @NonNull TextView tvUserId, @NonNull ViewPager viewPager,
      @NonNull View viewStatusHeight, @NonNull View viewToolbarBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnMore = btnMore;
    this.collapsingToolbar = collapsingToolbar;
    this.footer = footer;
    this.indicator = indicator;
    this.ivAddSign = ivAddSign;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llAttention = llAttention;
    this.llGroupFollowAndChat = llGroupFollowAndChat;
    this.llIsInRoom = llIsInRoom;
    this.llSign = llSign;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.svgaDress = svgaDress;
    this.toolBar = toolBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAddSign = tvAddSign;
    this.tvAddress = tvAddress;
    this.tvAttentionNum = tvAttentionNum;
    this.tvChat = tvChat;
    this.tvCopy = tvCopy;
    this.tvFansNum = tvFansNum;
    this.tvName = tvName;
    this.tvOnlineState = tvOnlineState;
    this.tvOnlineStates = tvOnlineStates;
    this.tvSignHint = tvSignHint;
    this.tvUserId = tvUserId;
    this.viewPager = viewPager;
    this.viewStatusHeight = viewStatusHeight;
    this.viewToolbarBg = viewToolbarBg;
  }

  /**
   * Returns the narrower CustomConstraintLayout type instead of View, so callers get that type
   * without a cast. It is the view that holds every other field's view.
   */
  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent and the caller decides where to place it.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. It still uses parent, when one is given, to build
    // the root's layout params. Attaching is done below by hand, so bind runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // With attachToParent true, the root is added as the last child of parent, carrying the params
    // made above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw if the inflated tree lacks a required id. When attachToParent was true, the
    // root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Searches the tree under rootView for each required id in a fixed order and stops at the first
   * one not found. For example, if both banner and footer were absent, banner is checked second
   * and fails first, so the message names banner only and the footer lookup never runs.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the local's type, so a view that has this id but a different class fails here with
      // ClassCastException rather than with the missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_add_sign;
      ImageView ivAddSign = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSign == null) {
        break missingId;
      }

      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_group_follow_and_chat;
      LinearLayout llGroupFollowAndChat = ViewBindings.findChildViewById(rootView, id);
      if (llGroupFollowAndChat == null) {
        break missingId;
      }

      id = R.id.ll_is_in_room;
      LinearLayout llIsInRoom = ViewBindings.findChildViewById(rootView, id);
      if (llIsInRoom == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.svga_dress;
      SVGAImageView svgaDress = ViewBindings.findChildViewById(rootView, id);
      if (svgaDress == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_sign;
      TextView tvAddSign = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSign == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_attention_num;
      TextView tvAttentionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      // This id is tvCopy in camel case, unlike the snake-case ids around it, and the view is read
      // as an ImageView. Both must match the layout exactly.
      id = R.id.tvCopy;
      ImageView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_online_states;
      TextView tvOnlineStates = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStates == null) {
        break missingId;
      }

      id = R.id.tv_sign_hint;
      TextView tvSignHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSignHint == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status_height;
      View viewStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusHeight == null) {
        break missingId;
      }

      id = R.id.view_toolbar_bg;
      View viewToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBg == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups found a view. The cast throws ClassCastException
      // if the view passed to bind is not a CustomConstraintLayout, which can happen when bind is
      // called directly with another view.
      return new ActivityUserInfoBinding((CustomConstraintLayout) rootView, appBarLayout, banner,
          btnBack, btnEdit, btnMore, collapsingToolbar, footer, indicator, ivAddSign, ivHead, ivSex,
          llAttention, llGroupFollowAndChat, llIsInRoom, llSign, recycler, refreshLayout, svgaDress,
          toolBar, toolbar, toolbarTitle, tvAddSign, tvAddress, tvAttentionNum, tvChat, tvCopy,
          tvFansNum, tvName, tvOnlineState, tvOnlineStates, tvSignHint, tvUserId, viewPager,
          viewStatusHeight, viewToolbarBg);
    }
    // Turns the numeric id back into its full resource name, in package:type/entry form, so the
    // message tells which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as an exception instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
