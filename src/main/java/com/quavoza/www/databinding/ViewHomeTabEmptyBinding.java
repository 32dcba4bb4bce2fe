/*
 * Binds the view_home_tab_empty layout: a ConstraintLayout root holding a TouchDownButton, an
 * ImageView and a TextView under the empty_button, empty_icon and empty_text ids. inflate builds
 * the tree and calls bind, which looks up the three children in that order and throws a
 * NullPointerException naming the first missing one; otherwise all three and the root go into
 * final fields.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TouchDownButton;

public final class ViewHomeTabEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare a TouchDownButton under empty_button, since bind stores whatever it
   * finds there in this typed field.
   */
  @NonNull
  public final TouchDownButton emptyButton;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  private ViewHomeTabEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchDownButton emptyButton, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTabEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates for parent's layout params without adding the view; the addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_tab_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTabEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    String missingId;
    int id;
    // Each null lookup exits this block with id holding the id just tried; for example, when only
    // empty_text is absent, the two earlier lookups succeed and the message names empty_text.
    missingId: {
      id = R.id.empty_button;
      TouchDownButton emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      // Checked only after empty_button succeeds, so if both are missing the error reports
      // empty_button.
      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only with all three children present; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewHomeTabEmptyBinding((ConstraintLayout) rootView, emptyButton, emptyIcon,
          emptyText);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
