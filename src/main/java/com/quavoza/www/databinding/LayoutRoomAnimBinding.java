/*
 * Binds the room animation overlay: a RoomAnimLayout root holding a BarrageView, an SVGAImageView,
 * an AnimView, two CatchFrameLayout containers, a RoomGiftThumbView and five included layouts.
 * bind checks each required child in a fixed order. Included layouts are found as plain views and
 * wrapped by their own binding classes before the next lookup. The root object is stored twice:
 * privately for getRoot and in the public rootView field. A missing child stops the search with a
 * NullPointerException naming its id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.quavoza.www.R;
import com.quavoza.www.room.ui.CatchFrameLayout;
import com.quavoza.www.room.ui.RoomAnimLayout;
import com.quavoza.www.room.widget.RoomGiftThumbView;
import com.quavoza.www.room.widget.barrage.ui.BarrageView;

public final class LayoutRoomAnimBinding implements ViewBinding {
  @NonNull
  private final RoomAnimLayout rootView_;

  @NonNull
  public final BarrageView barrage;

  @NonNull
  public final SVGAImageView giftAnimView;

  @NonNull
  public final CatchFrameLayout layoutAnimRocket;

  @NonNull
  public final CatchFrameLayout layoutDatingAnim;

  @NonNull
  public final RoomGiftThumbView layoutThumbAnimContainer;

  /**
   * Same object as rootView_, which getRoot returns; both come from casting the bound root.
   */
  @NonNull
  public final RoomAnimLayout rootView;

  /**
   * Child bindings for included layouts; each wraps the view found under its include id.
   */
  @NonNull
  public final ItemGiftSmallStreamerBinding streamer1;

  @NonNull
  public final ItemGiftSmallStreamerBinding streamer2;

  @NonNull
  public final LayoutRoomFlutterGiftABinding streamerA;

  @NonNull
  public final LayoutRoomFlutterGiftBBinding streamerB;

  @NonNull
  public final LayoutRoomFlutterGiftCBinding streamerC;

  @NonNull
  public final AnimView vapAnimView;

  private LayoutRoomAnimBinding(@NonNull RoomAnimLayout rootView_, @NonNull BarrageView barrage,
      @NonNull SVGAImageView giftAnimView, @NonNull CatchFrameLayout layoutAnimRocket,
      @NonNull CatchFrameLayout layoutDatingAnim,
      @NonNull RoomGiftThumbView layoutThumbAnimContainer, @NonNull RoomAnimLayout rootView,
      @NonNull ItemGiftSmallStreamerBinding streamer1,
      @NonNull ItemGiftSmallStreamerBinding streamer2,
      @NonNull LayoutRoomFlutterGiftABinding streamerA,
      @NonNull LayoutRoomFlutterGiftBBinding streamerB,
      @NonNull LayoutRoomFlutterGiftCBinding streamerC, @NonNull AnimView vapAnimView) {
    this.rootView_ = rootView_;
    this.barrage = barrage;
    this.giftAnimView = giftAnimView;
    this.layoutAnimRocket = layoutAnimRocket;
    this.layoutDatingAnim = layoutDatingAnim;
    this.layoutThumbAnimContainer = layoutThumbAnimContainer;
    this.rootView = rootView;
    this.streamer1 = streamer1;
    this.streamer2 = streamer2;
    this.streamerA = streamerA;
    this.streamerB = streamerB;
    this.streamerC = streamerC;
    this.vapAnimView = vapAnimView;
  }

  @Override
  @NonNull
  public RoomAnimLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutRoomAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_room_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomAnimBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before every lookup, so when a break leaves the block it still holds
    // the id of the absent view and the exception can name it.
    missingId: {
      id = R.id.barrage;
      BarrageView barrage = ViewBindings.findChildViewById(rootView, id);
      if (barrage == null) {
        break missingId;
      }

      id = R.id.gift_anim_view;
      SVGAImageView giftAnimView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimView == null) {
        break missingId;
      }

      id = R.id.layout_anim_rocket;
      CatchFrameLayout layoutAnimRocket = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimRocket == null) {
        break missingId;
      }

      id = R.id.layout_dating_anim;
      CatchFrameLayout layoutDatingAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatingAnim == null) {
        break missingId;
      }

      id = R.id.layout_thumb_anim_container;
      RoomGiftThumbView layoutThumbAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbAnimContainer == null) {
        break missingId;
      }

      // The root is cast before the includes are bound, so a root of another type fails with
      // ClassCastException rather than a missing-id error. This reference fills the public
      // rootView field.
      RoomAnimLayout rootView_ = (RoomAnimLayout) rootView;

      id = R.id.streamer_1;
      // Included layouts are found as a plain View, and this null check covers only the include
      // itself. Its inner views are resolved by the nested bind, whose exceptions pass straight up
      // without this method's message.
      View streamer1 = ViewBindings.findChildViewById(rootView, id);
      if (streamer1 == null) {
        break missingId;
      }
      ItemGiftSmallStreamerBinding binding_streamer1 = ItemGiftSmallStreamerBinding.bind(streamer1);

      id = R.id.streamer_2;
      View streamer2 = ViewBindings.findChildViewById(rootView, id);
      if (streamer2 == null) {
        break missingId;
      }
      ItemGiftSmallStreamerBinding binding_streamer2 = ItemGiftSmallStreamerBinding.bind(streamer2);

      // An exception from an earlier nested bind surfaces before any later include is checked. So
      // if streamer_1's nested bind throws and streamer_a is also absent, only the streamer_1
      // exception is seen.
      id = R.id.streamer_a;
      View streamerA = ViewBindings.findChildViewById(rootView, id);
      if (streamerA == null) {
        break missingId;
      }
      LayoutRoomFlutterGiftABinding binding_streamerA = LayoutRoomFlutterGiftABinding.bind(streamerA);

      id = R.id.streamer_b;
      View streamerB = ViewBindings.findChildViewById(rootView, id);
      if (streamerB == null) {
        break missingId;
      }
      LayoutRoomFlutterGiftBBinding binding_streamerB = LayoutRoomFlutterGiftBBinding.bind(streamerB);

      id = R.id.streamer_c;
      View streamerC = ViewBindings.findChildViewById(rootView, id);
      if (streamerC == null) {
        break missingId;
      }
      LayoutRoomFlutterGiftCBinding binding_streamerC = LayoutRoomFlutterGiftCBinding.bind(streamerC);

      id = R.id.vap_anim_view;
      AnimView vapAnimView = ViewBindings.findChildViewById(rootView, id);
      if (vapAnimView == null) {
        break missingId;
      }

      return new LayoutRoomAnimBinding((RoomAnimLayout) rootView, barrage, giftAnimView,
          layoutAnimRocket, layoutDatingAnim, layoutThumbAnimContainer, rootView_, binding_streamer1,
          binding_streamer2, binding_streamerA, binding_streamerB, binding_streamerC, vapAnimView);
    }
    // getResourceName turns the int id into its package-qualified resource name for the message.
    // This line is reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
