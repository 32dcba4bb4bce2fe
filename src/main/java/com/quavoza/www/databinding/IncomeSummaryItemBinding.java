/*
 * Wraps the income_summary_item layout. inflate builds the layout and passes the root to bind,
 * which finds line, rlItem, tvName and tvRight by id and keeps them, with the LinearLayout root,
 * in public final fields. bind throws if any of the four is absent, so a returned binding never
 * holds a null view.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class IncomeSummaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  private IncomeSummaryItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvName, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.line = line;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own size attributes get no LayoutParams until the
    // caller attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView only when asked keeps the return value the item root; with
    // true the inflater would return the parent and bind would receive it.
    View root = inflater.inflate(R.layout.income_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeSummaryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the exception below with id still holding the id just searched,
    // so the message names that view.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root cast is done only here, so a root that is not a LinearLayout throws
      // ClassCastException after all four children were found.
      return new IncomeSummaryItemBinding((LinearLayout) rootView, line, rlItem, tvName, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
