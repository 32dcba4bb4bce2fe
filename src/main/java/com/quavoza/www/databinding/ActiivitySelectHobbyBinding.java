/*
 * Binds the actiivity_select_hobby layout's views to typed final fields: a LinearLayout root, a
 * save text, two RecyclerViews and a TitleView. inflate produces the tree and passes it to bind.
 * bind finds the four children by id in a fixed order and returns the binding only if every one
 * exists. Otherwise it throws with the first missing id's resource name.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActiivitySelectHobbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView rvLeFt;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TitleView titleview;

  private ActiivitySelectHobbyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull RecyclerView rvLeFt, @NonNull RecyclerView rvRight, @NonNull TitleView titleview) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvLeFt = rvLeFt;
    this.rvRight = rvRight;
    this.titleview = titleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiivitySelectHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container supplies layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivitySelectHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is added manually instead. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.actiivity_select_hobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiivitySelectHobbyBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so after a break it holds the id whose view was not found.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rvLeFt;
      RecyclerView rvLeFt = ViewBindings.findChildViewById(rootView, id);
      if (rvLeFt == null) {
        break missingId;
      }

      id = R.id.rvRight;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.titleview;
      // A view with this id must be a TitleView, or the assignment fails with ClassCastException.
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActiivitySelectHobbyBinding((LinearLayout) rootView, btnSave, rvLeFt, rvRight,
          titleview);
    }
    // Reached only after a failed lookup. For example, a missing rvRight gives a message naming
    // rvRight and skips the titleview lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
