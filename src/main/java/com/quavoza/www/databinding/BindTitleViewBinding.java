/*
 * Binds the single TitleView of the bind_title_view layout under a LinearLayout root. inflate
 * passes the root to bind, which fails with a NullPointerException naming the id if the view is
 * absent.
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
import com.quavoza.www.ui.widget.view.TitleView;

public final class BindTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleview;

  private BindTitleViewBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleview) {
    this.rootView = rootView;
    this.titleview = titleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so parent only provides layout params. Attaching is done
    // explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.bind_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindTitleViewBinding bind(@NonNull View rootView) {
    // With only one view to find, the check throws directly instead of using a labeled block.
    int id = R.id.titleview;
    TitleView titleview = ViewBindings.findChildViewById(rootView, id);
    if (titleview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout; otherwise it throws a
    // ClassCastException.
    return new BindTitleViewBinding((LinearLayout) rootView, titleview);
  }
}
