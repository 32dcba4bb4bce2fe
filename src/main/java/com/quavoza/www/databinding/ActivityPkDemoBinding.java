/*
 * Inflates or wraps the activity_pk_demo layout and binds four Buttons and a PKProgressView to
 * final fields under a RelativeLayout root. Inflation always goes through bind, which checks the
 * five ids in a fixed order and either builds the object or throws for the first one not found.
 * The object holds references only; handling button clicks and driving the progress view is up to
 * whoever holds the binding.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.room.pk.PKProgressView;

public final class ActivityPkDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddLeftScore;

  @NonNull
  public final Button btnAddRightScore;

  @NonNull
  public final Button btnEndPk;

  @NonNull
  public final Button btnResetPk;

  @NonNull
  public final PKProgressView pkProgressView;

  private ActivityPkDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddLeftScore, @NonNull Button btnAddRightScore,
      @NonNull Button btnEndPk, @NonNull Button btnResetPk,
      @NonNull PKProgressView pkProgressView) {
    this.rootView = rootView;
    this.btnAddLeftScore = btnAddLeftScore;
    this.btnAddRightScore = btnAddRightScore;
    this.btnEndPk = btnEndPk;
    this.btnResetPk = btnResetPk;
    this.pkProgressView = pkProgressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and lacks
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root itself; attachment
    // happens separately below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pk_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkDemoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_add_left_score;
      // If the view under this id is not a Button, the cast on the generic result throws
      // ClassCastException instead of being reported as missing.
      Button btnAddLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLeftScore == null) {
        break missingId;
      }

      id = R.id.btn_add_right_score;
      Button btnAddRightScore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRightScore == null) {
        break missingId;
      }

      id = R.id.btn_end_pk;
      Button btnEndPk = ViewBindings.findChildViewById(rootView, id);
      if (btnEndPk == null) {
        break missingId;
      }

      id = R.id.btn_reset_pk;
      Button btnResetPk = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPk == null) {
        break missingId;
      }

      id = R.id.pk_progress_view;
      // Checked last, so a missing pk_progress_view is only reported when all four buttons were
      // found.
      PKProgressView pkProgressView = ViewBindings.findChildViewById(rootView, id);
      if (pkProgressView == null) {
        break missingId;
      }

      // The four Buttons share a type, so swapping two of these positional arguments would still
      // compile but bind a field to the wrong button; the order must match the constructor's
      // parameters.
      return new ActivityPkDemoBinding((RelativeLayout) rootView, btnAddLeftScore,
          btnAddRightScore, btnEndPk, btnResetPk, pkProgressView);
    }
    // Example: if btn_add_left_score and btn_add_right_score exist but btn_end_pk does not, the
    // block exits with id set to R.id.btn_end_pk and the message ends in id/btn_end_pk, while
    // btn_reset_pk is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
