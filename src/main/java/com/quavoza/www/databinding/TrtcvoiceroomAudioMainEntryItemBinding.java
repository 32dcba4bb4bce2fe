/*
 * Wraps the trtcvoiceroom_audio_main_entry_item layout, a LinearLayout root holding one TextView
 * with id tv_title. Both inflate overloads build the tree and pass its root to bind, which finds
 * the TextView and returns a binding of root and view, or throws a NullPointerException naming the
 * id if it is absent.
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

public final class TrtcvoiceroomAudioMainEntryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private TrtcvoiceroomAudioMainEntryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtcvoiceroomAudioMainEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcvoiceroomAudioMainEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; the parent, when
    // given, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.trtcvoiceroom_audio_main_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcvoiceroomAudioMainEntryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_title;
      // The result is cast to TextView on assignment, so a view of another class under tv_title
      // throws ClassCastException instead of the missing-view error.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TrtcvoiceroomAudioMainEntryItemBinding((LinearLayout) rootView, tvTitle);
    }
    // The message ends in id/tv_title, since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
