/*
 * Wraps the activity_agreement layout so callers reach its views through typed final fields
 * instead of looking them up by id. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind resolves each required child by id in a fixed order. It returns
 * a fully populated binding only when every child is found, and otherwise throws naming the first
 * id it could not find. All state is the root plus four child references, set once at construction
 * and never changed.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llPrivateAgreement;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final TitleView titleview;

  /**
   * Private, so bind is the only way to get an instance and every field is known to be non-null.
   */
  private ActivityAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llPrivateAgreement,
      @NonNull LinearLayout llUserAgreement, @NonNull TitleView titleview) {
    this.rootView = rootView;
    this.llAboutUs = llAboutUs;
    this.llPrivateAgreement = llPrivateAgreement;
    this.llUserAgreement = llUserAgreement;
    this.titleview = titleview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root whose layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use parent to generate the
    // root's layout params, while the attach decision is handled separately below.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_private_agreement;
      LinearLayout llPrivateAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateAgreement == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((RelativeLayout) rootView, llAboutUs,
          llPrivateAgreement, llUserAgreement, titleview);
    }
    // Here id holds the first missing view's resource. For example, if ll_about_us is found but
    // ll_private_agreement is not, the message names ll_private_agreement and the
    // ll_user_agreement and titleview lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
