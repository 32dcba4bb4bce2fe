/*
 * Collects the nine views with ids that R.layout.activity_chat_new_set must contain beneath a
 * LinearLayout root, among them a RoundedImageView and the app's TitleView and ToggleButton.
 * inflate inflates the layout and passes its root to bind. bind resolves the ids in field order
 * and throws a NullPointerException naming the first one missing. The private constructor runs
 * only after every lookup returns a view, so callers can use the fields without null checks.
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
import com.quavoza.www.ui.widget.view.TitleView;
import com.quavoza.www.ui.widget.view.ToggleButton;

public final class ActivityChatNewSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final LinearLayout layoutReport;

  /**
   * Found beneath the root by bind, so this is a different view from rootView, which the lookups
   * never match.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final TitleView titleview;

  /**
   * This ToggleButton is the app's class from ui.widget.view, not android.widget.ToggleButton. The
   * view with id togBlack must be of that class for the cast in bind to succeed.
   */
  @NonNull
  public final ToggleButton togBlack;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvMark;

  private ActivityChatNewSetBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull LinearLayout layoutRemark,
      @NonNull LinearLayout layoutReport, @NonNull LinearLayout layoutRoot, @NonNull TextView name,
      @NonNull TitleView titleview, @NonNull ToggleButton togBlack, @NonNull TextView tvID,
      @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layoutRemark = layoutRemark;
    this.layoutReport = layoutReport;
    this.layoutRoot = layoutRoot;
    this.name = name;
    this.titleview = titleview;
    this.togBlack = togBlack;
    this.tvID = tvID;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatNewSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatNewSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.activity_chat_new_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatNewSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_report;
      LinearLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.togBlack;
      ToggleButton togBlack = ViewBindings.findChildViewById(rootView, id);
      if (togBlack == null) {
        break missingId;
      }

      // The id is spelled tv_ID in mixed case. R.id names are case-sensitive, so the layout must
      // declare exactly this spelling.
      id = R.id.tv_ID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityChatNewSetBinding((LinearLayout) rootView, avatar, layoutRemark,
          layoutReport, layoutRoot, name, titleview, togBlack, tvID, tvMark);
    }
    // The failing id is turned into its full resource name, so the message shows a readable id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
