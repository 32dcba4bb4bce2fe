/*
 * Binds a RelativeLayout whose required children are four AnimView and four ImageView instances
 * with ids running from one to four. inflate builds the tree from the layout resource and calls
 * bind, which finds each child and passes all eight to the private constructor. A missing child
 * makes bind throw a NullPointerException naming its id, so every public field of a returned
 * binding is non-null.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qgame.animplayer.AnimView;
import com.quavoza.www.R;

public final class LayoutSmallPersonsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AnimView comes from an imported library, so the view at av_four must be that class or a
   * subclass, else the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AnimView avFour;

  @NonNull
  public final AnimView avOne;

  @NonNull
  public final AnimView avThree;

  @NonNull
  public final AnimView avTwo;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * Private; bind is the only caller and supplies only non-null views.
   */
  private LayoutSmallPersonsViewBinding(@NonNull RelativeLayout rootView,
                                        @NonNull AnimView avFour, @NonNull AnimView avOne,
                                        @NonNull AnimView avThree, @NonNull AnimView avTwo,
                                        @NonNull ImageView ivFour, @NonNull ImageView ivOne,
                                        @NonNull ImageView ivThree, @NonNull ImageView ivTwo) {
    this.rootView = rootView;
    this.avFour = avFour;
    this.avOne = avOne;
    this.avThree = avThree;
    this.avTwo = avTwo;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallPersonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root itself when attachToParent is true, which then
   * needs a non-null parent; getRoot is the inflated RelativeLayout either way.
   */
  @NonNull
  public static LayoutSmallPersonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_small_persons_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallPersonsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookup order is avFour, avOne, avThree, avTwo and then the ImageViews in the same order, so
    // if both av_one and iv_two are absent the exception names av_one, the first one reached.
    missingId: {
      id = R.id.av_four;
      AnimView avFour = ViewBindings.findChildViewById(rootView, id);
      if (avFour == null) {
        break missingId;
      }

      id = R.id.av_one;
      AnimView avOne = ViewBindings.findChildViewById(rootView, id);
      if (avOne == null) {
        break missingId;
      }

      id = R.id.av_three;
      AnimView avThree = ViewBindings.findChildViewById(rootView, id);
      if (avThree == null) {
        break missingId;
      }

      id = R.id.av_two;
      AnimView avTwo = ViewBindings.findChildViewById(rootView, id);
      if (avTwo == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new LayoutSmallPersonsViewBinding((RelativeLayout) rootView, avFour, avOne, avThree,
          avTwo, ivFour, ivOne, ivThree, ivTwo);
    }
    // getResourceName turns the id into package:type/entry form, for example <package>:id/av_one
    // in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
