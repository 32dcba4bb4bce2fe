/*
 * Connects the activity_message_notification layout, rooted at a RelativeLayout, to typed
 * references for four required children, among them a ToggleButton and a TitleView. inflate builds
 * the tree and passes it to bind. bind resolves the children by id in field order and returns the
 * binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.ui.widget.view.ToggleButton;

public final class ActivityMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final ToggleButton switchRecommend;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvIsOpen;

  private ActivityMessageNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOpen, @NonNull ToggleButton switchRecommend,
      @NonNull TitleView titleview, @NonNull TextView tvIsOpen) {
    this.rootView = rootView;
    this.llOpen = llOpen;
    this.switchRecommend = switchRecommend;
    this.titleview = titleview;
    this.tvIsOpen = tvIsOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; the parent contributes layout
    // parameters only.
    View root = inflater.inflate(R.layout.activity_message_notification, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here, skipping the remaining lookups and the constructor, with id
    // left on the failed lookup.
    missingId: {
      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.switch_recommend;
      ToggleButton switchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchRecommend == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_is_open;
      TextView tvIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOpen == null) {
        break missingId;
      }

      // The given root must be a RelativeLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ActivityMessageNotificationBinding((RelativeLayout) rootView, llOpen,
          switchRecommend, titleview, tvIsOpen);
    }
    // For example, if titleview is absent, ll_open and switch_recommend were already found, but
    // binding stops and the message names titleview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
