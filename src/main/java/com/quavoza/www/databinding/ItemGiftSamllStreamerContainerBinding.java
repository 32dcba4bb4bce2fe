/*
 * Gives typed access to the item_gift_samll_streamer_container layout: a LinearLayout root holding
 * four GiftSmallStreamerView children. inflate builds the tree, attaches it to a parent only on
 * request, and passes the root to bind. bind resolves streamer_1 through streamer_4 in that order
 * and creates an instance only when all four exist, since the constructor is private and bind is
 * its sole caller.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.GiftSmallStreamerView;

public final class ItemGiftSamllStreamerContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GiftSmallStreamerView streamer1;

  @NonNull
  public final GiftSmallStreamerView streamer2;

  @NonNull
  public final GiftSmallStreamerView streamer3;

  @NonNull
  public final GiftSmallStreamerView streamer4;

  private ItemGiftSamllStreamerContainerBinding(@NonNull LinearLayout rootView,
      @NonNull GiftSmallStreamerView streamer1, @NonNull GiftSmallStreamerView streamer2,
      @NonNull GiftSmallStreamerView streamer3, @NonNull GiftSmallStreamerView streamer4) {
    this.rootView = rootView;
    this.streamer1 = streamer1;
    this.streamer2 = streamer2;
    this.streamer3 = streamer3;
    this.streamer4 = streamer4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftSamllStreamerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftSamllStreamerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If given, parent is used only for layout params here. The addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_samll_streamer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftSamllStreamerContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // Lookups run from streamer_1 to streamer_4, and each one reassigns id before searching.
      // With streamer_2 and streamer_4 both missing, the exception names streamer_2, and views
      // found earlier are simply dropped.
      id = R.id.streamer_1;
      GiftSmallStreamerView streamer1 = ViewBindings.findChildViewById(rootView, id);
      if (streamer1 == null) {
        break missingId;
      }

      id = R.id.streamer_2;
      GiftSmallStreamerView streamer2 = ViewBindings.findChildViewById(rootView, id);
      if (streamer2 == null) {
        break missingId;
      }

      id = R.id.streamer_3;
      GiftSmallStreamerView streamer3 = ViewBindings.findChildViewById(rootView, id);
      if (streamer3 == null) {
        break missingId;
      }

      id = R.id.streamer_4;
      GiftSmallStreamerView streamer4 = ViewBindings.findChildViewById(rootView, id);
      if (streamer4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four streamers are found. A wrongly typed
      // root therefore surfaces as ClassCastException, not as a missing-id message.
      return new ItemGiftSamllStreamerContainerBinding((LinearLayout) rootView, streamer1, streamer2,
          streamer3, streamer4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
