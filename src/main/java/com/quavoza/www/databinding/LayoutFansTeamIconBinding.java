/*
 * Wraps the layout_fans_team_icon layout, whose whole tree is a single TextView, so the binding's
 * root and its tvFansTeamName field are the same view. inflate creates that view and bind only
 * casts it, with no child lookups. The only failures are a null root or a root that is not a
 * TextView.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavoza.www.R;

public final class LayoutFansTeamIconBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFansTeamName;

  private LayoutFansTeamIconBinding(@NonNull TextView rootView, @NonNull TextView tvFansTeamName) {
    this.rootView = rootView;
    this.tvFansTeamName = tvFansTeamName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFansTeamIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFansTeamIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fans_team_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFansTeamIconBinding bind(@NonNull View rootView) {
    // Unlike the binders that look up children, this null check gives the exception the message
    // rootView rather than a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvFansTeamName = (TextView) rootView;

    return new LayoutFansTeamIconBinding((TextView) rootView, tvFansTeamName);
  }
}
