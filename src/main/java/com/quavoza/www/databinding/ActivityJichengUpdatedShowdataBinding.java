/*
 * Holds typed references to the twelve required views of the activity_jicheng_updated_showdata
 * layout, with a NestedScrollView as the root. The inflate overloads inflate the layout,
 * optionally add it to a parent, and delegate to bind. bind resolves each child view by id in a
 * fixed order and either builds the binding or throws for the first view it cannot find. All
 * fields are final and assigned once, so a binding always points at the views of the single tree
 * it was bound to.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ActivityJichengUpdatedShowdataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout hhahha;

  @NonNull
  public final ImageView ivAccountUpdateTip;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView systemUpdated;

  @NonNull
  public final LinearLayout tip;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final RecyclerView userInfoRv;

  /**
   * Reachable only from bind, which passes twelve views that were all found non-null.
   */
  private ActivityJichengUpdatedShowdataBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout hhahha, @NonNull ImageView ivAccountUpdateTip,
      @NonNull TextView sure, @NonNull TextView systemUpdated, @NonNull LinearLayout tip,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView tip3,
      @NonNull ConstraintLayout title, @NonNull RecyclerView userInfoRv) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.hhahha = hhahha;
    this.ivAccountUpdateTip = ivAccountUpdateTip;
    this.sure = sure;
    this.systemUpdated = systemUpdated;
    this.tip = tip;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.title = title;
    this.userInfoRv = userInfoRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJichengUpdatedShowdataBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches. The caller places getRoot() itself, for example as the
    // activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJichengUpdatedShowdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent is used only for layout params and the inflater
    // returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_jicheng_updated_showdata, parent, false);
    if (attachToParent) {
      // Adds the root only on request. A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJichengUpdatedShowdataBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup. After a break, it names the missing view, and
    // the remaining lookups are skipped, so only the first missing id is reported.
    missingId: {
      id = R.id.close;
      // close is checked first. If it is missing, the error names close even when other views are
      // also absent.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hhahha;
      ConstraintLayout hhahha = ViewBindings.findChildViewById(rootView, id);
      if (hhahha == null) {
        break missingId;
      }

      id = R.id.ivAccountUpdateTip;
      ImageView ivAccountUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountUpdateTip == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.systemUpdated;
      TextView systemUpdated = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdated == null) {
        break missingId;
      }

      id = R.id.tip;
      LinearLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userInfoRv;
      RecyclerView userInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView, for example a child of
      // the tree instead of its root.
      return new ActivityJichengUpdatedShowdataBinding((NestedScrollView) rootView, close, content,
          hhahha, ivAccountUpdateTip, sure, systemUpdated, tip, tip1, tip2, tip3, title,
          userInfoRv);
    }
    // Reports the resource name, not the Java field name. If tip and everything before it exist
    // but tip1 does not, the message ends in id/tip1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
