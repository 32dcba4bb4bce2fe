/*
 * Holds typed references to the views of the activity_room_setting layout, so callers avoid
 * repeated id lookups and casts. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up all twenty-two required child views by id in a fixed order. It
 * either builds the binding from all of them or throws on the first one absent, so a returned
 * instance never holds a null field. The root must be a ConstraintLayout, because bind casts it to
 * that type.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.RoomSettingEditText;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.ui.widget.view.ToggleButton;
import com.quavoza.www.ui.widget.view.TouchDownButton;

/**
 * Instances do not change after creation: every reference is assigned once, in the private
 * constructor, and bind is the only caller of that constructor.
 */
public final class ActivityRoomSettingBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same view that was passed to bind, narrowed by the cast
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchDownButton btnClearScreen;

  @NonNull
  public final RoomSettingEditText etName;

  @NonNull
  public final RoomSettingEditText etNotice;

  @NonNull
  public final RoomSettingEditText etWelcome;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, and the layout XML defines which views those are.
   */
  @NonNull
  public final Group groupReview;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final ConstraintLayout layoutCharm;

  @NonNull
  public final ConstraintLayout layoutMicMod;

  @NonNull
  public final LinearLayout layoutSeatNum;

  @NonNull
  public final ConstraintLayout llLock;

  @NonNull
  public final LinearLayout micMode;

  /**
   * This class sets no adapter on rvRoomBg or rvSeatNum; filling them is left to the caller.
   */
  @NonNull
  public final RecyclerView rvRoomBg;

  @NonNull
  public final RecyclerView rvSeatNum;

  @NonNull
  public final ToggleButton switchCharm;

  @NonNull
  public final ToggleButton switchCloseScreen;

  @NonNull
  public final ToggleButton switchRoomLock;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvApllyMic;

  @NonNull
  public final TextView tvRequestMic;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vReview;

  /**
   * The constructor is private, so bind is the only way to create an instance and every argument
   * has already passed its null check.
   */
  private ActivityRoomSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchDownButton btnClearScreen, @NonNull RoomSettingEditText etName,
      @NonNull RoomSettingEditText etNotice, @NonNull RoomSettingEditText etWelcome,
      @NonNull Group groupReview, @NonNull RoundedImageView ivThumb,
      @NonNull ConstraintLayout layoutCharm, @NonNull ConstraintLayout layoutMicMod,
      @NonNull LinearLayout layoutSeatNum, @NonNull ConstraintLayout llLock,
      @NonNull LinearLayout micMode, @NonNull RecyclerView rvRoomBg,
      @NonNull RecyclerView rvSeatNum, @NonNull ToggleButton switchCharm,
      @NonNull ToggleButton switchCloseScreen, @NonNull ToggleButton switchRoomLock,
      @NonNull TitleView titleView, @NonNull TextView tvApllyMic, @NonNull TextView tvRequestMic,
      @NonNull TextView tvReview, @NonNull TextView tvStatus, @NonNull View vReview) {
    this.rootView = rootView;
    this.btnClearScreen = btnClearScreen;
    this.etName = etName;
    this.etNotice = etNotice;
    this.etWelcome = etWelcome;
    this.groupReview = groupReview;
    this.ivThumb = ivThumb;
    this.layoutCharm = layoutCharm;
    this.layoutMicMod = layoutMicMod;
    this.layoutSeatNum = layoutSeatNum;
    this.llLock = llLock;
    this.micMode = micMode;
    this.rvRoomBg = rvRoomBg;
    this.rvSeatNum = rvSeatNum;
    this.switchCharm = switchCharm;
    this.switchCloseScreen = switchCloseScreen;
    this.switchRoomLock = switchRoomLock;
    this.titleView = titleView;
    this.tvApllyMic = tvApllyMic;
    this.tvRequestMic = tvRequestMic;
    this.tvReview = tvReview;
    this.tvStatus = tvStatus;
    this.vReview = vReview;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root tag are not resolved into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_room_setting, parent, false);
    // Attaching is done by hand so that bind still receives the layout root. A true attachToParent
    // with a null parent throws NullPointerException on the next line, so callers must pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, if any.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.btn_clear_screen;
      // The generic result type is inferred from the local variable. A view of another class under
      // this id therefore fails here with a ClassCastException instead of returning null.
      TouchDownButton btnClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnClearScreen == null) {
        break missingId;
      }

      id = R.id.et_name;
      RoomSettingEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_notice;
      RoomSettingEditText etNotice = ViewBindings.findChildViewById(rootView, id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.et_welcome;
      RoomSettingEditText etWelcome = ViewBindings.findChildViewById(rootView, id);
      if (etWelcome == null) {
        break missingId;
      }

      id = R.id.group_review;
      Group groupReview = ViewBindings.findChildViewById(rootView, id);
      if (groupReview == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layout_charm;
      ConstraintLayout layoutCharm = ViewBindings.findChildViewById(rootView, id);
      if (layoutCharm == null) {
        break missingId;
      }

      id = R.id.layout_mic_mod;
      ConstraintLayout layoutMicMod = ViewBindings.findChildViewById(rootView, id);
      if (layoutMicMod == null) {
        break missingId;
      }

      id = R.id.layout_seat_num;
      LinearLayout layoutSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeatNum == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      ConstraintLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.mic_mode;
      LinearLayout micMode = ViewBindings.findChildViewById(rootView, id);
      if (micMode == null) {
        break missingId;
      }

      id = R.id.rv_room_bg;
      RecyclerView rvRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomBg == null) {
        break missingId;
      }

      id = R.id.rv_seat_num;
      RecyclerView rvSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (rvSeatNum == null) {
        break missingId;
      }

      id = R.id.switch_charm;
      ToggleButton switchCharm = ViewBindings.findChildViewById(rootView, id);
      if (switchCharm == null) {
        break missingId;
      }

      id = R.id.switch_close_screen;
      ToggleButton switchCloseScreen = ViewBindings.findChildViewById(rootView, id);
      if (switchCloseScreen == null) {
        break missingId;
      }

      id = R.id.switch_room_lock;
      ToggleButton switchRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (switchRoomLock == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_aplly_mic;
      TextView tvApllyMic = ViewBindings.findChildViewById(rootView, id);
      if (tvApllyMic == null) {
        break missingId;
      }

      id = R.id.tv_request_mic;
      TextView tvRequestMic = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestMic == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_review;
      View vReview = ViewBindings.findChildViewById(rootView, id);
      if (vReview == null) {
        break missingId;
      }

      // This line is reached only when all twenty-two lookups succeed. The cast assumes the
      // layout's root tag is a ConstraintLayout; any other root throws ClassCastException here.
      return new ActivityRoomSettingBinding((ConstraintLayout) rootView, btnClearScreen, etName,
          etNotice, etWelcome, groupReview, ivThumb, layoutCharm, layoutMicMod, layoutSeatNum,
          llLock, micMode, rvRoomBg, rvSeatNum, switchCharm, switchCloseScreen, switchRoomLock,
          titleView, tvApllyMic, tvRequestMic, tvReview, tvStatus, vReview);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/entry
    // form. For example, if btn_clear_screen is found but et_name is not, id is R.id.et_name and
    // the message ends with com.quavoza.www:id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: the caller gets either a complete instance or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
