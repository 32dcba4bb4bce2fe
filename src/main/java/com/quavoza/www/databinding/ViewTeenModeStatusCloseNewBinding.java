/*
 * Binds a ConstraintLayout form with a CodeEditText, a TouchDownButton and three TextViews, and
 * gives each a final field. inflate creates the root and delegates to bind. bind resolves the five
 * children in a fixed order and constructs the holder only when every lookup succeeds; a failure
 * throws with the first absent ID.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.CodeEditText;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class ViewTeenModeStatusCloseNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeEditText etPwdCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TouchDownButton tvTeenModeClose;

  @NonNull
  public final TextView tvTeenModeModify;

  @NonNull
  public final TextView tvTitle;

  private ViewTeenModeStatusCloseNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeEditText etPwdCode, @NonNull TextView tvDesc,
      @NonNull TouchDownButton tvTeenModeClose, @NonNull TextView tvTeenModeModify,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPwdCode = etPwdCode;
    this.tvDesc = tvDesc;
    this.tvTeenModeClose = tvTeenModeClose;
    this.tvTeenModeModify = tvTeenModeModify;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeenModeStatusCloseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root comes back detached, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeenModeStatusCloseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attachment is done separately below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_teen_mode_status_close_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeenModeStatusCloseNewBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups share one failure exit, and id is updated before each search so the exit
    // names the right view. For example, if et_pwd_code, tv_desc and tv_teen_mode_close exist but
    // tv_teen_mode_modify does not, the break leaves id at tv_teen_mode_modify and tv_title is
    // never searched.
    missingId: {
      id = R.id.et_pwd_code;
      CodeEditText etPwdCode = ViewBindings.findChildViewById(rootView, id);
      if (etPwdCode == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_teen_mode_close;
      TouchDownButton tvTeenModeClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenModeClose == null) {
        break missingId;
      }

      id = R.id.tv_teen_mode_modify;
      TextView tvTeenModeModify = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenModeModify == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException rather
      // than the missing-view exception.
      return new ViewTeenModeStatusCloseNewBinding((ConstraintLayout) rootView, etPwdCode, tvDesc,
          tvTeenModeClose, tvTeenModeModify, tvTitle);
    }
    // The numeric ID is resolved back to its package:type/entry name for a readable failure
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
