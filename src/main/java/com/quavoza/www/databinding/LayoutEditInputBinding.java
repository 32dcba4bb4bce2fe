/*
 * Binds the layout_edit_input layout, whose views are added straight into a container the caller
 * supplies, and exposes its EditText and a TextView. inflate attaches the layout's views to parent
 * and then binds parent itself. The binding's root is therefore the container that was passed in,
 * not a newly created view.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class LayoutEditInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvNum;

  private LayoutEditInputBinding(@NonNull View rootView, @NonNull EditText etInput,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches into parent, so a null parent is rejected here with a
    // NullPointerException carrying the name parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_edit_input, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEditInputBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and is reported by its ID.
    int id;
    // If et_input is missing, tv_num is never searched and the exception names et_input.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new LayoutEditInputBinding(rootView, etInput, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
