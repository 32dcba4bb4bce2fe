/*
 * Binds the dialog_edit_profile layout, a LinearLayout root holding two TextViews and an EditText,
 * to typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * btn_cancel, btn_set and et_profile in turn, and throws naming the first one absent, so every
 * field of a returned instance is non-null.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;

public final class DialogEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSet;

  /**
   * Typed as EditText, so callers can read and set the entered text without a cast.
   */
  @NonNull
  public final EditText etProfile;

  /**
   * The constructor is private; bind calls it only after all three views are found.
   */
  private DialogEditProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSet, @NonNull EditText etProfile) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSet = btnSet;
    this.etProfile = etProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned, and the parent only supplies layout
    // params; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, if any.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_set;
      TextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.et_profile;
      // The result is cast to EditText here; a view of another class under et_profile throws
      // ClassCastException instead of breaking out of the block.
      EditText etProfile = ViewBindings.findChildViewById(rootView, id);
      if (etProfile == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root tag.
      return new DialogEditProfileBinding((LinearLayout) rootView, btnCancel, btnSet, etProfile);
    }
    // For example, if et_profile is absent, the message ends with com.quavoza.www:id/et_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
