/*
 * Binds the activity_auth_success_v2 layout, whose root is a RelativeLayout, to typed references
 * for a TitleView and the two TextViews tv_id_card and tv_name. inflate builds the view tree from
 * that layout and passes the root to bind. bind checks the three ids in order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class ActivityAuthSuccessV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind calls it only after confirming all three views are non-null.
   */
  private ActivityAuthSuccessV2Binding(@NonNull RelativeLayout rootView,
      @NonNull TitleView titleview, @NonNull TextView tvIdCard, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.titleview = titleview;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthSuccessV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthSuccessV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, only shapes the root's layout params; attaching is done by the
    // addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_success_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthSuccessV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      // If titleview is present but tv_id_card is missing, id now holds tv_id_card, the break
      // skips the tv_name lookup, and the message names tv_id_card.
      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type fails here rather than reaching
      // the missing-view error.
      return new ActivityAuthSuccessV2Binding((RelativeLayout) rootView, titleview, tvIdCard,
          tvName);
    }
    // Reached only through a break, so id always refers to a view that was looked up and found
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
