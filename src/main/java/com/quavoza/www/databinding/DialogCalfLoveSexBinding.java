/*
 * Binds the gender choice dialog layout: a ConstraintLayout root holding a female TextView and a
 * male TextView. inflate creates the tree from R.layout.dialog_calf_love_sex, optionally adds it
 * to a parent, and hands it to bind. bind finds tv_sex_female and then tv_sex_male, and fails with
 * a NullPointerException naming the first missing id, so a returned binding has both fields set.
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

public final class DialogCalfLoveSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSexFemale;

  @NonNull
  public final TextView tvSexMale;

  private DialogCalfLoveSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSexFemale, @NonNull TextView tvSexMale) {
    this.rootView = rootView;
    this.tvSexFemale = tvSexFemale;
    this.tvSexMale = tvSexMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalfLoveSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalfLoveSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root, and the parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.dialog_calf_love_sex, parent, false);
    // If this is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalfLoveSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_sex_female;
      TextView tvSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvSexFemale == null) {
        break missingId;
      }

      // Checked only once tv_sex_female exists. If both are absent, the exception names
      // tv_sex_female.
      id = R.id.tv_sex_male;
      TextView tvSexMale = ViewBindings.findChildViewById(rootView, id);
      if (tvSexMale == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a different root type throws ClassCastException.
      return new DialogCalfLoveSexBinding((ConstraintLayout) rootView, tvSexFemale, tvSexMale);
    }
    // Turns the missing id into its package:type/entry name so the error says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
