/*
 * Binds the dialog_server_choice layout to seven children: four TextViews and three views held as
 * plain View. inflate produces the tree and forwards its root to bind. bind looks up
 * server_cancel, the three server_line IDs and the three net TextViews in that order, stopping at
 * the first absent one. The resulting instance keeps all seven as final public fields, with the
 * LinearLayout root reachable through getRoot.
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

public final class DialogServerChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serverCancel;

  /**
   * Typed as plain View, so bind accepts any view class under server_line_1 without a cast
   * failure; the same holds for the next two fields.
   */
  @NonNull
  public final View serverLine1;

  @NonNull
  public final View serverLine2;

  @NonNull
  public final View serverLine3;

  @NonNull
  public final TextView serverProductNet;

  @NonNull
  public final TextView serverReviewNet;

  @NonNull
  public final TextView serverTestNet;

  private DialogServerChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serverCancel, @NonNull View serverLine1, @NonNull View serverLine2,
      @NonNull View serverLine3, @NonNull TextView serverProductNet,
      @NonNull TextView serverReviewNet, @NonNull TextView serverTestNet) {
    this.rootView = rootView;
    this.serverCancel = serverCancel;
    this.serverLine1 = serverLine1;
    this.serverLine2 = serverLine2;
    this.serverLine3 = serverLine3;
    this.serverProductNet = serverProductNet;
    this.serverReviewNet = serverReviewNet;
    this.serverTestNet = serverTestNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the result the layout root rather than parent, and that root is
    // what bind casts to LinearLayout. Attaching happens through addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_server_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // First of seven checks: if server_line_2 and server_test_net were both missing, bind would
      // stop at server_line_2, the third check, and report only that name.
      id = R.id.server_cancel;
      TextView serverCancel = ViewBindings.findChildViewById(rootView, id);
      if (serverCancel == null) {
        break missingId;
      }

      id = R.id.server_line_1;
      View serverLine1 = ViewBindings.findChildViewById(rootView, id);
      if (serverLine1 == null) {
        break missingId;
      }

      id = R.id.server_line_2;
      View serverLine2 = ViewBindings.findChildViewById(rootView, id);
      if (serverLine2 == null) {
        break missingId;
      }

      id = R.id.server_line_3;
      View serverLine3 = ViewBindings.findChildViewById(rootView, id);
      if (serverLine3 == null) {
        break missingId;
      }

      id = R.id.server_product_net;
      TextView serverProductNet = ViewBindings.findChildViewById(rootView, id);
      if (serverProductNet == null) {
        break missingId;
      }

      id = R.id.server_review_net;
      TextView serverReviewNet = ViewBindings.findChildViewById(rootView, id);
      if (serverReviewNet == null) {
        break missingId;
      }

      id = R.id.server_test_net;
      TextView serverTestNet = ViewBindings.findChildViewById(rootView, id);
      if (serverTestNet == null) {
        break missingId;
      }

      // All seven views were found; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new DialogServerChoiceBinding((LinearLayout) rootView, serverCancel, serverLine1,
          serverLine2, serverLine3, serverProductNet, serverReviewNet, serverTestNet);
    }
    // getResourceName resolves the failed numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
