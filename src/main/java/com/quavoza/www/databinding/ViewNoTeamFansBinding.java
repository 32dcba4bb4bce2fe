/*
 * Binds the view_no_team_fans layout: a LinearLayout root with one TextView found under id
 * tv_fans. inflate builds the tree detached and attaches it if asked, then calls bind, which also
 * accepts a tree built elsewhere. A missing tv_fans makes bind throw a NullPointerException naming
 * that id instead of returning a holder.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ViewNoTeamFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFans;

  private ViewNoTeamFansBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFans) {
    this.rootView = rootView;
    this.tvFans = tvFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoTeamFansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from its layout_ attributes and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoTeamFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the layout root is returned and the parent only supplies layout params.
    // Attaching by hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_team_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoTeamFansBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_fans;
      // Returns null when no view under the root has this id, and the check below turns that into
      // the named error.
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the lookup has
      // passed.
      return new ViewNoTeamFansBinding((LinearLayout) rootView, tvFans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
