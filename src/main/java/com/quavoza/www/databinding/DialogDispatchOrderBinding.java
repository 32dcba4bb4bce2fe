/*
 * Inflates the dialog_dispatch_order layout, or binds an already inflated copy, and resolves its
 * child views into typed final fields so callers reach each widget without repeated lookups. Both
 * inflate overloads end in bind, which searches the ids one at a time in a fixed order. It either
 * builds the instance through the private constructor or throws for the first id it cannot find.
 * The RelativeLayout root is kept private and returned by getRoot, and layoutBottom refers to that
 * same root object. An instance only holds these view references and never reassigns them.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.RoomSettingEditText;

/**
 * Each public field is final and set only by the private constructor, which bind calls after every
 * lookup succeeds, so a returned binding holds no null view.
 */
public final class DialogDispatchOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixCircleImageView avatarBoss;

  @NonNull
  public final ConstraintLayout con0;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final RoomSettingEditText etDesc;

  @NonNull
  public final CheckBox iv0;

  @NonNull
  public final CheckBox iv1;

  @NonNull
  public final CheckBox iv2;

  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layoutBoss;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvBossName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDispatch;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  private DialogDispatchOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull FixCircleImageView avatarBoss, @NonNull ConstraintLayout con0,
      @NonNull ConstraintLayout con1, @NonNull ConstraintLayout con2,
      @NonNull RoomSettingEditText etDesc, @NonNull CheckBox iv0, @NonNull CheckBox iv1,
      @NonNull CheckBox iv2, @NonNull LinearLayout layout0, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layoutBoss,
      @NonNull RelativeLayout layoutBottom, @NonNull TextView tv0, @NonNull TextView tv5,
      @NonNull TextView tvBossName, @NonNull TextView tvCancel, @NonNull TextView tvDispatch,
      @NonNull TextView tvOrderType, @NonNull TextView tvSelect, @NonNull TextView tvSex,
      @NonNull TextView tvType, @NonNull View view0, @NonNull View view1) {
    this.rootView = rootView;
    this.avatarBoss = avatarBoss;
    this.con0 = con0;
    this.con1 = con1;
    this.con2 = con2;
    this.etDesc = etDesc;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutBoss = layoutBoss;
    this.layoutBottom = layoutBottom;
    this.tv0 = tv0;
    this.tv5 = tv5;
    this.tvBossName = tvBossName;
    this.tvCancel = tvCancel;
    this.tvDispatch = tvDispatch;
    this.tvOrderType = tvOrderType;
    this.tvSelect = tvSelect;
    this.tvSex = tvSex;
    this.tvType = tvType;
    this.view0 = view0;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root is not attached anywhere and gets no layout params
   * from a container.
   */
  @NonNull
  public static DialogDispatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, so this returns the layout root rather than
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_dispatch_order, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogDispatchOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Each step writes id before its search, so when control falls out of this block without
    // returning, id holds the id of the lookup that failed.
    missingId: {
      id = R.id.avatar_boss;
      // findChildViewById searches the root's descendants, and the assignment casts its result, so
      // a view with this id but another class throws ClassCastException rather than reaching the
      // null path.
      FixCircleImageView avatarBoss = ViewBindings.findChildViewById(rootView, id);
      if (avatarBoss == null) {
        break missingId;
      }

      id = R.id.con_0;
      ConstraintLayout con0 = ViewBindings.findChildViewById(rootView, id);
      if (con0 == null) {
        break missingId;
      }

      id = R.id.con_1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con_2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.et_desc;
      RoomSettingEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_0;
      CheckBox iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      CheckBox iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      CheckBox iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.layout_0;
      LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_boss;
      LinearLayout layoutBoss = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoss == null) {
        break missingId;
      }

      // Cast from the root without a search or null check; a root that is not a RelativeLayout
      // fails here with ClassCastException before the remaining lookups run.
      RelativeLayout layoutBottom = (RelativeLayout) rootView;

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_boss_name;
      TextView tvBossName = ViewBindings.findChildViewById(rootView, id);
      if (tvBossName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dispatch;
      TextView tvDispatch = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatch == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; arguments follow the constructor's parameter
      // order, and swapping two of the same type, such as con0 and con1, would still compile.
      return new DialogDispatchOrderBinding((RelativeLayout) rootView, avatarBoss, con0, con1, con2,
          etDesc, iv0, iv1, iv2, layout0, layout1, layout2, layoutBoss, layoutBottom, tv0, tv5,
          tvBossName, tvCancel, tvDispatch, tvOrderType, tvSelect, tvSex, tvType, view0, view1);
    }
    // getResourceName yields the id's full package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; views after it were never checked, so
    // a second absent view shows up only on a later call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
