/*
 * Binds the fragment_message_room layout's page indicator and view pager to typed fields, with
 * refreshLayout pointing at the root ConstraintLayout itself. Both inflate overloads end in bind.
 * bind searches for indicator and then viewpager, and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MagicIndicator;
import com.quavoza.www.ui.widget.view.MyViewPager;

/**
 * 消息房间
 */
public final class FragmentMessageRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Same object as rootView, because bind assigns the root instead of looking up an ID.
   */
  @NonNull
  public final ConstraintLayout refreshLayout;

  @NonNull
  public final MyViewPager viewpager;

  private FragmentMessageRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ConstraintLayout refreshLayout,
      @NonNull MyViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.refreshLayout = refreshLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root, then adds that root to the
    // parent only on request. A null parent with attachToParent true throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_message_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If indicator is not found, the break leaves id as R.id.indicator and viewpager is never
    // searched. If only viewpager is missing, id is R.id.viewpager.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast happens before the viewpager lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than a missing-ID error.
      ConstraintLayout refreshLayout = (ConstraintLayout) rootView;

      id = R.id.viewpager;
      MyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentMessageRoomBinding((ConstraintLayout) rootView, indicator, refreshLayout,
          viewpager);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
