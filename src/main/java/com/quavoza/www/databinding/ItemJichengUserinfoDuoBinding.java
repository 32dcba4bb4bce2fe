/*
 * Wraps one inflated instance of the item_jicheng_userinfo_duo layout and exposes its 41 child
 * views as typed final fields, so callers need no findViewById calls of their own. Instances come
 * only from the static factories. Either inflate method builds the view tree from the layout
 * resource and hands it to bind, and bind on its own can wrap a tree that already exists. bind
 * looks up every id in a fixed order and throws with the resource name of the first id it cannot
 * find, so a returned object always has all fields set. The object holds view references and no
 * other state.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

/**
 * Every public field is final and assigned once in the private constructor, so the set of views is
 * fixed for the life of the binding. If the layout loses any id listed here, bind throws instead
 * of returning a partly filled object.
 */
public final class ItemJichengUserinfoDuoBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to ConstraintLayout, so the layout's
   * outermost element has to be one or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView indexAccount;

  /**
   * The seven line fields and eight lineVertical fields are typed as plain View, so only base View
   * methods such as setVisibility or setBackgroundColor are reachable on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final View lineVertical2;

  @NonNull
  public final View lineVertical3;

  @NonNull
  public final View lineVertical4;

  @NonNull
  public final View lineVertical5;

  @NonNull
  public final View lineVertical6;

  @NonNull
  public final View lineVertical7;

  @NonNull
  public final View lineVertical8;

  /**
   * The nine part fields are ConstraintLayout containers found by id inside the root, not the root
   * itself. Some come from snake_case ids, so R.id.part_meili_level is the id that fills
   * partMeiliLevel.
   */
  @NonNull
  public final ConstraintLayout partId;

  @NonNull
  public final ConstraintLayout partIndexAccount;

  @NonNull
  public final ConstraintLayout partMeili;

  @NonNull
  public final ConstraintLayout partMeiliLevel;

  @NonNull
  public final ConstraintLayout partNickname;

  @NonNull
  public final ConstraintLayout partRemainCharm;

  @NonNull
  public final ConstraintLayout partRemainMoney;

  @NonNull
  public final ConstraintLayout partWealth;

  @NonNull
  public final ConstraintLayout partWealthLevel;

  @NonNull
  public final TextView tv3;

  /**
   * The eight tvContent and seven tvTip TextViews are only looked up here. This class never sets
   * their text, so they show what the layout gives them until a caller assigns text.
   */
  @NonNull
  public final TextView tvContentCharm;

  @NonNull
  public final TextView tvContentCharmLevel;

  @NonNull
  public final TextView tvContentId;

  @NonNull
  public final TextView tvContentNickName;

  @NonNull
  public final TextView tvContentRemainCharm;

  @NonNull
  public final TextView tvContentRemainMoney;

  @NonNull
  public final TextView tvContentWealth;

  @NonNull
  public final TextView tvContentWealthLevel;

  @NonNull
  public final TextView tvTipCharmLevel;

  @NonNull
  public final TextView tvTipId;

  @NonNull
  public final TextView tvTipMeLi;

  @NonNull
  public final TextView tvTipNickName;

  @NonNull
  public final TextView tvTipRemainMeiLi;

  @NonNull
  public final TextView tvTipRemainMoney;

  @NonNull
  public final TextView tvTipWealthLevel;

  /**
   * Private so that bind is the only way to create an instance. It stores each argument in the
   * field of the same name without checks, relying on bind to have rejected any null lookup first.
   */
  private ItemJichengUserinfoDuoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView indexAccount, @NonNull View line, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View lineVertical, @NonNull View lineVertical2, @NonNull View lineVertical3,
      @NonNull View lineVertical4, @NonNull View lineVertical5, @NonNull View lineVertical6,
      @NonNull View lineVertical7, @NonNull View lineVertical8, @NonNull ConstraintLayout partId,
      @NonNull ConstraintLayout partIndexAccount, @NonNull ConstraintLayout partMeili,
      @NonNull ConstraintLayout partMeiliLevel, @NonNull ConstraintLayout partNickname,
      @NonNull ConstraintLayout partRemainCharm, @NonNull ConstraintLayout partRemainMoney,
      @NonNull ConstraintLayout partWealth, @NonNull ConstraintLayout partWealthLevel,
      @NonNull TextView tv3, @NonNull TextView tvContentCharm, @NonNull TextView tvContentCharmLevel,
      @NonNull TextView tvContentId, @NonNull TextView tvContentNickName,
      @NonNull TextView tvContentRemainCharm, @NonNull TextView tvContentRemainMoney,
      @NonNull TextView tvContentWealth, @NonNull TextView tvContentWealthLevel,
      @NonNull TextView tvTipCharmLevel, @NonNull TextView tvTipId, @NonNull TextView tvTipMeLi,
      @NonNull TextView tvTipNickName, @NonNull TextView tvTipRemainMeiLi,
      @NonNull TextView tvTipRemainMoney, @NonNull TextView tvTipWealthLevel) {
    this.rootView = rootView;
    this.indexAccount = indexAccount;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.lineVertical = lineVertical;
    this.lineVertical2 = lineVertical2;
    this.lineVertical3 = lineVertical3;
    this.lineVertical4 = lineVertical4;
    this.lineVertical5 = lineVertical5;
    this.lineVertical6 = lineVertical6;
    this.lineVertical7 = lineVertical7;
    this.lineVertical8 = lineVertical8;
    this.partId = partId;
    this.partIndexAccount = partIndexAccount;
    this.partMeili = partMeili;
    this.partMeiliLevel = partMeiliLevel;
    this.partNickname = partNickname;
    this.partRemainCharm = partRemainCharm;
    this.partRemainMoney = partRemainMoney;
    this.partWealth = partWealth;
    this.partWealthLevel = partWealthLevel;
    this.tv3 = tv3;
    this.tvContentCharm = tvContentCharm;
    this.tvContentCharmLevel = tvContentCharmLevel;
    this.tvContentId = tvContentId;
    this.tvContentNickName = tvContentNickName;
    this.tvContentRemainCharm = tvContentRemainCharm;
    this.tvContentRemainMoney = tvContentRemainMoney;
    this.tvContentWealth = tvContentWealth;
    this.tvContentWealthLevel = tvContentWealthLevel;
    this.tvTipCharmLevel = tvTipCharmLevel;
    this.tvTipId = tvTipId;
    this.tvTipMeLi = tvTipMeLi;
    this.tvTipNickName = tvTipNickName;
    this.tvTipRemainMeiLi = tvTipRemainMeiLi;
    this.tvTipRemainMoney = tvTipRemainMoney;
    this.tvTipWealthLevel = tvTipWealthLevel;
  }

  /**
   * Returns the same ConstraintLayout on every call. This is the view a caller adds to a parent or
   * displays, and the 41 fields all sit inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater cannot build
   * LayoutParams from the root's layout_ attributes, so the caller must supply them when it adds
   * the root somewhere.
   */
  @NonNull
  public static ItemJichengUserinfoDuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the code calls parent.addView on
   * it. When attachToParent is false, parent may be null and is used only to build layout params.
   */
  @NonNull
  public static ItemJichengUserinfoDuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type without adding the view, and it makes the call return the layout's own root rather than
    // parent. bind below depends on getting that root.
    View root = inflater.inflate(R.layout.item_jicheng_userinfo_duo, parent, false);
    // Attaching here instead of through the inflater's flag keeps root pointing at the layout's
    // top view. With the flag set, inflate would return parent, and the cast in bind would be
    // applied to the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object wraps the same view that now sits in
    // parent.
    return bind(root);
  }

  /**
   * Wraps a tree that is already inflated. Each required id is searched among rootView's
   * descendants, and the first null result ends the search. The lookup order decides which id is
   * reported: if both line3 and tvTipId are missing, line3 is checked first and the message names
   * it.
   */
  @NonNull
  public static ItemJichengUserinfoDuoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so when a break leaves the labeled block it still
    // holds the id that just failed. Reaching the return at the end of the block means all 41
    // lookups found a view.
    missingId: {
      // findChildViewById is generic and takes its type from the variable. A view that has this id
      // but a different class fails with ClassCastException here, not with the missing-view
      // message.
      id = R.id.indexAccount;
      TextView indexAccount = ViewBindings.findChildViewById(rootView, id);
      if (indexAccount == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.lineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.lineVertical2;
      View lineVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical2 == null) {
        break missingId;
      }

      id = R.id.lineVertical3;
      View lineVertical3 = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical3 == null) {
        break missingId;
      }

      id = R.id.lineVertical4;
      View lineVertical4 = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical4 == null) {
        break missingId;
      }

      id = R.id.lineVertical5;
      View lineVertical5 = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical5 == null) {
        break missingId;
      }

      id = R.id.lineVertical6;
      View lineVertical6 = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical6 == null) {
        break missingId;
      }

      id = R.id.lineVertical7;
      View lineVertical7 = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical7 == null) {
        break missingId;
      }

      id = R.id.lineVertical8;
      View lineVertical8 = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical8 == null) {
        break missingId;
      }

      // From here the ids switch to snake_case while the fields stay camelCase, so R.id.part_id
      // fills partId. The lookup key is the id and not the field name.
      id = R.id.part_id;
      ConstraintLayout partId = ViewBindings.findChildViewById(rootView, id);
      if (partId == null) {
        break missingId;
      }

      id = R.id.partIndexAccount;
      ConstraintLayout partIndexAccount = ViewBindings.findChildViewById(rootView, id);
      if (partIndexAccount == null) {
        break missingId;
      }

      id = R.id.part_meili;
      ConstraintLayout partMeili = ViewBindings.findChildViewById(rootView, id);
      if (partMeili == null) {
        break missingId;
      }

      id = R.id.part_meili_level;
      ConstraintLayout partMeiliLevel = ViewBindings.findChildViewById(rootView, id);
      if (partMeiliLevel == null) {
        break missingId;
      }

      id = R.id.part_nickname;
      ConstraintLayout partNickname = ViewBindings.findChildViewById(rootView, id);
      if (partNickname == null) {
        break missingId;
      }

      id = R.id.part_remain_charm;
      ConstraintLayout partRemainCharm = ViewBindings.findChildViewById(rootView, id);
      if (partRemainCharm == null) {
        break missingId;
      }

      id = R.id.part_remain_money;
      ConstraintLayout partRemainMoney = ViewBindings.findChildViewById(rootView, id);
      if (partRemainMoney == null) {
        break missingId;
      }

      id = R.id.part_wealth;
      ConstraintLayout partWealth = ViewBindings.findChildViewById(rootView, id);
      if (partWealth == null) {
        break missingId;
      }

      id = R.id.part_wealth_level;
      ConstraintLayout partWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (partWealthLevel == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvContentCharm;
      TextView tvContentCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCharm == null) {
        break missingId;
      }

      id = R.id.tvContentCharmLevel;
      TextView tvContentCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCharmLevel == null) {
        break missingId;
      }

      id = R.id.tvContentId;
      TextView tvContentId = ViewBindings.findChildViewById(rootView, id);
      if (tvContentId == null) {
        break missingId;
      }

      id = R.id.tvContentNickName;
      TextView tvContentNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNickName == null) {
        break missingId;
      }

      id = R.id.tvContentRemainCharm;
      TextView tvContentRemainCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRemainCharm == null) {
        break missingId;
      }

      id = R.id.tvContentRemainMoney;
      TextView tvContentRemainMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRemainMoney == null) {
        break missingId;
      }

      id = R.id.tvContentWealth;
      TextView tvContentWealth = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWealth == null) {
        break missingId;
      }

      id = R.id.tvContentWealthLevel;
      TextView tvContentWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWealthLevel == null) {
        break missingId;
      }

      id = R.id.tvTipCharmLevel;
      TextView tvTipCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCharmLevel == null) {
        break missingId;
      }

      id = R.id.tvTipId;
      TextView tvTipId = ViewBindings.findChildViewById(rootView, id);
      if (tvTipId == null) {
        break missingId;
      }

      id = R.id.tvTipMeLi;
      TextView tvTipMeLi = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMeLi == null) {
        break missingId;
      }

      id = R.id.tvTipNickName;
      TextView tvTipNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvTipNickName == null) {
        break missingId;
      }

      id = R.id.tvTipRemainMeiLi;
      TextView tvTipRemainMeiLi = ViewBindings.findChildViewById(rootView, id);
      if (tvTipRemainMeiLi == null) {
        break missingId;
      }

      id = R.id.tvTipRemainMoney;
      TextView tvTipRemainMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTipRemainMoney == null) {
        break missingId;
      }

      // Last required view. The constructor below takes all these locals by position, so the order
      // of the arguments has to match the order of the parameters. Many of them share the type
      // View or TextView, and swapping two of those would still compile.
      id = R.id.tvTipWealthLevel;
      TextView tvTipWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipWealthLevel == null) {
        break missingId;
      }

      // The root's class is not tested before this cast, so a rootView that is not a
      // ConstraintLayout throws ClassCastException here even after every child lookup has passed.
      return new ItemJichengUserinfoDuoBinding((ConstraintLayout) rootView, indexAccount, line,
          line2, line3, line4, line5, line6, line7, lineVertical, lineVertical2, lineVertical3,
          lineVertical4, lineVertical5, lineVertical6, lineVertical7, lineVertical8, partId,
          partIndexAccount, partMeili, partMeiliLevel, partNickname, partRemainCharm,
          partRemainMoney, partWealth, partWealthLevel, tv3, tvContentCharm, tvContentCharmLevel,
          tvContentId, tvContentNickName, tvContentRemainCharm, tvContentRemainMoney,
          tvContentWealth, tvContentWealthLevel, tvTipCharmLevel, tvTipId, tvTipMeLi, tvTipNickName,
          tvTipRemainMeiLi, tvTipRemainMoney, tvTipWealthLevel);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // failure on R.id.tvTipId gives a name ending in id/tvTipId, which keeps the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this NullPointerException, so a layout that lacks a required view makes
    // the code that inflates or binds it fail at that point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
