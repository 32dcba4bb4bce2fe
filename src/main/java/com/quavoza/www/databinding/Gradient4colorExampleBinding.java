/*
 * Binds the gradient_4color_example layout to typed fields. The inflate overloads load the layout
 * and pass its root to bind. bind looks up the single child view by ID and wraps it together with
 * the root. If that child is absent, bind throws a NullPointerException naming the missing
 * resource.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class Gradient4colorExampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fourColorGradient;

  private Gradient4colorExampleBinding(@NonNull RelativeLayout rootView,
      @NonNull View fourColorGradient) {
    this.rootView = rootView;
    this.fourColorGradient = fourColorGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gradient4colorExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gradient4colorExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false keeps root as the layout's own view rather than the
    // parent, so bind receives the layout root; when attachToRoot is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.gradient_4color_example, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gradient4colorExampleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below, with id
    // still holding the ID it was looking for.
    missingId: {
      id = R.id.four_color_gradient;
      View fourColorGradient = ViewBindings.findChildViewById(rootView, id);
      if (fourColorGradient == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new Gradient4colorExampleBinding((RelativeLayout) rootView, fourColorGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
