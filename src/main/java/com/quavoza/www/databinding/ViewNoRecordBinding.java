/*
 * Binds the view_no_record layout, a LinearLayout root holding one TextView, to a typed holder.
 * inflate builds the tree and then calls bind. bind looks the text view up by id and throws if it
 * is absent.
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

public final class ViewNoRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFans;

  private ViewNoRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFans) {
    this.rootView = rootView;
    this.tvFans = tvFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; the root is attached only by the addView that
    // follows.
    View root = inflater.inflate(R.layout.view_no_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoRecordBinding bind(@NonNull View rootView) {
    // A single lookup needs no shared error path, so the null check throws directly with the
    // resource name of tv_fans.
    int id = R.id.tv_fans;
    TextView tvFans = ViewBindings.findChildViewById(rootView, id);
    if (tvFans == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The root cast to LinearLayout comes after the lookup, so a missing tv_fans is reported
    // before a wrong root type.
    return new ViewNoRecordBinding((LinearLayout) rootView, tvFans);
  }
}
