/*
 * Gives typed access to the views of the fragment_persion_index layout: a ConstraintLayout root
 * over two ImageViews, a RecyclerView and four TextViews. inflate builds the tree from that
 * resource. bind then looks up the seven children by id, one after another, and returns a binding
 * only when all are present; otherwise it throws for the first absent id.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class FragmentPersionIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOpenWindow;

  @NonNull
  public final RecyclerView rvPersion;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvOpenGuard;

  @NonNull
  public final TextView tvUnit;

  private FragmentPersionIndexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivOpenWindow, @NonNull RecyclerView rvPersion, @NonNull TextView tvCount,
      @NonNull TextView tvExpire, @NonNull TextView tvOpenGuard, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivOpenWindow = ivOpenWindow;
    this.rvPersion = rvPersion;
    this.tvCount = tvCount;
    this.tvExpire = tvExpire;
    this.tvOpenGuard = tvOpenGuard;
    this.tvUnit = tvUnit;
  }

  /**
   * getRoot is typed as ConstraintLayout instead of View, so callers can use layout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersionIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersionIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root, not parent, which is what
    // bind must receive. parent still shapes the root's layout params, and it must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_persion_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersionIndexBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this labeled block on a null leaves
    // it on the missing view. With iv_bg and iv_open_window found but rv_persion absent, the
    // message names rv_persion.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_open_window;
      ImageView ivOpenWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenWindow == null) {
        break missingId;
      }

      id = R.id.rv_persion;
      RecyclerView rvPersion = ViewBindings.findChildViewById(rootView, id);
      if (rvPersion == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_open_guard;
      TextView tvOpenGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGuard == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // All seven lookups have passed here; the cast still throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentPersionIndexBinding((ConstraintLayout) rootView, ivBg, ivOpenWindow,
          rvPersion, tvCount, tvExpire, tvOpenGuard, tvUnit);
    }
    // A missing view surfaces as NullPointerException with the resource name, for example
    // "com.quavoza.www:id/tv_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
