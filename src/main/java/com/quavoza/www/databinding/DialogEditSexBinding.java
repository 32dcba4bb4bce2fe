/*
 * Binds the dialog_edit_sex layout, a LinearLayout root, to two TextViews and two RadioButtons.
 * The inflate overloads inflate the layout and hand its root to bind. bind looks up btn_cancel,
 * btn_set, rbBoy and rbGirl in that order, and throws on the first one absent, so a returned
 * instance holds all four.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class DialogEditSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSet;

  /**
   * This class does not link rbBoy and rbGirl; whether checking one unchecks the other depends on
   * the layout or the caller.
   */
  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  /**
   * The constructor is private, so every instance comes from bind with all four views already
   * found.
   */
  private DialogEditSexBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSet, @NonNull RadioButton rbBoy, @NonNull RadioButton rbGirl) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSet = btnSet;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. A true attachToParent
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, if any.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_set;
      TextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      // The radio button ids are camelCase, R.id.rbBoy and R.id.rbGirl, while the button ids use
      // the snake_case btn_ form; each constant must match its XML id exactly.
      id = R.id.rbBoy;
      RadioButton rbBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rbGirl;
      RadioButton rbGirl = ViewBindings.findChildViewById(rootView, id);
      if (rbGirl == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root tag; any other root throws ClassCastException.
      return new DialogEditSexBinding((LinearLayout) rootView, btnCancel, btnSet, rbBoy, rbGirl);
    }
    // For example, if rbGirl is missing after the other three were found, id is R.id.rbGirl and
    // the message ends with com.quavoza.www:id/rbGirl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
