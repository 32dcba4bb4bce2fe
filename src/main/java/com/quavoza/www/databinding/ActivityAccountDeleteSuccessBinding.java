/*
 * Binds the activity_account_delete_success layout. inflate creates the views, bind finds the
 * title view and two text views by id, and the private constructor stores them with the
 * RelativeLayout root in final fields. Callers reach the views through these fields and the root
 * through getRoot. If a required view is absent, bind throws and names the missing id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityAccountDeleteSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvTime;

  private ActivityAccountDeleteSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleView titleview, @NonNull TextView tvLogout, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.titleview = titleview;
    this.tvLogout = tvLogout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeleteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeleteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout itself; attaching is a separate step, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_delete_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeleteSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run in the order titleview, tv_logout, tv_time; when more than one is missing, id
      // holds the first of them in that order when the block is left.
      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown instead of a binding.
      return new ActivityAccountDeleteSuccessBinding((RelativeLayout) rootView, titleview, tvLogout,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
