/*
 * Binds the views of the item_jicheng_item_accunt layout to typed fields, so callers read them
 * directly instead of searching by id each time. A caller gets an instance from either inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind on a root it
 * already inflated. bind looks up each required view under that root in a fixed order and passes
 * them all to the private constructor, so a binding exists only when every view was found. The
 * root itself is exposed through getRoot, as the ViewBinding interface requires.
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
 * Instances never change after construction: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class ItemJichengItemAccuntBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to ConstraintLayout in bind; it is private and is reached
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is filled from the lookup of the matching id in bind. Snake-case
   * resource ids map to camelCase names, so R.id.part_meili_level fills partMeiliLevel and
   * R.id.part_id fills partId.
   */
  @NonNull
  public final TextView indexAccount;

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
   * The part fields hold ConstraintLayout containers, unlike the plain View line fields and the
   * TextView fields.
   */
  @NonNull
  public final ConstraintLayout partId;

  @NonNull
  public final ConstraintLayout partMeili;

  @NonNull
  public final ConstraintLayout partMeiliLevel;

  @NonNull
  public final ConstraintLayout partNickname;

  @NonNull
  public final ConstraintLayout partRemainMeili;

  @NonNull
  public final ConstraintLayout partRemainMoney;

  @NonNull
  public final ConstraintLayout partWealth;

  @NonNull
  public final ConstraintLayout partWealthLevel;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContentId;

  @NonNull
  public final TextView tvMeiLi;

  @NonNull
  public final TextView tvMeiLiLevel;

  @NonNull
  public final TextView tvRemainMeiLi;

  @NonNull
  public final TextView tvRemainMoney;

  @NonNull
  public final TextView tvTipId;

  @NonNull
  public final TextView tvTipMeLi;

  @NonNull
  public final TextView tvTipMeLiLevel;

  @NonNull
  public final TextView tvTipNickName;

  @NonNull
  public final TextView tvTipRemainMeiLi;

  @NonNull
  public final TextView tvTipRemainMoney;

  @NonNull
  public final TextView tvTipWealthLevel;

  @NonNull
  public final TextView tvWealth;

  @NonNull
  public final TextView tvWealthLevel;

  /**
   * Private, so bind is the only way to build an instance. The arguments follow the same order as
   * the lookups in bind and the field declarations, and each one is stored unchanged in its field.
   */
  private ItemJichengItemAccuntBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView indexAccount, @NonNull View line, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View lineVertical, @NonNull View lineVertical2, @NonNull View lineVertical3,
      @NonNull View lineVertical4, @NonNull View lineVertical5, @NonNull View lineVertical6,
      @NonNull View lineVertical7, @NonNull View lineVertical8, @NonNull ConstraintLayout partId,
      @NonNull ConstraintLayout partMeili, @NonNull ConstraintLayout partMeiliLevel,
      @NonNull ConstraintLayout partNickname, @NonNull ConstraintLayout partRemainMeili,
      @NonNull ConstraintLayout partRemainMoney, @NonNull ConstraintLayout partWealth,
      @NonNull ConstraintLayout partWealthLevel, @NonNull TextView tv3,
      @NonNull TextView tvContent2, @NonNull TextView tvContentId, @NonNull TextView tvMeiLi,
      @NonNull TextView tvMeiLiLevel, @NonNull TextView tvRemainMeiLi,
      @NonNull TextView tvRemainMoney, @NonNull TextView tvTipId, @NonNull TextView tvTipMeLi,
      @NonNull TextView tvTipMeLiLevel, @NonNull TextView tvTipNickName,
      @NonNull TextView tvTipRemainMeiLi, @NonNull TextView tvTipRemainMoney,
      @NonNull TextView tvTipWealthLevel, @NonNull TextView tvWealth,
      @NonNull TextView tvWealthLevel) {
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
    this.partMeili = partMeili;
    this.partMeiliLevel = partMeiliLevel;
    this.partNickname = partNickname;
    this.partRemainMeili = partRemainMeili;
    this.partRemainMoney = partRemainMoney;
    this.partWealth = partWealth;
    this.partWealthLevel = partWealthLevel;
    this.tv3 = tv3;
    this.tvContent2 = tvContent2;
    this.tvContentId = tvContentId;
    this.tvMeiLi = tvMeiLi;
    this.tvMeiLiLevel = tvMeiLiLevel;
    this.tvRemainMeiLi = tvRemainMeiLi;
    this.tvRemainMoney = tvRemainMoney;
    this.tvTipId = tvTipId;
    this.tvTipMeLi = tvTipMeLi;
    this.tvTipMeLiLevel = tvTipMeLiLevel;
    this.tvTipNickName = tvTipNickName;
    this.tvTipRemainMeiLi = tvTipRemainMeiLi;
    this.tvTipRemainMoney = tvTipRemainMoney;
    this.tvTipWealthLevel = tvTipWealthLevel;
    this.tvWealth = tvWealth;
    this.tvWealthLevel = tvWealthLevel;
  }

  /**
   * Returns the root that bind received, so for a binding made by inflate this is the freshly
   * inflated layout, never the parent passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemJichengItemAccuntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false even when attaching. LayoutInflater.inflate with attach set
   * to true returns the parent rather than the layout root, and bind needs the layout root.
   * Passing parent still lets the inflater build layout params for the root. When attachToParent
   * is true, parent must be non-null, because it is used for addView.
   */
  @NonNull
  public static ItemJichengItemAccuntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jicheng_item_accunt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, such as a reused item view, as long as it came from
   * this layout. The root must be a ConstraintLayout, because the final step casts it.
   */
  @NonNull
  public static ItemJichengItemAccuntBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      // id is reassigned before every lookup and is the only state shared across steps, so after a
      // break it still holds the id whose lookup failed.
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

      id = R.id.part_id;
      // findChildViewById is generic and infers ConstraintLayout here, so the type check happens
      // at this assignment. A view with this id but of another type would fail with a
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout partId = ViewBindings.findChildViewById(rootView, id);
      if (partId == null) {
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

      id = R.id.part_remain_meili;
      ConstraintLayout partRemainMeili = ViewBindings.findChildViewById(rootView, id);
      if (partRemainMeili == null) {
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

      // From here on, every lookup expects a TextView, with the same type rule as the container
      // lookups above.
      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContentId;
      TextView tvContentId = ViewBindings.findChildViewById(rootView, id);
      if (tvContentId == null) {
        break missingId;
      }

      id = R.id.tvMeiLi;
      TextView tvMeiLi = ViewBindings.findChildViewById(rootView, id);
      if (tvMeiLi == null) {
        break missingId;
      }

      id = R.id.tvMeiLiLevel;
      TextView tvMeiLiLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMeiLiLevel == null) {
        break missingId;
      }

      id = R.id.tvRemainMeiLi;
      TextView tvRemainMeiLi = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainMeiLi == null) {
        break missingId;
      }

      id = R.id.tvRemainMoney;
      TextView tvRemainMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainMoney == null) {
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

      id = R.id.tvTipMeLiLevel;
      TextView tvTipMeLiLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMeLiLevel == null) {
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

      id = R.id.tvTipWealthLevel;
      TextView tvTipWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipWealthLevel == null) {
        break missingId;
      }

      id = R.id.tvWealth;
      TextView tvWealth = ViewBindings.findChildViewById(rootView, id);
      if (tvWealth == null) {
        break missingId;
      }

      // Example: if only tvWealthLevel is absent, every earlier lookup succeeds and id is
      // R.id.tvWealthLevel when the break runs. The message then ends with a name of the form
      // package:id/tvWealthLevel. If tvWealth is also absent, the break happens one step earlier
      // and only tvWealth is named.
      id = R.id.tvWealthLevel;
      TextView tvWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthLevel == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument here is non-null. The cast of
      // rootView to ConstraintLayout happens only at this point, after all the child lookups.
      return new ItemJichengItemAccuntBinding((ConstraintLayout) rootView, indexAccount, line,
          line2, line3, line4, line5, line6, line7, lineVertical, lineVertical2, lineVertical3,
          lineVertical4, lineVertical5, lineVertical6, lineVertical7, lineVertical8, partId,
          partMeili, partMeiliLevel, partNickname, partRemainMeili, partRemainMoney, partWealth,
          partWealthLevel, tv3, tvContent2, tvContentId, tvMeiLi, tvMeiLiLevel, tvRemainMeiLi,
          tvRemainMoney, tvTipId, tvTipMeLi, tvTipMeLiLevel, tvTipNickName, tvTipRemainMeiLi,
          tvTipRemainMoney, tvTipWealthLevel, tvWealth, tvWealthLevel);
    }
    // The label and this local can both be called missingId because Java keeps labels and
    // variables in separate namespaces. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means that bind, and both inflate overloads that call it, never return null. A
    // layout missing any required id fails the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
