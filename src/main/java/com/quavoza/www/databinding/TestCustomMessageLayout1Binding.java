/*
 * Binds the test_custom_message_layout1 layout: inflate builds the tree, and bind collects a
 * rounded avatar image, a link layout and three text views by id, plus the root itself. The root
 * LinearLayout is stored both as rootView and as layoutDetail, so both refer to the same object. A
 * failed lookup at any step ends bind with a NullPointerException naming the missing id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;

public final class TestCustomMessageLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgAvator;

  /**
   * Holds the same instance as rootView, so any change made through either reference affects the
   * same view.
   */
  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutLink;

  @NonNull
  public final TextView testCustomMessageTv;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  private TestCustomMessageLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgAvator, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout layoutLink, @NonNull TextView testCustomMessageTv,
      @NonNull TextView tvBtn, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgAvator = imgAvator;
    this.layoutDetail = layoutDetail;
    this.layoutLink = layoutLink;
    this.testCustomMessageTv = testCustomMessageTv;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCustomMessageLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCustomMessageLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false even when a parent is given, and is attached
    // only through addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.test_custom_message_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCustomMessageLayout1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.img_avator;
      RoundedImageView imgAvator = ViewBindings.findChildViewById(rootView, id);
      if (imgAvator == null) {
        break missingId;
      }

      // The root view itself is the detail layout.
      LinearLayout layoutDetail = (LinearLayout) rootView;

      // The layoutDetail step above cannot fail and sets no id. id is set here before the lookup
      // so that a missing layout_link is reported under its own name.
      id = R.id.layout_link;
      LinearLayout layoutLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutLink == null) {
        break missingId;
      }

      id = R.id.test_custom_message_tv;
      TextView testCustomMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (testCustomMessageTv == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new TestCustomMessageLayout1Binding((LinearLayout) rootView, imgAvator, layoutDetail,
          layoutLink, testCustomMessageTv, tvBtn, tvContent);
    }
    // For example, if img_avator and layout_link are found but tv_btn is absent, id was last set
    // to R.id.tv_btn, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
