/*
 * Binds the room seat layout, which has nine seat slots plus stage, gift and host controls, and
 * exposes each view as a final field. inflate adds the layout's views to a parent the caller
 * supplies and passes that parent to bind. bind finds every child by id in a fixed order and
 * builds the instance through the private constructor. Slot seatView0 is wrapped in
 * LayoutRoomSeatDateTopViewBinding, and slots seatView1 to seatView8 in
 * LayoutRoomSeatDateViewBinding, each bound as soon as it is found. The first missing view stops
 * binding with a NullPointerException that names the absent id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is set once
 * and none is null after construction.
 */
public final class LayoutRoomSeatDateBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; after inflate this is the parent that was passed in, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cbArrow;

  @NonNull
  public final ConstraintLayout con0;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final LinearLayout layoutGiftDesc;

  @NonNull
  public final ConstraintLayout rightView;

  /**
   * Slot zero is bound with a different class from slots one to eight; both classes expose the
   * same field names but are separate types.
   */
  @NonNull
  public final LayoutRoomSeatDateTopViewBinding seatView0;

  /**
   * Slots seatView1 through seatView8 each hold their own binding of the common seat layout, and
   * these bindings share no state.
   */
  @NonNull
  public final LayoutRoomSeatDateViewBinding seatView1;

  @NonNull
  public final LayoutRoomSeatDateViewBinding seatView2;

  @NonNull
  public final LayoutRoomSeatDateViewBinding seatView3;

  @NonNull
  public final LayoutRoomSeatDateViewBinding seatView4;

  @NonNull
  public final LayoutRoomSeatDateViewBinding seatView5;

  @NonNull
  public final LayoutRoomSeatDateViewBinding seatView6;

  @NonNull
  public final LayoutRoomSeatDateViewBinding seatView7;

  @NonNull
  public final LayoutRoomSeatDateViewBinding seatView8;

  @NonNull
  public final TextView stage0;

  @NonNull
  public final TextView stage1;

  @NonNull
  public final TextView stage2;

  @NonNull
  public final TextView tvFromUser;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSightReset;

  @NonNull
  public final TextView tvToUser;

  /**
   * Takes every resolved view in the same order that bind finds them; code outside the class
   * cannot call it.
   */
  private LayoutRoomSeatDateBinding(@NonNull View rootView, @NonNull ImageView cbArrow,
      @NonNull ConstraintLayout con0, @NonNull ImageView iv0, @NonNull ImageView iv1,
      @NonNull ImageView ivCenter, @NonNull ImageView ivHost,
      @NonNull LinearLayout layoutGiftDesc, @NonNull ConstraintLayout rightView,
      @NonNull LayoutRoomSeatDateTopViewBinding seatView0,
      @NonNull LayoutRoomSeatDateViewBinding seatView1,
      @NonNull LayoutRoomSeatDateViewBinding seatView2,
      @NonNull LayoutRoomSeatDateViewBinding seatView3,
      @NonNull LayoutRoomSeatDateViewBinding seatView4,
      @NonNull LayoutRoomSeatDateViewBinding seatView5,
      @NonNull LayoutRoomSeatDateViewBinding seatView6,
      @NonNull LayoutRoomSeatDateViewBinding seatView7,
      @NonNull LayoutRoomSeatDateViewBinding seatView8, @NonNull TextView stage0,
      @NonNull TextView stage1, @NonNull TextView stage2, @NonNull TextView tvFromUser,
      @NonNull TextView tvGiftNum, @NonNull TextView tvHostName, @NonNull TextView tvNext,
      @NonNull TextView tvReset, @NonNull TextView tvSightReset, @NonNull TextView tvToUser) {
    this.rootView = rootView;
    this.cbArrow = cbArrow;
    this.con0 = con0;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.ivCenter = ivCenter;
    this.ivHost = ivHost;
    this.layoutGiftDesc = layoutGiftDesc;
    this.rightView = rightView;
    this.seatView0 = seatView0;
    this.seatView1 = seatView1;
    this.seatView2 = seatView2;
    this.seatView3 = seatView3;
    this.seatView4 = seatView4;
    this.seatView5 = seatView5;
    this.seatView6 = seatView6;
    this.seatView7 = seatView7;
    this.seatView8 = seatView8;
    this.stage0 = stage0;
    this.stage1 = stage1;
    this.stage2 = stage2;
    this.tvFromUser = tvFromUser;
    this.tvGiftNum = tvGiftNum;
    this.tvHostName = tvHostName;
    this.tvNext = tvNext;
    this.tvReset = tvReset;
    this.tvSightReset = tvSightReset;
    this.tvToUser = tvToUser;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that bind received; after inflate this is the caller's parent, so the
    // binding owns no separate root view.
    return rootView;
  }

  @NonNull
  public static LayoutRoomSeatDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so that a null parent fails here with the message parent, rather than
    // somewhere inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated content to parent
    // and returns parent, so the result is ignored and bind searches parent directly.
    inflater.inflate(R.layout.layout_room_seat_date, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRoomSeatDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the missing view, so the code
    // after the block runs only on failure, and a full pass returns from inside.
    missingId: {
      id = R.id.cb_arrow;
      // findChildViewById searches the root's descendants and returns null when none has the id,
      // which is the case the check below catches.
      ImageView cbArrow = ViewBindings.findChildViewById(rootView, id);
      if (cbArrow == null) {
        break missingId;
      }

      id = R.id.con_0;
      ConstraintLayout con0 = ViewBindings.findChildViewById(rootView, id);
      if (con0 == null) {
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

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_host;
      ImageView ivHost = ViewBindings.findChildViewById(rootView, id);
      if (ivHost == null) {
        break missingId;
      }

      id = R.id.layout_gift_desc;
      LinearLayout layoutGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftDesc == null) {
        break missingId;
      }

      id = R.id.right_view;
      ConstraintLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.seatView0;
      // Fetched as a plain View because it is handed to the nested binding; if the slot itself is
      // absent, the error names seatView0.
      View seatView0 = ViewBindings.findChildViewById(rootView, id);
      if (seatView0 == null) {
        break missingId;
      }
      // The nested bind finds the slot's own children and throws its own NullPointerException
      // naming an inner id, such as tv_seat_num, before any later outer lookup runs; it also
      // requires the slot to be a RoomBindDateSeatView.
      LayoutRoomSeatDateTopViewBinding binding_seatView0 = LayoutRoomSeatDateTopViewBinding.bind(seatView0);

      id = R.id.seatView1;
      View seatView1 = ViewBindings.findChildViewById(rootView, id);
      if (seatView1 == null) {
        break missingId;
      }
      // Slots one to eight follow the same pattern in ascending order, so if both seatView3 and
      // seatView6 are absent, the error names seatView3 only.
      LayoutRoomSeatDateViewBinding binding_seatView1 = LayoutRoomSeatDateViewBinding.bind(seatView1);

      id = R.id.seatView2;
      View seatView2 = ViewBindings.findChildViewById(rootView, id);
      if (seatView2 == null) {
        break missingId;
      }
      LayoutRoomSeatDateViewBinding binding_seatView2 = LayoutRoomSeatDateViewBinding.bind(seatView2);

      id = R.id.seatView3;
      View seatView3 = ViewBindings.findChildViewById(rootView, id);
      if (seatView3 == null) {
        break missingId;
      }
      LayoutRoomSeatDateViewBinding binding_seatView3 = LayoutRoomSeatDateViewBinding.bind(seatView3);

      id = R.id.seatView4;
      View seatView4 = ViewBindings.findChildViewById(rootView, id);
      if (seatView4 == null) {
        break missingId;
      }
      LayoutRoomSeatDateViewBinding binding_seatView4 = LayoutRoomSeatDateViewBinding.bind(seatView4);

      id = R.id.seatView5;
      View seatView5 = ViewBindings.findChildViewById(rootView, id);
      if (seatView5 == null) {
        break missingId;
      }
      LayoutRoomSeatDateViewBinding binding_seatView5 = LayoutRoomSeatDateViewBinding.bind(seatView5);

      id = R.id.seatView6;
      View seatView6 = ViewBindings.findChildViewById(rootView, id);
      if (seatView6 == null) {
        break missingId;
      }
      LayoutRoomSeatDateViewBinding binding_seatView6 = LayoutRoomSeatDateViewBinding.bind(seatView6);

      id = R.id.seatView7;
      View seatView7 = ViewBindings.findChildViewById(rootView, id);
      if (seatView7 == null) {
        break missingId;
      }
      LayoutRoomSeatDateViewBinding binding_seatView7 = LayoutRoomSeatDateViewBinding.bind(seatView7);

      id = R.id.seatView8;
      View seatView8 = ViewBindings.findChildViewById(rootView, id);
      if (seatView8 == null) {
        break missingId;
      }
      LayoutRoomSeatDateViewBinding binding_seatView8 = LayoutRoomSeatDateViewBinding.bind(seatView8);

      // The lookups after the seat slots run only once all nine slots and their inner views have
      // bound.
      id = R.id.stage_0;
      TextView stage0 = ViewBindings.findChildViewById(rootView, id);
      if (stage0 == null) {
        break missingId;
      }

      id = R.id.stage_1;
      TextView stage1 = ViewBindings.findChildViewById(rootView, id);
      if (stage1 == null) {
        break missingId;
      }

      id = R.id.stage_2;
      TextView stage2 = ViewBindings.findChildViewById(rootView, id);
      if (stage2 == null) {
        break missingId;
      }

      id = R.id.tv_from_user;
      TextView tvFromUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFromUser == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_host_name;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sight_reset;
      TextView tvSightReset = ViewBindings.findChildViewById(rootView, id);
      if (tvSightReset == null) {
        break missingId;
      }

      id = R.id.tv_to_user;
      TextView tvToUser = ViewBindings.findChildViewById(rootView, id);
      if (tvToUser == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter list, because several neighbouring parameters share a type and a swap would
      // still compile.
      return new LayoutRoomSeatDateBinding(rootView, cbArrow, con0, iv0, iv1, ivCenter, ivHost,
          layoutGiftDesc, rightView, binding_seatView0, binding_seatView1, binding_seatView2,
          binding_seatView3, binding_seatView4, binding_seatView5, binding_seatView6,
          binding_seatView7, binding_seatView8, stage0, stage1, stage2, tvFromUser, tvGiftNum,
          tvHostName, tvNext, tvReset, tvSightReset, tvToUser);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // tv_reset breaks with id equal to R.id.tv_reset, and the message ends with the entry part
    // tv_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
