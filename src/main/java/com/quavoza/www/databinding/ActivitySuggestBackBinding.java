/*
 * Gives typed access to R.layout.activity_suggest_back: a ConstraintLayout root with seven
 * required children, among them a TouchDownButton, an EditText, a RecyclerView and a nested
 * ConstraintLayout. Callers inflate through either overload or call bind on an existing tree. bind
 * resolves the seven ids in order and returns a binding only when all exist; otherwise it throws
 * naming the first missing one.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class ActivitySuggestBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchDownButton btnConfirm;

  @NonNull
  public final EditText etContent;

  /**
   * A ConstraintLayout like the root but distinct from it: findChildViewById searches the root's
   * children and their descendants, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTips;

  /**
   * bind is the only caller, and only after every lookup succeeded, which keeps the NonNull
   * annotations true.
   */
  private ActivitySuggestBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchDownButton btnConfirm, @NonNull EditText etContent,
      @NonNull ConstraintLayout layoutContent, @NonNull RecyclerView recycler,
      @NonNull TitleView titleView, @NonNull TextView tvCount, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.layoutContent = layoutContent;
    this.recycler = recycler;
    this.titleView = titleView;
    this.tvCount = tvCount;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggest_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBackBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TouchDownButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Typed as ConstraintLayout, so the view with this id must be one; any other class fails at
      // this assignment.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching what getRoot
      // returns.
      return new ActivitySuggestBackBinding((ConstraintLayout) rootView, btnConfirm, etContent,
          layoutContent, recycler, titleView, tvCount, tvTips);
    }
    // Only the first absent id reaches this message, since the checks stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
