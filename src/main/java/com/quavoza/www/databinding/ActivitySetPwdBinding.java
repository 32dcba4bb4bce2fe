/*
 * Gives typed access to the views of R.layout.activity_set_pwd, a LinearLayout root with seven
 * required children, including two TouchDownButton views and a TitleView from the app's own widget
 * package. The inflate overloads produce the root and hand it to bind. bind resolves the ids in
 * declaration order and either returns a fully populated binding or throws for the first id it
 * cannot find. Fields never change after construction.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchDownButton btnConfirm;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final ImageView showPwd;

  @NonNull
  public final TitleView titleview;

  /**
   * Declared as TouchDownButton, like btnConfirm, so the layout must use that class for this id or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TouchDownButton tvCode;

  @NonNull
  public final TextView tvMoble;

  /**
   * Reached only from bind after all seven views were found, so no field is ever null.
   */
  private ActivitySetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TouchDownButton btnConfirm, @NonNull EditText editCode, @NonNull EditText editPwd,
      @NonNull ImageView showPwd, @NonNull TitleView titleview, @NonNull TouchDownButton tvCode,
      @NonNull TextView tvMoble) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editCode = editCode;
    this.editPwd = editPwd;
    this.showPwd = showPwd;
    this.titleview = titleview;
    this.tvCode = tvCode;
    this.tvMoble = tvMoble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById returns null when no view under the root carries this id; a view of the
      // wrong class instead fails at this assignment.
      TouchDownButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.show_pwd;
      ImageView showPwd = ViewBindings.findChildViewById(rootView, id);
      if (showPwd == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TouchDownButton tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvMoble;
      TextView tvMoble = ViewBindings.findChildViewById(rootView, id);
      if (tvMoble == null) {
        break missingId;
      }

      return new ActivitySetPwdBinding((LinearLayout) rootView, btnConfirm, editCode, editPwd,
          showPwd, titleview, tvCode, tvMoble);
    }
    // Reached only through a break, with id still holding the lookup that failed; the numeric id
    // is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
