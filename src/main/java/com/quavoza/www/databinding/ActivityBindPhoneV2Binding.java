/*
 * Holds the three views of the activity_bind_phone_v2 layout: a title bar and two text views under
 * a RelativeLayout root. Callers get an instance from inflate, which builds the layout, or from
 * bind with a view that is already inflated. Both paths end in the same lookups and null checks.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityBindPhoneV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private ActivityBindPhoneV2Binding(@NonNull RelativeLayout rootView,
      @NonNull TitleView titleview, @NonNull TextView tvBindPhone, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.titleview = titleview;
    this.tvBindPhone = tvBindPhone;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone_v2, parent, false);
    // Dereferences parent, so attachToParent set to true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // titleview is an app-wide id that other layouts also use; the search is confined to
      // rootView, so only this layout's view matches.
      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityBindPhoneV2Binding((RelativeLayout) rootView, titleview, tvBindPhone,
          tvHint);
    }
    // getResourceName turns the raw int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
