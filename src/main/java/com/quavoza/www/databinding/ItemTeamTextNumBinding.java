/*
 * Wraps the item_team_text_num layout in a single text view plus root, the top ConstraintLayout
 * itself. Either inflate overload leads to bind, which finds tv_num and builds the instance or
 * throws, naming tv_num.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ItemTeamTextNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvNum;

  private ItemTeamTextNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.root = root;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamTextNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamTextNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the separate attach keeps the inflated root for bind.
    View root = inflater.inflate(R.layout.item_team_text_num, parent, false);
    if (attachToParent) {
      // Fails on a null parent if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamTextNumBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was absent.
    int id;
    missingId: {
      // Cast before the lookup, so a non-ConstraintLayout root throws ClassCastException even if
      // tv_num exists.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemTeamTextNumBinding((ConstraintLayout) rootView, root, tvNum);
    }
    // Only tv_num can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
