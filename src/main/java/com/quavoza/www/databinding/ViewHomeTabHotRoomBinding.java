/*
 * Binds the hot-room block of the home tab. bind finds six required children below the root by id,
 * including a top view, two item views and a spacer. Those children and the root cast to
 * ConstraintLayout become final fields. Instances come only through inflate, which builds the tree
 * and delegates, or through bind on an existing tree.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.home.style.HomeTabHotRoomItemView;
import com.quavoza.www.ui.widget.home.style.HomeTabHotRoomTopView;

public final class ViewHomeTabHotRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btbMore;

  /**
   * layoutOne has its own type, HomeTabHotRoomTopView, while layoutTwo and layoutThree share
   * HomeTabHotRoomItemView. Swapping these classes in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final HomeTabHotRoomTopView layoutOne;

  /**
   * Plain View, so any view class under layout_space is accepted.
   */
  @NonNull
  public final View layoutSpace;

  @NonNull
  public final HomeTabHotRoomItemView layoutThree;

  @NonNull
  public final HomeTabHotRoomItemView layoutTwo;

  @NonNull
  public final TextView tvTitle;

  private ViewHomeTabHotRoomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btbMore,
      @NonNull HomeTabHotRoomTopView layoutOne, @NonNull View layoutSpace,
      @NonNull HomeTabHotRoomItemView layoutThree, @NonNull HomeTabHotRoomItemView layoutTwo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btbMore = btbMore;
    this.layoutOne = layoutOne;
    this.layoutSpace = layoutSpace;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTabHotRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabHotRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The inflater uses parent only for layout params, and addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.view_home_tab_hot_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTabHotRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are tried alphabetically, so layout_three is checked before layout_two. With both
    // missing, the message names layout_three.
    missingId: {
      id = R.id.btb_more;
      TextView btbMore = ViewBindings.findChildViewById(rootView, id);
      if (btbMore == null) {
        break missingId;
      }

      id = R.id.layout_one;
      HomeTabHotRoomTopView layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_space;
      View layoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpace == null) {
        break missingId;
      }

      id = R.id.layout_three;
      HomeTabHotRoomItemView layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_two;
      HomeTabHotRoomItemView layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      // This is the snake_case tv_title, a different id from the tvTitle used by the online dialog
      // binding.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ViewHomeTabHotRoomBinding((ConstraintLayout) rootView, btbMore, layoutOne,
          layoutSpace, layoutThree, layoutTwo, tvTitle);
    }
    // id holds the first failed lookup; getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
