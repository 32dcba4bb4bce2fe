/*
 * Binds the dialog_room_redpacket_record layout, whose ConstraintLayout root must contain four
 * children: an indicator, an ImageView, a plain View and a ViewPager. inflate builds the tree and
 * hands the root to bind. bind looks up each child by id, stops at the first one that is absent,
 * and otherwise stores all four in final public fields.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.MagicIndicator;

public final class DialogRoomRedpacketRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBackNew;

  /**
   * Because view0 is typed as plain View, bind accepts any view class under view_0, and callers
   * get only View methods on it.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final ViewPager viewPager;

  private DialogRoomRedpacketRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBackNew, @NonNull View view0,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBackNew = ivBackNew;
    this.view0 = view0;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomRedpacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomRedpacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent when one is given. The root is added to parent
    // only when attachToParent is true, and that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_room_redpacket_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomRedpacketRecordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back_new;
      ImageView ivBackNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNew == null) {
        break missingId;
      }

      id = R.id.view_0;
      // Since the target type is View, this lookup can only come back null, never fail on type. A
      // missing view_0 is therefore the only way this step breaks out.
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogRoomRedpacketRecordBinding((ConstraintLayout) rootView, indicator, ivBackNew,
          view0, viewPager);
    }
    // Execution reaches this point only through a break, so id names the first missing view in the
    // order indicator, iv_back_new, view_0, view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
