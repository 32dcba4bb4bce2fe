/*
 * Finds the six required child views of the activity_webview layout and keeps them with the
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up each id in
 * turn and throws naming the first one missing, so no field is ever null. The root and the child
 * view with id rootView are different objects held in different fields.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.SystemBarPlaceHolder;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the top of the tree, not the view held in the public rootView
   * field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * A LinearLayout found inside the tree by id rootView. It is not what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SystemBarPlaceHolder systembar;

  @NonNull
  public final TitleView titleview;

  private ActivityWebviewBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
      @NonNull ImageView ivRefresh, @NonNull ProgressBar progressbar, @NonNull LinearLayout rootView,
      @NonNull SystemBarPlaceHolder systembar, @NonNull TitleView titleview) {
    this.root = root;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.progressbar = progressbar;
    this.rootView = rootView;
    this.systembar = systembar;
    this.titleview = titleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is done below, so bind always receives
    // the same root.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The local ends in an underscore because the name rootView is already taken by the
      // parameter being searched.
      id = R.id.rootView;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.systembar;
      SystemBarPlaceHolder systembar = ViewBindings.findChildViewById(rootView, id);
      if (systembar == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      // The LinearLayout found by id goes into the rootView field, and the cast root goes into
      // root.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, ivClose, ivRefresh, progressbar,
          rootView_, systembar, titleview);
    }
    // On failure the numeric id is turned into its resource name so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
