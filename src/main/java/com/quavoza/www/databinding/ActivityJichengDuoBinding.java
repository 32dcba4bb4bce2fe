/*
 * Binds the activity_jicheng_duo layout under a LinearLayout root, exposing an image view, a top
 * bar, a text view and a RecyclerView. inflate produces the views and hands them to bind, which
 * returns a binding only after all four IDs resolve.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ActivityJichengDuoBinding implements ViewBinding {
  /**
   * The layout root, which is the same view given to bind and the one returned by getRoot.
   */
  private final LinearLayout rootView;

  public final ImageView ivCose;

  public final ConstraintLayout topBar;

  public final TextView tvTipAllAccount;

  public final RecyclerView userInfoRv;

  private ActivityJichengDuoBinding(LinearLayout rootView, ImageView ivCose,
      ConstraintLayout topBar, TextView tvTipAllAccount, RecyclerView userInfoRv) {
    this.rootView = rootView;
    this.ivCose = ivCose;
    this.topBar = topBar;
    this.tvTipAllAccount = tvTipAllAccount;
    this.userInfoRv = userInfoRv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJichengDuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJichengDuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's own LinearLayout. When parent is given, it only shapes
    // layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_jicheng_duo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJichengDuoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The four lookups run in a fixed order. The first null ends the block and leaves id on the
      // missing view's ID.
      id = R.id.ivCose;
      ImageView ivCose = ViewBindings.findChildViewById(rootView, id);
      if (ivCose == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTipAllAccount;
      TextView tvTipAllAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAllAccount == null) {
        break missingId;
      }

      id = R.id.userInfoRv;
      RecyclerView userInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException.
      return new ActivityJichengDuoBinding((LinearLayout) rootView, ivCose, topBar,
          tvTipAllAccount, userInfoRv);
    }
    // The message names the view by its resource name. getResourceName throws
    // Resources.NotFoundException for an ID it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
