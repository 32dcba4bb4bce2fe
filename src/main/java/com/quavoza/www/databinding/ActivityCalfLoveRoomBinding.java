/*
 * Holds direct references to the thirty views with ids that R.layout.activity_calf_love_room must
 * contain, so callers reach them as final fields instead of repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up every id in a fixed
 * order and calls the private constructor only when all thirty are found. The first id that cannot
 * be found stops the lookups and is thrown as an exception naming it, so no binding object ever
 * exists with an empty field. Once built, the object does no further lookups.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityCalfLoveRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * because bind casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixCircleImageView avatarEnd;

  @NonNull
  public final ConstraintLayout btnNext;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so the referenced views are shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupRematch;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseRoom;

  @NonNull
  public final ImageView ivKnightEnd;

  @NonNull
  public final FixCircleImageView ivLeft;

  @NonNull
  public final ImageView ivLeftKnight;

  @NonNull
  public final ImageView ivLoudspeaker;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final FixCircleImageView ivRight;

  @NonNull
  public final ImageView ivRightKnight;

  @NonNull
  public final ConstraintLayout roomCalling;

  @NonNull
  public final ConstraintLayout roomFinish;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGetOrder;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvNicknameEnd;

  @NonNull
  public final TextView tvRecall;

  @NonNull
  public final TextView tvRecallPrice;

  @NonNull
  public final TextView tvRematch;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final View vRematch;

  /**
   * Private, so instances come only from bind after every argument has been checked for null. The
   * parameters follow the same order as the fields and the lookups, which the positional call at
   * the end of bind depends on.
   */
  private ActivityCalfLoveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixCircleImageView avatarEnd, @NonNull ConstraintLayout btnNext,
      @NonNull Group groupRematch, @NonNull ImageView ivAttention, @NonNull ImageView ivBg,
      @NonNull ImageView ivCloseRoom, @NonNull ImageView ivKnightEnd,
      @NonNull FixCircleImageView ivLeft, @NonNull ImageView ivLeftKnight,
      @NonNull ImageView ivLoudspeaker, @NonNull ImageView ivMic,
      @NonNull FixCircleImageView ivRight, @NonNull ImageView ivRightKnight,
      @NonNull ConstraintLayout roomCalling, @NonNull ConstraintLayout roomFinish,
      @NonNull SystemBarPlaceHolder systembar, @NonNull TitleView titleview,
      @NonNull TextView tvDesc, @NonNull TextView tvDuration, @NonNull TextView tvFinish,
      @NonNull TextView tvGetOrder, @NonNull TextView tvLeftName, @NonNull TextView tvNicknameEnd,
      @NonNull TextView tvRecall, @NonNull TextView tvRecallPrice, @NonNull TextView tvRematch,
      @NonNull TextView tvReport, @NonNull TextView tvRightName, @NonNull TextView tvTimeEnd,
      @NonNull View vRematch) {
    this.rootView = rootView;
    this.avatarEnd = avatarEnd;
    this.btnNext = btnNext;
    this.groupRematch = groupRematch;
    this.ivAttention = ivAttention;
    this.ivBg = ivBg;
    this.ivCloseRoom = ivCloseRoom;
    this.ivKnightEnd = ivKnightEnd;
    this.ivLeft = ivLeft;
    this.ivLeftKnight = ivLeftKnight;
    this.ivLoudspeaker = ivLoudspeaker;
    this.ivMic = ivMic;
    this.ivRight = ivRight;
    this.ivRightKnight = ivRightKnight;
    this.roomCalling = roomCalling;
    this.roomFinish = roomFinish;
    this.systembar = systembar;
    this.titleview = titleview;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvFinish = tvFinish;
    this.tvGetOrder = tvGetOrder;
    this.tvLeftName = tvLeftName;
    this.tvNicknameEnd = tvNicknameEnd;
    this.tvRecall = tvRecall;
    this.tvRecallPrice = tvRecallPrice;
    this.tvRematch = tvRematch;
    this.tvReport = tvReport;
    this.tvRightName = tvRightName;
    this.tvTimeEnd = tvTimeEnd;
    this.vRematch = vRematch;
  }

  /**
   * Returns the same object that was passed to bind, cast but not copied, so it is the view to
   * hand to setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the XML root are not applied, and the root stays
   * detached until the caller places it.
   */
  @NonNull
  public static ActivityCalfLoveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so that the root's layout params are generated for it,
   * and attaching is left to addView below. When attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityCalfLoveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the layout root
    // itself rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_calf_love_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Otherwise the cast at the end throws ClassCastException,
   * and that check comes only after all thirty lookups succeed.
   */
  @NonNull
  public static ActivityCalfLoveRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error path.
    // Code after the block runs only after a break, so at that point id always holds the id that
    // failed.
    missingId: {
      id = R.id.avatar_end;
      // findChildViewById searches the root's descendants, not the root itself. The generic result
      // is cast to the variable's type, so a view of another class under this id fails with
      // ClassCastException rather than returning null.
      FixCircleImageView avatarEnd = ViewBindings.findChildViewById(rootView, id);
      if (avatarEnd == null) {
        break missingId;
      }

      // Lookups follow field order, and only the first missing id is reported: with both btn_next
      // and iv_mic absent, the message names btn_next.
      id = R.id.btn_next;
      ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.group_rematch;
      Group groupRematch = ViewBindings.findChildViewById(rootView, id);
      if (groupRematch == null) {
        break missingId;
      }

      id = R.id.iv_attention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close_room;
      ImageView ivCloseRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRoom == null) {
        break missingId;
      }

      id = R.id.iv_knight_end;
      ImageView ivKnightEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivKnightEnd == null) {
        break missingId;
      }

      id = R.id.iv_left;
      FixCircleImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_left_knight;
      ImageView ivLeftKnight = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftKnight == null) {
        break missingId;
      }

      id = R.id.iv_loudspeaker;
      ImageView ivLoudspeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivLoudspeaker == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_right;
      FixCircleImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_knight;
      ImageView ivRightKnight = ViewBindings.findChildViewById(rootView, id);
      if (ivRightKnight == null) {
        break missingId;
      }

      id = R.id.room_calling;
      ConstraintLayout roomCalling = ViewBindings.findChildViewById(rootView, id);
      if (roomCalling == null) {
        break missingId;
      }

      id = R.id.room_finish;
      ConstraintLayout roomFinish = ViewBindings.findChildViewById(rootView, id);
      if (roomFinish == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_get_order;
      TextView tvGetOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOrder == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_nickname_end;
      TextView tvNicknameEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameEnd == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      TextView tvRecall = ViewBindings.findChildViewById(rootView, id);
      if (tvRecall == null) {
        break missingId;
      }

      id = R.id.tv_recall_price;
      TextView tvRecallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecallPrice == null) {
        break missingId;
      }

      id = R.id.tv_rematch;
      TextView tvRematch = ViewBindings.findChildViewById(rootView, id);
      if (tvRematch == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.v_rematch;
      View vRematch = ViewBindings.findChildViewById(rootView, id);
      if (vRematch == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Many arguments share the type TextView or
      // ImageView, so swapping two of them would still compile but would bind the wrong views.
      return new ActivityCalfLoveRoomBinding((ConstraintLayout) rootView, avatarEnd, btnNext,
          groupRematch, ivAttention, ivBg, ivCloseRoom, ivKnightEnd, ivLeft, ivLeftKnight,
          ivLoudspeaker, ivMic, ivRight, ivRightKnight, roomCalling, roomFinish, systembar,
          titleview, tvDesc, tvDuration, tvFinish, tvGetOrder, tvLeftName, tvNicknameEnd, tvRecall,
          tvRecallPrice, tvRematch, tvReport, tvRightName, tvTimeEnd, vRematch);
    }
    // getResourceName returns the full name; for example, a missing iv_mic is reported as
    // "com.quavoza.www:id/iv_mic".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
