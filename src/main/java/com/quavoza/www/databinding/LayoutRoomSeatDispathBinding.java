/*
 * Binds the layout_room_seat_dispath layout, which is inflated straight into a caller's container.
 * It exposes two LinearLayouts, a Guideline, an SVGAImageView, four TextViews and ten nested seat
 * bindings. inflate adds the layout's views to parent and binds parent itself, so the root is the
 * caller's container. bind finds each view by id in declaration order; for each seat id it finds
 * the view, then wraps it with LayoutRoomSeatViewDispathBinding.bind. The first view not found
 * stops the search and raises a NullPointerException naming it.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quavoza.www.R;

public final class LayoutRoomSeatDispathBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout consOrder;

  /**
   * A ConstraintLayout Guideline; bind requires it to be present under its id like any other
   * child.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final SVGAImageView ivType;

  @NonNull
  public final LinearLayout layoutGiftDesc;

  /**
   * seatView0 through seatView9 hold bindings rather than views; each is built by passing the view
   * found under the matching seatView id to LayoutRoomSeatViewDispathBinding.bind.
   */
  @NonNull
  public final LayoutRoomSeatViewDispathBinding seatView0;

  @NonNull
  public final LayoutRoomSeatViewDispathBinding seatView1;

  @NonNull
  public final LayoutRoomSeatViewDispathBinding seatView2;

  @NonNull
  public final LayoutRoomSeatViewDispathBinding seatView3;

  @NonNull
  public final LayoutRoomSeatViewDispathBinding seatView4;

  @NonNull
  public final LayoutRoomSeatViewDispathBinding seatView5;

  @NonNull
  public final LayoutRoomSeatViewDispathBinding seatView6;

  @NonNull
  public final LayoutRoomSeatViewDispathBinding seatView7;

  @NonNull
  public final LayoutRoomSeatViewDispathBinding seatView8;

  @NonNull
  public final LayoutRoomSeatViewDispathBinding seatView9;

  @NonNull
  public final TextView tvFromUser;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToUser;

  /**
   * Takes nineteen arguments, root first, then the rest in the same order bind finds them; all are
   * stored in final fields, so the binding never changes after bind returns.
   */
  private LayoutRoomSeatDispathBinding(@NonNull View rootView, @NonNull LinearLayout consOrder,
      @NonNull Guideline guideLine, @NonNull SVGAImageView ivType,
      @NonNull LinearLayout layoutGiftDesc, @NonNull LayoutRoomSeatViewDispathBinding seatView0,
      @NonNull LayoutRoomSeatViewDispathBinding seatView1,
      @NonNull LayoutRoomSeatViewDispathBinding seatView2,
      @NonNull LayoutRoomSeatViewDispathBinding seatView3,
      @NonNull LayoutRoomSeatViewDispathBinding seatView4,
      @NonNull LayoutRoomSeatViewDispathBinding seatView5,
      @NonNull LayoutRoomSeatViewDispathBinding seatView6,
      @NonNull LayoutRoomSeatViewDispathBinding seatView7,
      @NonNull LayoutRoomSeatViewDispathBinding seatView8,
      @NonNull LayoutRoomSeatViewDispathBinding seatView9, @NonNull TextView tvFromUser,
      @NonNull TextView tvGiftNum, @NonNull TextView tvTime, @NonNull TextView tvToUser) {
    this.rootView = rootView;
    this.consOrder = consOrder;
    this.guideLine = guideLine;
    this.ivType = ivType;
    this.layoutGiftDesc = layoutGiftDesc;
    this.seatView0 = seatView0;
    this.seatView1 = seatView1;
    this.seatView2 = seatView2;
    this.seatView3 = seatView3;
    this.seatView4 = seatView4;
    this.seatView5 = seatView5;
    this.seatView6 = seatView6;
    this.seatView7 = seatView7;
    this.seatView8 = seatView8;
    this.seatView9 = seatView9;
    this.tvFromUser = tvFromUser;
    this.tvGiftNum = tvGiftNum;
    this.tvTime = tvTime;
    this.tvToUser = tvToUser;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomSeatDispathBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate adds the layout's views into parent, so parent must exist; this
    // check gives the exception the name parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No separate root view is returned for binding: the views now live under parent, and bind
    // searches parent for them. Calling this twice on one parent adds a second copy of the views,
    // and each lookup then takes the first match it meets.
    inflater.inflate(R.layout.layout_room_seat_dispath, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRoomSeatDispathBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and is reported by its ID.
    int id;
    // The order is cons_order, guide_line, iv_type, layout_gift_desc, seatView0 to seatView9, then
    // the four text views. id is updated before every search, so after a break it names the first
    // absent view.
    missingId: {
      id = R.id.cons_order;
      LinearLayout consOrder = ViewBindings.findChildViewById(rootView, id);
      if (consOrder == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_type;
      SVGAImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout_gift_desc;
      LinearLayout layoutGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftDesc == null) {
        break missingId;
      }

      id = R.id.seatView0;
      // Found as a plain View because the typed fields come from the nested binding, not from this
      // lookup.
      View seatView0 = ViewBindings.findChildViewById(rootView, id);
      if (seatView0 == null) {
        break missingId;
      }
      // Bound right after its own lookup, before seatView1 is searched; if the nested bind throws,
      // this method is left at once, later ids are never checked and the message below is not
      // built.
      LayoutRoomSeatViewDispathBinding binding_seatView0 = LayoutRoomSeatViewDispathBinding.bind(seatView0);

      id = R.id.seatView1;
      View seatView1 = ViewBindings.findChildViewById(rootView, id);
      if (seatView1 == null) {
        break missingId;
      }
      LayoutRoomSeatViewDispathBinding binding_seatView1 = LayoutRoomSeatViewDispathBinding.bind(seatView1);

      id = R.id.seatView2;
      View seatView2 = ViewBindings.findChildViewById(rootView, id);
      if (seatView2 == null) {
        break missingId;
      }
      LayoutRoomSeatViewDispathBinding binding_seatView2 = LayoutRoomSeatViewDispathBinding.bind(seatView2);

      id = R.id.seatView3;
      View seatView3 = ViewBindings.findChildViewById(rootView, id);
      if (seatView3 == null) {
        break missingId;
      }
      LayoutRoomSeatViewDispathBinding binding_seatView3 = LayoutRoomSeatViewDispathBinding.bind(seatView3);

      id = R.id.seatView4;
      View seatView4 = ViewBindings.findChildViewById(rootView, id);
      if (seatView4 == null) {
        break missingId;
      }
      LayoutRoomSeatViewDispathBinding binding_seatView4 = LayoutRoomSeatViewDispathBinding.bind(seatView4);

      id = R.id.seatView5;
      View seatView5 = ViewBindings.findChildViewById(rootView, id);
      if (seatView5 == null) {
        break missingId;
      }
      LayoutRoomSeatViewDispathBinding binding_seatView5 = LayoutRoomSeatViewDispathBinding.bind(seatView5);

      id = R.id.seatView6;
      View seatView6 = ViewBindings.findChildViewById(rootView, id);
      if (seatView6 == null) {
        break missingId;
      }
      LayoutRoomSeatViewDispathBinding binding_seatView6 = LayoutRoomSeatViewDispathBinding.bind(seatView6);

      // Trace: if seatView7 were the only missing view, the break here leaves id as
      // R.id.seatView7, seats 0 to 6 are already bound, and seats 8 and 9 are never looked up.
      id = R.id.seatView7;
      View seatView7 = ViewBindings.findChildViewById(rootView, id);
      if (seatView7 == null) {
        break missingId;
      }
      LayoutRoomSeatViewDispathBinding binding_seatView7 = LayoutRoomSeatViewDispathBinding.bind(seatView7);

      id = R.id.seatView8;
      View seatView8 = ViewBindings.findChildViewById(rootView, id);
      if (seatView8 == null) {
        break missingId;
      }
      LayoutRoomSeatViewDispathBinding binding_seatView8 = LayoutRoomSeatViewDispathBinding.bind(seatView8);

      id = R.id.seatView9;
      View seatView9 = ViewBindings.findChildViewById(rootView, id);
      if (seatView9 == null) {
        break missingId;
      }
      LayoutRoomSeatViewDispathBinding binding_seatView9 = LayoutRoomSeatViewDispathBinding.bind(seatView9);

      // The text views come after all seats, so a missing seat is reported even when a text view
      // is also absent.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_user;
      TextView tvToUser = ViewBindings.findChildViewById(rootView, id);
      if (tvToUser == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw seat views; the raw View locals only feed each
      // nested bind.
      return new LayoutRoomSeatDispathBinding(rootView, consOrder, guideLine, ivType,
          layoutGiftDesc, binding_seatView0, binding_seatView1, binding_seatView2,
          binding_seatView3, binding_seatView4, binding_seatView5, binding_seatView6,
          binding_seatView7, binding_seatView8, binding_seatView9, tvFromUser, tvGiftNum, tvTime,
          tvToUser);
    }
    // Only reached by a break, with id still holding the failed lookup; getResourceName gives its
    // full name for the message, for example one ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
