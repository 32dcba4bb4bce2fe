/*
 * Binds the activity_account_more layout to four required child views: two ImageViews, the
 * ConstraintLayout hhahha and the RecyclerView userInfoRv. inflate produces the view tree and
 * passes it to bind. bind looks up each id and builds the binding only when all four are present.
 * Otherwise it throws with the missing id's resource name.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class ActivityAccountMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountUpdateTip;

  @NonNull
  public final ImageView close;

  /**
   * A ConstraintLayout looked up by its own id; getRoot returns rootView, not this field, even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout hhahha;

  @NonNull
  public final RecyclerView userInfoRv;

  private ActivityAccountMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountUpdateTip, @NonNull ImageView close,
      @NonNull ConstraintLayout hhahha, @NonNull RecyclerView userInfoRv) {
    this.rootView = rootView;
    this.accountUpdateTip = accountUpdateTip;
    this.close = close;
    this.hhahha = hhahha;
    this.userInfoRv = userInfoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_account_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before the lookup is what lets the error path name the view; accountUpdateTip
      // is checked first, then close, hhahha and userInfoRv.
      id = R.id.accountUpdateTip;
      ImageView accountUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (accountUpdateTip == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.hhahha;
      ConstraintLayout hhahha = ViewBindings.findChildViewById(rootView, id);
      if (hhahha == null) {
        break missingId;
      }

      id = R.id.userInfoRv;
      // The RecyclerView is only located here; the binding sets neither an adapter nor a layout
      // manager on it.
      RecyclerView userInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRv == null) {
        break missingId;
      }

      return new ActivityAccountMoreBinding((ConstraintLayout) rootView, accountUpdateTip, close,
          hhahha, userInfoRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
