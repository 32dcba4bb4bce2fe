/*
 * Binds a time-count item layout whose root is also exposed as bgCount, plus one title text view.
 * inflate builds the layout and passes the root to bind, which needs only tv_title to be present.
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

import com.quavoza.www.R;

public final class ItemChatTimeCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgCount;

  @NonNull
  public final TextView tvTitle;

  private ItemChatTimeCountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgCount = bgCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTimeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTimeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached to it; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_chat_time_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTimeCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // bgCount is the root itself, not a child looked up by ID, so bgCount and getRoot() return
      // the same object. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout bgCount = (LinearLayout) rootView;
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      // A missing title leaves id at R.id.tv_title, and the code below turns that into the
      // resource name shown in the thrown message.
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChatTimeCountBinding((LinearLayout) rootView, bgCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
