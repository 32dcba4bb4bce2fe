/*
 * Wraps the activity_bind_phone_check_code layout: inflate builds the view tree and passes it to
 * bind, which finds the code field, the title bar and two text views and stores them in final
 * fields. The constructor is private, so bind is the only way to get an instance, and none of
 * those fields is ever null.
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
import com.quavoza.www.ui.widget.view.CodeEditText;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityBindPhoneCheckCodeBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind; the other fields are found among its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeEditText etSmsCode;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPhone;

  private ActivityBindPhoneCheckCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CodeEditText etSmsCode, @NonNull TitleView titleview,
      @NonNull TextView tvCountDown, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etSmsCode = etSmsCode;
    this.titleview = titleview;
    this.tvCountDown = tvCountDown;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout's own root rather than parent, while
    // parent still shapes its layout params. Attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_phone_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneCheckCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from here skips the return and falls to the throw, with id holding the lookup that
    // failed.
    missingId: {
      id = R.id.et_sms_code;
      CodeEditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityBindPhoneCheckCodeBinding((LinearLayout) rootView, etSmsCode, titleview,
          tvCountDown, tvPhone);
    }
    // Only the first missing view in check order is reported. For example, with tv_count_down
    // absent the message ends in a name like package:id/tv_count_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
