/*
 * Wraps the inflated dialog_fragment_anim_setting layout and gives typed access to its root and
 * twelve child views. Either inflate overload builds the view tree and passes it to bind. bind
 * finds each child by id in a fixed order and only then calls the private constructor, so a
 * returned binding never holds a null field. A missing id ends bind with a NullPointerException
 * that names it. A view that is found but has another class fails on the cast when it is assigned
 * to its local.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.ToggleButton;

public final class DialogFragmentAnimSettingBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached through getRoot. bind casts its argument to
   * ConstraintLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAttireMount;

  @NonNull
  public final ConstraintLayout layoutBarrage;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final ConstraintLayout layoutSettingAll;

  @NonNull
  public final ConstraintLayout layoutSettingGift;

  @NonNull
  public final ConstraintLayout layoutSettingStreamer;

  @NonNull
  public final ToggleButton switchAll;

  @NonNull
  public final ToggleButton switchAttireMount;

  @NonNull
  public final ToggleButton switchBarrage;

  @NonNull
  public final ToggleButton switchGift;

  @NonNull
  public final ToggleButton switchSteamer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which calls it once all twelve lookups have
   * returned non-null views.
   */
  private DialogFragmentAnimSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAttireMount, @NonNull ConstraintLayout layoutBarrage,
      @NonNull LinearLayout layoutSetting, @NonNull ConstraintLayout layoutSettingAll,
      @NonNull ConstraintLayout layoutSettingGift, @NonNull ConstraintLayout layoutSettingStreamer,
      @NonNull ToggleButton switchAll, @NonNull ToggleButton switchAttireMount,
      @NonNull ToggleButton switchBarrage, @NonNull ToggleButton switchGift,
      @NonNull ToggleButton switchSteamer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutAttireMount = layoutAttireMount;
    this.layoutBarrage = layoutBarrage;
    this.layoutSetting = layoutSetting;
    this.layoutSettingAll = layoutSettingAll;
    this.layoutSettingGift = layoutSettingGift;
    this.layoutSettingStreamer = layoutSettingStreamer;
    this.switchAll = switchAll;
    this.switchAttireMount = switchAttireMount;
    this.switchBarrage = switchBarrage;
    this.switchGift = switchGift;
    this.switchSteamer = switchSteamer;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout params from any parent.
   */
  @NonNull
  public static DialogFragmentAnimSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand. The parent still shapes the layout
   * params, while bind gets the layout's own root rather than the parent. parent must be non-null
   * whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static DialogFragmentAnimSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_anim_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order and reports only the first one that is absent. If layout_setting
   * and switch_gift were both missing, the message would name layout_setting, the third lookup,
   * because the block is left there.
   */
  @NonNull
  public static DialogFragmentAnimSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_attire_mount;
      ConstraintLayout layoutAttireMount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttireMount == null) {
        break missingId;
      }

      id = R.id.layout_barrage;
      ConstraintLayout layoutBarrage = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarrage == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_setting_all;
      ConstraintLayout layoutSettingAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingAll == null) {
        break missingId;
      }

      id = R.id.layout_setting_gift;
      ConstraintLayout layoutSettingGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingGift == null) {
        break missingId;
      }

      id = R.id.layout_setting_streamer;
      ConstraintLayout layoutSettingStreamer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingStreamer == null) {
        break missingId;
      }

      id = R.id.switch_all;
      ToggleButton switchAll = ViewBindings.findChildViewById(rootView, id);
      if (switchAll == null) {
        break missingId;
      }

      id = R.id.switch_attire_mount;
      ToggleButton switchAttireMount = ViewBindings.findChildViewById(rootView, id);
      if (switchAttireMount == null) {
        break missingId;
      }

      id = R.id.switch_barrage;
      ToggleButton switchBarrage = ViewBindings.findChildViewById(rootView, id);
      if (switchBarrage == null) {
        break missingId;
      }

      id = R.id.switch_gift;
      ToggleButton switchGift = ViewBindings.findChildViewById(rootView, id);
      if (switchGift == null) {
        break missingId;
      }

      id = R.id.switch_steamer;
      ToggleButton switchSteamer = ViewBindings.findChildViewById(rootView, id);
      if (switchSteamer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another class fails with ClassCastException only
      // after every child was found.
      return new DialogFragmentAnimSettingBinding((ConstraintLayout) rootView, layoutAttireMount,
          layoutBarrage, layoutSetting, layoutSettingAll, layoutSettingGift, layoutSettingStreamer,
          switchAll, switchAttireMount, switchBarrage, switchGift, switchSteamer, tvTitle);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends in id/
    // plus the entry, such as id/tv_title. This String and the block label share a name without
    // clashing, because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
