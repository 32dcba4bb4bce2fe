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

/**
 * Holds the views of R.layout.dialog_fragment_share_user_card, the share-user-card menu.
 */
public final class DialogFragmentShareUserCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvQumiFriends;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReport;

  private DialogFragmentShareUserCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlack, @NonNull TextView tvQumiFriends, @NonNull TextView tvRemark, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvBlack = tvBlack;
    this.tvQumiFriends = tvQumiFriends;
    this.tvRemark = tvRemark;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_share_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareUserCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_qumi_friends;
      TextView tvQumiFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvQumiFriends == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new DialogFragmentShareUserCardBinding((LinearLayout) rootView, tvBlack, tvQumiFriends, tvRemark, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
