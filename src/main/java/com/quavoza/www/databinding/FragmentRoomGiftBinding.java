/*
 * Binds the fragment_room_gift layout to typed fields for a LinearLayout root and four required
 * children: indicator, layout_empty, rv and vp. inflate builds the tree and passes its root to
 * bind. bind looks the children up in that order, casts the root and calls the private
 * constructor. The first child not found stops the lookups and is named in a NullPointerException.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.BannerIndicator;

public final class FragmentRoomGiftBinding implements ViewBinding {
  /**
   * Inflated root, reachable through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerIndicator indicator;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ViewPager vp;

  private FragmentRoomGiftBinding(@NonNull LinearLayout rootView,
      @NonNull BannerIndicator indicator, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView rv, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layoutEmpty = layoutEmpty;
    this.rv = rv;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return this layout's root, which bind
    // requires; attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomGiftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so a tree missing both indicator and vp reports indicator.
      id = R.id.indicator;
      BannerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentRoomGiftBinding((LinearLayout) rootView, indicator, layoutEmpty, rv, vp);
    }
    // For a missing vp the message ends in :id/vp, from getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
