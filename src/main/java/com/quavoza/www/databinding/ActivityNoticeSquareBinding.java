/*
 * Gives typed access to the notice-square layout's back image, image row, top bar, refresh
 * container, list and title text. Both inflate methods end in bind, which looks up all six
 * children in a fixed order and builds the object only when each one is present. Otherwise it
 * throws with the name of the first id it could not find. An instance holds no state beyond these
 * final view references, so it stays valid as long as the inflated view tree does.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.R;

/**
 * A binding exists only after every lookup in bind has succeeded and the root cast has passed, so
 * none of its fields is ever null.
 */
public final class ActivityNoticeSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Typed to SmartRefreshLayout, so the element with id refresh_sq must be that class or a
   * subclass for the result to be usable.
   */
  @NonNull
  public final SmartRefreshLayout refreshSq;

  @NonNull
  public final RecyclerView rvSquare;

  @NonNull
  public final TextView titleView;

  private ActivityNoticeSquareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout layoutImg, @NonNull ConstraintLayout layoutTop,
      @NonNull SmartRefreshLayout refreshSq, @NonNull RecyclerView rvSquare,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutImg = layoutImg;
    this.layoutTop = layoutTop;
    this.refreshSq = refreshSq;
    this.rvSquare = rvSquare;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is left to
    // the next step so that inflate returns the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_notice_square, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSquareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried. For
    // example, if btn_back is found but layout_img is not, id is R.id.layout_img at the break.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.refresh_sq;
      SmartRefreshLayout refreshSq = ViewBindings.findChildViewById(rootView, id);
      if (refreshSq == null) {
        break missingId;
      }

      id = R.id.rv_square;
      RecyclerView rvSquare = ViewBindings.findChildViewById(rootView, id);
      if (rvSquare == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all six
      // children were found.
      return new ActivityNoticeSquareBinding((ConstraintLayout) rootView, btnBack, layoutImg,
          layoutTop, refreshSq, rvSquare, titleView);
    }
    // Turns the numeric id into its full package:id/name form, such as one ending in
    // id/layout_img, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
