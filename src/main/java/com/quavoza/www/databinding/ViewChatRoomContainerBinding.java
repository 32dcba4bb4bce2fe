/*
 * Binds the view_chat_room_container layout: inflate builds the view tree and passes it to bind,
 * which finds thirteen required children by id and stores them, with the root, in final fields. If
 * any child is missing, bind stops at the first one and throws a NullPointerException naming its
 * resource id, so a caller gets either a binding with every field set or no binding at all. The
 * root must be a ConstraintLayout, and all fields are assigned once in the constructor, so a
 * binding stays tied to one inflated tree.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.room.ui.RoomActionBarView;
import com.quavoza.www.room.ui.RoomSmallMessageView;
import com.youth.banner.Banner;

public final class ViewChatRoomContainerBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind fills it only by casting the view
   * it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child that bind found under the matching id, so the field's
   * declared type must match the view the layout puts there.
   */
  @NonNull
  public final RoomActionBarView actionbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner gameBanner;

  @NonNull
  public final FrameLayout layoutRoomAnim;

  @NonNull
  public final ConstraintLayout layoutRoomInfoTop;

  @NonNull
  public final ConstraintLayout layoutRoomSeat;

  @NonNull
  public final FrameLayout layoutWzzbsView;

  @NonNull
  public final Banner leftBanner;

  @NonNull
  public final LinearLayout llDefaultActivityView;

  @NonNull
  public final LinearLayout llGameActivityView;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RoomSmallMessageView messageview;

  @NonNull
  public final Banner rightBanner;

  /**
   * Private, so instances come only from bind, which passes each child only after checking that it
   * is non-null.
   */
  private ViewChatRoomContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomActionBarView actionbar, @NonNull Banner banner, @NonNull Banner gameBanner,
      @NonNull FrameLayout layoutRoomAnim, @NonNull ConstraintLayout layoutRoomInfoTop,
      @NonNull ConstraintLayout layoutRoomSeat, @NonNull FrameLayout layoutWzzbsView,
      @NonNull Banner leftBanner, @NonNull LinearLayout llDefaultActivityView,
      @NonNull LinearLayout llGameActivityView, @NonNull RelativeLayout llTop,
      @NonNull RoomSmallMessageView messageview, @NonNull Banner rightBanner) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.banner = banner;
    this.gameBanner = gameBanner;
    this.layoutRoomAnim = layoutRoomAnim;
    this.layoutRoomInfoTop = layoutRoomInfoTop;
    this.layoutRoomSeat = layoutRoomSeat;
    this.layoutWzzbsView = layoutWzzbsView;
    this.leftBanner = leftBanner;
    this.llDefaultActivityView = llDefaultActivityView;
    this.llGameActivityView = llGameActivityView;
    this.llTop = llTop;
    this.messageview = messageview;
    this.rightBanner = rightBanner;
  }

  /**
   * Returns the same ConstraintLayout the binding was built from; on the inflate paths that is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller decides where to add it.
   */
  @NonNull
  public static ViewChatRoomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ViewChatRoomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params
    // suited to that parent without adding the view; adding is left to the next step so both paths
    // end in bind.
    View root = inflater.inflate(R.layout.view_chat_room_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes to bind whether or not it was attached, so all lookup logic stays in one
    // place.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a ConstraintLayout that holds
   * every required id.
   */
  @NonNull
  public static ViewChatRoomContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block knows which view was absent; for example, if banner is found but
    // game_banner is not, id holds the game_banner id on exit.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById searches the root's descendants and returns null when none of them has
      // this id.
      RoomActionBarView actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.game_banner;
      Banner gameBanner = ViewBindings.findChildViewById(rootView, id);
      if (gameBanner == null) {
        break missingId;
      }

      id = R.id.layout_room_anim;
      FrameLayout layoutRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomAnim == null) {
        break missingId;
      }

      id = R.id.layout_room_info_top;
      ConstraintLayout layoutRoomInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomInfoTop == null) {
        break missingId;
      }

      id = R.id.layout_room_seat;
      ConstraintLayout layoutRoomSeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomSeat == null) {
        break missingId;
      }

      id = R.id.layout_wzzbs_view;
      FrameLayout layoutWzzbsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWzzbsView == null) {
        break missingId;
      }

      id = R.id.left_banner;
      Banner leftBanner = ViewBindings.findChildViewById(rootView, id);
      if (leftBanner == null) {
        break missingId;
      }

      id = R.id.ll_default_activity_view;
      LinearLayout llDefaultActivityView = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultActivityView == null) {
        break missingId;
      }

      id = R.id.ll_game_activity_view;
      LinearLayout llGameActivityView = ViewBindings.findChildViewById(rootView, id);
      if (llGameActivityView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.messageview;
      RoomSmallMessageView messageview = ViewBindings.findChildViewById(rootView, id);
      if (messageview == null) {
        break missingId;
      }

      id = R.id.right_banner;
      Banner rightBanner = ViewBindings.findChildViewById(rootView, id);
      if (rightBanner == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewChatRoomContainerBinding((ConstraintLayout) rootView, actionbar, banner,
          gameBanner, layoutRoomAnim, layoutRoomInfoTop, layoutRoomSeat, layoutWzzbsView,
          leftBanner, llDefaultActivityView, llGameActivityView, llTop, messageview, rightBanner);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
