/*
 * Binds the views of the fragment_knight_center_child layout to typed, non-null fields, so callers
 * can reach them without their own findViewById calls. Either inflate overload builds the view
 * tree from the layout and hands its root to bind. bind looks up sixteen child views by id in a
 * fixed order and constructs the binding only once every one is found. The root must be a
 * NestedScrollView, which getRoot returns; if a child is missing, bind instead throws
 * NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qgame.animplayer.AnimView;
import com.quavoza.www.R;

public final class FragmentKnightCenterChildBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot; it is typed as
   * NestedScrollView because bind casts the root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below holds one child found by bind; all are final and never null once the
   * constructor has run, since bind returns only after every lookup succeeds.
   */
  @NonNull
  public final LinearLayout conLevel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AnimView ivBigLogo;

  @NonNull
  public final TextView ivDiamondEx;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivQuest;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView relegationExp;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvNextKnight;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout view0;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentKnightCenterChildBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout conLevel, @NonNull ImageView ivBg, @NonNull AnimView ivBigLogo,
      @NonNull TextView ivDiamondEx, @NonNull ImageView ivLine, @NonNull ImageView ivQuest,
      @NonNull ImageView ivRight, @NonNull TextView relegationExp, @NonNull RecyclerView rv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvNextKnight, @NonNull TextView tvTabTitle, @NonNull TextView tvTime,
      @NonNull ConstraintLayout view0) {
    this.rootView = rootView;
    this.conLevel = conLevel;
    this.ivBg = ivBg;
    this.ivBigLogo = ivBigLogo;
    this.ivDiamondEx = ivDiamondEx;
    this.ivLine = ivLine;
    this.ivQuest = ivQuest;
    this.ivRight = ivRight;
    this.relegationExp = relegationExp;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvNextKnight = tvNextKnight;
    this.tvTabTitle = tvTabTitle;
    this.tvTime = tvTime;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnightCenterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; attach it yourself, or
    // use the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnightCenterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_knight_center_child, parent, false);
    if (attachToParent) {
      // The view is attached here rather than by the inflater; parent must not be null when
      // attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnightCenterChildBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest one, for example con_level ahead of tv_time.
      id = R.id.con_level;
      // findChildViewById returns null when no child has the id; the result is cast to the
      // declared type, so a view of another class at this id fails with ClassCastException instead
      // of reaching the null check.
      LinearLayout conLevel = ViewBindings.findChildViewById(rootView, id);
      if (conLevel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_big_logo;
      // Only the presence and class of this AnimView are checked; bind does nothing else to it.
      AnimView ivBigLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBigLogo == null) {
        break missingId;
      }

      id = R.id.iv_diamond_ex;
      TextView ivDiamondEx = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondEx == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_quest;
      ImageView ivQuest = ViewBindings.findChildViewById(rootView, id);
      if (ivQuest == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.relegation_exp;
      TextView relegationExp = ViewBindings.findChildViewById(rootView, id);
      if (relegationExp == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_next_knight;
      TextView tvNextKnight = ViewBindings.findChildViewById(rootView, id);
      if (tvNextKnight == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_0;
      ConstraintLayout view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a NestedScrollView.
      return new FragmentKnightCenterChildBinding((NestedScrollView) rootView, conLevel, ivBg,
          ivBigLogo, ivDiamondEx, ivLine, ivQuest, ivRight, relegationExp, rv, tv1, tv2, tv3,
          tvNextKnight, tvTabTitle, tvTime, view0);
    }
    // Turns the numeric id into its full resource name, e.g. "com.quavoza.www:id/tv_time", so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
