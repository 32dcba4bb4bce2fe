/*
 * Binds the phone-binding hint dialog layout: a LinearLayout root containing a bind-phone TextView
 * and a content TextView. inflate creates the tree from R.layout.dialog_bind_phone_hint,
 * optionally adds it to a parent, and passes it to bind. bind looks up tv_bind_phone and then
 * tv_content, and stops with a NullPointerException naming the first absent id, so a returned
 * binding always has both fields.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class DialogBindPhoneHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvContent;

  private DialogBindPhoneHintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBindPhone,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvBindPhone = tvBindPhone;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root. addView does the
    // attaching afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bind_phone_hint, parent, false);
    // A null parent combined with a true flag throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      // Looked up only after tv_bind_phone is found. If both are missing, the error names
      // tv_bind_phone.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new DialogBindPhoneHintBinding((LinearLayout) rootView, tvBindPhone, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
