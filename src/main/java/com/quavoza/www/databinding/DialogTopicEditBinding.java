/*
 * Binds a LinearLayout root to a TextView count, an EditText et_title and a TextView tv_submit.
 * inflate creates the tree and passes it to bind, which checks the three ids in that order and
 * throws on the first one that is absent.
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

/**
 * Holds the views of R.layout.dialog_topic_edit, the room topic editor.
 */
public final class DialogTopicEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The fields are final and set only here, so a binding never points at a different view after
   * construction.
   */
  private DialogTopicEditBinding(@NonNull LinearLayout rootView, @NonNull TextView count, @NonNull EditText etTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.count = count;
    this.etTitle = etTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToParent stays false, so the inflater can still compute
    // LayoutParams from the parent type; the addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.dialog_topic_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      // findChildViewById returns null rather than throwing when the id is absent, which is why
      // each result is tested before moving to the next.
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogTopicEditBinding((LinearLayout) rootView, count, etTitle, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
