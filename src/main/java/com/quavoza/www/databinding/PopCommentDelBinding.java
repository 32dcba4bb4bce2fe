/*
 * Binds pop_comment_del, whose LinearLayout root also serves as layoutCancel, plus one TextView
 * found by the tvCancel ID. The root is reachable through both getRoot and layoutCancel. Only the
 * text view is looked up, so bind throws NullPointerException only when tvCancel is absent.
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

/**
 * Class for holding the inflated UI elements of the view layout/pop_comment_del.xml.
 */
public final class PopCommentDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child; changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final TextView tvCancel;

  private PopCommentDelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutCancel,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.layoutCancel = layoutCancel;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_comment_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommentDelBinding bind(@NonNull View rootView) {
    // No lookup is done: the root itself is taken as layoutCancel. The cast throws
    // ClassCastException for a root that is not a LinearLayout.
    LinearLayout layoutCancel = (LinearLayout) rootView;

    int id = R.id.tvCancel;
    TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
    if (tvCancel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopCommentDelBinding((LinearLayout) rootView, layoutCancel, tvCancel);
  }
}
