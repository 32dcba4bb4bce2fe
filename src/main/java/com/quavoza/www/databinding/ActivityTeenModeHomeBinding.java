/*
 * Binds the activity_teen_mode_home layout. inflate builds the tree and passes its root to bind,
 * which finds a TabButtonGroup and a MyViewPager by id and keeps them with the root. If either is
 * absent, bind throws a NullPointerException naming the missing id, so a returned binding holds
 * both.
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
import com.quavoza.www.ui.widget.view.MyViewPager;
import com.quavoza.www.ui.widget.view.TabButtonGroup;

public final class ActivityTeenModeHomeBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabButtonGroup tabGroup;

  @NonNull
  public final MyViewPager viewpager;

  private ActivityTeenModeHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TabButtonGroup tabGroup, @NonNull MyViewPager viewpager) {
    this.rootView = rootView;
    this.tabGroup = tabGroup;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenModeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenModeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only sets layout params. Attaching, if requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teen_mode_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenModeHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // tab_group is checked before viewpager, so with both missing the error names tab_group.
    missingId: {
      id = R.id.tab_group;
      TabButtonGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityTeenModeHomeBinding((LinearLayout) rootView, tabGroup, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
