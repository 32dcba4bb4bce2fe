/*
 * Gives typed access to the five required views of R.layout.activity_set_remark, whose root is a
 * ConstraintLayout. A caller may either inflate through this class or bind an existing tree. Both
 * paths end in bind, which builds the object only when every id resolves and otherwise throws for
 * the first one missing.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivitySetRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout lyout0;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNickname;

  /**
   * Called only by bind once every lookup succeeded, so each field holds a real view from the same
   * tree as rootView.
   */
  private ActivitySetRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etRemark,
      @NonNull LinearLayout lyout0, @NonNull TitleView titleview, @NonNull TextView tvCount,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.lyout0 = lyout0;
    this.titleview = titleview;
    this.tvCount = tvCount;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRemarkBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.lyout_0;
      // Declared as LinearLayout, so the layout's view with this id must be one or the assignment
      // throws ClassCastException.
      LinearLayout lyout0 = ViewBindings.findChildViewById(rootView, id);
      if (lyout0 == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new ActivitySetRemarkBinding((ConstraintLayout) rootView, etRemark, lyout0, titleview,
          tvCount, tvNickname);
    }
    // Only the first missing id is named, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
